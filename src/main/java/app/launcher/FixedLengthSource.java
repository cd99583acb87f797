/*
 * Counts bytes read through a delegate against an expected length, where -1 means unknown. It
 * reports completion to the exchange when the stream ends, when the count reaches the length, on
 * close, or on an I/O error, and closeReported keeps that report to one call.
 */
package app.launcher;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * A source that checks the number of bytes read against an expected length and reports
 * completion to its exchange.
 */
public final class FixedLengthSource extends DelegatingSource {

  public long bytesRead;
  public boolean closed;
  public boolean closeReported;
  public final ResponseExchange exchange;
  public final long expectedLength;
  public boolean initialRead;

  public FixedLengthSource(ResponseExchange exchange, ByteSource delegate, long expectedLength) {
    super(delegate);
    this.exchange = exchange;
    this.expectedLength = expectedLength;
    this.initialRead = true;

    // A zero-length body is already complete, so completion is reported before any read.
    if (expectedLength == 0) {
      handleFailure(null);
    }
  }

  @Override
  public final long read(PathBuffer sink, long byteCount) throws IOException {
    if (closed) {
      throw new IllegalStateException("closed");
    }

    try {
      long currentValue = delegate.read(sink, byteCount);

      if (initialRead) {
        initialRead = false;
        TypedFactory factory = (TypedFactory) exchange.factory;
        Object call = exchange.call;
        factory.getClass();
      }

      if (currentValue == -1L) {
        handleFailure(null);
        return -1L;
      }

      long totalValue = bytesRead + currentValue;
      // Reading past the expected length is a protocol error; with an unknown length of -1 there
      // is no bound.
      if (expectedLength != -1L && totalValue > expectedLength) {
        throw new ProtocolException(
            "expected " + expectedLength + " bytes but received " + totalValue);
      }

      bytesRead = totalValue;

      if (totalValue == expectedLength) {
        handleFailure(null);
      }

      return currentValue;
    } catch (IOException e) {
      // Errors go through handleFailure so the exchange hears of them; the exception it returns is
      // rethrown.
      throw handleFailure(e);
    }
  }

  @Override
  public final void close() throws IOException {
    if (closed) return;

    closed = true;

    try {
      super.close();
      handleFailure(null);
    } catch (IOException e) {
      throw handleFailure(e);
    }
  }

  public final IOException handleFailure(IOException e) {
    // After the first report, later calls skip finishExchange and return the given exception
    // unchanged.
    if (closeReported) {
      return e;
    }

    closeReported = true;

    if (e == null && initialRead) {
      initialRead = false;
      TypedFactory factory = (TypedFactory) exchange.factory;
      factory.getClass();
    }

    return exchange.finishExchange(true, false, e);
  }
}
