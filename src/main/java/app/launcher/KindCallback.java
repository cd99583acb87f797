/*
 * Callback whose only state is the kind code fixed at construction. The constructors ignore their
 * Target and other arguments, except three that take an int and store it as the kind. dispatch
 * switches on that code, but every branch, default included, only casts its argument to
 * CallbackSubject and calls getClass. So any kind throws ClassCastException for another type and
 * NullPointerException for null, and otherwise does nothing.
 */
package app.launcher;

public final class KindCallback implements Dispatchable, Callback {
    /**
     * The typed constructors fix codes 12, 16, 17 and 26; the int-taking ones can store any value,
     * those codes included.
     */
    public final int kind;

    public KindCallback(Target target) {
        this.kind = 16;
    }

    /**
     * The int argument here is not stored; kind is always 17.
     */
    public KindCallback(Target target, int i, long first, long second) {
        this.kind = 17;
    }

    public KindCallback(Target target, String text, long first, long second) {
        this.kind = 12;
    }

    public KindCallback(Target target, boolean flag) {
        this.kind = 26;
    }

    /**
     * The int argument becomes the kind directly, with no range check.
     */
    public KindCallback(Target target, OffsetKeyed iClientAppInstanceId, SplitBrowserMode splitBrowserMode, int i) {
        this.kind = i;
    }

    public KindCallback(int i) {
        this.kind = i;
    }

    public KindCallback(Target target, Object obj, int i) {
        this.kind = i;
    }

    /**
     * Casting lets null through but makes any other type throw ClassCastException; context is
     * never read.
     */
    @Override // app.launcher.Callback
    public void accept(Object obj, CallbackContext context) {
        CallbackSubject key = (CallbackSubject) obj;
    }

    /**
     * The branch taken never changes the outcome, so adding a kind has no effect unless its case
     * is given its own body.
     */
    @Override // app.launcher.Dispatchable
    public void dispatch(Object obj) {
        switch (this.kind) {
            case 0:
                ((CallbackSubject) obj).getClass();
                return;
            case 1:
                ((CallbackSubject) obj).getClass();
                return;
            case 2:
                ((CallbackSubject) obj).getClass();
                return;
            // Kinds 3 and 14 share the default branch with any value outside 0 to 28, such as a
            // negative kind.
            case 3:
            case 14:
            default:
                ((CallbackSubject) obj).getClass();
                return;
            case 4:
                ((CallbackSubject) obj).getClass();
                return;
            case 5:
                ((CallbackSubject) obj).getClass();
                return;
            case 6:
                ((CallbackSubject) obj).getClass();
                return;
            case 7:
                ((CallbackSubject) obj).getClass();
                return;
            case 8:
                ((CallbackSubject) obj).getClass();
                return;
            case 9:
                ((CallbackSubject) obj).getClass();
                return;
            case 10:
                ((CallbackSubject) obj).getClass();
                return;
            case 11:
                ((CallbackSubject) obj).getClass();
                return;
            case 12:
                ((CallbackSubject) obj).getClass();
                return;
            case 13:
                ((CallbackSubject) obj).getClass();
                return;
            case 15:
                ((CallbackSubject) obj).getClass();
                return;
            case 16:
                ((CallbackSubject) obj).getClass();
                return;
            case 17:
                ((CallbackSubject) obj).getClass();
                return;
            case 18:
                ((CallbackSubject) obj).getClass();
                return;
            case 19:
                ((CallbackSubject) obj).getClass();
                return;
            case 20:
                ((CallbackSubject) obj).getClass();
                return;
            case 21:
                ((CallbackSubject) obj).getClass();
                return;
            case 22:
                ((CallbackSubject) obj).getClass();
                return;
            case 23:
                ((CallbackSubject) obj).getClass();
                return;
            case 24:
                ((CallbackSubject) obj).getClass();
                return;
            case 25:
                ((CallbackSubject) obj).getClass();
                return;
            case 26:
                ((CallbackSubject) obj).getClass();
                return;
            case 27:
                ((CallbackSubject) obj).getClass();
                return;
            case 28:
                ((CallbackSubject) obj).getClass();
                return;
        }
    }
}
