/*
 * List item holding text, bold/italic/underline flags, a maximum line count and a settable hint.
 * Its type id is its maximum line count.
 */
package app.launcher;

public class TextItem2 extends ListItem {

    public final CharSequence text;

    public final boolean bold;

    public final boolean italic;

    public final boolean underlined;

    public final int maxLines;

    public CharSequence hint;

    public TextItem2(CharSequence charSequence, boolean z, boolean z2, boolean z3, int i, int i2) {
        // `i` goes to `ListItem`; `i2` becomes `maxLines` and so also the type id.
        super(i);
        this.text = charSequence;
        this.bold = z;
        this.italic = z2;
        this.underlined = z3;
        this.maxLines = i2;
    }

    @Override
    public final int getType() {
        return this.maxLines;
    }

    @Override
    public String toString() {
        // Masks the text so it never appears in string output.
        return "Text(t=***";
    }
}
