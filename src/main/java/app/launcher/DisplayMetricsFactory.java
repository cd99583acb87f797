/*
 * Provides a size value built from the device's longer screen side, with equality tied to the
 * Context it reads from.
 */
package app.launcher;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayMetricsFactory implements Provider {
    public final Context context;

    public DisplayMetricsFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object provide(ProvideRequest request) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Both dimensions get the longer side, so a 1080×2400 screen yields 2400 and 2400,
        // whatever the orientation.
        int maxDimension =
                Math.max(displayMetrics.widthPixels,
                        displayMetrics.heightPixels);
        final var size = new PixelSize(maxDimension);
        CancelSignal cancelSignal = new CancelSignal(size, size);
        return cancelSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this ||
                obj instanceof
                        DisplayMetricsFactory && Equality.areEqual(
                        this.context, ((DisplayMetricsFactory) obj).context);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals, which also compares only the context.
        return this.context.hashCode();
    }
}
