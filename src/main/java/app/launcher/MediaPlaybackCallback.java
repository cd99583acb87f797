/*
 * Watches one media session for its owning monitor. When playback starts, the callback removes
 * itself and unblocks that session's package. The monitor then picks again from the currently
 * active sessions. If the session is destroyed, the callback only removes itself.
 */
package app.launcher;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import java.util.List;

public final class MediaPlaybackCallback extends MediaController.Callback {
   public final MediaSessionMonitor owner;
   public final MediaController controller;

   public MediaPlaybackCallback(MediaSessionMonitor owner, MediaController controller) {
      this.owner = owner;
      this.controller = controller;
   }

   @Override
   public final void onPlaybackStateChanged(PlaybackState state) {
      super.onPlaybackStateChanged(state);
      MediaSessionMonitor owner = this.owner;
      if (MediaSessionMonitor.isPlaying(state)) {
         MediaController controller = this.controller;
         // Unregistering first means this callback gets no further playback events after the first
         // playing state.
         controller.unregisterCallback(this);
         owner.unblockPackage(controller.getPackageName());
         MediaSessionManager manager = owner.sessionManager;
         // Re-selection is skipped when the monitor has no session manager or no active-session
         // list.
         if (manager != null) {
            List<MediaController> activeSessions = manager.getActiveSessions(owner.componentName);
            if (activeSessions != null) {
               owner.selectController(activeSessions);
            }
         }
      }

   }

   @Override
   public final void onSessionDestroyed() {
      super.onSessionDestroyed();
      this.controller.unregisterCallback(this);
   }
}
