/*
 * Builds search settings UI: transform gets a dialog or builder object and, by the branch fixed at
 * construction, fills it with the contact-search permission sheet, the search preference list or
 * the web suggestion engine picker. Each branch reads live state from the SearchViewModel host
 * (preferences, permissionState, provider, sdk), wires toggle and controller objects that hold
 * that host, and returns Unit.INSTANCE. The incoming object must be the type its branch casts to,
 * or the cast throws.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import np.NPFog;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SearchSettingsBuilder extends LambdaBase implements ValueTransform {
    /**
     * Selects the branch in transform: 0 is the contact sheet, 1 the preference list, and any
     * other value the engine picker.
     */
    public final int branch;
    public final SearchViewModel host;

    public SearchSettingsBuilder(SearchViewModel host, int branch) {
        super(1);
        this.branch = branch;
        this.host = host;
    }

    @Override
    public final Object transform(Object obj) {
        SearchViewModel host = this.host;
        switch (this.branch) {
            case 0:
                SurveySheet settingsDialog = (SurveySheet) obj;
                Context context = settingsDialog.context;
                settingsDialog.setTitle(context.getText(R.string.contact_search));
                // The Pro badge before the title: contact search is a Pro setting.
                settingsDialog.hasIcon = true;
                // Description text, a blank line, then the contacts permission details, built as
                // one spannable message.
                SpannableStringBuilder message = new SpannableStringBuilder();
                message.append(context.getText(R.string.contact_search_description));
                message.append('\n');
                message.append('\n');
                message.append(context.getText(R.string.permission_details_contacts));
                ActivityLauncher.setDescription(settingsDialog, message, false, false, 6);
                // Read once, so requestPermission and SettingsDialogController3 both get the same
                // snapshot of the permission state.
                boolean permissionGranted = host.permissionState.get();
                ActivityLauncher.requestPermission(settingsDialog, host.callbacks, host.actions, permissionGranted, false, new SettingsDialogController3(permissionGranted, host, null), new SearchController4(host, null, 3), 8);
                return Unit.INSTANCE;
            case 1:
                DialogBuilder profileDialog = (DialogBuilder) obj;
                profileDialog.enabled = false;
                // -1 is the default when no engine is stored and means suggestions are off.
                int value = host.preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                boolean searchEngineAvailable = true;
                if (-1 == value) {
                    searchEngineAvailable = false;
                }
                Context context2 = profileDialog.context;
                profileDialog.addHeader(context2.getText(R.string.pref_category_search));
                // Summary names the selected engine, or describes the feature when none is selected
                int summaryRes = !searchEngineAvailable ? R.string.web_search_suggestions_description
                        : value != 0 ? value != 1 ? 0 : R.string.pref_duckduckgo : R.string.pref_google;
                // The toggle's checked state is searchEngineAvailable; for example a stored value
                // of 0 shows the Google summary with the toggle on, and -1 shows the description
                // with it off.
                CoroutineLauncher.addItem(profileDialog, new Object(), context2.getText(R.string.web_search_suggestions), context2.getText(summaryRes), profileDialog.dialogIcon(R.drawable.ic_ip_act_travel_explore), new PreferenceToggleAction(host, 0), searchEngineAvailable, false, 416);
                boolean hasContactsPermission = host.permissionState.get();
                // The missing-permission summary appears only when contact search is on but
                // READ_CONTACTS is not granted; otherwise the summary comes from NPFog.d.
                CoroutineLauncher.addItem(profileDialog, new Object(), context2.getText(R.string.contact_search), !hasContactsPermission || ((PermissionRequester) host.permissionChecker).hasPermission("android.permission.READ_CONTACTS") ? context2.getString(NPFog.d(2124030101)) : context2.getText(R.string.missing_permission), profileDialog.dialogIcon(R.drawable.ic_ip_act_user_circled), new PreferenceToggleAction(host, 1), hasContactsPermission, false, 416);
                // The search gesture toggle reflects HOME_SEARCH, which counts as on when the
                // preference was never written.
                CoroutineLauncher.addItem(profileDialog, new Object(), context2.getText(R.string.pref_search_gesture), context2.getText(R.string.pref_search_gesture_summary), profileDialog.dialogIcon(R.drawable.ic_ip_act_arrow_upward), new PreferenceToggleAction(host, 2), host.preferences.getBoolean("dralalio.launcher.key.HOME_SEARCH", true), false, 416);
                Sdk sdk = (Sdk) host.sdk;
                // The Sesame row exists only when that integration is enabled, and its toggle
                // starts from the current isSesameOn value.
                if (sdk.sesame.enabled) {
                    boolean isSesameOn = sdk.isSesameOn();
                    CoroutineLauncher.addItem(profileDialog, new Object(), context2.getText(R.string.pref_sesame_integration), context2.getText(R.string.pref_sesame_integration_summary), profileDialog.dialogIcon(R.drawable.ic_ip_app_ninja_sesame_app_edge), new SesameToggle(host, isSesameOn), isSesameOn, true, 288);
                }
                // The calculator entry is an action row with no toggle, its description wrapped by
                // CoroutineLauncher.describe.
                CoroutineLauncher.addAction(profileDialog, new Object(), context2.getText(R.string.calculator), CoroutineLauncher.describe(profileDialog, context2.getText(R.string.calculator_description)), profileDialog.dialogIcon(R.drawable.ic_ip_cat_calculator), ServiceFactory3.SLOT_19, false, false, 480);
                return Unit.INSTANCE;
            default:
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                Context context3 = dialogBuilder.context;
                dialogBuilder.addHeader(context3.getText(R.string.web_search_suggestions));
                dialogBuilder.tag = "webSearchSuggestions";
                CoroutineLauncher.addSection(dialogBuilder, context3.getText(R.string.web_search_suggestions_description_sentence), false, false, 14);
                // Three engines are built from ids -1, 0 and 1, the same values the engine
                // preference stores, and listed in that order.
                SearchProvider searchProvider = host.provider.createEngine(-1);
                WebSearchSuggestionsController webSearchSuggestionsController = host.provider;
                Iterable<SearchProvider> listOf = CollectionsKt.arrayListOf(new SearchProvider[]{searchProvider, webSearchSuggestionsController.createEngine(0), webSearchSuggestionsController.createEngine(1)});
                int value3 = host.preferences.getInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", -1);
                for (SearchProvider next : listOf) {
                    // A row is marked selected when its engine's labelRes equals the stored
                    // preference, so the choice shown follows that saved value.
                    CoroutineLauncher.addEngine(dialogBuilder, next.labelRes, context3.getText(next.order), null, new EngineIconSource(next.width, next.priority, null), null, null, next.labelRes == value3, false, null, null, 948);
                }
                CoroutineLauncher.addFooter(dialogBuilder, new ActionLambda(27, host));
                return Unit.INSTANCE;
        }
    }
}
