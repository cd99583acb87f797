/*
 * Index-based iterator whose kind picks the source. Kind 0 reads an IndexedCollection, 1 an Object
 * array, 2 a FeedList's items and 3 a TypedIterable. Kinds 4, 5 and 6 read byte, int and long
 * arrays, and any other kind reads a short array; these primitive values are returned boxed in
 * unsigned wrappers. position is shared by hasNext, next and remove. Only kind 2 supports remove,
 * and every other kind throws UnsupportedOperationException.
 */
package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ElementIterator implements Iterator, LongProgressionBase {
  public final int kind;
  public final Object source;
  /**
   * Index of the next element to return; it starts at 0 and after each next is one past the
   * element just returned.
   */
  public int position;

  public ElementIterator(int i, Object obj) {
    this.kind = i;
    this.source = obj;
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return this.position < ((IndexedCollection) this.source).size();
      case 1:
        return this.position < ((Object[]) this.source).length;
      case 2:
        return this.position < ((FeedList) this.source).items.size();
      case 3:
        return this.position < ((TypedIterable) this.source).size;
      case 4:
        return this.position < ((byte[]) this.source).length;
      case 5:
        return this.position < ((int[]) this.source).length;
      case 6:
        return this.position < ((long[]) this.source).length;
      default:
        return this.position < ((short[]) this.source).length;
    }
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        // Checks bounds first, so an exhausted iterator throws NoSuchElementException instead of
        // calling get out of range.
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        int i = this.position;
        this.position = i + 1;
        return ((IndexedCollection) this.source).get(i);
      case 1:
        // Increments before indexing; if the index is past the end, the catch undoes the increment
        // so position stays at the length, then rethrows as NoSuchElementException.
        try {
          Object[] array = (Object[]) this.source;
          int arrayIndex = this.position;
          this.position = arrayIndex + 1;
          return array[arrayIndex];
        } catch (ArrayIndexOutOfBoundsException e) {
          this.position--;
          throw new NoSuchElementException(e.getMessage());
        }
      case 2:
        return (AppInfo) ((FeedList) this.source).items.get(this.position++);
      case 3:
        int sequenceIndex = this.position;
        TypedSequence sequence = (TypedIterable) this.source;
        if (sequenceIndex >= sequence.size) {
          throw new NoSuchElementException();
        }
        this.position = sequenceIndex + 1;
        return sequence.get(sequenceIndex);
      case 4:
        int byteIndex = this.position;
        byte[] buf = (byte[]) this.source;
        if (byteIndex >= buf.length) {
          // The message is the failing index, e.g. "3" for a 3-element array.
          throw new NoSuchElementException(String.valueOf(this.position));
        }
        this.position = byteIndex + 1;
        byte b = buf[byteIndex];
        // Each signed primitive is wrapped in its unsigned counterpart; the same pattern repeats
        // below for int, long and short.
        return new UnsignedByte(b);
      case 5:
        int intIndex = this.position;
        int[] ints = (int[]) this.source;
        if (intIndex >= ints.length) {
          throw new NoSuchElementException(String.valueOf(this.position));
        }
        this.position = intIndex + 1;
        int intValue = ints[intIndex];
        return new UnsignedInt(intValue);
      case 6:
        int longIndex = this.position;
        long[] longs = (long[]) this.source;
        if (longIndex >= longs.length) {
          throw new NoSuchElementException(String.valueOf(this.position));
        }
        this.position = longIndex + 1;
        long longValue = longs[longIndex];
        return new UnsignedLong(longValue);
      default:
        int shortIndex = this.position;
        short[] shorts = (short[]) this.source;
        if (shortIndex >= shorts.length) {
          throw new NoSuchElementException(String.valueOf(this.position));
        }
        this.position = shortIndex + 1;
        short s = shorts[shortIndex];
        return new UnsignedShort(s);
    }
  }

  @Override
  public final void remove() {
    switch (kind) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 2:
        FeedList customErrorReceivedCallback = (FeedList) source;
        // Removes the element last returned by next, which sits at position - 1, through
        // FeedList.remove. It then steps position back so the following next yields the element
        // that slid into that slot; e.g. after next returned index 2, index 2 is removed and
        // position goes back to 2.
        customErrorReceivedCallback.remove((AppInfo) customErrorReceivedCallback.items.get(this.position - 1));
        this.position--;
        return;
      case 3:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 4:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 5:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 6:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
