/*
 * Lists the two kinds of survey question, each paired with a fixed snake_case string that
 * getSerialized returns for the ClockStyleSerializer interface. getEntries gives the constants in
 * declaration order and is built once at class load.
 */
package dralalio.launcher.usage.survey;

import app.launcher.ClockStyleSerializer;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SurveyQuestionType implements ClockStyleSerializer {
    PHONE_SATISFACTION("phone_satisfaction"),
    UNWANTED_APP_USE("unwanted_app_use");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String serialized;
    SurveyQuestionType(final String serialized) {
        this.serialized = serialized;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final String getSerialized() {
        return serialized;
    }
}
