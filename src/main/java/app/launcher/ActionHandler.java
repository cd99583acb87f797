/*
 * Runs one of seven behaviours, chosen by the kind code fixed at construction, whenever transform
 * is called with one argument. The argument and the captured value are cast to the types that kind
 * expects. Kind 0 fills the usage-breaker dialog and kind 1 sets up the analytics consent dialog.
 * Kind 2 opens the system date settings, and kinds 3 and 4 compare and build search query pairs.
 * Kind 5 and the default branch are equality predicates. Kinds 0–2 act through side effects and
 * return Unit.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler extends LambdaBase implements ValueTransform {
   /**
    * Selects the branch in transform; any value outside 0–5 falls to the weak-reference
    * comparison.
    */
   public final int kind;
   /**
    * Its runtime type must match what the kind casts to, otherwise transform throws
    * ClassCastException.
    */
   public final Object captured;

   public ActionHandler(int kind, Object captured) {
      super(1);
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object transform(Object arg) {
      Unit result = Unit.INSTANCE;
      boolean differs = false;
      Object val = this.captured;
      switch(this.kind) {
      case 0: {
         DialogBuilder dialog = (DialogBuilder)arg;
         UsageBreakerController controller = (UsageBreakerController)val;
         // When the feature is disabled the app list is replaced by an empty list, so the count is
         // 0 and no titles are appended.
         boolean enabled = ((SettingsProvider)controller.getOwner()).getSettings().enabled;
         Collection selectedApps;
         if (enabled) {
            selectedApps = controller.getState();
         } else {
            selectedApps = EmptyList.INSTANCE;
         }

         int count = selectedApps.size();
         Context context = dialog.context;
         String summary = context.getResources().getQuantityString(R.plurals.select_apps, count, Integer.valueOf(count));
         // Titles are appended only if apps exist; three apps give the plural summary, then the
         // colon concatenation, then their titles joined with a limit argument of 4.
         if (!selectedApps.isEmpty()) {
            String appList = TypedFactory.joinLimited((Iterable)selectedApps, 4, null, UiActionFunction2.GET_APP_TITLE);
            summary = TextFormatter.format(dialog.context, R.string.concatenation_colon, 0, 0, summary, appList, 6);
         }

         Context dialogContext = dialog.context;
         // The final description chains the summary and the explanatory text with the dot
         // concatenation string.
         String description = TextFormatter.format(dialogContext, R.string.concatenation_dot, 0, 0, summary, dialogContext.getText(R.string.select_leisure_apps_description), 6);
         dialog.active = true;
         dialog.setTitle(context.getText(R.string.usage_breaker));
         CoroutineLauncher.launchVideo(dialog, androidx.media3.common.MediaItem.fromUri("https://videos.app.example/usage_breaker_preview.mpd"), controller.getAlertSender());
         dialog.addLearnMore(context.getText(R.string.usage_breaker_description), "https://help.app.example/article/181-usage-breaker");
         CoroutineLauncher.launchDialog(dialog, new Object(), context.getText(R.string.select_leisure_apps), description, dialog.getDrawable(R.drawable.ic_ip_act_check_circle), new SearchLambda(enabled, controller), false, false, 480);
         // Whether a breaker currently exists is read before binding and passed to bind together
         // with the owner and usage stats.
         boolean hasBreaker = controller.getBreaker() != null;
         BreakerContinuation continuation = new BreakerContinuation(controller, null, 2);
         dialog.bind(controller.getOwner(), controller.getUsageStats(), hasBreaker, null, continuation);
         return result;
      }
      case 1: {
         ConsentDialog consentDialog = (ConsentDialog)arg;
         consentDialog.setMessage(consentDialog.context.getText(R.string.analytics_request_data));
         consentDialog.settings.reportClient = false;
         AnalyticsRequester requester = (AnalyticsRequester)val;
         consentDialog.addAction(new ContinueAction(requester, null, 5));
         return result;
      }
      case 2: {
         View view = (View)arg;
         Intent intent = new Intent("android.settings.DATE_SETTINGS");
         ActivityLauncher.launch(((ContactDeveloperDialog)val).activity, intent, view);
         return result;
      }
      case 3: {
         String query = (String)arg;
         Pair entry = (Pair)val;
         if (entry != null) {
            Locale locale = Locale.ROOT;
            // Both strings are lowercased with Locale.ROOT, so the result does not change with the
            // device language.
            if (!query.toLowerCase(locale).equals(((String)entry.getFirst()).toLowerCase(locale))) {
               differs = true;
            }
         } else {
            // With no captured pair, every query counts as differing.
            differs = true;
         }

         return differs;
      }
      case 4: {
         String query = (String)arg;
         SearchProvider provider = (SearchProvider)val;
         // The query is trimmed and URL-encoded before String.format places it in the provider
         // template; for example " cat food " is sent as "cat%20food". The returned pair still
         // holds the untrimmed query.
         Object[] formatArgs = Arrays.copyOf(new Object[]{Uri.encode(StringsKt.trim(query).toString())}, 1);
         String url = String.format(provider.urlTemplate, formatArgs);
         return new Pair(query, url);
      }
      case 5:
         // areEqual is null-safe, so a provider with no package name matches only a filter whose
         // packageName is null.
         return Intrinsics.areEqual(((AppWidgetProviderInfo)arg).provider.getPackageName(), ((WidgetProviderFilter)val).packageName);
      default:
         // A cleared reference returns null, which matches only when the captured resolver is also
         // null.
         return Intrinsics.areEqual(((WeakReference)arg).get(), (ActionResolver)val);
      }
   }
}
