package app.launcher;

import kotlinx.coroutines.CompletableDeferred;

/**
 * An update message of the preferences store's actor: channel is the update's acknowledgement,
 * completed with the new data, or with the failure when the update cannot run (ServiceFactory3
 * kind 24 fails it when the store's scope ends with the message still queued).
 */
public final class DataStoreActor implements StateValue {
    public final CompletableDeferred channel;

    public DataStoreActor(CompletableDeferred channel) {
        this.channel = channel;
    }
}
