/*
 * Implements a gate: threads block on this object's monitor until open sets the flag and wakes all
 * waiters, and reset closes the gate again.
 */
package app.launcher;

import android.os.SystemClock;

/**
 * A gate that threads can wait on until it is opened.
 */
public final class RequestPayload implements Gate {

  public volatile boolean opened;

  public RequestPayload(boolean opened) {
    this.opened = opened;
  }

  /**
   * A non-positive duration only polls the flag; otherwise it waits up to that many milliseconds.
   */
  public synchronized boolean awaitOpen(long durationMs) throws InterruptedException {
    if (durationMs <= 0) {
      return opened;
    }

    long now = SystemClock.elapsedRealtime();
    long end = now + durationMs;

    // If now plus the duration overflows, the deadline wraps negative, so it waits without limit.
    if (end < now) {
      awaitOpenIndefinitely();
      return true;
    }

    // Rechecking the flag and clock after each wait absorbs spurious wakeups.
    while (!opened && now < end) {
      wait(end - now);
      now = SystemClock.elapsedRealtime();
    }

    return opened;
  }

  public synchronized void awaitOpenIndefinitely() throws InterruptedException {
    while (!opened) {
      wait();
    }
  }

  @Override
  public boolean isOpenFor(CancelSignal cs) {
    return opened;
  }

  public synchronized void reset() {
    opened = false;
  }

  @Override
  public boolean isOpen() {
    return opened;
  }

  public synchronized void open() {
    if (opened) {
      return;
    }

    opened = true;

    notifyAll();
  }

  public RequestPayload() {}
}
