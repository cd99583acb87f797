/*
 * Declares a broadcast channel's contract: cancelling with a cause, iterating over items, a select
 * clause for closing, reading the current value, and suspending receive and send.
 */
package app.launcher;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause;
import kotlin.coroutines.Continuation;

public interface BroadcastChannel {
   void cancel(CancellationException cause);

   ChannelIterator iterator();

   SelectClause getOnClose();

   Object getValue();

   Object receiveSuspend(Continuation continuation);

   Object sendSuspend(Continuation continuation);
}
