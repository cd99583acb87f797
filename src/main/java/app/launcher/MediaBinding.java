package app.launcher;

import android.media.session.MediaController;

/**
 * Groups a media controller with its callback queue and two job holders, so all four are handed
 * around together.
 */
public final class MediaBinding {

    public final EventQueue callbacks;

    public final MediaController controller;

    public final JobHolder primaryHolder;

    public final JobHolder secondaryHolder;

    public MediaBinding(MediaController mediaController, EventSource2 eventSource2, JobHolder jobHolder, JobHolder jobHolder2) {
        // The event source is stored as its EventQueue type.
        this.callbacks = eventSource2;
        this.controller = mediaController;
        this.primaryHolder = jobHolder;
        this.secondaryHolder = jobHolder2;
    }
}
