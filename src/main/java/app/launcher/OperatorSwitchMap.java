/*
 * Builds a table that maps each Operator constant's ordinal to a fixed case number from 1 to 10.
 * Each assignment sits in its own try, so an Operator constant missing at run time leaves its slot
 * at 0 instead of failing class initialisation.
 */
package app.launcher;

public abstract class OperatorSwitchMap {
    public static final int[] $SwitchMap$b$Operator;

    static {
        // The array is sized from values(), so every ordinal has a slot; a slot that is never
        // assigned stays 0. For example, DIVIDE's ordinal maps to 2.
        int[] iArr = new int[Operator.values().length];
        try {
            iArr[Operator.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Operator.DIVIDE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Operator.MODULUS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Operator.MULTIPLY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[Operator.NEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[Operator.POST_DECREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[Operator.POST_INCREMENT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[Operator.PRE_DECREMENT.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[Operator.PRE_INCREMENT.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[Operator.SUBTRACT.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        $SwitchMap$b$Operator = iArr;
    }
}
