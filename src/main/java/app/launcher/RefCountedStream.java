/*
 * Stream that holds one reference on a pooled holder. Closing drops that reference once, and the
 * pool releases the holder when its count reaches zero after a release was requested.
 */
package app.launcher;

import java.io.IOException;

public final class RefCountedStream extends StreamWrapper {
  public final RefHolder refHolder;
  public final RefPool owner;
  public boolean closed;

  public RefCountedStream(SourceStream sourceStream, RefPool owner, RefHolder refHolder) {
    super(sourceStream);
    this.owner = owner;
    this.refHolder = refHolder;
  }

  @Override
  public final void close() throws IOException {
    super.close();
    // The flag makes repeated close calls decrement only once, while super.close still runs on
    // every call.
    if (!closed) {
      closed = true;
      RefPool pool = owner;
      RefHolder holder = this.refHolder;
      synchronized (pool) {
        if (--holder.refCount == 0 && holder.releaseRequested) {
          pool.release(holder);
        }
      }
    }
  }
}
