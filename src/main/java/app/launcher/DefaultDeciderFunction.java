/*
 * Exposes LoopingLayoutUtils.computeScrollDirection through one shared three-argument function
 * object. invoke unboxes the arguments, calls the static method and boxes the int result.
 */
package app.launcher;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class DefaultDeciderFunction extends FunctionReferenceBase implements ActionFunction {
    /**
     * The first constructor argument is the arity, 3, which matches invoke. The owner class,
     * method name and JVM signature describe the wrapped static method.
     */
    public static final DefaultDeciderFunction INSTANCE = new DefaultDeciderFunction(3, launcher.LoopingLayoutUtils.class, "computeScrollDirection", "computeScrollDirection(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;I)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first and third arguments may be any Number and are narrowed with intValue. The
        // second must be a LoopingLayoutManager, or the cast throws ClassCastException.
        return Integer.valueOf(launcher.LoopingLayoutUtils.computeScrollDirection(((Number) obj).intValue(), (LoopingLayoutManager) obj2, ((Number) obj3).intValue()));
    }

    public DefaultDeciderFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
