package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the icon pack picker does when it closes (IconPackDialogFunction 0, kind 1; run with the
 * sheet): the row chosen last (DialogBuilder.selectedKey, a DefaultOptionItem) becomes the icon
 * pack (null: the apps' own icons) when it is not the pack in use, through the repository's
 * saveIconPack, whose Pro check stays: a pack of the launcher's own is refused without Pro and
 * then the Pro offer shows. The launcher's icons are then reloaded from the new pack. Nothing is
 * chosen when the picker was left for another sheet (the change flag) or no row was tapped.
 */
public final class DismissListener implements Function1 {
    public final ChangeFlag changeFlag;
    public final NotificationService service;
    public final IconEditor editor;
    public final IconCache iconCache;
    public final int kind;

    public DismissListener(ChangeFlag changeFlag, NotificationService service, IconEditor editor, IconCache iconCache, int kind) {
        this.changeFlag = changeFlag;
        this.service = service;
        this.editor = editor;
        this.iconCache = iconCache;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet) {
        Object chosen = ((DialogBuilder) sheet).selectedKey;
        if (changeFlag.flag || !(chosen instanceof DefaultOptionItem)) {
            return Unit.INSTANCE;
        }
        IconPack pack = ((DefaultOptionItem) chosen).pack;
        IconPackRepository repository = (IconPackRepository) service.cardStyles;
        if (java.util.Objects.equals(pack == null ? null : pack.packageName, repository.getIconPackPackage())) {
            return Unit.INSTANCE;
        }
        try {
            repository.saveIconPack(pack);
        } catch (IllegalArgumentException notPro) {
            dralalio.launcher.purchase.ui.PurchaseProActivity.Companion.start(((DialogBuilder) sheet).context, ((DialogBuilder) sheet).context);
            return Unit.INSTANCE;
        }
        Object home = ActionPanel.koin(Home.class);
        if (home instanceof IconSizeManager) {
            ((IconSizeManager) home).cache = null;
        }
        ((AppComponents4) ActionPanel.koin(AppComponents4.class)).requestReload(LoadCallback.ALL_ICONS);
        return Unit.INSTANCE;
    }
}
