/*
 * Names a Kotlin four-argument function type taking Object parameters and returning Object.
 */
package app.launcher;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
