/*
 * Single shared Failed channel result, exposed as the EMPTY constant.
 */
package app.launcher;

import kotlinx.coroutines.channels.ChannelResult;

public final class EmptyValue extends ChannelResult.Failed {
    public static final EmptyValue EMPTY = new EmptyValue();
}
