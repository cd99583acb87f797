/*
 * Read-only view over another StringList. Reads, size and the item list come straight from the
 * delegate, so later changes in the delegate show through. asReadOnly returns this view itself,
 * and both iterators are separate classes bound to this view. addItems always throws
 * UnsupportedOperationException, and the mutators inherited from AbstractList also throw by
 * default.
 */
package app.launcher;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements StringList, RandomAccess {
  public final StringList delegate;

  public ReadOnlyStringList(StringList delegate) {
    this.delegate = delegate;
  }

  @Override
  public final StringList asReadOnly() {
    return this;
  }

  @Override
  public final Object getRaw(int i) {
    return delegate.getRaw(i);
  }

  @Override
  public final Object get(int i) {
    return (String) delegate.get(i);
  }

  @Override
  public final Iterator iterator() {
    return new ReadOnlyStringIterator(this);
  }

  @Override
  public final ListIterator listIterator(int i) {
    return new ReadOnlyStringListIterator(this, i);
  }

  @Override
  public final List getItems() {
    return delegate.getItems();
  }

  @Override
  public final void addItems(StringCollection stringCollection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final int size() {
    return delegate.size();
  }
}
