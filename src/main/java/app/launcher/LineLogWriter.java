/*
 * Adapts character output into newline-separated lines held in a StringBuilder. write splits on
 * '\n', and flush and close both end any pending partial line.
 */
package app.launcher;

import java.io.Writer;

// Collects written characters into lines; a completed line is turned into a string and discarded.
public final class LineLogWriter extends Writer {
    /**
     * The 128-character capacity is only an initial size; the builder grows for longer lines.
     */
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        StringBuilder buffer = this.buffer;
        // An empty buffer is skipped, so consecutive newlines or a flush right after a newline do
        // nothing.
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void close() {
        flushLine();
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        // Only '\n' ends a line, so a '\r' stays in the text. For example, "a\r\nb" completes
        // "a\r" and leaves "b" pending until the next newline, flush or close.
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushLine();
            } else {
                buffer.append(c);
            }
        }
    }
}
