package app.launcher;

/** A list row that holds one number (LambdaDispatcher case 4 adds one per value it is given). */
public final class NumberItem {
    public final int value;

    public NumberItem(int value) {
        this.value = value;
    }
}
