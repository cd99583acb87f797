/*
 * Packs several handlers into one two-argument function: the constructor fixes a variant index and
 * the DisabledState they share, and invoke switches on that index. Most branches read the first
 * argument as an ActionContext, and some read the second as a View. Each branch does one of four
 * things: dispatches or submits work through the owner, launches a coroutine on a scope, opens
 * settings, or fills a clock view with the current time and date. Every branch returns the Unit
 * singleton, so callers get no result value.
 */
package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.settings.SettingsActivity;

import java.util.Calendar;

import np.NPFog;
import kotlin.Unit;

public final class IndexedAction extends LambdaBase implements TwoArgFunction {
    // Selects which action this handler performs when invoked.
    public final int variant;
    /**
     * Shared state every variant acts on, including its dispatcher, editor, coroutine scope,
     * launcher and font settings.
     */
    public final DisabledState owner;

    public IndexedAction(int i, DisabledState actionsProvider) {
        // The 2 matches the two arguments invoke takes.
        super(2);
        this.variant = i;
        this.owner = actionsProvider;
    }

    @Override
    public final Object invoke(Object p0, Object view) {
        Unit unit = UnitValue.INSTANCE;
        DisabledState actionsProvider = this.owner;
        switch (this.variant) {
            case 0:
                ActionContext ctx = (ActionContext) p0;
                actionsProvider.dispatcher.dispatch(new PreferenceScreenInitializer(0, actionsProvider));
                return unit;
            case 1:
                ActionContext ctx2 = (ActionContext) p0;
                // The loading flag is cleared before the edit is submitted, as variant 2 also does
                // before opening settings.
                actionsProvider.setLoading(false);
                actionsProvider.editor.submit(new EditAction(null, actionsProvider.editor.factory.source, actionsProvider.editor.factory.store, actionsProvider.editor.factory.screen));
                return unit;
            case 2:
                ActionContext ctx3 = (ActionContext) p0;
                actionsProvider.setLoading(false);
                // The second argument is cast to View and passed along with the context's Context
                // to open settings.
                SettingsActivity.Companion.launch(ctx3.context, (View) view);
                return unit;
            case 3:
                // When the settings provider's state is enabled, work runs as a coroutine on the
                // owner's scope; otherwise a FilterPreferenceAction is posted to the dispatcher
                // instead.
                if (((SettingsProvider) actionsProvider.settingsProvider).getState().enabled) {
                    ControllerTask controllerTask = new ControllerTask(actionsProvider, null);
                    CoroutineLauncher.launch(actionsProvider.scope, null, controllerTask, 3);
                } else {
                    FilterPreferenceAction providerAction = new FilterPreferenceAction(0, actionsProvider);
                    TextFormatter.post(actionsProvider.dispatcher, providerAction);
                }
                return unit;
            case 4:
                CoroutineLauncher.launch(actionsProvider.scope, null, new ClockStyleSetup(actionsProvider, null), 3);
                return unit;
            case 5:
                ActionContext ctx4 = (ActionContext) p0;
                DisabledState actionsProvider2 = this.owner;
                // The analytics event is logged before the email is composed, so it is recorded
                // even if composing throws.
                Analytics.log(actionsProvider2.context, "contact_support_instead_of_uninstall");
                Context context = ctx4.context;
                Object[] formatArgs = {"1.15.1"};
                // The subject is a string resource formatted with formatArgs; the body is empty
                // and the last argument is null.
                actionsProvider2.preference.sendSupportEmail(context, context.getString(NPFog.d(2124030500), formatArgs), "", null);
                return unit;
            case 6:
                ActionContext ctx5 = (ActionContext) p0;
                View it = (View) view;
                // Builds a reference to the launcher's own component for the owner's profile user
                // and registers it with the service.
                AppComponentRef appComponent = new AppComponentRef(LauncherPackage.component, actionsProvider.profile.user);
                actionsProvider.service.register(appComponent);
                return unit;
            default:
                ActionContext ctx6 = (ActionContext) p0;
                View view2 = (View) view;
                // The default branch binds a clock view: it finds three text views and an image,
                // sets the time from the launcher's time pattern and the date from its date
                // pattern, then hides two other views.
                TextView textView = (TextView) view2.findViewById(NPFog.d(2122457504));
                TextView textView2 = (TextView) view2.findViewById(NPFog.d(2122457537));
                TextView textView3 = (TextView) view2.findViewById(NPFog.d(2122457468));
                ImageView imageView = (ImageView) view2.findViewById(NPFog.d(2122457469));
                Calendar calendar = Calendar.getInstance();
                String str = ((Launcher) actionsProvider.launcher).timePattern;
                if (str == null) {
                    str = null;
                }
                textView.setText(DateFormat.format(str, calendar));
                FontSet fontSet = ((FontManager) actionsProvider.fontManager).fontSet;
                FontSet fontSet2 = fontSet != null ? fontSet : null;
                textView.setTypeface(fontSet2.primary.typeface);
                Calendar calendar2 = ((Launcher) actionsProvider.launcher).calendar;
                String str2 = ((Launcher) actionsProvider.launcher).datePattern;
                if (str2 == null) {
                    str2 = null;
                }
                textView2.setText(DateFormat.format(str2, calendar2 != null ? calendar2 : null));
                // The third text view becomes VISIBLE at zero alpha with "100%" as its text, so it
                // takes layout space without showing until the coroutine changes it.
                textView3.setAlpha(0.0f);
                textView3.setVisibility(0);
                view2.findViewById(NPFog.d(2122458089)).setVisibility(8);
                view2.findViewById(NPFog.d(2122458087)).setVisibility(8);
                // A new holder, a new flag and a counter built with 1 are created on each call and
                // handed to ClockBindingBlock, so every bind gets its own progress state.
                ProgressHolder progressHolder = new ProgressHolder();
                ChangeFlag changeFlag = new ChangeFlag();
                RetryCounter retryCounter = new RetryCounter(1);
                textView3.setText("100%");
                // This coroutine runs on the ActionContext's scope, not the owner's, tying it to
                // the context passed in.
                CoroutineLauncher.launch(ctx6.scope, null, new ClockBindingBlock(textView3, progressHolder, changeFlag, ctx6, imageView, calendar, textView, actionsProvider, retryCounter, textView2, null), 3);
                return unit;
        }
    }
}
