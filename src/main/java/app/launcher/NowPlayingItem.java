/*
 * A home-screen list row that shows the active media session: its title, subtitle, play/pause icon
 * and artwork, with buttons that drive the session's transport controls. The constructor reads
 * metadata and playback state from the session's MediaController, registers a session callback and
 * an observer on the theme colors, and then decides whether artwork still has to be loaded.
 * updatePlaybackState and refreshItem work together: a change in playing state notifies the
 * adapter at the row's index, which leads to bindViewHolder. bindViewHolder uses metadata artwork,
 * a cached or placeholder drawable, or a coroutine load when updateArtworkState has marked artwork
 * as pending. Taps skip tracks, toggle playback with spring animations or open the session's app,
 * and a long press dispatches a menu event.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.lifecycle.Observer;
import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.ThemeController;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.MapsKt;

/**
 * Observes theme colors through onChanged so that the placeholder artwork is rebuilt with the new
 * palette.
 */
public final class NowPlayingItem extends HomeListRow implements Observer<Object> {
    public static final NowPlayingCompanion Companion = new NowPlayingCompanion();

    public final ControllerBinding sessionData;
    public final HomeScreenController listHost;
    public final IconEditor eventSink;
    public final Context context;
    public final MediaAccess mediaAccess;
    public final AccountService accountService;
    public final CoroutineScope scope;
    public final ActionProviderSource actionProvider;
    public final MediaController controller;
    public final int sessionFlags;
    public final MediaController.TransportControls transportControls;
    /**
     * Notification entry behind the session, used for dismissal, for launching and as a source of
     * large-icon artwork.
     */
    public NotificationEntry playbackSession;
    /**
     * Null when the controller has no metadata, and bindViewHolder then sets null title and
     * subtitle.
     */
    public MediaDescription description;
    public Drawable artwork;
    /**
     * Built lazily by getPlaceholderIcon and reset by onChanged, so the next bind picks up the
     * current palette.
     */
    public PlaceholderDrawable placeholderIcon;
    /**
     * Most recent artwork load, cancelled by updateArtworkState before it recomputes
     * artworkPending.
     */
    public Job artworkJob;
    /**
     * Shown when there is no metadata artwork and no load is pending; updateArtworkState clears it
     * once nothing is left to load.
     */
    public Drawable cachedArtwork;
    /**
     * True when there is no embedded bitmap but a notification large icon or an art URI could
     * supply one.
     */
    public boolean artworkPending;
    public final float flingDistance;
    public final float flingBounce;
    /**
     * Damping below 1 makes the play button's scale oscillate briefly around its rest value of 1.
     */
    public final SpringForce revealSpring;
    /**
     * Spring for the skip slide, settling the row's horizontal translation back to 0.
     */
    public final SpringForce settleSpring;
    public final int viewType;
    public final boolean enabled;
    public final int queueType;
    public final SessionCallback sessionCallback;
    /**
     * Tri-state. bindViewHolder shows playIcon only for TRUE and pauseIcon for FALSE or null.
     */
    public Boolean isPlaying;

    /**
     * hasArtworkUri checks these metadata keys in order, and any non-null string counts as artwork
     * to load.
     */
    public static final String[] ALBUM_ART_URI_KEYS = {
        "android.media.metadata.ALBUM_ART_URI",
        "android.media.metadata.ART_URI",
        "android.media.metadata.DISPLAY_ICON_URI"
    };

