package app.launcher;

/** A text value of the script engine; ChainedStringIterator makes one of each string it hands on. */
public class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
