package app.launcher;

import android.view.View;

/**
 * A tap on the options sheet's header (ItemOptionsFragment): 0 the item's icon opens the
 * icon-and-name editor, as the sheet's "edit icon or name" row does (the tap goes to the sheet's row
 * handler with that option); 1 its name opens the rename sheet, whose title the name's content
 * description reads.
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
        if (kind == 1) {
            // The name opens the rename sheet (DialogActionContinuation2's default case), its
            // field holding the item's label now.
            AppInfo item = fragment.itemState;
            AppOptionsBuilder presenter = fragment.presenter;
            TextFormatter.post(presenter.navigator, new DialogActionContinuation2(
                    new ItemRenamer(item, presenter.packageHelper), 29, item.title));
            return;
        }
        OptionEntry option = fragment.presenter.createOption(AppMenuItem.EDIT_ICON_OR_NAME);
        fragment.adapter.binder.onClick.invoke(option, null, view);
    }
}
