/*
 * A read-only window onto another ImmutableList covering `length` elements from `offset`. Element
 * reads, further slicing and internal-array bounds are all translated onto the backing list
 * instead of copying elements.
 */
package app.launcher;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList original;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList list, int i, int i2) {
        this.original = list;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        // Bounds are checked against this view's length, so a range that would be valid in the
        // larger backing list is still rejected here.
        com.google.common.base.Preconditions.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // Slicing a slice maps onto the backing list directly, so views never nest: with offset 2,
        // subList(1, 3) becomes original.subList(3, 5).
        return this.original.subList(i + i3, i2 + i3);
    }

    @Override
    public final int internalArrayEnd() {
        // The end is exclusive; for a backing start of 0, offset 2 and length 3 this gives 5.
        return this.original.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        com.google.common.base.Preconditions.checkElementIndex(i, this.length);
        int i2 = i + this.offset;
        return this.original.get(i2);
    }

    @Override
    public final Object[] internalArray() {
        return this.original.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.original.internalArrayStart() + this.offset;
    }
}
