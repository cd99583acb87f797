package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The category sheet's own rows (SwitchLambda 0), (sheet, view) row actions on the item the options
 * were opened for, through the options builder and lists the presenter holds (LauncherStateSync):
 * 0 music: the item joins the media pop-up set (AppMenuItem.MEDIA's list), only with the Pro
 * settings (otherwise the Pro offer shows, as the options sheet's music box does); 1 hide: the item
 * joins the hidden apps; 2 create folder: the item's pop-up editing job runs (PopupLaunchJob, as
 * the options' pop-up rows do).
 */
public final class ItemAction implements Function2 {
    public final ShortcutPinRequest request;
    public final AppInfo item;
    public final int kind;

    public ItemAction(ShortcutPinRequest request, AppInfo item, int kind) {
        this.request = request;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        AppOptionsBuilder builder = (AppOptionsBuilder) request.host;
        OptionsHostImpl lists = (OptionsHostImpl) request.callback;
        switch (kind) {
            case 0:
                if (!((SettingsProvider) builder.settingsProvider).get().enabled) {
                    ((AccountSession) builder.listener).bind(null, 1);
                    return Unit.INSTANCE;
                }
                lists.selectedItems.addItem(item);
                break;
            case 1:
                lists.blacklistedItems.addItem(item);
                break;
            default:
                CoroutineLauncher.launch(request.scope, null, new PopupLaunchJob(builder, item, null), 3);
                return Unit.INSTANCE;
        }
        builder.appModel.refresh();
        return Unit.INSTANCE;
    }
}
