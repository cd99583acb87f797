package app.launcher;

import android.content.Context;

/**
 * What every settings screen is built with (Koin hands it to the screens' factories): the
 * context the screens read their texts and resources from.
 */
public final class ScreenContext2 {
    public final Context context;

    public ScreenContext2(Context context) {
        this.context = context;
    }
}
