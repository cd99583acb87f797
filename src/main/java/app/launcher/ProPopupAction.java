/*
 * Builds the pop-up explanation dialogs, with step choosing which of four behaviours transform
 * performs on its argument. Step 2 fills a survey sheet whose body holds a clickable span.
 * Clicking it runs step 1, which dispatches a step 0 action through the owner's dispatcher. Step 0
 * fills a dialog with the explanation title, the owner's content and a learn-more body, and any
 * other step fills a cancelable pro-feature dialog. Each branch casts obj to the type it expects
 * and returns VoidResult.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import dralalio.launcher.R;

import np.NPFog;

public final class ProPopupAction extends LambdaBase implements ClickListener {
    public final int step;
    public final ItemSizeState owner;

    public ProPopupAction(ItemSizeState owner, int step) {
        super(1);
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.step) {
            case 0:
                DialogBuilder builder = (DialogBuilder) obj;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.pop_up_explanation_title));
                ItemSizeState.apply(this.owner, builder);
                // Adds an expandable body labelled with the learn-more text, bound to a
                // LearnMoreAction.
                DialogBuilderKt.setBodyExpanded$default(builder, context.getText(R.string.button_learn_more), new LearnMoreAction(3, 2, null), 2);
                builder.setNegativeButton(context.getText(R.string.button_cancel), null);
                return VoidResult.INSTANCE;
            case 1:
                View it = (View) obj;
                ItemSizeState itemSizeState = this.owner;
                // The clicked view is not used; only a new step 0 action for the same owner is
                // dispatched.
                itemSizeState.getDispatcher().dispatch(new ProPopupAction(itemSizeState, 0));
                return VoidResult.INSTANCE;
            case 2:
                SurveySheet builder2 = (SurveySheet) obj;
                Context context2 = builder2.context;
                builder2.setTitle(context2.getText(R.string.pop_up_explanation_title));
                builder2.setContent(R.layout.dialog_content_animation, new VisibilityAction(true, true, UiActionFunction2.NOOP_LOTTIE, R.raw.pop_up_animation));
                SpannableStringBuilder content = new SpannableStringBuilder();
                content.append(context2.getString(NPFog.d(2124030695)));
                content.append(' ');
                // The span wraps a step 1 action for the same owner, linking the sheet to the
                // explanation dialog.
                content.append(context2.getText(R.string.pop_up_button_button_show_pro_benefits), new ActionSpan(new ProPopupAction(this.owner, 1)), 0);
                ActivityLauncher.setBody(builder2, content, true, false, 4);
                ActivityLauncher.setFooter(builder2, context2.getText(R.string.pop_up_folder_create), null, false, false, false, null, 62);
                builder2.setOnDismiss(null);
                return VoidResult.INSTANCE;
            default:
                DialogBuilder builder3 = (DialogBuilder) obj;
                // Only this branch sets cancelable; the others leave the builder's default.
                builder3.cancelable = true;
                Context context3 = builder3.context;
                builder3.setTitle(context3.getText(R.string.pro_feature_discovered));
                ItemSizeState.apply(this.owner, builder3);
                builder3.setNegativeButton(context3.getText(R.string.button_cancel), null);
                return VoidResult.INSTANCE;
        }
    }
}
