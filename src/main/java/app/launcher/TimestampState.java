/*
 * A StateBase that carries one long timestamp, fixed at construction.
 */
package app.launcher;

public final class TimestampState
  extends StateBase
{
  public final long timestamp;
  
  public TimestampState(long paramLong)
  {
    timestamp = paramLong;
  }
}
