package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function1;

/**
 * R8 merged two lambdas here, told apart by kind. Kind 0: the invite gift dialog's confirm button
 * (UiCallback 10), a suspend (sheet, view) action. Kind 1: the icon of a pack's row in the icon
 * pack picker (IconPackDialogFunction.addPackEntry), a function of the sheet's context: an
 * installed pack shows its app's icon, one of the launcher's own packs the launcher's icon.
 */
public final class PackPickerAction implements ActionFunction, Function1 {
    public final PackPickerHost host;
    public final AccountInfo account;
    public final NotificationService service;
    public final IconPack pack;
    public final int kind;

    public PackPickerAction(PackPickerHost host, AccountInfo account, Object continuation) {
        this.host = host;
        this.account = account;
        this.service = null;
        this.pack = null;
        this.kind = 0;
    }

    public PackPickerAction(NotificationService service, IconPack pack, Object continuation, int kind) {
        this.host = null;
        this.account = null;
        this.service = service;
        this.pack = pack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        return host.confirmGift(account, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object context) {
        PackageManager pm = service.resources.packageManager;
        try {
            return pack.isNiagaraIconPack ? ((Context) context).getApplicationInfo().loadIcon(pm) : pm.getApplicationIcon(pack.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
