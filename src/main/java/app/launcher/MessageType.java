/*
 * Message kinds, each carrying a fixed integer code that count returns.
 */
package app.launcher;

public enum MessageType implements Countable {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int value;

    private MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int count() {
        return this.value;
    }
}
