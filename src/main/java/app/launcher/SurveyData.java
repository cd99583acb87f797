/*
 * Holds one survey question as an immutable value: its type, a reference, primary and secondary
 * texts with anonymized variants, two flags and a list of response options. The constructor takes
 * only some fields from its arguments: the secondary texts are always null, isMultipleChoice is
 * always false and showDeclineOption is always true. equals, hashCode and toString each cover all
 * nine fields, so instances with equal fields compare equal and hash alike.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyQuestionType;

import java.util.List;

public final class SurveyData {
    public final SurveyQuestionType questionType;
    public final String questionReference;
    public final CharSequence primaryQuestionText;
    public final CharSequence primaryQuestionTextAnonymized;
    public final CharSequence secondaryQuestionText;
    public final CharSequence secondaryQuestionTextAnonymized;
    public final boolean isMultipleChoice;
    public final boolean showDeclineOption;
    public final List surveyResponseOptions;

    /**
     * Only bits 2 and 8 of i are read. For example, i = 10 sets questionReference to "" and copies
     * primaryQuestionText into the anonymized field, ignoring both passed values; i = 0 uses every
     * argument as given.
     */
    public SurveyData(SurveyQuestionType questionType, String questionReference, CharSequence primaryQuestionText, String primaryQuestionTextAnonymized, List surveyResponseOptions, int i) {
        // bits in i mark parameters that take their default value
        this.questionType = questionType;
        this.questionReference = (i & 2) != 0 ? "" : questionReference;
        this.primaryQuestionText = primaryQuestionText;
        // With bit 8 set, the anonymized text is the same object as the primary text.
        this.primaryQuestionTextAnonymized = (i & 8) != 0 ? primaryQuestionText : primaryQuestionTextAnonymized;
        this.secondaryQuestionText = null;
        this.secondaryQuestionTextAnonymized = null;
        this.isMultipleChoice = false;
        this.showDeclineOption = true;
        this.surveyResponseOptions = surveyResponseOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyData)) {
            return false;
        }
        SurveyData surveyData = (SurveyData) obj;
        // questionType is compared by identity with !=, and the remaining objects are compared
        // with ObjectUtils.equal. Any single mismatch returns false.
        if (this.questionType != surveyData.questionType || !ObjectUtils.equal(this.questionReference, surveyData.questionReference) || !ObjectUtils.equal(this.primaryQuestionText, surveyData.primaryQuestionText) || !ObjectUtils.equal(this.primaryQuestionTextAnonymized, surveyData.primaryQuestionTextAnonymized) || !ObjectUtils.equal(this.secondaryQuestionText, surveyData.secondaryQuestionText) || !ObjectUtils.equal(this.secondaryQuestionTextAnonymized, surveyData.secondaryQuestionTextAnonymized) || this.isMultipleChoice != surveyData.isMultipleChoice || this.showDeclineOption != surveyData.showDeclineOption || !ObjectUtils.equal(this.surveyResponseOptions, surveyData.surveyResponseOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(this.questionReference, this.questionType.hashCode() * 31, 31);
        // primaryQuestionText, its anonymized form and surveyResponseOptions are dereferenced
        // without null checks, so hashCode needs them non-null.
        result = (this.primaryQuestionText.hashCode() + result) * 31;
        int hashCode = (this.primaryQuestionTextAnonymized.hashCode() + result) * 31;
        CharSequence charSequence2 = this.secondaryQuestionText;
        // Null secondary texts contribute 0. Each step multiplies the running sum by 31 before the
        // next field is added.
        int hashCode2 = (hashCode + (charSequence2 == null ? 0 : charSequence2.hashCode())) * 31;
        CharSequence charSequence3 = this.secondaryQuestionTextAnonymized;
        // The booleans hash to 1231 or 1237, the same values Boolean.hashCode uses, and the
        // options list's hash is added last without a further multiply.
        return this.surveyResponseOptions.hashCode() + ((((((hashCode2 + (charSequence3 != null ? charSequence3.hashCode() : 0)) * 31) + (this.isMultipleChoice ? 1231 : 1237)) * 31) + (this.showDeclineOption ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        SurveyQuestionType surveyQuestionType = this.questionType;
        String str = this.questionReference;
        CharSequence charSequence = this.primaryQuestionText;
        CharSequence charSequence2 = this.primaryQuestionTextAnonymized;
        CharSequence charSequence3 = this.secondaryQuestionText;
        CharSequence charSequence4 = this.secondaryQuestionTextAnonymized;
        boolean z = this.isMultipleChoice;
        boolean z2 = this.showDeclineOption;
        List list = this.surveyResponseOptions;
        StringBuilder sb = new StringBuilder("SurveyData(questionType=");
        sb.append(surveyQuestionType);
        sb.append(", questionReference=");
        sb.append(str);
        sb.append(", primaryQuestionText=");
        // The cast selects append(Object), which writes "null" for the null secondary texts that
        // the constructor always sets.
        sb.append((Object) charSequence);
        sb.append(", primaryQuestionTextAnonymized=");
        sb.append((Object) charSequence2);
        sb.append(", secondaryQuestionText=");
        sb.append((Object) charSequence3);
        sb.append(", secondaryQuestionTextAnonymized=");
        sb.append((Object) charSequence4);
        sb.append(", isMultipleChoice=");
        sb.append(z);
        sb.append(", showDeclineOption=");
        sb.append(z2);
        sb.append(", surveyResponseOptions=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }
}
