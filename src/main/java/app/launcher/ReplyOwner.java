package app.launcher;

/** The owner a suggested reply's tap is handed to with its text (DialogActionContinuation case 17). */
public interface ReplyOwner {
}
