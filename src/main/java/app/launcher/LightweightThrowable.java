/*
 * Throwable with a message and a mode that never records a stack trace, which keeps construction
 * cheap.
 */
package app.launcher;

public final class LightweightThrowable extends Throwable {
    public final int mode;

    public LightweightThrowable(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    private synchronized Throwable syncSelfFirst() {
        return this;
    }

    private synchronized Throwable syncSelfSecond() {
        return this;
    }

    private synchronized Throwable syncSelfThird() {
        return this;
    }

    /**
     * Returns this without calling the superclass version, so no frames are captured and
     * getStackTrace yields an empty array. Each mode only enters one synchronized no-op on this.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (mode) {

            case 0:
                this.syncSelfFirst();
                return this;
            case 1:
                this.syncSelfSecond();
                return this;
            default:
                this.syncSelfThird();
                return this;
        }
    }
}
