/*
 * Builds the video part of dialog content. Each method adds to the given content, which is cast to
 * ViewGroup, a TextureView that is 16:9 of the screen width, and plays a media item on it muted
 * and looping. bindPlayer drives a player the caller owns, and on detach it only stops that player
 * and unhooks the view. bind creates its own ExoPlayer, puts an optional caption under the video,
 * and releases the player on detach.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function2;

/**
 * The intro dialogs' video content (ClickAction's video form, SwitchLambda 4): a 16:9 video view
 * playing the item (a DASH manifest: media3-exoplayer-dash serves it) muted in a loop, the caption
 * under it. The player is released when the content leaves the window; a tap on the video runs
 * action with (holder, view).
 */
final class VideoBinding {
    private VideoBinding() {
    }

    /** A preview on a player the caller owns (SheetRows.addPreview): stopped, not released, on detach. */
    static void bindPlayer(View content, MediaItem media, ExoPlayer player) {
        ViewGroup root = (ViewGroup) content;
        TextureView video = new TextureView(root.getContext());
        // The height is the display width times 9/16 in integer math, so a 1080 px wide screen
        // gives 607 px. It uses the display's width, not the content's.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 9 / 16));
        player.setVideoTextureView(video);
        player.setVolume(0f);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(media);
        player.prepare();
        player.play();
        // The player is stopped and unhooked from the texture but not released, since the caller
        // still owns it. The listener then removes itself, so a later reattach does not run it
        // again.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                player.stop();
                player.clearVideoTextureView(video);
                view.removeOnAttachStateChangeListener(this);
            }
        });
    }

    static void bind(View content, MediaItem media, CharSequence caption, Function2 action, Object holder) {
        ViewGroup root = (ViewGroup) content;
        LinearLayout column = new LinearLayout(root.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        TextureView video = new TextureView(root.getContext());
        int width = root.getResources().getDisplayMetrics().widthPixels;
        column.addView(video, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 9 / 16));
        if (caption != null) {
            TextView captionView = new TextView(root.getContext());
            captionView.setText(caption);
            column.addView(captionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This player belongs to this content alone. The detach listener is the only place it is
        // released, so it stays alive until the content leaves the window.
        ExoPlayer player = new ExoPlayer.Builder(root.getContext()).build();
        player.setVideoTextureView(video);
        player.setVolume(0f);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setMediaItem(media);
        player.prepare();
        player.play();
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                player.release();
                view.removeOnAttachStateChangeListener(this);
            }
        });
        // With a null action the video ignores taps. Otherwise each tap passes the holder given
        // here and the tapped view.
        if (action != null) {
            video.setOnClickListener(view -> action.invoke(holder, view));
        }
    }
}
