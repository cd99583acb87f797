package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the Pro font family dialog (dialog_content_font_niagara_pro, FontOptionAction's
 * last case): a (dialog, content view) binder that previews the bundled family (FontManager font
 * type 3, createBundledFontSet): the family's name in its title face, the time in its clock face
 * and a line in its primary face. Only kind 3 is built.
 */
public final class LaunchAction implements Function2<Object, Object, Object> {
    public final FontManager manager;
    public final int kind;
    public final FontManagerHolder holder;

    public LaunchAction(FontManager manager, int kind, FontManagerHolder holder) {
        this.manager = manager;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object dialog, Object content) {
        if (!(content instanceof ViewGroup)) {
            return Unit.INSTANCE;
        }
        ViewGroup group = (ViewGroup) content;
        Context context = group.getContext();
        FontSet family = manager.createBundledFontSet();
        LinearLayout samples = new LinearLayout(context);
        samples.setOrientation(LinearLayout.VERTICAL);
        samples.addView(sample(context, context.getText(R.string.font_family_niagara_pro), family.title, 22f));
        samples.addView(sample(context, DateFormat.getTimeFormat(context).format(new java.util.Date()), family.clock, 32f));
        samples.addView(sample(context, context.getText(R.string.font_primary_font), family.primary, 16f));
        group.addView(samples, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return Unit.INSTANCE;
    }

    private static TextView sample(Context context, CharSequence value, ScaledTypeface face, float sp) {
        TextView text = new TextView(context);
        text.setText(value);
        if (face != null) {
            text.setTypeface(face.typeface);
            sp *= face.scale;
        }
        text.setTextSize(sp);
        return text;
    }
}
