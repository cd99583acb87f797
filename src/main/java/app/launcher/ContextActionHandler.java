/*
 * A single four-argument callback whose behaviour is picked by actionId. The listener and payload
 * are cast to a different concrete type in each branch. Case 0 copies a string to the clipboard
 * and shows a confirmation toast. Case 1 moves keywords into the search query. Case 2 launches an
 * intent. Case 3 reports a connection error and starts a retry coroutine. Any other id opens a
 * URL. The four invoke arguments are cast, but only the view is used, in the default branch. Every
 * branch returns Unit.INSTANCE. A constructor call whose listener or payload does not match its
 * actionId fails with ClassCastException in invoke.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerConnectionException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContextActionHandler extends LambdaBase implements QuadFunction {

    /**
     * Values 0 to 3 choose a specific branch; any other value, including negatives, takes the
     * default URL branch.
     */
    public final int actionId;

    /**
     * Cast per branch to AppSearchItem, KeywordSearchProvider, SesameSearchSource or
     * WebSearchSuggestions, so its runtime type must match actionId.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    /**
     * A String for 0 and the default branch, a SearchState for 1, an Intent for 2, a
     * ServerConnectionException for 3.
     */
    public final Object payload;

    public ContextActionHandler(SharedPreferences.OnSharedPreferenceChangeListener receiverData, Object payload, int actionId) {
        // Passes 4, the number of arguments invoke takes.
        super(4);
        this.actionId = actionId;
        this.listener = receiverData;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object host, Object target, Object callback, Object extras) {
        switch (actionId) {
            case 0:
                Host observer = (Host) host;
                View view = (View) target;
                LaunchCallback context = (LaunchCallback) callback;
                Bundle stateRestorer = (Bundle) extras;
                AppSearchItem searchResultItem = (AppSearchItem) listener;
                Context context2 = searchResultItem.context;
                ClipboardManager service = (ClipboardManager) context2.getSystemService(Context.CLIPBOARD_SERVICE);
                String it = (String) this.payload;
                // The same string serves as both the clip label and the clip text.
                service.setPrimaryClip(
                    ClipData.newPlainText(it, it)
                );
                Toast.makeText(context2, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                Host observer2 = (Host) host;
                View view2 = (View) target;
                LaunchCallback context3 = (LaunchCallback) callback;
                Bundle stateRestorer2 = (Bundle) extras;
                // Joins keywords with single spaces, e.g. ["maps", "near"] becomes "maps near".
                String workProfile = android.text.TextUtils.join(" ", ((KeywordSearchProvider) listener).keywords);
                SearchState it2 = (SearchState) this.payload;
                // Acts only when the query differs. Tapping again with the same keywords neither
                // refocuses the field nor shows the keyboard again.
                if (!Intrinsics.areEqual(it2.presenter.query, workProfile)) {
                    AppSource searchPresenter = it2.presenter;
                    searchPresenter.focusRequested = true;
                    searchPresenter.query = workProfile;
                    // After the query is replaced, focus is requested and a SHOW_KEYBOARD event
                    // goes out through usageStats, cast to ActionProvider.
                    searchPresenter.requestFocus();
                    ((ActionProvider) searchPresenter.usageStats).dispatcher.dispatch(UiEvent.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
                }
                return Unit.INSTANCE;
            case 2:
                Host iconCache = (Host) host;
                View view3 = (View) target;
                LaunchCallback context4 = (LaunchCallback) callback;
                Bundle stateRestorer3 = (Bundle) extras;
                // Passes null where the default branch passes the tapped view.
                ActivityLauncher.launch(((SesameSearchSource) listener).context, (Intent) this.payload, null);
                return Unit.INSTANCE;
            case 3:
                Host observer3 = (Host) host;
                View view4 = (View) target;
                LaunchCallback context5 = (LaunchCallback) callback;
                Bundle stateRestorer4 = (Bundle) extras;
                WebSearchSuggestions it3 = (WebSearchSuggestions) listener;
                // The exception is reported to the data store first, and only then is a retry
                // block launched on the suggestions' own scope.
                it3.getDataStore().report((ServerConnectionException) this.payload, null);
                SuggestionsRetryBlock retryBlock = new SuggestionsRetryBlock(it3, null);
                CoroutineLauncher.launch(it3.getScope(), null, retryBlock, 3);
                return Unit.INSTANCE;
            default:
                Host observer4 = (Host) host;
                View view5 = (View) target;
                LaunchCallback context6 = (LaunchCallback) callback;
                Bundle stateRestorer5 = (Bundle) extras;
                // Parses the payload string as a URI and wraps it in an ACTION_VIEW intent; the
                // clicked view is passed along with it.
                ActivityLauncher.launch(((WebSearchSuggestions) listener).getContext(), new Intent("android.intent.action.VIEW", Uri.parse((String) this.payload)), view5);
                return Unit.INSTANCE;
        }
    }
}
