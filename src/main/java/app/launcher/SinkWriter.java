package app.launcher;

// Compile-only holder for LambdaDispatcher cases 13/14 (okhttp DiskLruCache fault handlers copied
// inline, no caller): the sink owner whose `failed` flag the handler sets.
public class SinkWriter {
    public boolean failed;
}
