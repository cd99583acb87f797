package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import kotlinx.coroutines.Job;

/**
 * Holder of the home list's media row (NowPlayingItem, view type 6): title (marquee), subtitle,
 * the play button whose image shows pause while playing and play otherwise, and the artwork.
 * artworkJob is the artwork load bound to this holder, cancelled when the holder is rebound.
 * GUESS: the platform's media play/pause images (the launcher has none of its own in the tree);
 * ids title, text2 (subtitle), action_play, action_skip_previous/next, image: the media row layout is
 * not in the tree.
 */
public final class MediaViewHolder extends ContextViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView artworkView;
    /** Shown while playing (the pause image: a tap pauses). */
    public final Drawable playIcon;
    /** Shown while paused or stopped (the play image). */
    public final Drawable pauseIcon;
    public Job artworkJob;

    public MediaViewHolder(ViewHolderSetup setup, View view) {
        super(setup, view, true);
        this.titleView = view.findViewById(R.id.title);
        this.subtitleView = view.findViewById(R.id.text2);
        this.iconView = view.findViewById(R.id.action_play);
        this.artworkView = view.findViewById(R.id.image);
        this.playIcon = ContextCompat.getDrawable(view.getContext(), android.R.drawable.ic_media_pause);
        this.pauseIcon = ContextCompat.getDrawable(view.getContext(), android.R.drawable.ic_media_play);
        // The row's buttons hand their taps to the row's item (NowPlayingItem.onItemClick tells them apart by id).
        ClickDispatcher onButton = new ClickDispatcher(this, 10, setup);
        iconView.setOnClickListener(onButton);
        view.findViewById(R.id.action_skip_previous).setOnClickListener(onButton);
        view.findViewById(R.id.action_skip_next).setOnClickListener(onButton);
    }

    /** Shows artwork; animate fades it in (a loaded image), otherwise it is set at once. */
    public final void setArtwork(Drawable artwork, boolean animate) {
        artworkView.setImageDrawable(artwork);
        if (animate) {
            artworkView.setAlpha(0f);
            artworkView.animate().alpha(1f).setDuration(150L).start();
        }
    }
}
