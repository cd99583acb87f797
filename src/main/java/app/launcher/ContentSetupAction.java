package app.launcher;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import dralalio.launcher.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the hybrid-mode dialog (dialog_content_hybrid_mode, FontOptionAction 1): a
 * (dialog, content view) binder that shows the two modes side by side: the enabled-mode sample in
 * the bundled Work Sans (what hybrid mode uses for the primary texts), the disabled-mode sample in
 * the custom font. Only kind 13 is built.
 */
public final class ContentSetupAction implements Function2<Object, Object, Object> {
    public final int kind;
    public final FontManager fontManager;

    public ContentSetupAction(int kind, FontManager fontManager) {
        this.kind = kind;
        this.fontManager = fontManager;
    }

    @Override
    public Object invoke(Object dialog, Object content) {
        if (!(content instanceof ViewGroup)) {
            return Unit.INSTANCE;
        }
        ViewGroup group = (ViewGroup) content;
        Context context = group.getContext();
        Typeface hybrid = null;
        try {
            hybrid = ResourcesCompat.getFont(context, R.font.work_sans);
        } catch (android.content.res.Resources.NotFoundException e) {
            ErrorReporter.report(e);
        }
        String name = fontManager.preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        Typeface custom = name != null ? FontManager.loadTypeface(new File(fontManager.fontsDir, name)) : null;
        LinearLayout samples = new LinearLayout(context);
        samples.setOrientation(LinearLayout.VERTICAL);
        samples.addView(sample(context, R.string.font_hybrid_mode_enabled_preview, hybrid));
        samples.addView(sample(context, R.string.font_hybrid_mode_disabled_preview, custom));
        group.addView(samples, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return Unit.INSTANCE;
    }

    private static View sample(Context context, int textRes, Typeface typeface) {
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setTextSize(18f);
        if (typeface != null) {
            text.setTypeface(typeface);
        }
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        return text;
    }
}