    public NowPlayingItem(ControllerBinding sessionData, HomeScreenController listHost, IconEditor eventSink,
                          Context context, MediaAccess mediaAccess, AccountService accountService,
                          CoroutineScope scope, ActionProviderSource actionProvider) {
        super(6, 3);
        ViewType.Companion.getClass();
        this.sessionData = sessionData;
        this.listHost = listHost;
        this.eventSink = eventSink;
        this.context = context;
        this.mediaAccess = mediaAccess;
        this.accountService = accountService;
        this.scope = scope;
        this.actionProvider = actionProvider;

        this.controller = sessionData.controller;
        this.sessionFlags = sessionData.requestId;
        this.transportControls = controller.getTransportControls();
        this.playbackSession = sessionData.notification;

        MediaMetadata metadata = controller.getMetadata();
        this.description = metadata != null ? metadata.getDescription() : null;

        Bitmap iconBitmap = description != null ? description.getIconBitmap() : null;
        // Only the bitmap embedded in the description becomes artwork here; art given only as a
        // URI is handled through artworkPending.
        this.artwork = iconBitmap != null ? new BitmapDrawable(context.getResources(), iconBitmap) : null;

        float velocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        // The skip slide starts at five minimum fling velocities, e.g. 250 px/s for a 50 px/s
        // minimum, its sign depending on the direction.
        this.flingDistance = -velocity * 5.0f;
        // A small negative start velocity for the play button's spring, e.g. -2.5 for a 50 px/s
        // minimum, so the button overshoots slightly as it settles to 1.
        this.flingBounce = -velocity * 0.05f;

        SpringForce spring1 = new SpringForce(1.0f);
        spring1.setDampingRatio(0.6f);
        spring1.setStiffness(400.0f);
        this.revealSpring = spring1;

        SpringForce spring2 = new SpringForce(0.0f);
        spring2.setDampingRatio(0.75f);
        spring2.setStiffness(200.0f);
        this.settleSpring = spring2;

        this.viewType = 6;
        this.enabled = true;
        this.queueType = 3;

        this.sessionCallback = new SessionCallback(this);
        // Starts as TRUE and is then corrected from the current playback state, with no adapter
        // notification during construction.
        this.isPlaying = Boolean.TRUE;

        PlaybackState playbackState = controller.getPlaybackState();
        if (playbackState != null) {
            updatePlaybackState(playbackState, false);
        }

        // Registered after the initial state has been read, and observeForever has no lifecycle
        // owner to end the observation. updateArtworkState runs last because it depends on artwork
        // being set above.
        controller.registerCallback(sessionCallback);
        ((ThemeController) accountService).getColors().observeForever(this);
        updateArtworkState();
    }

    @Override public int getViewType() { return this.viewType; }
    public int getQueueType() { return this.queueType; }
    public boolean isEnabled() { return this.enabled; }
    public int getAnimationType() { return 0; }

    /**
     * A dismissible entry is just dismissed. Otherwise playback stops, the package is added to the
     * monitor's blocked set, the controller is added to its pending set, and a controller is
     * chosen again. Both sets are replaced by new copies rather than changed in place.
     */
    public final boolean connectToSession(int requestCode) {
        NotificationEntry session = this.playbackSession;
        if (session.isDismissible) {
            return session.dismissIfDismissible((Marker2) mediaAccess);
        }
        transportControls.stop();
        ((ResolverBase) mediaAccess).getClass();
        NotificationListener.Companion.getClass();
        NotificationListener listener = ListenerCompanion.getInstance();
        // Without a listener the error is reported and false is returned, although stop() has
        // already been sent.
        if (listener == null) {
            ErrorReporter.report(new IllegalStateException("Listener is null"));
            return false;
        }
        MediaSessionMonitor monitor = listener.sessionTracker;
        if (monitor == null) {
            monitor = null;
        }
        Set blockedPackages = monitor.blockedPackages;
        MediaController controller = this.controller;
        String packageName = controller.getPackageName();
        // Capacity is sized for one extra element, and the LinkedHashSet keeps insertion order and
        // ignores a package that is already blocked.
        LinkedHashSet newBlocked = new LinkedHashSet<>(MapsKt.mapCapacity(blockedPackages.size() + 1));
        newBlocked.addAll(blockedPackages);
        newBlocked.add(packageName);
        monitor.blockedPackages = newBlocked;

        Set pendingControllers = monitor.pendingControllers;
        LinkedHashSet newPending = new LinkedHashSet<>(MapsKt.mapCapacity(pendingControllers.size() + 1));
        newPending.addAll(pendingControllers);
        newPending.add(controller);
        monitor.pendingControllers = newPending;

        controller.registerCallback(new MediaPlaybackCallback(monitor, controller));
        monitor.selectController(monitor.controllers);
        return true;
    }

