/*
 * Bundles thirty one-argument transforms into one class, and each shared constant selects its
 * branch of transform by ordinal. Each branch casts the input to the type it expects: an animation
 * host, survey sheet, map entry, number, app info, string, intent, survey response or Koin bean
 * definition. A wrong type fails with ClassCastException, while a few branches accept anything.
 * Side-effect branches return VoidResult.INSTANCE and predicate branches return a Boolean.
 * Validation branches return their input or its serialized text after rejecting a forbidden
 * separator.
 */
package app.launcher;

import android.content.Intent;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyResponseType;
import dralalio.launcher.util.exception.EntityException;

import java.util.Collection;

import androidx.datastore.preferences.core.PreferencesFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.text.StringsKt;

/**
 * Instances differ only in ordinal and hold no other state, so two objects with the same ordinal
 * behave identically.
 */
public final class UiActionFunction2 extends LambdaBase implements ValueTransform {
   /**
    * Each constant passes 1 to LambdaBase, and its trailing comment repeats its ordinal; the
    * switch in transform, not the name, decides what it does.
    */
   public static final UiActionFunction2 FADE_IN_SLOW = new UiActionFunction2(1, 0); // 0
   public static final UiActionFunction2 FADE_IN_FAST = new UiActionFunction2(1, 1); // 1
   public static final UiActionFunction2 PULSE_REPEAT = new UiActionFunction2(1, 2); // 2
   public static final UiActionFunction2 SHAKE_SMALL = new UiActionFunction2(1, 3); // 3
   public static final UiActionFunction2 BOUNCE_SHARP = new UiActionFunction2(1, 4); // 4
   public static final UiActionFunction2 BOUNCE_SOFT = new UiActionFunction2(1, 5); // 5
   public static final UiActionFunction2 SHAKE_MEDIUM = new UiActionFunction2(1, 6); // 6
   public static final UiActionFunction2 IS_NEARLY_FULL = new UiActionFunction2(1, 7); // 7
   public static final UiActionFunction2 EASE_CURVE = new UiActionFunction2(1, 8); // 8
   public static final UiActionFunction2 CAN_SHOW_PROMPT = new UiActionFunction2(1,
         9); // 9
   public static final UiActionFunction2 SHOW_RESTRICTED_SETTINGS = new UiActionFunction2(1,
         10); // 10
   public static final UiActionFunction2 IS_LEGACY_MARKER = new UiActionFunction2(1,
         11); // 11
   public static final UiActionFunction2 IS_NULL = new UiActionFunction2(1,
         12); // 12
   public static final UiActionFunction2 MIGRATE_CORRUPT = new UiActionFunction2(1,
         13); // 13
   public static final UiActionFunction2 MIGRATE_CORRUPT_ALT = new UiActionFunction2(1,
         14); // 14
   public static final UiActionFunction2 DISMISS_CARD = new UiActionFunction2(1,
         15); // 15
   public static final UiActionFunction2 DISMISS_CARD_ALT = new UiActionFunction2(1,
         16); // 16
   public static final UiActionFunction2 VALIDATE_SEPARATOR = new UiActionFunction2(1,
         17); // 17
   public static final UiActionFunction2 VALIDATE_INTENT_URI = new UiActionFunction2(1,
         18); // 18
   public static final UiActionFunction2 NOOP_LOTTIE = new UiActionFunction2(1,
         19); // 19
   public static final UiActionFunction2 NOOP_VIEW = new UiActionFunction2(1,
         20); // 20
   public static final UiActionFunction2 NOOP_VIEW_ALT = new UiActionFunction2(1,
         21); // 21
   public static final UiActionFunction2 SHOW_NOTIFICATION_INFO = new UiActionFunction2(1,
         22); // 22
   public static final UiActionFunction2 GET_APP_TITLE = new UiActionFunction2(1,
         23); // 23
   public static final UiActionFunction2 VALIDATE_SURVEY_RESPONSE = new UiActionFunction2(1,
         24); // 24
   public static final UiActionFunction2 RETURN_NULL = new UiActionFunction2(1,
         25); // 25
   public static final UiActionFunction2 CLEAR_FILTER_A = new UiActionFunction2(1,
         26); // 26
   public static final UiActionFunction2 CLEAR_FILTER_B = new UiActionFunction2(1,
         27); // 27
   public static final UiActionFunction2 CLEAR_FILTER_C = new UiActionFunction2(1,
         28); // 28
   public static final UiActionFunction2 CLEAR_FILTER_D = new UiActionFunction2(1,
         29); // 29
   /**
    * Read only by the switch in transform; any value not matched by cases 0 to 28 falls to the
    * default branch.
    */
   public final int ordinal;
   public UiActionFunction2(int arity, int ordinal) {
      super(arity);
      this.ordinal = ordinal;
   }

