/*
 * Stateless marker whose instances all compare equal. equals accepts any object of exactly this
 * class, hashCode is the hash of the class name, and toString prints Retry.
 */
package app.launcher;

public final class RetryMarker extends RetryBase {

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> aClass = o.getClass();
            if (RetryMarker.class == aClass) {
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RetryMarker.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
