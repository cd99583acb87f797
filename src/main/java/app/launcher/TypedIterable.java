package app.launcher;

import java.util.Iterator;

/**
 * Iterable view over a typed node's children.
 */
public final class TypedIterable extends TypedNode implements Iterable, MappedMarker {
   public TypedIterable(Class type, TypeContext context) {
      super(type, context);
   }

   @Override
   public final Iterator iterator() {
      // The 3 selects the child iteration mode.
      return new ChildIterator(3, this);
   }
}
