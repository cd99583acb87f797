package app.launcher;

import java.util.TreeSet;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

/**
 * Static state shared across the app: a sorted set of pending keys, a completion callback starting
 * null, and a flag starting true.
 */
public abstract class BridgeState {
    public static final TreeSet pendingKeys = new TreeSet();
    public static IntegrationOnComplete onComplete = null;
    public static boolean enabled = true;
}
