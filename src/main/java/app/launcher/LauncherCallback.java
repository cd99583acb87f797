package app.launcher;

import android.content.Context;
import android.content.res.Resources;

/**
 * A shown dialog or sheet as its content binders and button actions receive it
 * ((LauncherCallback, View) -> Unit): a LinkHandler (its activity as lifecycle, its scope and
 * uiScope, its navigator entry) with the activity as its context.
 */
public abstract class LauncherCallback extends LinkHandler {
    public final Context context;
    public final Resources resources;
    /** The activity the dialog is shown in (its lifecycle), as row binders read it (SwitchLambda3 9). */
    public final BaseActivity activity;
    /** The key of the item the dialog is about, when it is about one (null otherwise). */
    public ItemKey key;

    public LauncherCallback(NavigationHost host, BaseTitleProcessor session, Payload payload) {
        super(host, session, payload);
        this.context = this.lifecycle;
        this.resources = this.context.getResources();
        this.activity = this.lifecycle;
    }

    /** Closes the dialog: its entry leaves the navigator (LinkHandler.refresh). */
    public final void hide() {
        refresh();
    }

    /** The calendar permission this dialog asked for was granted (CalendarPermissionFlow): it closes (GUESS). */
    public void onCalendarEnabled() {
        hide();
    }
}
