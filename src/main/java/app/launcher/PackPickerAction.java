package app.launcher;

/** The invite gift dialog's confirm button (UiCallback 10): a suspend (sheet, view) action. */
public final class PackPickerAction implements ActionFunction {
    public final PackPickerHost host;
    public final AccountInfo account;

    public PackPickerAction(PackPickerHost host, AccountInfo account, Object continuation) {
        this.host = host;
        this.account = account;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        return host.confirmGift(account, (kotlin.coroutines.Continuation) continuation);
    }
}
