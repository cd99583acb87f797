/*
 * Formats leveled log text and hands it to the subclass's logMessage together with a per-thread
 * tag. The convenience methods pass a fixed level (3 for debug, 4 info, 5 warn, 6 error) to log,
 * which builds the text, and each log call consumes the tag waiting in localTag.
 */
package app.launcher;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class AbstractLogger {
    /**
     * Holds a tag for only the next log call on the current thread, because popTag clears it.
     */
    public final ThreadLocal localTag = new ThreadLocal<>();

    public void debugException(Exception exc, String str, Object... objArr) {
        log(3, exc, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void warn(String str, Object... objArr) {
        log(5, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void debug(String str, Object... objArr) {
        log(3, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void info(String str, Object... objArr) {
        log(4, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void error(String str, Object... objArr) {
        log(6, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    /** A debug line (ComponentUpdater's name for debug), written as debug writes it. */
    public final void log(String str, Object... objArr) {
        debug(str, objArr);
    }

    public final void log(int i, Exception exc, String str, Object... objArr) {
        // The tag is popped before the early return, so an empty message with no exception still
        // discards it.
        String popTag = popTag();
        // With no message text, the stack trace alone becomes the message, and with neither
        // nothing is logged.
        if (str == null || str.length() == 0) {
            if (exc == null) {
                return;
            }
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            exc.printStackTrace(printWriter);
            printWriter.flush();
            str = stringWriter.toString();
        } else {
            // Formatting runs only when arguments exist, so a message containing % with no
            // arguments passes through unchanged.
            if (!(objArr.length == 0)) {
                Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
                str = String.format(str, Arrays.copyOf(copyOf, copyOf.length));
            }
            if (exc != null) {
                String valueOf = String.valueOf(str);
                StringWriter stringWriter2 = new StringWriter(256);
                PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
                exc.printStackTrace(printWriter2);
                printWriter2.flush();
                // For example, message "x" plus an exception gives "x", a newline, then the trace.
                str = valueOf + "\n" + stringWriter2.toString();
            }
        }
        logMessage(popTag, i, str);
    }

    public abstract void logMessage(String str, int i, String str2);

    /**
     * Returns null when no tag is set.
     */
    public String popTag() {
        ThreadLocal threadLocal = this.localTag;
        String str = (String) threadLocal.get();
        if (str != null) {
            threadLocal.remove();
        }
        return str;
    }
}
