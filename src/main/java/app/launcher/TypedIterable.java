/*
 * Makes a TypedNode iterable. Each iterator call returns a new ChildIterator built with the
 * constant 3 and this node.
 */
package app.launcher;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TypedIterable extends TypedNode implements Iterable, KMappedMarker {
   public TypedIterable(Class type, TypeContext context) {
      super(type, context);
   }

   @Override
   public final Iterator iterator() {
      return new ChildIterator(3, this);
   }
}
