/*
 * Picks one of two label behaviours by kind, casting owner and source to different types per kind,
 * so callers must pass objects matching the kind. With kind 0, a label counts as empty only when
 * it has no characters and the Haptics in source is enabled, and buildLabels returns a FlowValue
 * tagged 2 wrapping a LabelProducer. With any other kind, no label counts as empty, and
 * buildLabels returns a FlowValue tagged 1 listing three text spans for the section label.
 */
package app.launcher;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class LabelNormalizer extends LabelStrategy {
    public final int kind;
    public final Object owner;
    public final Object source;

    public LabelNormalizer(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.source = obj2;
    }

    @Override
    public final boolean isEmptyLabel(String labelStr) {
        switch (this.kind) {
            case 0:
                return labelStr.length() == 0 && ((Haptics) this.source).isEnabled();
            default:
                return false;
        }
    }

    @Override
    public final Flow buildLabels(String sectionLabel, String input) {
        Object obj = this.source;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                FlowValue flowValue = new FlowValue(2,
                        new LabelProducer(this,
                        (LabelChunk) null));
                return flowValue;
            default:
                BuilderContext builderContext = (BuilderContext) obj2;
                // The spans show the label's mask, its normalized form and its word-break form, in
                // that order.
                String strSplit = builderContext.getMask(sectionLabel);
                SpanFactory spanFactory = (SpanFactory) obj;
                // Each span is built with the same fixed arguments, differing only in its text and
                // caption.
                TextSpan sectionSpan = SpanFactory.create(spanFactory,
                        0, strSplit, 0, 0, "section label", 0, 0, null, null, true,
                        null, 0L, null, 7661);
                String strNormalize = builderContext.normalize(sectionLabel, false);
                // A null normalization becomes an empty span instead of being passed to create.
                if (strNormalize == null) {
                    strNormalize = "";
                }
                TextSpan normalizedSpan = SpanFactory.create(spanFactory,
                        0, strNormalize, 0, 0, "normalized label", 0, 0, null, null,
                        true, null, 0L, null, 7661);
                // word breaks are marked with char 23 and shown as '|'
                FlowValue flowValue2 = new FlowValue(1,
                        ListUtils.listOf(sectionSpan,
                        normalizedSpan,
                        SpanFactory.create(spanFactory, 0, builderContext.wordBreaks(
                        sectionLabel).name.replace((char) 23, '|'), 0, 0,
                        "normalized; word breaks (\"|\")", 0, 0, null, null, true,
                        null, 0L, null, 7661)));
                return flowValue2;
        }
    }
}
