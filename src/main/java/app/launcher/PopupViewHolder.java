/*
 * Binds the views of a popup dialog and sets them up once, in the constructor. It finds the
 * drag-dismiss frame and the container from the root view, then finds the list, the search field
 * and the handle inside the container. It also aligns the frame from a boolean resource and sets
 * the search field's font from the device service's font set.
 */
package app.launcher;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.ElasticDragDismissFrameLayout;
import dralalio.launcher.ui.MaxLinearLayout;

import np.NPFog;

public final class PopupViewHolder {
    public final View rootView;
    public final ElasticDragDismissFrameLayout dragDismissLayout;
    public final MaxLinearLayout popupContainer;
    public final RecyclerView recyclerView;
    public final EditText searchField;
    public final View dragHandle;
    public final CenteredImageSpan roundedIcon;
    public boolean expanded;

    public static final PopupViewHolderCompanion Companion = new PopupViewHolderCompanion();

    public PopupViewHolder(View rootView, DeviceService deviceService) {
        this.rootView = rootView;
        // The view ids come from NPFog.d rather than from R constants.
        this.dragDismissLayout = (ElasticDragDismissFrameLayout)
                rootView.findViewById(NPFog.d(2122457096));
        this.popupContainer = (MaxLinearLayout)
                rootView.findViewById(NPFog.d(2122457860));
        // These lookups search only inside popupContainer, so these views must be its descendants.
        this.recyclerView = (RecyclerView)
                popupContainer.findViewById(NPFog.d(2122457873));
        this.searchField = (EditText)
                popupContainer.findViewById(NPFog.d(2122457902));
        this.dragHandle = popupContainer.findViewById(NPFog.d(2122457158));
        // requireNonNull throws at once if the popup icon drawable can't be loaded.
        this.roundedIcon = new CenteredImageSpan(
                java.util.Objects.requireNonNull(
                        ContextCompat.getDrawable(
                                rootView.getContext(),
                                R.drawable.ic_pop_up_small)),
                2.0f, true);

        boolean startAlign = rootView.getResources().getBoolean(R.bool.start_align_popup_dialog);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dragDismissLayout.getLayoutParams();
        int newGravity = startAlign ? Gravity.START : Gravity.CENTER;
        // The layout params are set again only when the gravity really changes, which avoids an
        // extra layout pass.
        if (lp.gravity != newGravity) {
            lp.gravity = newGravity;
            dragDismissLayout.setLayoutParams(lp);
        }

        // The cast needs deviceService to be a FontManager, or it throws ClassCastException.
        FontSet fontSet = ((FontManager) deviceService).fontSet;
        if (fontSet == null) fontSet = null;
        Typeface typeface = fontSet.getFont(false, true).typeface;
        searchField.setTypeface(typeface);
    }
}
