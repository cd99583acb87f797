/*
 * Builds two lookup tables for JSON text: escapeChars maps the letter after a backslash to the
 * character it stands for, and charClasses gives ASCII characters a class code, with whitespace
 * and structural punctuation each set apart.
 */
package app.launcher;

public final class JsonCharTables {
    public static final char[] escapeChars = new char[117];
    public static final byte[] charClasses = new byte[126];

    static {
        int i = 0;
        for (int c = 0; c < 32; c++) {
        }
        setEscape('b', 8);
        setEscape('t', 9);
        setEscape('n', 10);
        setEscape('f', 12);
        setEscape('r', 13);
        setEscape('/', 47);
        setEscape('"', 34);
        setEscape('\\', 92);
        // control characters and space start out as 127, then get their class below
        while (i < 33) {
            charClasses[i] = 127;
            i++;
        }
        // Tab, newline, carriage return and space share class 3, so a single lookup treats all
        // four alike.
        charClasses['\t'] = 3;
        charClasses['\n'] = 3;
        charClasses['\r'] = 3;
        charClasses[' '] = 3;
        charClasses[','] = 4;
        charClasses[':'] = 5;
        charClasses['{'] = 6;
        charClasses['}'] = 7;
        charClasses['['] = 8;
        charClasses[']'] = 9;
        charClasses['"'] = 1;
        charClasses['\\'] = 2;
    }

    public static void setEscape(char c, int escaped) {
        if (c != 'u') {
            escapeChars[c] = (char) escaped;
        }
    }
}
