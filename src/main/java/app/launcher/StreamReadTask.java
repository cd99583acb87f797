/*
 * Task that drives a Reader to the end: begin is called once, then read repeatedly until it
 * returns false. Each exit path logs one outcome and closes the reader quietly. An IOException is
 * absorbed and the task still returns UnitResult.value, while any other Throwable is logged and
 * rethrown after closing.
 */
package app.launcher;

import java.io.IOException;
import okhttp3.internal.Util;

public final class StreamReadTask implements Task {
    public final Logger logger;
    public final Reader reader;

    public StreamReadTask(Logger logger, Reader reader) {
        this.logger = logger;
        this.reader = reader;
    }

    @Override
    public final Object run() {
        Logger logger = this.logger;
        Reader reader = this.reader;
        try {
            reader.begin(this);
            // keep reading until the reader reports nothing more
            while (reader.read(false, this)) {}
        } catch (IOException streamException) {
            logger.log(2, 2, streamException);
            Util.closeQuietly(reader);
            return UnitResult.value;
        } catch (Throwable throwable) {
            logger.log(3, 3, null);
            Util.closeQuietly(reader);
            throw throwable;
        }
        logger.log(1, 9, null);
        Util.closeQuietly(reader);
        return UnitResult.value;
    }
}
