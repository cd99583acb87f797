/*
 * Binds data into launcher card views, and the variant picks which card: 0 fills two agenda rows
 * from the first two sample calendar events, and any other value fills a clock card with time,
 * date, subtitle, icon and a ticker line. Both paths read the shared AgendaTipController. The
 * clock path also reads its holder and fonts. Each path sets its animated views to alpha 0 and
 * then launches a coroutine in the client's uiScope with a fade action for those views. invoke
 * always returns UnitValue.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import np.NPFog;

public final class CardBinder extends LambdaBase implements BinaryFunction {

    /**
     * Selects the branch in invoke: 0 binds the agenda rows, and every other value falls through
     * to the clock card.
     */
    public final int variant;
    public final AgendaTipController state;

    public CardBinder(final AgendaTipController state, final int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(
        final Object arg1,
        final Object arg2
    ) {
        switch (this.variant) {
            case 0: {
                final LauncherCallback client = (LauncherCallback) arg1;
                final View root = (View) arg2;
                // get(0) and get(1) are read below, so this list needs at least two events or
                // binding throws IndexOutOfBoundsException.
                final List states = CalendarEvent.samples(client.lifecycle);

                final View row1 = root.findViewById(NPFog.d(2122457118));
                final View row2 = root.findViewById(NPFog.d(2122457117));

                final Context context1 = row1.getContext();
                final TextView title1 = row1.findViewById(NPFog.d(2122457160));
                final TextView subtitle1 = row1.findViewById(NPFog.d(2122457522));
                final ImageView icon1 = row1.findViewById(NPFog.d(2122457172));
                // Each row gets a window built from the same model and its own event. describe
                // supplies the title and subtitle text, and color tints the icon.
                final Window win1 = Window.Companion.createWindow(this.state.model, (CalendarEvent) states.get(0));

                final DisplayText lab1 = win1.describe(context1);
                title1.setText(lab1.title);
                final CharSequence sub1 = lab1.subtitle;
                // A null or zero-length subtitle sets the view to GONE so it takes no space; for
                // example, an empty string leaves only the title line in the row.
                final boolean hasSub1 = !(sub1 == null) && (sub1.length() != 0);
                subtitle1.setVisibility(hasSub1 ? View.VISIBLE : View.GONE);
                if (hasSub1) {
                    subtitle1.setText(sub1);
                }
                ImageViewCompat.setImageTintList(icon1, ColorStateList.valueOf(win1.color));

                final Context context2 = row2.getContext();
                final TextView title2 = row2.findViewById(NPFog.d(2122457160));
                final TextView subtitle2 = row2.findViewById(NPFog.d(2122457522));
                final ImageView icon2 = row2.findViewById(NPFog.d(2122457172));
                final Window win2 = Window.Companion.createWindow(this.state.model, (CalendarEvent) states.get(1));

                final DisplayText lab2 = win2.describe(context2);
                title2.setText(lab2.title);
                final CharSequence sub2 = lab2.subtitle;
                final boolean hasSub2 = !(sub2 == null) && (sub2.length() != 0);
                subtitle2.setVisibility(hasSub2 ? View.VISIBLE : View.GONE);
                if (hasSub2) {
                    subtitle2.setText(sub2);
                }
                ImageViewCompat.setImageTintList(icon2, ColorStateList.valueOf(win2.color));

                // Both rows are left fully transparent after binding, so they are hidden when the
                // RowFadeIn coroutine launched next starts.
                row1.setAlpha(0f);
                row2.setAlpha(0f);

                CoroutineLauncher.launch(client.uiScope, null, new RowFadeIn(row1, row2, null), 3);
                return UnitValue.INSTANCE;
            }
            default: {
                final LauncherCallback client = (LauncherCallback) arg1;
                final View root = (View) arg2;
                final TextView timeText = root.findViewById(NPFog.d(2122457504));
                final TextView dateText = root.findViewById(NPFog.d(2122457537));
                final ImageView icon = root.findViewById(NPFog.d(2122458089));
                final TextView subtitle = root.findViewById(NPFog.d(2122458087));
                final TextView extra = root.findViewById(NPFog.d(2122457116));

                // The holder must be a FeedWidget, and the model must be the Launcher clock.
                final ViewState state = (ViewState) this.state.holder.getValue();
                final Launcher clock = (Launcher) this.state.model;

                timeText.setText(clock.currentTime);
                // The time uses the regular typeface of the FontManager font set, so fonts must be
                // a FontManager or the cast throws.
                timeText.setTypeface(((FontManager) this.state.fonts).fontSet.regular.typeface);

                Calendar calendar = clock.calendar;
                if (calendar == null) {
                    calendar = null;
                }
                String formatString = clock.datePattern;
                if (formatString == null) {
                    formatString = null;
                }
                // android.text.format.DateFormat renders the clock's calendar using its
                // datePattern.
                dateText.setText(DateFormat.format(formatString, calendar));

                final CharSequence subtitleText = state.subtitleText;
                final boolean hasSubtitle = !(subtitleText == null) && (subtitleText.length() != 0);
                subtitle.setVisibility(hasSubtitle ? View.VISIBLE : View.GONE);
                if (hasSubtitle) {
                    subtitle.setText(subtitleText);
                }

                // The icon drawable is built from the holder state with the root's context on
                // every bind.
                icon.setImageDrawable(state.createIcon(root.getContext()));

                // The ticker follows only the first sample event, with Long.MAX_VALUE as its last
                // argument.
                final ClockTicker ticker = new ClockTicker(
                    client.lifecycle,
                    this.state.model,
                    Collections.singletonList(CalendarEvent.samples(client.lifecycle).get(0)),
                    Long.MAX_VALUE
                );

                // The initial extra text is the ticker format's suffix followed by the ticker's
                // rendering of the current wall-clock time, so the view has a value before the
                // fade starts.
                final StringBuilder sb = new StringBuilder();
                sb.append((CharSequence) ticker.format.suffix);
                sb.append((CharSequence) ticker.formatAt(System.currentTimeMillis()));
                final String initial = sb.toString();

                extra.setVisibility(View.VISIBLE);
                // extra is made visible but transparent, and the FadeInViewAction launched in
                // uiScope is given this view.
                extra.setAlpha(0f);
                extra.setText(initial);

                CoroutineLauncher.launch(client.uiScope, null, new FadeInViewAction(extra), 3);
                return UnitValue.INSTANCE;
            }
        }
    }

}
