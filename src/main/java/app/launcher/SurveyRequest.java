/*
 * Builds one of two survey screens through a single transform, picked by which constructor was
 * used. Variant 0 fills a passed-in SurveySheet with a break prompt and returns UnitValue. Variant
 * 1 turns a Context into SurveyData for the unwanted-app-use question. Both variants use the
 * formatter and durationMillis. target and extra hold a controller and optional media in variant
 * 0, and a session and five answer options in variant 1.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;
import kotlin.time.Duration;

/**
 * Variant 0 fills the usage-break dialog, variant 1 builds the unwanted-app-use survey.
 */
public final class SurveyRequest extends LambdaBase implements ValueTransform {
  /**
   * Set to 0 or 1 by the constructor; transform treats any value other than 0 as variant 1.
   */
  public final int variant;
  public final Object target;
  public final String text;
  public final Object extra;
  public final ArrayHolder formatter;
  public final long durationMillis;

  public SurveyRequest(UsageBreakerController controller, String text, MediaPlayback media, ArrayHolder formatter, long durationMillis) {
    super(1);
    this.variant = 0;
    this.target = controller;
    this.text = text;
    this.extra = media;
    this.formatter = formatter;
    this.durationMillis = durationMillis;
  }

  public SurveyRequest(ArrayHolder formatter, long durationMillis, AppSession result, String text, ArrayList answerOptions) {
    super(1);
    this.variant = 1;
    this.formatter = formatter;
    this.durationMillis = durationMillis;
    this.target = result;
    this.text = text;
    this.extra = answerOptions;
  }

  @Override
  public final Object transform(Object p) {
    Object extra = this.extra;
    Object target = this.target;
    ArrayHolder formatter = this.formatter;
    long durationMillis = this.durationMillis;
    switch (variant) {
      case 0: {
        SurveySheet dialog = (SurveySheet) p;
        // The dialog is made non-cancelable before its content is set.
        dialog.cancelable = false;
        UsageBreakerController controller = (UsageBreakerController) target;
        Marker11 config = controller.getConfig();
        long currentTimeMillis = System.currentTimeMillis();
        // The title embeds the current wall-clock time, formatted through the controller's config
        // cast to Launcher.
        dialog.setTitle("It's " + ((Launcher) config).formatTime(currentTimeMillis) + " - Time for a Break");
        SurveySheetActions.setMessage(dialog, "You have used leisure apps for " + this.text + " today.", false, false, 6);
        // The primary label depends on the debug usage-breaker flag: "Go to Home" when it is
        // enabled, otherwise "Turn screen off".
        SurveySheetActions.addButton(dialog,
            controller.getUsageMonitor().isDebugUsageBreakerEnabled() ? "Go to Home" : "Turn screen off",
            null, false, false, false, null, 62);
        MediaPlayback media = (MediaPlayback) extra;
        // When media is present, the secondary button offers continuing until it ends, labelled
        // with the media's own duration; otherwise it offers continuing for durationMillis.
        if (media != null) {
          ArrayHolder.Label duration = ArrayHolder.toDuration(formatter, media.durationMillis, 1, 4);
          SurveySheetActions.addSecondaryButton(dialog, "Continue until media ends (" + duration.text + ")", null, 6);
        } else {
          SurveySheetActions.addSecondaryButton(dialog,
              "Continue for " + ArrayHolder.toDuration(formatter, durationMillis, 0, 6).text, null, 6);
        }
        return UnitValue.INSTANCE;
      }
      default: {
        Context context = (Context) p;
        ArrayHolder.Label duration = ArrayHolder.toDuration(formatter, durationMillis, 0, 6);
        String str = ((AppSession) target).appInfo.title;
        String text2 = duration.text;
        Object[] args = {str, text2};
        int stringId = NPFog.d(2124031154);
        // The same string resource is formatted twice: once with the app title and duration, and
        // once with the title masked as "***".
        String str2 = context.getString(stringId, args);
        String str3 = context.getString(stringId, "***", text2);
        SurveyQuestionType surveyQuestionType = SurveyQuestionType.UNWANTED_APP_USE;
        // The list must hold at least five AnswerOption items; get(0) through get(4) pair in order
        // with the five percentage bands, so a shorter list throws IndexOutOfBoundsException.
        List answerOptions = (List) extra;
        // Each option combines a response band, its label text, the formatter's label for the
        // matching answer option, and an icon that runs from satisfied for the lowest band to
        // dissatisfied for the highest.
        SurveyOption surveyOption = new SurveyOption(SurveyResponseType.PERCENTAGE_0_TO_20, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_almost_none), formatter.optionLabel((AnswerOption) answerOptions.get(0)), R.drawable.ic_ip_act_sentiment_satisfied);
        SurveyOption surveyOption2 = new SurveyOption(SurveyResponseType.PERCENTAGE_20_TO_40, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_a_bit), formatter.optionLabel((AnswerOption) answerOptions.get(1)), R.drawable.ic_ip_act_sentiment_slightly_satisfied);
        SurveyOption surveyOption3 = new SurveyOption(SurveyResponseType.PERCENTAGE_40_TO_60, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_moderate), formatter.optionLabel((AnswerOption) answerOptions.get(2)), R.drawable.ic_ip_act_sentiment_neutral);
        SurveyOption surveyOption4 = new SurveyOption(SurveyResponseType.PERCENTAGE_60_TO_80, context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_a_lot), formatter.optionLabel((AnswerOption) answerOptions.get(3)), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied);
        SurveyResponseType surveyResponseType = SurveyResponseType.PERCENTAGE_80_TO_100;
        CharSequence text3 = context.getText(R.string.wi_survey_unwanted_app_use_recent_session_option_almost_all);
        String answerOption = formatter.optionLabel((AnswerOption) answerOptions.get(4));
        List answerOptions3 = ListUtils.listOf(new SurveyOption[]{surveyOption, surveyOption2, surveyOption3, surveyOption4,
            new SurveyOption(surveyResponseType, text3, answerOption, R.drawable.ic_ip_act_sentiment_dissatisfied)});
        // Returns the question with the constructor's text, the full and masked prompts, and the
        // five options in band order.
        return new SurveyData(surveyQuestionType, this.text, str2, str3, answerOptions3, 240);
      }
    }
  }
}
