/*
 * Stores objects in integer-indexed slots of an AtomicReferenceArray that grows when a write lands
 * past its end. Each method reads the volatile field once, so it works on a single array even if
 * setSlot swaps it; reads past the end return null.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class AtomicSlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public AtomicSlotArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object getSlot(int id) {
        AtomicReferenceArray<Object> currentArray = this.array;
        if (id < currentArray.length()) {
            return currentArray.get(id);
        }
        return null;
    }

    public final void setSlot(int id, Object slot) {
        AtomicReferenceArray<Object> currentArray = this.array;
        int length = currentArray.length();
        if (id < length) {
            currentArray.set(id, slot);
            return;
        }
        // Grows to at least double: length 4 with id 5 gives max(6, 8) = 8, and an empty array
        // with id 3 gives 4. Old slots are copied before the new array is published.
        int newLength = Math.max(id + 1, length * 2);
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newLength);
        for (int i = 0; i < length; i++) {
            newArray.set(i, currentArray.get(i));
        }
        newArray.set(id, slot);
        this.array = newArray;
    }
}
