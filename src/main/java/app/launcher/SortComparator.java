/*
 * One Comparator whose rule is picked by kind, with target holding that rule's data: a CharIndex
 * for kind 0, a ValueTransform array for kind 1, nothing for kind 16 and an IntKeyFunction for
 * every other kind.
 */
package app.launcher;

import java.util.Comparator;
import java.util.LinkedHashMap;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
   public final int kind;
   public final Object target;

   public SortComparator(int i, Object obj) {
      this.kind = i;
      this.target = obj;
   }

   /** A comparison that needs no data (kind 16: HomeScreenController's rows). */
   public SortComparator(int i) {
      this(i, null);
   }

   public final int compare(Object obj, Object obj2) {
      switch (this.kind) {
         case 0 :
            Character ch = (Character) obj;
            Character ch2 = (Character) obj2;
            LinkedHashMap linkedHashMap = ((CharIndex) this.target).orderMap;
            Object obj3 = linkedHashMap.get(Character.valueOf(Character.toLowerCase(ch.charValue())));
            Integer num = (Integer) obj3;
            Object obj4 = linkedHashMap.get(Character.valueOf(Character.toLowerCase(ch2.charValue())));
            Integer num2 = (Integer) obj4;
            // Characters are matched case-insensitively through orderMap; unmapped ones sort after
            // mapped ones, and two unmapped ones tie.
            return (num == null && num2 == null) ? 0 : num == null ? 1 : num2 == null ? -1 : Intrinsics.compare(num.intValue(), num2.intValue());
         case 1 :
            ValueTransform[] valueTransformArr = (ValueTransform[]) this.target;
            int length = valueTransformArr.length;
            int i = 0;
            int value = 0;
            // Each transform is tried in turn and the first nonzero result wins, so equal first
            // keys fall through to the second; all equal gives 0, and compareValues puts null
            // before any value.
            while (true) {
               if (i >= length) break;
               ValueTransform valueTransform = valueTransformArr[i];
               Object transform = valueTransform.transform(obj);
               Comparable comparable = (Comparable) transform;
               Object transform2 = valueTransform.transform(obj2);
               int compareValues = ComparisonsKt.compareValues(comparable, (Comparable) transform2);
               if (compareValues != 0) {
                  value = compareValues;
                  break;
               }
               i++;
            }
            return value;
         case 16 :
            // The home list's rows in their own order (each row is Comparable, as NowPlayingItem's
            // compareTo shows), so the list stays sorted for binary searches.
            return ((Comparable) obj).compareTo(obj2);
         default :
            IntKeyFunction keyFunction = (IntKeyFunction) this.target;
            // Argument order is swapped: indices 2 and 5 give 5 - 2 = 3, so the higher index sorts
            // first.
            return keyFunction.getAppIndex(obj2) - keyFunction.getAppIndex(obj);
      }
   }
}