    @Override
    public void bindViewHolder(ContextViewHolder holder) {
        // Only MediaViewHolder rows are supported, and any other holder throws.
        if (!(holder instanceof MediaViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;

        String title = null;
        if (description != null) {
            CharSequence titleChars = description.getTitle();
            if (titleChars != null) {
                title = titleChars.toString();
            }
        }
        TextView titleView = mediaHolder.titleView;
        String currentTitle = titleView.getText().toString();
        // Text and selection are left alone when the title is unchanged, so repeated rebinds do
        // not reset the view.
        if (!ObjectUtils.areEqual(currentTitle, title)) {
            titleView.setText(title);
            titleView.setSelected(true);
        }

        CharSequence subtitle = description != null ? description.getSubtitle() : null;
        mediaHolder.subtitleView.setText(subtitle);

        Drawable icon = ObjectUtils.areEqual(isPlaying, Boolean.TRUE)
                ? mediaHolder.playIcon : mediaHolder.pauseIcon;
        mediaHolder.iconView.setImageDrawable(icon);

        // Three cases: embedded artwork, a settled fallback (cached or placeholder), or a load
        // that is still pending.
        if (artwork != null) {
            mediaHolder.setArtwork(artwork, false);
        } else if (!artworkPending) {
            Drawable fallback = cachedArtwork;
            if (fallback == null) {
                fallback = getPlaceholderIcon(mediaHolder.context);
            }
            mediaHolder.setArtwork(fallback, false);
        } else {
            // The holder's previous job is cancelled so an earlier load cannot finish into a
            // recycled holder. The new job is kept on both holder and item so updateArtworkState
            // can cancel it.
            ArtworkLoader loader = new ArtworkLoader(this, mediaHolder, null);
            Job newJob = CoroutineLauncher.launch(scope, null, loader, 3);
            Job oldJob = mediaHolder.artworkJob;
            if (oldJob != null) {
                oldJob.cancel(null);
            }
            mediaHolder.artworkJob = newJob;
            artworkJob = newJob;
        }
    }

    public final Drawable getPlaceholderIcon(Context context) {
        PlaceholderDrawable cached = placeholderIcon;
        if (cached != null) {
            return cached;
        }
        // Colored from the palette that is current at first use, and reused until onChanged resets
        // it.
        ColorPalette palette = ((ThemeController) accountService).currentPalette();
        Drawable musicIcon = ContextCompat.getDrawable(context, R.drawable.ic_ip_cat_music);
        PlaceholderDrawable drawable = new PlaceholderDrawable(musicIcon,
                palette.primary, palette.onPrimary);
        placeholderIcon = drawable;
        return drawable;
    }

    @Override
    public void onChanged(Object value) {
        ColorPalette palette = (ColorPalette) value;
        placeholderIcon = null;
        // Passing false makes refreshItem rebind the whole row rather than send a change payload.
        refreshItem(false);
    }

    @Override
    public void onItemClick(ItemColumns columns, ContextViewHolder holder, View view) {
        int id = view.getId();
        View itemView = holder.itemView;
        switch (id) {
            // Both skip buttons pass the whole row view, so the entire row slides, not just the
            // button.
            case R.id.action_skip_previous:
                skipTrack(itemView, false);
                break;
            case R.id.action_skip_next:
                skipTrack(itemView, true);
                break;
            case R.id.action_play:
                // isPlaying is not changed here, and the icon only changes once
                // updatePlaybackState sees the new state.
                if (ObjectUtils.areEqual(isPlaying, Boolean.TRUE)) {
                    transportControls.pause();
                } else {
                    transportControls.play();
                }
                // Both axes share one spring and one start velocity so the button scales evenly.
                // With a 50 px/s minimum fling the start velocity is -2.5, so the scale first dips
                // and then settles back to 1.
                SpringAnimation scaleAnim = new SpringAnimation(view, DynamicAnimation.SCALE_X);
                scaleAnim.setSpring(revealSpring);
                scaleAnim.setStartVelocity(flingBounce);
                scaleAnim.animateToFinalPosition(1.0f);

                SpringAnimation translateAnim = new SpringAnimation(view, DynamicAnimation.SCALE_Y);
                translateAnim.setSpring(scaleAnim.getSpring());
                translateAnim.setStartVelocity(flingBounce);
                translateAnim.animateToFinalPosition(1.0f);
                break;
            default:
                // A row tap first tells the navigator, then tries the notification's own launch,
                // then the session activity, and finally the app's launcher activity.
                AppDetailsTarget target = playbackSession.key;
                ((Navigator) columns.navigator).onLaunch(target);
                if (playbackSession.launch((Marker2) mediaAccess, view)) {
                    return;
                }
                MediaController controller = this.controller;
                PendingIntent sessionActivity = controller.getSessionActivity();
                NotificationSender sender = NotificationSender.instance;
                Context context = this.context;
                if (sessionActivity != null) {
                    if (NotificationSender.tryLaunch(context, view, sessionActivity, null)) {
                        return;
                    }
                }
                // A MAIN/LAUNCHER intent limited to the session's package opens that app's entry
                // activity.
                Intent intent = new Intent("android.intent.action.MAIN")
                        .addCategory("android.intent.category.LAUNCHER")
                        .setPackage(controller.getPackageName());
                sender.launch(context, intent, view);
                break;
        }
    }

    /** The adapter's long-press callback (HolderLongClickListener) is the row's long press. */
    @Override
    public boolean invoke(Object owner, ContextViewHolder holder, View view) {
        return onItemLongClick(null, holder, view);
    }

    /**
     * Always returns true, so the long press is consumed even though the event only carries the
     * actions for eventSink.
     */
    public boolean onItemLongClick(ItemContainer target, ContextViewHolder holder, View view) {
        DisabledState state = actionProvider.getActions(eventSink);
        MenuEvent event = new MenuEvent(false, state);
        state.dispatcher.dispatch(event);
        return true;
    }

    @Override
    public String toString() { return "Mhsi()"; }

    public final void refreshItem(boolean stateChanged) {
        HomeScreenController host = this.listHost;
        // The binary search needs the host's items sorted by the same comparator. A negative index
        // means the row is not listed, and nothing is notified.
        int index = Collections.binarySearch(host.getItems(), this, host.getItemComparator());
        if (index < 0) return;

        SpanConfigSource holder = host.getAdapter();
        if (stateChanged) {
            // Sends payload 2 for a partial rebind of this single position instead of a full
            // change.
            holder.notifyItemRangeChanged(index, 1, 2);
        } else {
            holder.notifyItemChanged(index);
        }
    }

    public final void skipTrack(View view, boolean forward) {
        // In right-to-left layouts the skip buttons swap direction.
        boolean next = forward ^ (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
        // Example: forward in a left-to-right layout gives true, so skipToNext runs. Forward in a
        // right-to-left layout gives true XOR true = false, so skipToPrevious runs.
        if (next) {
            transportControls.skipToNext();
        } else {
            transportControls.skipToPrevious();
        }

        // With a 50 px/s minimum fling, flingDistance is -250, so a skip to next starts at +250
        // px/s and a skip to previous at -250 px/s.
        SpringAnimation translateAnim = new SpringAnimation(view, DynamicAnimation.TRANSLATION_X);
        translateAnim.setSpring(settleSpring);
        // The view is flung toward the side it skips to and springs back to 0.
        translateAnim.setStartVelocity(next ? -flingDistance : flingDistance);
        translateAnim.animateToFinalPosition(0.0f);
    }

    public final void updatePlaybackState(PlaybackState state, boolean stateChanged) {
        int playbackState = state.getState();
        // State 6 is PlaybackState.STATE_BUFFERING, which is ignored so the last known value
        // stays.
        if (playbackState == 6) return;
        // Only STATE_PLAYING (3) counts as playing. Paused, stopped and any other state give
        // false.
        boolean isPlaying = playbackState == 3;
        Boolean prev = this.isPlaying;
        // The row refreshes only on a real change and only when the caller asks, as the
        // constructor's call does not.
        if (prev == null || !prev.equals(isPlaying)) {
            this.isPlaying = isPlaying;
            if (stateChanged) refreshItem(true);
        }
    }

    public final void updateArtworkState() {
        Job job = artworkJob;
        if (job != null) job.cancel(null);

        boolean hasMetadataArtwork = (artwork != null);
        boolean hasNotificationArtwork = false;
        // Notification artwork is checked only when there is no embedded bitmap and the
        // notification-artwork flag is on. A large icon counts, and without one the result falls
        // back to the art URI check.
        if (!hasMetadataArtwork) {
            if (FeatureFlags2.notificationArtworkEnabled) {
                NotificationEntry session = playbackSession;
                session.getClass();
                if (PlatformCompat.getNotificationLargeIcon(session.androidNotification) != null) {
                    hasNotificationArtwork = true;
                } else {
                    hasNotificationArtwork = hasArtworkUri();
                }
            } else {
                hasNotificationArtwork = hasArtworkUri();
            }
        }
        artworkPending = hasNotificationArtwork;
        // When nothing can be loaded, the cached drawable is dropped and bindViewHolder falls back
        // to the placeholder.
        if (!hasNotificationArtwork) {
            cachedArtwork = null;
        }
    }

    public final boolean hasArtworkUri() {
        // With the flag off, URI artwork is never reported, even when the metadata has one.
        if (!FeatureFlags2.artworkUriEnabled) return false;
        MediaMetadata metadata = controller.getMetadata();
        if (metadata == null) return false;
        for (String key : ALBUM_ART_URI_KEYS) {
            if (metadata.getString(key) != null) return true;
        }
        return false;
    }
}
