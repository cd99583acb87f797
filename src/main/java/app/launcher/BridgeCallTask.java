/*
 * Callable that wraps data from bridge in a BridgeResult chosen by kind; bridge must be assigned
 * before call runs.
 */
package app.launcher;

import java.util.concurrent.Callable;

public final class BridgeCallTask implements Callable {
    public Bridge bridge;
    public final int kind;

    public BridgeCallTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        // Kind 0 returns a result named internal.registerCallback whose handler is bridge.api;
        // every other kind wraps bridge.settings.
        switch (this.kind) {
            case 0:
                Bridge bridge = this.bridge;
                BridgeResult result = new BridgeResult("internal.registerCallback");
                result.handler = bridge.api;
                return result;
            default:
                return new BridgeResult(this.bridge.settings);
        }
    }
}
