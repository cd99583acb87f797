/*
 * Holds one non-null element fixed at construction and answers every Set query from it. The list
 * view, the iterator and array copying each expose that single element. Size is always 1, and no
 * view is partial.
 */
package app.launcher;

/**
 * An immutable set with exactly one element.
 */
public final class SingletonImmutableSet extends ImmutableSetBase {

    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        // getClass() rejects a null element with NullPointerException, so the other methods can
        // call element methods without null checks.
        element.getClass();
        this.element = element;
    }

    @Override
    public DefaultsHolder asList() {
        return DefaultsHolder.of(element);
    }

    @Override
    public boolean contains(Object target) {
        // Delegates to element.equals, so by the equals contract a null target gives false.
        return element.equals(target);
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        // Writes at offset and returns the next free index; offset 3 fills dst[3] and returns 4.
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public int hashCode() {
        // A Set's hash is the sum of its element hashes, so one element's hash is the set's hash.
        return element.hashCode();
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public UnmodifiableIterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(element.toString());
        sb.append(']');
        return sb.toString();
    }
}
