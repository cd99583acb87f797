package app.launcher

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import androidx.lifecycle.Observer
import dralalio.launcher.theming.ColorPalette
import dralalio.launcher.theming.ThemeManager
import kotlinx.coroutines.Job

/**
 * The home list's media player row for one active [session] (HomeScreenController.updateMediaPlayer
 * builds it; one player per session token). It follows the session's controller through [callback]
 * and the theme's colours (it observes them on [themeSource], the ThemeManager), and redraws its
 * row on the home page ([listHost]'s rows, [eventSink]'s adapter) when either changes; the page
 * unregisters both when it drops the player. View type 6 as the first commit's NowPlayingItem.
 */
class MediaPlayerItem(
    @JvmField val session: MediaSession,
    @JvmField val listHost: HomeItemHost,
    @JvmField val eventSink: IconEditor,
    @JvmField val context: Context,
    @JvmField val mediaSessions: Any,
    @JvmField val imageLoader: Any,
    @JvmField val apps: Any,
    @JvmField val themeSource: Any,
) : HomeListRow(6, 3), Observer<ColorPalette> {
    @JvmField val controller: MediaController = session.controller
    @JvmField val token: android.media.session.MediaSession.Token = controller.sessionToken

    /** The notification that posted the session (the page updates it for the same session). */
    @JvmField var notification = session.notification

    /** A redraw that is scheduled and not run yet, if any. */
    @JvmField var pendingUpdate: Job? = null

    @JvmField var metadata: MediaMetadata? = controller.metadata
    @JvmField var playbackState: PlaybackState? = controller.playbackState

    @JvmField val callback = object : MediaController.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadata?) {
            refresh()
            update(true)
        }

        override fun onPlaybackStateChanged(state: PlaybackState?) {
            refresh()
            update(true)
        }
    }

    init {
        controller.registerCallback(callback)
        (themeSource as ThemeManager).colors.observeForever(this)
    }

    /** Whether an artwork load is running: this row starts none (the image loader is untyped here). */
    fun isLoading(): Boolean = false

    /** Reads the session's metadata and playback state again. */
    fun refresh() {
        metadata = controller.metadata
        playbackState = controller.playbackState
    }

    /** Redraws the row where the home page shows it (nothing while it is not in the list). */
    fun update(animate: Boolean) {
        pendingUpdate = null
        val position = listHost.currentItems().indexOf(this)
        if (position >= 0) {
            eventSink.adapter.notifyChanged(position)
        }
    }

    /**
     * The session's title, subtitle and artwork (its metadata's description) and the play button:
     * pause while it plays, play otherwise; a tap on it sends that transport control.
     */
    override fun bindViewHolder(holder: ContextViewHolder) {
        holder as MediaViewHolder
        val description = metadata?.description
        holder.titleView.text = description?.title
        holder.titleView.isSelected = true
        holder.subtitleView.text = description?.subtitle
        val playing = MediaSessionMonitor.isPlaying(playbackState)
        holder.iconView.setImageDrawable(if (playing) holder.playIcon else holder.pauseIcon)
        holder.iconView.setOnClickListener {
            if (playing) controller.transportControls.pause() else controller.transportControls.play()
        }
        holder.setArtwork(description?.iconBitmap?.let { android.graphics.drawable.BitmapDrawable(context.resources, it) }, false)
    }

    override fun onChanged(value: ColorPalette) {
        update(false)
    }

    override fun contentEquals(other: Any?): Boolean =
        other is MediaPlayerItem && other.token == token && other.metadata == metadata &&
            other.playbackState?.state == playbackState?.state
}
