/*
 * Base for sheet dialogs that show a titled vertical list backed by `dialog_sheet_recycler_view`.
 * Field initializers run after the `SheetDialog` constructor returns, so `rootView` must already
 * hold the inflated layout when the view lookups below execute. The constructor wires a linear
 * layout manager and item animator to the list. It hides the title when it is empty, adds an
 * edge-scroll listener only when the optional view exists, and shows the toolbar only in dialog
 * mode.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import np.NPFog;

public abstract class BaseItemFragment extends SheetDialog {
    public final TextView titleView = (TextView) rootView.findViewById(NPFog.d(2122457160));
    public final ImageView imageView = (ImageView) rootView.findViewById(NPFog.d(2122457956));
    public final RecyclerView recyclerView = (RecyclerView) rootView.findViewById(NPFog.d(2122457873));

    // Null when the layout does not contain this view.
    public final View optionalView = rootView.findViewById(NPFog.d(2122457158));

    public BaseItemFragment(final NavigationHost activity,
            final BaseTitleProcessor titleProcessor,
            final Payload payload, final int title) {
        // Resolves the string resource through the activity and passes `isDialog` false, so this
        // form always hides the toolbar.
        this(activity, titleProcessor, payload, (
                (BaseActivity) activity).getString(title), false);
    }

    public BaseItemFragment(final NavigationHost activity,
            final BaseTitleProcessor titleProcessor,
            final Payload payload, final CharSequence title, final boolean isDialog) {
        super(activity, titleProcessor, payload, R.layout.dialog_sheet_recycler_view);
        final View toolbar = rootView.findViewById(
                NPFog.d(2122457886));
        final TextView titleView = (TextView) rootView.findViewById(
                NPFog.d(2122457457));

        recyclerView.setLayoutManager(new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new HomeItemAnimator(
                context));

        // An empty title hides the title view entirely rather than showing blank text.
        final boolean hasTitle = title.length() != 0;
        this.titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        if (hasTitle) this.titleView.setText(title);

        // The scroll listener is attached only when the optional view is present in the layout.
        if (optionalView != null) {
            recyclerView.addOnScrollListener(
                    new EdgeScrollListener(2, this));
        }

        // The toolbar is looked up without a cast and may be absent, so its visibility is set only
        // when it exists.
        if (toolbar != null) {
            toolbar.setVisibility(isDialog ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final View getRecyclerView() {
        return recyclerView;
    }
}
