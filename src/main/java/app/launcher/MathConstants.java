/*
 * Exposes one integer constant set to zero, which a static initializer assigns when the class
 * loads.
 */
package app.launcher;

import java.math.BigInteger;

public abstract class MathConstants {
    public static final int ZERO_VALUE;

    public MathConstants() {
    }

    static {
        ZERO_VALUE = 0;
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0);
        Math.log(2.0);
    }
}
