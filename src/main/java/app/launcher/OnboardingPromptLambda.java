/*
 * Runs one of five UI actions on the value passed to transform, chosen by kind. Kind 0 fills an
 * info sheet asking for app-categorization consent, kind 1 fills a dialog reporting applied icons,
 * kind 2 fills a morning-mode prompt for an app, kind 3 draws a faded icon clipped by a mask
 * bitmap, and any other kind draws a bitmap tinted with a colour. The fields first, second and
 * count mean different things for each kind, so each constructor has to store its arguments in the
 * slots that the matching case casts them from.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;
import dralalio.launcher.R;

import np.NPFog;
import kotlin.Unit;

public final class OnboardingPromptLambda extends LambdaBase implements ValueTransform {
    public final int kind;
    public final int count;
    public final Object first;
    public final Object second;
    /**
     * Arguments map as obj to first, i to count, obj2 to second and i2 to kind, so the kind comes
     * last.
     */
    public OnboardingPromptLambda(Object obj, int i, Object obj2, int i2) {
        super(1);
        this.kind = i2;
        this.first = obj;
        this.count = i;
        this.second = obj2;
    }

    /**
     * Every branch works through side effects on the passed builder or drawer and returns Unit.
     */
    @Override
    public final Object transform(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                InfoSheetBuilder infoSheetBuilder = (InfoSheetBuilder) value;
                Context context = infoSheetBuilder.context;
                Object[] titleArgs = {context.getString(NPFog.d(2124030339))};
                infoSheetBuilder.setTitle(context.getString(NPFog.d(2124030272), titleArgs));
                // Only ordinals 0 and 1 of count get the two suggestion rows; the privacy row that
                // follows is added whatever the count is.
                int ordinal = IntEnums.ordinalOf(this.count);
                if (ordinal == 0 || ordinal == 1) {
                    CoroutineLauncher.addFeatureRow(infoSheetBuilder, new Object(), context.getText(R.string.app_categorization_feature_icon_suggestions_title), context.getText(R.string.app_categorization_feature_icon_suggestions_description_2), infoSheetBuilder.loadIcon(R.drawable.ic_ip_act_suggestion), null, false, false, 432);
                    CoroutineLauncher.addFeatureRow(infoSheetBuilder, new Object(), context.getText(R.string.app_categorization_improving_suggestions), context.getText(R.string.app_categorization_improving_suggestions_description), infoSheetBuilder.loadIcon(R.drawable.ic_ip_act_clean_up), null, false, false, 432);
                }
                // Unlike the two rows above, this row passes RowDetails.PRIVACY and a different
                // trailing flag value.
                CoroutineLauncher.addFeatureRow(infoSheetBuilder, new Object(), context.getString(NPFog.d(2124030341)), context.getString(NPFog.d(2124030340)), infoSheetBuilder.loadIcon(R.drawable.ic_ip_act_shield), RowDetails.PRIVACY, false, false, 480);
                infoSheetBuilder.addSecondaryButton(context.getText(R.string.button_learn_more), new LearnMoreAction(3, 1, null));
                infoSheetBuilder.addSpacer();
                CoroutineLauncher.addNote(infoSheetBuilder, context.getString(R.string.disable_at_any_time, SettingsPath.format(context, R.string.pref_title, R.string.pref_advanced, R.string.analytics, R.string.app_categorization_title)), true, false, 12);
                CharSequence continueText = context.getText(R.string.button_continue);
                // For kind 0, second must be the ChangeFlag and first the ConsentController; the
                // kind-0 constructor stores them that way.
                ChangeFlag changeFlag = (ChangeFlag) this.second;
                ConsentController controller = (ConsentController) this.first;
                CoroutineLauncher.addPrimaryButton(infoSheetBuilder, continueText, new ConsentContinueAction(controller, changeFlag, null, 2), 2);
                // The cancel action is added as a secondary button after the primary continue
                // button.
                ConsentCancelAction cancelAction = new ConsentCancelAction(controller, null, 2);
                infoSheetBuilder.addSecondaryButton(infoSheetBuilder.context.getText(R.string.button_cancel), cancelAction);
                return unit;
            case 1:
                SurveySheet dialogBuilder22 = (SurveySheet) value;
                SearchScreen searchScreen2 = (SearchScreen) this.first;
                // Throws NullPointerException here if first is null, before the dialog is touched.
                searchScreen2.getClass();
                dialogBuilder22.configure(true, true, new ScreenCloseAction(searchScreen2, null));
                Context context2 = dialogBuilder22.context;
                // count picks both the plural form and the number shown; for example, count 3
                // selects the plural form for 3 and formats 3 into it.
                dialogBuilder22.setTitle(context2.getResources().getQuantityString(R.plurals.icon_assistant_icons_applied_title, this.count, Integer.valueOf(this.count)));
                ActivityLauncher.addMessage(dialogBuilder22, context2.getText(R.string.icon_assistant_icons_applied_message), false, false, 6);
                dialogBuilder22.tag = "ICON_PACK";
                ActivityLauncher.addPositiveButton(dialogBuilder22, context2.getText(R.string.button_great), null, false, false, false, null, 62);
                ActivityLauncher.addButton(dialogBuilder22, context2.getText(R.string.review_changes), new ContinueAction2(searchScreen2, (IconEditor) this.second, null, 3), 2);
                // Set only after all buttons are added.
                dialogBuilder22.state.enabled = true;
                return unit;
            case 2:
                SurveySheet dialogBuilder23 = (SurveySheet) value;
                AppInfo appInfo = (AppInfo) this.second;
                dialogBuilder23.configure(true, true, new AppPromptCloseAction(appInfo, null));
                String str = (String) this.first;
                int i = this.count;
                dialogBuilder23.setTitle(dialogBuilder23.context.getString(R.string.morning_mode_app_prompt_title, str));
                StringBuilder sb = new StringBuilder();
                Context context3 = dialogBuilder23.context;
                // The phone-use sentence appears only for a positive count, which is read as
                // minutes; for example, i = 15 gives the minutes plural for 15. The following
                // sentence is always appended after a space.
                if (i > 0) {
                    sb.append(context3.getString(R.string.morning_mode_phone_use, context3.getResources().getQuantityString(R.plurals.duration_minutes_shortest, i, Integer.valueOf(i))));
                }
                sb.append(' ').append(context3.getString(NPFog.d(2124030559)));
                ActivityLauncher.addMessage(dialogBuilder23, sb, false, false, 6);
                // The positive button's label includes the string held in first, the same one used
                // in the title.
                ActivityLauncher.addPositiveButton(dialogBuilder23, context3.getString(R.string.morning_mode_app_prompt_button_positive, str), null, false, false, false, null, 62);
                ActivityLauncher.addButton(dialogBuilder23, context3.getText(R.string.morning_mode_app_prompt_button_negative), null, 6);
                return unit;
            case 3:
                BitmapDrawer bitmapDrawer = (BitmapDrawer) value;
                Drawable drawable = (Drawable) this.first;
                int i2 = this.count;
                // The drawable is wrapped with a 0.62 factor, and its bounds and the bitmap it is
                // rasterised to are both count by count pixels, so count 48 gives a 48×48 icon.
                DrawableAlpha drawableAlpha = new DrawableAlpha(drawable, 0.62F);
                drawableAlpha.setBounds(0, 0, i2, i2);
                bitmapDrawer.drawIcon(DrawableKt.toBitmap(drawableAlpha, i2, i2, null), null, false);
                MaskHolder maskHolder = (MaskHolder) this.second;
                Rect maskBounds = BitmapDrawer.measureBounds((Bitmap) maskHolder.bitmap, 4, 2, 0, 0);
                // DST_IN keeps the icon's pixels only where the mask bitmap has alpha, which clips
                // the icon to the mask's shape.
                BitmapDrawer.drawBitmap(bitmapDrawer, (Bitmap) maskHolder.bitmap, maskBounds, PorterDuff.Mode.DST_IN, false, 8);
                return unit;
            default:
                BitmapDrawer bitmapDrawer2 = (BitmapDrawer) value;
                Bitmap bitmap = (Bitmap) this.first;
                Rect rect = (Rect) this.second;
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                // count is used here as a colour; SRC_IN with it repaints the bitmap's visible
                // pixels in that colour. The filter is cleared after drawing so that later draws
                // with the shared paint are not tinted.
                CanvasHolder canvasHolder = bitmapDrawer2.paintHolder;
                ((Paint) canvasHolder.paint).setColorFilter(new PorterDuffColorFilter(this.count, mode));
                bitmapDrawer2.drawIcon(bitmap, rect, true);
                ((Paint) canvasHolder.paint).setColorFilter(null);
                return unit;
        }
    }

    // For case 0
    public OnboardingPromptLambda(int count, ConsentController launch, ChangeFlag callback) {
        // Stores the ConsentController in first and the ChangeFlag in second, which is what case 0
        // casts them back from.
        super(1);
        this.kind = 0;
        this.count = count;
        this.first = launch;
        this.second = callback;
    }

    // For case 2
    public OnboardingPromptLambda(String packageName, AppInfo app, int position) {
        // position goes into count, which case 2 uses as the minutes figure for the phone-use
        // sentence.
        super(1);
        this.kind = 2;
        this.first = packageName;
        this.second = app;
        this.count = position;
    }
}
