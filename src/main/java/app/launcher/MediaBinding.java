/*
 * Groups a MediaController with an event queue and two mutable object holders. The constructor
 * takes the controller before the queue, the reverse of the field order.
 */
package app.launcher;

import android.media.session.MediaController;
import kotlin.jvm.internal.Ref;

public final class MediaBinding {

    public final EventQueue callbacks;

    public final MediaController controller;

    public final Ref.ObjectRef primaryHolder;

    public final Ref.ObjectRef secondaryHolder;

    public MediaBinding(MediaController mediaController, EventQueue eventSource2, Ref.ObjectRef jobHolder, Ref.ObjectRef jobHolder2) {
        this.callbacks = eventSource2;
        this.controller = mediaController;
        this.primaryHolder = jobHolder;
        this.secondaryHolder = jobHolder2;
    }
}
