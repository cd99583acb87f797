package app.launcher;

import android.content.Context;

/**
 * What every settings screen is built with (Koin hands it to the screens' factories): the
 * context the screens read their texts and resources from, the account state (Pro-only settings
 * check it), the dialog navigator the screens post their dialogs to, and the Pro offers those
 * dialogs show.
 */
public final class ScreenContext2 {
    public final Context context;
    public final AccountState accountState;
    public final CacheableEntry dialogHost;
    public final Database2 proScreens;

    public ScreenContext2(Context context) {
        this(context, null, null, null);
    }

    public ScreenContext2(Context context, AccountState accountState, CacheableEntry dialogHost, Database2 proScreens) {
        this.context = context;
        this.accountState = accountState;
        this.dialogHost = dialogHost;
        this.proScreens = proScreens;
    }
}
