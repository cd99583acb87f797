package app.launcher;

/**
 * What the settings root (UpsellScreen) builds its advanced section (ConfirmListener, the advanced
 * screen with the licences) from, in that screen's constructor order.
 */
public final class SettingsDeps {
    public final ScreenContext2 screenContext;
    public final HostActivity accountRepository;
    public final PrefsProvider listRepository;
    public final MigrationTipManager listController;
    public final SearchBar listSettings;

    public SettingsDeps(ScreenContext2 screenContext, HostActivity accountRepository, PrefsProvider listRepository,
            MigrationTipManager listController, SearchBar listSettings) {
        this.screenContext = screenContext;
        this.accountRepository = accountRepository;
        this.listRepository = listRepository;
        this.listController = listController;
        this.listSettings = listSettings;
    }
}
