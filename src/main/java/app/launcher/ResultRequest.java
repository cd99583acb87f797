package app.launcher;

/**
 * A startActivityForResult call waiting for its result: BaseActivity2.onActivityResult removes it
 * from its owner's pending list and delivers the result to the callback.
 */
public final class ResultRequest {
    public final int requestCode;
    public final ActionProvider owner;
    public final Callback callback;

    public ResultRequest(int requestCode, ActionProvider owner, Callback callback) {
        this.requestCode = requestCode;
        this.owner = owner;
        this.callback = callback;
    }

    public interface Callback {
        void deliver(ResultPayload payload);
    }
}
