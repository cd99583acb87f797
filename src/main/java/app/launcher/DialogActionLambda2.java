/*
 * Builds or feeds content for several callbacks from one list, chosen by kind. The kinds build a
 * thank-you dialog naming voted apps, fill a usage-stats list dialog, append a timed entry to the
 * list, hand the list to a consumer, or build a dialog listing widgets when a stack is full.
 * transform casts its argument to a different type per kind, so each kind must be paired with the
 * matching input, and every branch returns Unit.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class DialogActionLambda2 extends LambdaBase implements ValueTransform {
    /**
     * Shared by every kind, with an element type that depends on kind; kind 2 adds to it, so the
     * list must be mutable there.
     */
    public final List apps;
    public final int kind;

    public DialogActionLambda2(int kind, List list) {
        super(1);
        this.kind = kind;
        apps = list;
    }

    /**
     * Always selects kind 3; the marker argument only tells this overload apart.
     */
    public DialogActionLambda2(List list, Marker marker) {
        super(1);
        kind = 3;
        apps = list;
    }

    @Override
    public final Object transform(Object _item) {
        Unit unit = Unit.INSTANCE;
        final List apps = this.apps;
        switch (kind) {
            case 0:
                SurveySheet dialog = (SurveySheet) _item;
                Context context = dialog.context;
                StringBuilder message = new StringBuilder();
                // The base text is always shown, and the voted-apps sentence is appended below it
                // only when the list is non-empty.
                message.append(context.getText(R.string.voting_thanks_dialog_description).toString());
                dialog.setTitle(context.getText(R.string.thank_you));
                dialog.actionId = "confirm_vote";
                ActivityLauncher.setIcon(dialog, R.drawable.ic_ip_act_heart, true, 2);
                if (!apps.isEmpty()) {
                    CharSequence text = context.getText(R.string.concatenation_comma_standalone);
                    // Each entry is mapped by VOTE_RECORD_OWNER and joined with the localized
                    // comma text; a limit of -1 lists every entry, so the ellipsis is never used.
                    message.append("\n\n").append(context.getString(
                            R.string.voting_thanks_dialog_voted_apps,
                            CollectionsKt.joinToString(apps, text, "", "", -1, "...",
                                    UiActionFunction.VOTE_RECORD_OWNER)));
                }
                ActivityLauncher.setContent(dialog, message.toString(), false, false, 6);
                ActivityLauncher.setPositiveButton(dialog, context.getText(R.string.button_great), null, false, true, false, null, 54);
                return unit;
            case 1:
                DialogBuilder dialogBuilder = (DialogBuilder) _item;
                dialogBuilder.setTitle("Usage stats");
                // Keeps the dialog open when the user taps outside it.
                dialogBuilder.canceledOnTouch = false;
                // Each element is a Pair of an AppInfo and a TimeUnitUtils whose value is
                // formatted for the row.
                for (Pair item0 : (List<Pair>) apps) {
                    AppInfo item = (AppInfo) item0.getFirst();
                    long duration = ((TimeUnitUtils) item0.getSecond()).value;
                    InstanceIdentifier identifier = item.key;
                    String formattedTime = TimeUnitUtils.format(duration);
                    CoroutineBuilders.addItem(dialogBuilder, identifier, item.title, formattedTime, new ContinueAction2(item, null, 1), new ActionLambda(3, item), false, false, 480);
                }
                return unit;
            case 2:
                TimedEntryInput entry = (TimedEntryInput) _item;
                String packageName = entry.packageName;
                long startTime = entry.startTime;
                int unit2 = TimeUnitUtils.DEFAULT_UNIT;
                // The duration is end minus start in milliseconds, so start 1000 and end 4000 give
                // three seconds; an end before the start gives a negative duration.
                long convert = DurationKt.toDuration(entry.endTime - startTime, DurationUnit.MILLISECONDS);
                apps.add(new TimedEntry(startTime, convert, packageName));
                return unit;
            case 3:
                ((CollectionConsumer) _item).accept(apps);
                return unit;
            default:
                // Reached for kind 4 and any other value, and every list element must be a
                // WidgetInfo.
                DialogBuilder stackDialog = (DialogBuilder) _item;
                Context dialogContext = stackDialog.context;
                stackDialog.setTitle(dialogContext.getText(R.string.widget_stack_full_dialog_title));
                CoroutineBuilders.setMessage(stackDialog, dialogContext.getText(R.string.widget_stack_full_dialog_text), false, false, 14);
                Iterator it = apps.iterator();
                while (it.hasNext()) {
                    final AppInfo widget = (WidgetInfo) it.next();
                    CoroutineBuilders.addAppRow(stackDialog, widget, widget.title, null, new ContinueAction2(widget, null, 7), null, null, false, false, null, null, 1012);
                }
                // Rows are added before show so the dialog opens with the full list.
                CoroutineBuilders.show(stackDialog);
                return unit;
        }
    }
}
