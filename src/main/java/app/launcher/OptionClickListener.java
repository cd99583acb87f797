package app.launcher;

import android.view.View;

/**
 * A tap on the options sheet's header (ItemOptionsFragment): 0 the item's icon, 1 its name. Both
 * open the icon-and-name editor, as the sheet's "edit icon or name" row does: the tap goes to the
 * sheet's row handler with that option.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final ItemOptionsFragment fragment;
    public final int kind;

    public OptionClickListener(ItemOptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OptionEntry option = fragment.presenter.createOption(AppMenuItem.EDIT_ICON_OR_NAME);
        fragment.adapter.binder.onClick.invoke(option, null, view);
    }
}
