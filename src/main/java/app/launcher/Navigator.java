package app.launcher;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The app-wide stack of dialog entries (the CacheableEntry binding). currentScreen publishes the
 * top entry; every BaseActivity2 observes it and shows the entries of its own access level.
 */
public final class Navigator implements AppGridPresenter, NotificationAccess, CacheableEntry, TaskDispatcher, DialogController, TitleProcessorProvider, PopupHost, DetailsHost {
    public final ArrayList<BaseTitleProcessor> entries = new ArrayList<>();
    public final MutableLiveData<BaseTitleProcessor> currentScreen = new MutableLiveData<>();
    // The job showing the current entry (DialogActionContinuation2 case 10 replaces it).
    public Job job;
    // Told of app events (MediaUsageMonitor re-arms the usage breaker on them).
    public final AppEventListeners listeners = new AppEventListeners();

    @Override
    public final AppEventListeners getListeners() {
        return listeners;
    }

    // The action an options sheet leaves to run when it closes; cleared before another dialog opens
    // over it (ItemActionHandler), so the new dialog does not pick up a stale action.
    public Object pendingAction;
    // Set when the sheet's item is to be removed (the icon/name editor row, ItemActionHandler).
    public boolean removeRequested;
    // What the item list dialog is built with (ItemActionHandler, favourites types 7/11/10).
    public final ItemListDialog.Dependencies dependencies = new ItemListDialog.Dependencies(
            GlobalContext.INSTANCE.getOrNull() == null ? null : context().getResources());

    /** The dialog the top entry (an options sheet) was opened from: the entry under it. */
    public final BaseTitleProcessor currentDialog() {
        return entries.size() < 2 ? null : entries.get(entries.size() - 2);
    }

    public final BaseTitleProcessor getTopEntry() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    @Override
    public final BaseTitleProcessor getTitleProcessor() {
        return getTopEntry();
    }

    public final void show(BaseTitleProcessor entry) {
        entries.remove(entry);
        entries.add(entry);
        currentScreen.setValue(entry);
    }

    /** Shows an item's details (Prefs.showDetails): their content is the entry shown, the options sheet. */
    @Override
    public final void showDetails(ItemDetails details) {
        show((BaseTitleProcessor) details.content);
    }

    /** The pop-up shown now (PopupHost): the top entry. */
    @Override
    public final Object currentPopup() {
        return getTopEntry();
    }

    /** Shows a pop-up that is an entry of the stack (PopupHost); the screens of level show it. */
    @Override
    public final void show(Object popup, AccessLevel level) {
        if (popup instanceof BaseTitleProcessor) {
            show((BaseTitleProcessor) popup);
        } else if (popup instanceof ShortcutPopup) {
            ((ShortcutPopup) popup).open();
        }
    }

    /** Closes the pop-up shown now (PopupHost). */
    @Override
    public final void dismiss() {
        dismiss(null, false, null);
    }

    /**
     * Removes entry (the top one when null). With accessLevel given, only an entry of that level
     * is removed. Returns whether an entry was removed.
     */
    public final boolean dismiss(BaseTitleProcessor entry, boolean cancelled, AccessLevel accessLevel) {
        BaseTitleProcessor target = entry != null ? entry : getTopEntry();
        if (target == null || (accessLevel != null && target.accessLevel != accessLevel)) {
            return false;
        }
        if (!entries.remove(target)) {
            return false;
        }
        target.onDismissed(cancelled);
        currentScreen.setValue(getTopEntry());
        return true;
    }

    /**
     * A tap leaves the launcher for target (a notification's app): the entries shown over the
     * screen are closed first, so the launcher is clean when the user comes back (GUESS: what the
     * navigator does with the target itself is not in the sources).
     */
    public final void navigate(Navigable target) {
        while (dismiss(null, true, null)) {
            // each pass closes the top entry
        }
    }

    /**
     * An app of the list is being started (AppShortcutItem.launch): as in navigate, the entries
     * shown over the screen are closed first (GUESS: nothing else is known of what it does).
     */
    public final void onLaunch(AppDetailsTarget target) {
        while (dismiss(null, true, null)) {
            // each pass closes the top entry
        }
    }

    /**
     * Opens target, an intent URI or an address (ShortcutActionHandler: a command's link, or its
     * target as it is): as in navigate, the entries shown over the screen are closed first; then the
     * intent starts as every launch does (IntentStarter).
     */
    public static void openTarget(Navigator navigator, String target) {
        navigator.navigate(null);
        try {
            IntentStarter.launch(context(), android.content.Intent.parseUri(target, android.content.Intent.URI_INTENT_SCHEME), null);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalArgumentException(target, e);
        }
    }

    /** Opens a bottom sheet whose DialogBuilder buildSheet fills. */
    @Override
    public void dispatch(Function1 buildSheet) {
        Payload payload = (Payload) rootScope().get(Reflection.getOrCreateKotlinClass(Payload.class), null, null);
        SheetRenderer.show(context(), payload.hapticsManager, buildSheet);
    }

    /** Shows, as the top entry, a message dialog whose SurveySheet buildDialog fills. */
    @Override
    public void showAlert(Function1 buildDialog) {
        alert(buildDialog);
    }

    /** showAlert that returns the shown entry (Dialogs.show: the caller dismisses it later). */
    public final BaseTitleProcessor alert(Function1 buildDialog) {
        Payload payload = (Payload) rootScope().get(Reflection.getOrCreateKotlinClass(Payload.class), null, null);
        ClickListener listener = buildDialog instanceof ClickListener ? (ClickListener) buildDialog : buildDialog::invoke;
        BaseTitleProcessor entry = new TitleSpanBuilder(context(), payload, listener);
        show(entry);
        return entry;
    }

    private static Scope rootScope() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }

    private static Context context() {
        return (Context) rootScope().get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }
}
