/*
 * A future whose pending description shows the tag of the Completer reached through the
 * SafeFuture's reference.
 */
package app.launcher;

public final class CompleterDescription extends AbstractResolvableFuture {
    public final SafeFuture completerRef;

    public CompleterDescription(SafeFuture safeFuture) {
        this.completerRef = safeFuture;
    }

    @Override
    public final String pendingToString() {
        // A null here is reported as the Completer having been garbage collected.
        Completer completer = (Completer) this.completerRef.completerReference.get();
        return completer == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + completer.tag + "]";
    }
}
