package app.launcher;

/** A suggested reply of a notification's reply row (DialogActionContinuation case 17): its text. */
public final class ReplyAction {
    public final String text;

    public ReplyAction(String text) {
        this.text = text;
    }
}
