package app.launcher;

import dralalio.launcher.usage.survey.SurveyResponseType;

/**
 * One answer of a survey (SurveyData.surveyResponseOptions): the response it records, its label,
 * an optional description line and an optional icon (id, a drawable resource; 0 = none).
 */
public final class SurveyOption {
    public final SurveyResponseType type;
    public final CharSequence label;
    public final CharSequence description;
    public final int id;

    public SurveyOption(SurveyResponseType type, CharSequence label, CharSequence description, int id) {
        this.type = type;
        this.label = label;
        this.description = description;
        this.id = id;
    }

    /**
     * The form with defaults: mask bit 2 leaves out the description (value is then the icon), bit 3
     * the icon as well (the decline option: (type, label, 0, 12)).
     */
    public SurveyOption(SurveyResponseType type, CharSequence label, int value, int mask) {
        this(type, label, null, (mask & 8) != 0 ? 0 : value);
    }
}
