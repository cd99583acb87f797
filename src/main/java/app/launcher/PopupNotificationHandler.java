package app.launcher;

/** The quick-reply pop-up's handler of the entries it shows (NotificationListener.popupHandler). */
public interface PopupNotificationHandler {
    /** Removes entry from the pop-up; animate: whether the row animates out. */
    void dismiss(NotificationEntry entry, boolean animate);
}
