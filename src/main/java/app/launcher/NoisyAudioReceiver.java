/*
 * Pauses playback when the system broadcasts that audio is becoming noisy, such as when headphones
 * are disconnected. The receiver posts itself to the handler, so the pause runs on that handler's
 * thread. run checks again that the receiver is still registered, so a post that arrives late does
 * nothing.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {
    public final PlayerListener controller;
    public final Handler handler;
    public final NoisyAudioManager session;

    public NoisyAudioReceiver(NoisyAudioManager manager, Handler handler, PlayerListener listener) {
        this.session = manager;
        this.handler = handler;
        this.controller = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public final void run() {
        if (this.session.receiverRegistered) {
            this.controller.player.updatePlayWhenReady(-1, 3, false);
        }
    }
}
