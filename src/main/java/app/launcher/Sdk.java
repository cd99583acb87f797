package app.launcher;

import android.content.Context;

/**
 * The Sesame integration as its Java callers cast the Haptics Koin slot (SesameIntegrationImpl.kt
 * extends it): sesame says what the Sesame app offers here, isSesameOn whether the integration is
 * switched on (its shortcuts show in search).
 */
public abstract class Sdk implements Haptics {
    public final SesameState sesame;

    protected Sdk(Context context) {
        this.sesame = new SesameState(context);
    }

    public boolean isSesameOn() {
        return isEnabled();
    }
}
