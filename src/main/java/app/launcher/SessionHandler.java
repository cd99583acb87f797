/*
 * Tracks app sessions on a Looper thread, starting a new session when message-what 1 arrives after
 * a gap longer than the configured timeout. Message-what 1 and 2 update the last-activity time,
 * and what 4 registers a reply Messenger that is then sent the current session id. publishSession
 * builds the new session in the shared SessionRegistry, saves it and its id in background
 * coroutines, and pushes the id to every registered client. Every client receives its update as a
 * what-3 message through sendToClient.
 */
package app.launcher;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.text.StringsKt;

public final class SessionHandler extends Handler {

	/**
	 * Reply Messengers registered by what-4 messages; sendToClient drops an entry once its process
	 * is gone.
	 */
	public final ArrayList<Messenger> clients = new ArrayList<>();
	/**
	 * Set by the first what-1 message; until then sendUpdate falls back to the id cached in
	 * SessionIdStore.
	 */
	public boolean started;
	/**
	 * Message.getWhen of the last accepted what-1 or what-2 message, in uptime milliseconds.
	 */
	public long lastMessageTime;

	public SessionHandler(Looper mainLooper) {
		super(mainLooper);
	}

	/**
	 * Before any session starts, a client gets nothing unless the store holds a cached id.
	 */
	public final void sendUpdate(Messenger client) {
		if(started) {
			SessionDetails currentSession = ((SessionRegistry) ComponentLocator.getInstance().resolve(SessionRegistry.class)).currentSession;
			sendToClient(client, (currentSession != null ? currentSession : null).sessionId);
		} else {
			CachedSession cachedSession = (CachedSession) ((SessionIdStoreImpl) ComponentLocator.getInstance().resolve(SessionIdStore.class)).cachedSession.get();
			String sessionId = cachedSession != null ? cachedSession.sessionId : null;
			if(sessionId != null) {
				sendToClient(client, sessionId);
			}
		}
	}

	@Override
	public void handleMessage(@NonNull Message message) {
		// Messages stamped earlier than the last accepted one are ignored, including client
		// registrations.
		if(this.lastMessageTime > message.getWhen()) {
			message.getWhen();
			return;
		}

		switch(message.what) {
			case 1 -> {
				message.getWhen();

				if (!started) {
					started = true;
					publishSession();
				} else {
					// Gap since the last activity; for example, with activity at 10,000 and this
					// message at 1,900,000, the delta is 1,890,000 ms.
					long delta = message.getWhen() - this.lastMessageTime;
					SessionConfig config = (SessionConfig) ComponentLocator.getInstance().resolve(SessionConfig.class);
					SessionTimeout configLimits = config.primaryTimeout.current();
					long effectiveThreshold;

					// Falls back to a 30-minute timeout when neither configured limit is usable
					if(configLimits == null || configLimits.limit <= 0 || !SessionTimeout.isValidLimit(configLimits.limit)) {
						configLimits = config.fallbackTimeout.current();

						if(configLimits == null || configLimits.limit <= 0 || !SessionTimeout.isValidLimit(configLimits.limit)) {
							effectiveThreshold = Timeouts.of(30, TimeoutUnit.MINUTES);
						} else {
							effectiveThreshold = configLimits.limit;
						}
					} else {
						effectiveThreshold = configLimits.limit;
					}

					// With a threshold of 1,800,000 ms, the 1,890,000 ms delta above starts a new
					// session; equal gaps do not.
					if(delta > SessionTimeout.thresholdMillis(effectiveThreshold)) {
						publishSession();
					}
				}

				// Recorded after the timeout check so the delta is measured against the previous
				// activity.
				this.lastMessageTime = message.getWhen();
			}
			case 2 -> {
				message.getWhen();
				this.lastMessageTime = message.getWhen();
			}
			case 4 -> {
				// The same Messenger can be added more than once and is then updated once per
				// entry.
				this.clients.add(message.replyTo);
				sendUpdate(message.replyTo);
				Objects.toString(message.replyTo);
				message.getWhen();
				this.clients.size();
			}
			default -> {
				message.toString();
				// Handler's default handleMessage does nothing, so unknown codes are dropped.
				super.handleMessage(message);
			}
		}
	}

	public final void publishSession() {
		SessionRegistry registry = (SessionRegistry) ComponentLocator.getInstance().resolve(SessionRegistry.class);
		registry.sessionCounter++;
        // The counter is incremented first, so the initial id is used only when the counter was -1
        // before this call; otherwise a lowercase 32-character UUID with the dashes removed is
        // used.
        String sessionId = registry.sessionCounter == 0 ? registry.initialSessionId : StringsKt.replace(((UUID) registry.uuidSource.next()).toString(), "-", "", false).toLowerCase(Locale.ROOT);
        int counter = registry.sessionCounter;
        registry.clock.getClass();
		// The timestamp is in microseconds (wall-clock milliseconds times 1000).
		registry.currentSession = new SessionDetails(counter, System.currentTimeMillis() * 1000L, sessionId, registry.initialSessionId);
        SessionDetails currentSession = ((SessionRegistry) ComponentLocator.getInstance().resolve(SessionRegistry.class)).currentSession;
        String currentSessionId = (currentSession != null ? currentSession : null).sessionId;
		currentSession = ((SessionRegistry) ComponentLocator.getInstance().resolve(SessionRegistry.class)).currentSession;
		Objects.toString(currentSession != null ? currentSession : null);
        SessionRepository repository = (SessionRepository) ComponentLocator.getInstance().resolve(SessionRepository.class);
        currentSession = ((SessionRegistry) ComponentLocator.getInstance().resolve(SessionRegistry.class)).currentSession;
        SessionDetails savedSession = currentSession != null ? currentSession : null;
        SessionRepositoryImpl repositoryImpl = (SessionRepositoryImpl) repository;
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(repositoryImpl.dispatcher), null, new SaveSessionTask(repositoryImpl, savedSession, null), 3);
        // Iterates over a copy because sendToClient may remove dead clients from the live list.
        ArrayList<Messenger> clients = new ArrayList<>(this.clients);
        Iterator<Messenger> iterator = clients.iterator();

		while(iterator.hasNext()) {
			Messenger client = iterator.next();
			this.sendUpdate(client);
		}

        SessionIdStore store = (SessionIdStore) ComponentLocator.getInstance().resolve(SessionIdStore.class);
        currentSession = ((SessionRegistry) ComponentLocator.getInstance().resolve(SessionRegistry.class)).currentSession;
        String latestSessionId = (currentSession != null ? currentSession : null).sessionId;
        SessionIdStoreImpl storeImpl = (SessionIdStoreImpl) store;
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(storeImpl.dispatcher), null, new StoreSessionIdTask(storeImpl, latestSessionId, null), 3);
	}

	public final void sendToClient(Messenger client, String sessionId) {
		try {
			Bundle bundle = new Bundle();
			bundle.putString("SessionUpdateExtra", sessionId);
			// Code 3 marks a session update; the id travels in the bundle under
			// "SessionUpdateExtra".
			Message message = Message.obtain(null, 3, 0, 0);
			message.setData(bundle);
			client.send(message);
		} catch(DeadObjectException exception) {
			Objects.toString(client);
			this.clients.remove(client);
		} catch(Exception exception) {
			Objects.toString(client);
		}
	}
}
