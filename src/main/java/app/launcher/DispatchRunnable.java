/*
 * Runnable that hands its stored payload to the receiver when run. The kind value picks a switch
 * branch, but both branches call accept with the same argument, so kind does not change the
 * result.
 */
package app.launcher;

public final class DispatchRunnable implements Runnable {
    public final Payload argument;
    public final int kind;
    public final Receiver target;

    public DispatchRunnable(Receiver target, Payload argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.accept(this.argument);
                return;
            default:
                this.target.accept(this.argument);
                return;
        }
    }
}
