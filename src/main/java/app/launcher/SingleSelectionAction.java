/*
 * Two-argument function whose kind selects its job: it either adapts a file-walk error handler, or
 * checks that a selector matched exactly one item and forwards that item.
 */
package app.launcher;

import java.io.File;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SingleSelectionAction extends LambdaBase implements Function2 {
  /** 0: file walk error handler; otherwise a single-selection callback. */
  public final int kind;
  public final Function2 next;

	public SingleSelectionAction(int kind, Function2 next) {
		super(2);
    this.kind = kind;
    this.next = next;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
    try {
      switch (kind) {
        case 0: {
          File file = (File) p1;
          IOException e = (IOException) p2;
          // A TERMINATE answer from next ends the walk by throwing WalkTerminatedException for
          // this file. Any other answer lets the walk continue.
          if (this.next.invoke(file, e) == kotlin.io.OnErrorAction.TERMINATE) {
            throw new WalkTerminatedException(file, null, null);
          }
          return Unit.INSTANCE;
        }
        default: {
          Selector selector = (Selector) p1;
          List list = (List) p2;
          int size = list.size();
          // Zero or several matches throw; for example, a list of 3 reports size 3 instead of 1.
          if (size != 1) {
            throw new IllegalStateException(
                ("Single selection failed: Selection size of " + selector + " is " + size + " instead of 1")
                    .toString()
            );
          }
          Function2 nextFunction = this.next;
          // next may be null in this mode, and then only the size check runs.
          if (nextFunction != null) {
            nextFunction.invoke(selector, CollectionUtils.first(list));
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
	}

  /**
   * The unchecked generic cast lets checked exceptions pass through unchanged without a throws
   * clause.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
