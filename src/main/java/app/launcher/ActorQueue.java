package app.launcher;

import kotlinx.coroutines.channels.Channel;

/**
 * An actor's message queue as DialogActionContinuation case 20 (the actor's completion drain)
 * reads it: the launcher-side equivalent of datastore's SimpleActor, whose messageQueue is private
 * in the library.
 */
public final class ActorQueue {
    public final Channel flow;

    public ActorQueue(Channel flow) {
        this.flow = flow;
    }
}