   @Override
   public final Object transform(Object input) {
      Object result;
      // Each case casts the input itself, so a given constant must always receive the type its
      // case expects.
      switch (ordinal) {
         case 0:
            ((AnimationHost) input).addStep(0.1F, 3, 100);
            result = VoidResult.INSTANCE;
            break;
         case 1:
            ((AnimationHost) input).addStep(0.1F, 3, 0);
            result = VoidResult.INSTANCE;
            break;
         case 2:
            ((AnimationHost) input).addStep(0.1F, 5, 100);
            ((AnimationHost) input).addStep(0.1F, 6, 0);
            result = VoidResult.INSTANCE;
            break;
         case 3:
            ((AnimationHost) input).addStep(0.1F, 1, 10);
            result = VoidResult.INSTANCE;
            break;
         case 4:
            ((AnimationHost) input).addStep(0.3F, 7, 180);
            result = VoidResult.INSTANCE;
            break;
         case 5:
            ((AnimationHost) input).addStep(0.2F, 2, 0);
            result = VoidResult.INSTANCE;
            break;
         case 6:
            // Case 6 appends one message whose text StringResolver builds from a title resource,
            // the sheet itself and a message resource; the boolean flags and trailing 6 are passed
            // unchanged.
            ActivityLauncher.addMessage((SurveySheet) input,
                  StringResolver.getString(
                           ((SurveySheet) input).context,
                           R.string.invite_gift_redeeming_success_pro_dialog_title,
                           ((SurveySheet) input),
                           R.string.invite_gift_redeeming_success_pro_dialog_message),
                  false, false, 6);
            result = VoidResult.INSTANCE;
            break;
         case 7:
            // Reads the entry value through Number, so Integer and Double both work: a value of 1
            // gives true and 0.99 gives false, while a null value throws NullPointerException.
            result = ((Number) ((java.util.Map.Entry) input).getValue()).doubleValue() >= 1.0;
            break;
         case 8:
            // Worked values: input 1 gives 0.34 + 0.00128 = 0.34128. Input 0.5 gives 0.0078125 ×
            // 0.34 + 0.00128 = 0.00393625. Input 0 gives 0.00128, so the curve starts slightly
            // above zero.
            result = Math.pow(((Number) input).doubleValue(), 7) * 0.34 + 0.00128;
            break;
         case 9:
            // True only for an app that belongs to the primary user and is not in the private
            // space; if either flag fails, the result is false.
            result = ((AppInfo) input).isPrimaryUser && !((AppInfo) input).isPrivateSpace;
            break;
         case 10:
            // Builds the sheet in this order: title, icon, message, a primary button carrying a
            // ButtonAction, then a secondary button. All text is read from the sheet's own
            // context.
            CharSequence text = ((SurveySheet) input).context.getText(R.string.restricted_settings_title);
            ((SurveySheet) input).setTitle(text);
            ActivityLauncher.setIcon((SurveySheet) input, R.drawable.ic_ip_act_lock, false, 6);
            ActivityLauncher.addMessage((SurveySheet) input,
                  ((SurveySheet) input).context.getText(R.string.restricted_settings_message), false, false, 6);
            ActivityLauncher.addButton((SurveySheet) input,
                  ((SurveySheet) input).context.getText(R.string.read_article), null, false, false, false,
                  new ButtonAction(3, 6, null), 30);
            ActivityLauncher.addSecondaryButton((SurveySheet) input,
                  ((SurveySheet) input).context.getText(R.string.i_read_the_article), null, 6);
            result = VoidResult.INSTANCE;
            break;
         case 11:
            // Unlike the cast-based branches, cases 11 and 12 accept any input, including null; a
            // null input gives false here and true in case 12.
            result = input instanceof SettingsMarker;
            break;
         case 12:
            result = input == null;
            break;
         case 13:
            // Cases 13 and 14 run the same code. On API 33 and above one helper is called. On API
            // 28 to 32 another helper is queried, and JobChecker runs only if it returns null.
            // Below 28, JobChecker runs directly. The helper results are discarded, and an empty
            // preferences object is returned on every path that does not throw.
            if (Build.VERSION.SDK_INT >= 33) {
               ShaderIntentHelper.getProcessName();
            } else if (Build.VERSION.SDK_INT < 28 || TextApiHelper.getProcessName() == null) {
               JobChecker.check();
            }

            result = PreferencesFactory.createEmpty();
            break;
         case 14:
            if (Build.VERSION.SDK_INT >= 33) {
               ShaderIntentHelper.getProcessName();
            } else if (Build.VERSION.SDK_INT < 28 || TextApiHelper.getProcessName() == null) {
               JobChecker.check();
            }

            result = PreferencesFactory.createEmpty();
            break;
         case 15:
            ((Dismissible) input).dismiss();
            result = VoidResult.INSTANCE;
            break;
         case 16:
            ((Dismissible) input).dismiss();
            result = VoidResult.INSTANCE;
            break;
         case 17:
            // Case 17 rejects any string containing a line break by throwing EntityException; a
            // string without one is returned as the same object.
            if (StringsKt.contains((String) input, "\n", false)) {
               throw new EntityException("intent contains separator", null);
            }

            result = input;
            break;
         case 18:
            // Serializes the intent with toUri(0) first, then applies the same line-break check to
            // the URI text; the returned value is that string, not the Intent.
            String uriString = ((Intent) input).toUri(0);
            if (StringsKt.contains(uriString, "\n", false)) {
               throw new EntityException("Intent contains separator", null);
            }

            result = uriString;
            break;
         case 19:
            // Cases 19 to 21 ignore the input entirely and return VoidResult, so even null is
            // accepted.
            result = VoidResult.INSTANCE;
            break;
         case 20:
            result = VoidResult.INSTANCE;
            break;
         case 21:
            result = VoidResult.INSTANCE;
            break;
         case 22:
            // Case 22 adds an informational message built from two string resources, then a single
            // okay button with no action attached.
            ActivityLauncher.addMessage((SurveySheet) input,
                  StringResolver.getString(
                        ((SurveySheet) input).context,
                        R.string.notification_summary,
                        ((SurveySheet) input),
                        R.string.notification_summary_no_eligible_notifications_info
                  ), false, false, 6);
            ActivityLauncher.addButton((SurveySheet) input,
                  ((SurveySheet) input).context.getText(R.string.button_okay), null, false, false, false,
                  null, 62);
            result = VoidResult.INSTANCE;
            break;
         case 23:
            // Returns the app's title field itself, with no formatting.
            result = ((AppInfo) input).title;
            break;
         case 24:
            // Case 24 rejects a serialized form containing a comma: "a,b" throws
            // IllegalArgumentException with that text quoted in the message, while "ab" is
            // returned.
            String response = ((SurveyResponseType) input).getSerialized();
            if (!(!StringsKt.contains(response, ",", false))) {
               String message = "Separator symbol \",\" is not allowed in serialized form \"" +
                     response + "\"";
               throw new IllegalArgumentException(message.toString());
            }

            result = response;
            break;
         case 25:
            // Case 25 returns Java null rather than VoidResult, so callers of this constant
            // receive a null result.
            result = null;
            break;
         case 26:
            ((BeanDefinition) input).setSecondaryTypes(CollectionUtils.removeInstances((Collection) ((BeanDefinition) input).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TextItem.class)));
            result = VoidResult.INSTANCE;
            break;
         case 27:
            ((BeanDefinition) input).setSecondaryTypes(CollectionUtils.removeInstances((Collection) ((BeanDefinition) input).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(IconItem.class)));
            result = VoidResult.INSTANCE;
            break;
         case 28:
            ((BeanDefinition) input).setSecondaryTypes(CollectionUtils.removeInstances((Collection) ((BeanDefinition) input).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(MarkerInterface3.class)));
            result = VoidResult.INSTANCE;
            break;
         default:
            ((BeanDefinition) input).setSecondaryTypes(CollectionUtils.removeInstances((Collection) ((BeanDefinition) input).getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ButtonItem.class)));
            result = VoidResult.INSTANCE;
      }

      return result;
   }
}
