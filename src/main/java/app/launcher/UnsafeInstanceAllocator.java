package app.launcher;

/**
 * Every allocation request fails.
 */
public final class UnsafeInstanceAllocator extends KoinHolder {
    @Override
    public final Object allocateInstance(Class cls) {
        // Always throws, whatever the class.
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }

    public UnsafeInstanceAllocator(int i) {
        super(i);
    }
}
