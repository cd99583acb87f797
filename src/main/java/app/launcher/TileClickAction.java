package app.launcher;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import kotlin.Unit;

/**
 * The taps of the at-a-glance calendar sheet's button tiles (CalendarTileSource), by kind:
 * 0 the centered "expand less" tile (back to the top of the list), 1 show appointments (opens the
 * calendar app at the current time), 2 the Pro promotion (opens the purchase screen), 3 create
 * event (the calendar app's new-event screen at the current time).
 */
public final class TileClickAction extends LambdaBase implements ValueTransform {
    public final CalendarTileSource source;
    public final int kind;

    public TileClickAction(CalendarTileSource source, int kind) {
        super(1);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object arg) {
        View view = (View) arg;
        switch (kind) {
            case 0: {
                ViewParent parent = view.getParent();
                while (parent != null && !(parent instanceof RecyclerView)) {
                    parent = parent.getParent();
                }
                if (parent != null) {
                    ((RecyclerView) parent).smoothScrollToPosition(0);
                }
                break;
            }
            case 1: {
                // The same calendar "time" link a day header opens (ActionLambda 6).
                Uri.Builder uri = CalendarContract.CONTENT_URI.buildUpon();
                uri.appendPath("time");
                ContentUris.appendId(uri, source.nowMillis);
                ActivityLauncher.startSafely(source.context, new Intent(Intent.ACTION_VIEW).setData(uri.build()), view);
                break;
            }
            case 2:
                PurchaseProActivity.Companion.start(source.context, source.context);
                break;
            case 3: {
                Intent insert = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, source.nowMillis);
                ActivityLauncher.startSafely(source.context, insert, view);
                break;
            }
            default:
                throw new IllegalStateException("No tile action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
