/*
 * Adapts a java.util.Random from subclasses to Kotlin's Random, handing each draw to it.
 */
package app.launcher;

import java.util.Random;

public abstract class RandomNumberSource extends kotlin.random.Random {
    public abstract Random random();

    @Override // app.launcher.RandomSource
    public final int nextBits(int i) {
        // The unsigned shift keeps the top i bits; the mask (-i) >> 31 is all ones for i > 0 and
        // zero for i = 0, so nextBits(0) returns 0 even though a 32-bit shift leaves the value
        // unchanged.
        return (random().nextInt() >>> (32 - i)) & ((-i) >> 31);
    }

    @Override // app.launcher.RandomSource
    public final int nextInt() {
        return random().nextInt();
    }

    @Override // app.launcher.RandomSource
    public final long nextLong() {
        return random().nextLong();
    }

    @Override // app.launcher.RandomSource
    public final int nextInt(int i) {
        return random().nextInt(i);
    }
}
