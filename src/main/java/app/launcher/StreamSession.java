/*
 * Declares the steps of a streamed exchange: starting, setting a request, opening sinks and
 * sources, writing chunks, flushing, sizing a response body and cancelling.
 */
package app.launcher;

import java.io.IOException;

public interface StreamSession {
    void start();

    ByteSink openStream(boolean flag) throws IOException;

    void cancel();

    WriteResult writeChunk(FileStore fileStore, long length);

    Sink getSink();

    void setRequest(FileStore fileStore) throws IOException;

    Source openSource(ResponseBody responseBody);

    void flushOutput();

    long sizeOf(ResponseBody responseBody);
}
