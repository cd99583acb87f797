package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A button tile of the at-a-glance calendar sheet (CalendarTileSource: create event, show
 * appointments, the Pro promotion, back to the top): icon, title, optional second line, the
 * layout it is shown with (calendar_tile_button unless given) and what a tap does.
 */
public final class ActionTile extends TileItem {
    /** The tap on an action tile's view (MessageViewHolder's bind for the button layouts). */
    public static final Function2<View, Object, Unit> CLICK = (view, item) -> {
        ((ActionTile) item).onClick.invoke(view);
        return Unit.INSTANCE;
    };

    public final int iconRes;
    public final int titleRes;
    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence text;
    public final int layoutRes;
    public final Function1 onClick;

    /** mask is the Kotlin default-arguments mask of the call: a layoutRes of 0 means the default. */
    public ActionTile(Context context, TileKey key, int iconRes, int titleRes, CharSequence text, int type, int layoutRes, Function1 onClick, int mask) {
        super(type, key.timeMillis);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.icon = ContextCompat.getDrawable(context, iconRes);
        this.title = titleRes != 0 ? context.getText(titleRes) : null;
        this.text = text;
        this.layoutRes = layoutRes != 0 ? layoutRes : R.layout.calendar_tile_button;
        this.onClick = onClick;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other instanceof ActionTile && Equality.areEqual(this.key, ((ActionTile) other).key)
                && this.iconRes == ((ActionTile) other).iconRes;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        ActionTile tile = (ActionTile) other;
        return this.titleRes == tile.titleRes && this.layoutRes == tile.layoutRes
                && Equality.areEqual(String.valueOf(this.text), String.valueOf(tile.text));
    }
}
