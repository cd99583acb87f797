/*
 * Exposes whether a channel may show a badge, plus its channel information.
 */
package app.launcher;

public interface ChannelSettings {
    boolean canShowBadge();

    ChannelInfo getChannel();
}
