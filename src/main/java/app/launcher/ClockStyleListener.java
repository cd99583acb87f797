package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import dralalio.launcher.text.ClockStyle;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The clock style dialog's content binder (DialogActions' default branch), called with (sheet,
 * inflated clock_style_dialog view): one row per clock style, the current time drawn in that
 * style's font and scale, the stored style marked. A tap goes to ClickHandler's clock-style kind,
 * which stores the style (Pro only) and closes the dialog.
 */
public final class ClockStyleListener extends Lambda implements Function2 {
    public final int selectedStyle;
    public final DisabledState state;
    public final DialogBuilder dialog;

    public ClockStyleListener(int selectedStyle, DisabledState state, DialogBuilder dialog) {
        super(2);
        this.selectedStyle = selectedStyle;
        this.state = state;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object sheet, Object view) {
        ViewGroup container = (ViewGroup) view;
        Context context = container.getContext();
        ActionContext scopeOwner = sheet instanceof ActionContext ? (ActionContext) sheet : dialog;
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        String time = DateFormat.getTimeFormat(context).format(new Date());
        float density = context.getResources().getDisplayMetrics().density;
        for (ClockStyle style : ClockStyle.values()) {
            TextView row = new TextView(context);
            row.setText(time);
            Integer font = style.getFontResId();
            if (font != null) {
                row.setTypeface(ResourcesCompat.getFont(context, font));
            }
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f * style.getScalingFactor());
            int pad = (int) (12 * density);
            row.setPadding(pad, pad, pad, pad);
            boolean selected = style.getSerialized() == selectedStyle;
            row.setActivated(selected);
            row.setAlpha(selected ? 1f : 0.6f);
            row.setOnClickListener(new ClickHandler(state, scopeOwner, dialog, style, 3));
            rows.addView(row);
        }
        container.addView(rows);
        return Unit.INSTANCE;
    }
}
