/*
 * A two-argument callback whose accept may throw IOException to its caller.
 */
package app.launcher;

import java.io.IOException;

public interface ThrowingBiConsumer<T1, T2> {
  void accept(T1 arg1, T2 arg2) throws IOException;
}
