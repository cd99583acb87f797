package app.launcher;

/**
 * The look settings' "hide scrollbar" switch (HIDE_SCROLLBAR_IN_HOME) as a change filter: the new
 * value goes to the home list's state (FragmentManagerRef.enabled), which then tells its observers;
 * the change is always accepted. Adapter's kind 19 in the decompiled tree (an R8-merged class).
 */
public final class HideScrollbarFilter implements BooleanFilter {
    public final LookPrefScreen screen;

    public HideScrollbarFilter(LookPrefScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean accept(boolean hide) {
        FragmentManagerRef state = screen.layoutSource;
        state.enabled = hide;
        state.update();
        return true;
    }
}
