package app.launcher;

import android.content.Context;

/**
 * Where a notice card is shown: the context its texts come from and the DialogFactory that builds
 * it. The providers (ItemSource.createCard) read the factory under several names.
 */
public final class DialogHost {
    public final Context context;
    public final DialogFactory parent;
    public final DialogFactory presenter;
    public final DialogFactory factory;
    /** The notice this host was made for (null when a caller builds one for any card). */
    public final ActionStore.Pending pending;

    public DialogHost(Context context, DialogFactory factory) {
        this(context, null, factory);
    }

    public DialogHost(Context context, ActionStore.Pending pending, DialogFactory factory) {
        this.context = context;
        this.pending = pending;
        this.parent = factory;
        this.presenter = factory;
        this.factory = factory;
    }
}
