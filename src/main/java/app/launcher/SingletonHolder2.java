/*
 * Stateless class whose INSTANCE field holds an instance created when the class initializes.
 */
package app.launcher;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
