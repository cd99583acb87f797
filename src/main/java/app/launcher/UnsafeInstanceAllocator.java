/*
 * Gson UnsafeAllocator whose newInstance always throws UnsupportedOperationException naming the
 * class; the constructor ignores its int.
 */
package app.launcher;

public final class UnsafeInstanceAllocator extends com.google.gson.internal.UnsafeAllocator {
    @Override
    public final Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }

    public UnsafeInstanceAllocator(int i) {
        super();
    }
}
