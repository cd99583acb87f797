/*
 * Abstract base whose static increment asks a subclass to ensure capacity for one slot past its
 * current getIndex() value.
 */
package app.launcher;

public abstract class IndexCounter {
    public abstract int getIndex();

    public abstract Object getValue();

    public abstract void ensureCapacity(int index);

    public static void increment(IndexCounter counter) {
        int currentIndex = counter.getIndex();
        counter.ensureCapacity(currentIndex + 1);
    }
}
