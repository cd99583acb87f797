package app.launcher;

import android.media.session.MediaController;

import java.util.Objects;

/**
 * The media session MediaSessionMonitor shows: its controller, the request id that tells a newer
 * binding from a stale one, and the notification of the same package.
 */
public final class ControllerBinding {
    public final MediaController controller;
    public final int requestId;
    public final NotificationEntry notification;

    public ControllerBinding(MediaController controller, int requestId, NotificationEntry notification) {
        this.controller = controller;
        this.requestId = requestId;
        this.notification = notification;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControllerBinding)) {
            return false;
        }
        ControllerBinding that = (ControllerBinding) other;
        return requestId == that.requestId && Objects.equals(controller, that.controller)
                && Objects.equals(notification, that.notification);
    }

    @Override
    public int hashCode() {
        return Objects.hash(controller, requestId, notification);
    }

    @Override
    public String toString() {
        return "ControllerBinding(controller=" + controller + ", requestId=" + requestId + ", notification=" + notification + ')';
    }
}
