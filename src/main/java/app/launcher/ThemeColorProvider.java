/*
 * A no-argument function whose result depends on kind: 0 resolves a theme color attribute against
 * the context, and any other kind returns a NotificationManagerCompat for the same context.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class ThemeColorProvider extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final Context context;

    public ThemeColorProvider(Context context, int id) {
        super(0); this.kind = id; this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TextFormatter.resolveColor(this.context, R.attr.primaryColorThinAgainstWhite, null, 6);
            default:
                return androidx.core.app.NotificationManagerCompat.from(this.context);
        }
    }
}
