package dralalio.launcher.niagarald;

/** Koin secondary type of the account manager (AccountScreenAction case 7): its account config. */
public interface PurchaseSource {
    Config getConfig();

    final class Config {
        /** Whether internal-only shortcut commands may run. */
        public final boolean internalEnabled;

        public Config(boolean internalEnabled) {
            this.internalEnabled = internalEnabled;
        }
    }
}
