package app.launcher;

/**
 * The reference BatchedNotificationsController::onNotificationExpandedStateChanged, handed to each
 * notification row: a tap on a row that does not launch expands or collapses it.
 */
public final class ExpandedStateHandler extends FunctionReferenceBase implements ValueTransform {
    public ExpandedStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object transform(Object item) {
        ((BatchedNotificationsController) this.receiver).onNotificationExpandedStateChanged((AppointmentItem) item);
        return kotlin.Unit.INSTANCE;
    }
}
