/*
 * Describes one notification: channel id and name, timestamp, silent flag and duration, all fixed
 * at construction. Only dismissed can change, and it starts false.
 */
package app.launcher;

public final class NotificationInfo
{
    public final String channelId;
    public final String channelName;
    public final long timestampMillis;
    public boolean dismissed;
    public final boolean silent;
    public final long durationMillis;

    /**
     * The timestamp comes first here but third in the full constructor. This form sets silent to
     * false and duration to 0.
     */
    public NotificationInfo(long timestampMillis, String channelId, String channelName)
    {
        this(channelId, channelName, timestampMillis, false, 0L);
    }

    public NotificationInfo(String channelId, String channelName, long timestampMillis, boolean silent, long durationMillis)
    {
        this.channelId = channelId;
        this.channelName = channelName;
        this.timestampMillis = timestampMillis;
        dismissed = false;
        this.silent = silent;
        this.durationMillis = durationMillis;
    }
}
