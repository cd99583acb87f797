package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A folder row of the category sheet (SwitchLambda 0), a (sheet, view) row action: the item goes
 * into the folder and the options sheet shows the change.
 */
public final class FolderAddAction implements Function2 {
    public final FolderEntry entry;
    public final AppInfo item;
    public final ShortcutPinRequest request;
    public final FolderItem folder;

    public FolderAddAction(FolderEntry entry, AppInfo item, ShortcutPinRequest request, FolderItem folder) {
        this.entry = entry;
        this.item = item;
        this.request = request;
        this.folder = folder;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        folder.addItem(item);
        if (request.host instanceof AppOptionsBuilder) {
            ((AppOptionsBuilder) request.host).appModel.refresh();
        }
        return Unit.INSTANCE;
    }
}
