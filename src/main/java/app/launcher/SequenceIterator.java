package app.launcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the characters or the indices of a TextValue, or over the items of an IndexedItems.
 */
public final class SequenceIterator implements Iterator {
	
	/**
	 * Only 0 and 1 treat the source as a TextValue; any other kind casts it to IndexedItems.
	 */
	public final int kind; // 0: characters of the text; 1: indices of the text; default: source is items
	
	public final Object source;
	
	/**
	 * Position of the next element; it only moves forward and is never reset.
	 */
	public int index;
	
	public SequenceIterator(int k, Object s) {
		kind = k;
		source = s;
		index = 0;
	}
	
	@Override
    public final boolean hasNext() {
		switch (kind) {
			// Kinds 0 and 1 stop at the same text length and differ only in what next() returns.
			case 0: return index < ((TextValue) source).text.length();
			case 1: return index < ((TextValue) source).text.length();
			default: return index < ((IndexedItems) source).size();
		}
	}
	
	@Override
    public final Object next() {
		switch (kind) {
			case 0: if (index >= ((TextValue) source).text.length()) {
				throw new NoSuchElementException();
			}
				// Each char becomes a one-character TextValue, so "ab" yields "a" then "b".
				return new TextValue(String.valueOf(((TextValue) source).text.charAt(index++)));
			case 1: if (index >= ((TextValue) source).text.length()) {
				throw new NoSuchElementException();
			}
				// Yields the position as text, so "ab" yields "0" then "1".
				return new TextValue(String.valueOf(index++));
			default: if (index >= ((IndexedItems) source).size()) {
				throw new NoSuchElementException(StringHelpers.concatWithInt("Out of bounds index: ", index));
			}
				return ((IndexedItems) source).get(index++);
		}
	}
	
}
