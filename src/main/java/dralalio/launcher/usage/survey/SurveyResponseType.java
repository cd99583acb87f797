/*
 * Lists the survey answer choices, each with a fixed serialized string that getSerialized returns.
 * getEntries exposes them in declaration order and is built once when the enum loads.
 */
package dralalio.launcher.usage.survey;

import app.launcher.ClockStyleSerializer;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SurveyResponseType implements ClockStyleSerializer {
    VERY_DISSATISFIED("very_dissatisfied"),
    DISSATISFIED("dissatisfied"),
    SLIGHTLY_DISSATISFIED("slightly_dissatisfied"),
    SLIGHTLY_SATISFIED("slightly_satisfied"),
    SATISFIED("satisfied"),
    VERY_SATISFIED("very_satisfied"),
    DECLINE_TO_ANSWER("decline_to_answer"),
    /**
     * The percentage buckets store their range as fractions of one, so PERCENTAGE_20_TO_40
     * serializes as 0.2-0.4, and neighbouring buckets share an end point in the string.
     */
    PERCENTAGE_0_TO_20("0.0-0.2"),
    PERCENTAGE_20_TO_40("0.2-0.4"),
    PERCENTAGE_40_TO_60("0.4-0.6"),
    PERCENTAGE_60_TO_80("0.6-0.8"),
    PERCENTAGE_80_TO_100("0.8-1.0");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String serialized;
    SurveyResponseType(final String serialized) {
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
