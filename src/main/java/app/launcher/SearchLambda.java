/*
 * A two-argument function object whose kind field picks one of three behaviours. Kinds 0 and 1
 * search text from a start index for a captured set of chars or strings. They return a Pair of
 * match position and match length, or null when nothing is found. The remaining kind acts on a
 * UsageBreakerController, and there the ignoreCase flag chooses between two actions. The captured
 * object must match the kind, since it is cast without checks.
 */
package app.launcher;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.Pair;

public final class SearchLambda extends LambdaBase implements Function2 {
   public final int kind;
   public final Object captured;
   public final boolean ignoreCase;
   
   /**
    * The caller picks the kind. Kind 0 expects a char array and kind 1 a List of Strings as the
    * captured value.
    */
   public SearchLambda(Object captured, boolean ignoreCase, int kind) {
      super(2);
      this.kind = kind;
      this.captured = captured;
      this.ignoreCase = ignoreCase;
   }
   
   /**
    * Always uses kind 2. Here ignoreCase does not mean case matching; it picks which controller
    * action runs.
    */
   public SearchLambda(boolean ignoreCase, UsageBreakerController captured) {
      super(2);
      this.kind = 2;
      this.ignoreCase = ignoreCase;
      this.captured = captured;
   }
   
   @Override
   public final Object invoke(Object p1, Object p2) {
      switch(this.kind) {
      case 0: {
         // position of the first captured char at or after the start index, paired with length 1
         CharSequence text = (CharSequence)p1;
         int startIndex = ((Number)p2).intValue();
         // For example, text "a,b" with chars ',' and ';' from index 0 finds ',' at 1 and returns
         // Pair(1, 1).
         int index = StringsKt.indexOfAny(text, (char[])this.captured, startIndex, this.ignoreCase);
         Pair result;
         if (index < 0) {
            result = null;
         } else {
            result = new Pair(index, 1);
         }
         return result;
      }
      case 1: {
         // position and length of the first captured string found at or after the start index
         CharSequence text = (CharSequence)p1;
         int startIndex = ((Number)p2).intValue();
         Collection strings = (Collection)(List)this.captured;
         Pair result = null;
         boolean ignoreCase = this.ignoreCase;
         Pair match;
         search:
         {
            // A single case-sensitive string uses plain indexOf. Every other case scans each
            // position in turn.
            if (!ignoreCase && strings.size() == 1) {
               String single = (String)CollectionsKt.single((Iterable)strings);
               int index = StringsKt.indexOf(text, single, startIndex, false);
               if (index >= 0) {
                  match = new Pair(index, single);
               } else {
                  match = null;
               }
            } else {
               // A negative start is clamped to 0 on the scanning path only. The range runs up to
               // text.length() inclusive, so a candidate that is too long simply fails
               // regionMatches near the end.
               startIndex = startIndex < 0 ? 0 : startIndex;
               IntProgression range = new IntRange(startIndex, text.length());
               boolean isString = text instanceof String;
               int step = range.getStep();
               int last = range.getLast();
               if (isString) {
                  if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     while(true) {
                        Iterator iterator = ((Iterable)strings).iterator();
                        Object candidate;
                        String other;
                        String source;
                        int length;
                        // At each position the strings are tried in list order. The first position
                        // with any match wins, and at that position the earliest string in the
                        // list wins. For "hello world" with ["wor", "lo"] from 0, index 3 matches
                        // "lo", giving Pair(3, 2).
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }
                           candidate = iterator.next();
                           other = (String)candidate;
                           source = (String)text;
                           length = other.length();
                        } while (!ignoreCase ? !other.regionMatches(0, source, startIndex, length)
                              : !other.regionMatches(ignoreCase, 0, source, startIndex, length));
                        String matched = (String)candidate;
                        // An empty string in the list matches at the current position, producing a
                        // length of 0.
                        if (matched != null) {
                           match = new Pair(startIndex, matched);
                           break search;
                        }
                        
                        // When no string matches anywhere, including an empty list, the scan stops
                        // at the last index and the result is null.
                        if (startIndex == last) {
                           break;
                        }
                        
                        startIndex += step;
                     }
                     match = null;
                  } else {
                     match = null;
                  }
               } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                  while(true) {
                     Iterator iterator = ((Iterable)strings).iterator();
                     Object candidate;
                     String other;
                     do {
                        if (!iterator.hasNext()) {
                           candidate = null;
                           break;
                        }
                        candidate = iterator.next();
                        other = (String)candidate;
                     } while (!StringsKt.regionMatchesImpl(other, 0, text, startIndex, other.length(), ignoreCase));
                     String matched = (String)candidate;
                     if (matched != null) {
                        match = new Pair(startIndex, matched);
                        break search;
                     }
                     
                     if (startIndex == last) {
                        break;
                     }
                     
                     startIndex += step;
                  }
                  match = null;
               } else {
                  match = null;
               }
            }
         }
         
         if (match != null) {
            // The matched string is replaced by its length, so both search kinds return
            // Pair(position, length).
            Integer length = ((String)match.getSecond()).length();
            result = new Pair(match.getFirst(), length);
         }
         
         return result;
      }
      default: {
         ActionContext actionContext = (ActionContext)p1;
         View view = (View)p2;
         UsageBreakerController controller = (UsageBreakerController)this.captured;
         // When the flag is set, the controller's current timer pair is dispatched as a TimerEvent
         // to the app state. Otherwise the view is handed to the usage stats callback with 4.
         if (this.ignoreCase) {
            ActionPair timer = controller.getTimer();
            controller.getAppState().dispatch(new TimerEvent(timer.first, timer.second));
         } else {
            ((UsageStatsCallback)controller.getUsageStats()).handleView(view, 4);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
