package app.launcher;

/**
 * A settings switch's change filter (SwitchPref.changeListener) whose setting needs the account:
 * while the account state is enabled the new value goes through transform; otherwise the change is
 * rejected and the host shows FilterPreferenceAction's "keep disabled" dialog (titleRes,
 * summaryRes). SpanSizeProvider's preference-filter role in the decompiled tree (an R8-merged
 * class), split out so the home list's overscroll role does not wait on the settings dialogs.
 */
public final class SettingFilter implements BooleanFilter {
    public final BasePrefScreen screen;
    public final int titleRes;
    public final int summaryRes;
    public final ValueTransform transform;

    public SettingFilter(BasePrefScreen screen, int titleRes, int summaryRes, ValueTransform transform) {
        this.screen = screen;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.transform = transform;
    }

    @Override
    public boolean accept(boolean newValue) {
        if (((SettingsProvider) screen.settings).getState().enabled) {
            return (boolean) transform.transform(newValue);
        }
        TextFormatter.post(screen.host, new FilterPreferenceAction(titleRes, summaryRes, screen));
        return false;
    }
}
