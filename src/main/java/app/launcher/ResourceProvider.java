/*
 * Content source whose access check follows the haptics setting and whose streams come from an
 * OpenStreamBlock wrapped in a BlockFlow.
 */
package app.launcher;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class ResourceProvider extends ContentSource {
    public final Context context;
    public boolean enabled;
    public final CallbackHandler handler;
    public final Haptics settings;

    public ResourceProvider(Context context, Haptics haptics, CallbackHandler callbackHandler) {
        this.context = context;
        this.settings = haptics;
        this.handler = callbackHandler;
        this.enabled = true;
    }

    @Override // app.launcher.ContentSource
    public final boolean isAllowed(String str) {
        // The requested name is ignored, so every name gets the same answer from the settings'
        // isEnabled.
        return ((Sdk) this.settings).isEnabled();
    }

    @Override // app.launcher.ContentSource
    public final Flow openStream(String str, String mimeType) {
        // The mime type is never used.
        OpenStreamBlock flow = new OpenStreamBlock(this, str, null);
        return new BlockFlow(2, flow);
    }
}
