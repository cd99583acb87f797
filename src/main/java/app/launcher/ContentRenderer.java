package app.launcher;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.context.GlobalContext;

/**
 * What NotificationEntry.buildData renders a notification's content with: the shortcut repository
 * and display profile (resolved from Koin on first use), and the text steps of the plain styles.
 */
public final class ContentRenderer {
    public static final ContentRendererCompanion Companion = new ContentRendererCompanion();

    public final Lazy shortcutRepository = LazyKt.lazy(() -> GlobalContext.INSTANCE.get().getScopeRegistry()
            .getRootScope().get(ClassRefs.getOrCreateKotlinClass(ShortcutRepository.class), null, null));
    public final Lazy displayProfile = LazyKt.lazy(() -> GlobalContext.INSTANCE.get().getScopeRegistry()
            .getRootScope().get(ClassRefs.getOrCreateKotlinClass(DisplayProfile.class), null, null));

    /** Appends the notification's text ("android.text"), if any. */
    public static void appendText(Bundle extras, SpannableStringBuilder builder) {
        CharSequence text = extras.getCharSequence("android.text");
        if (text != null && text.length() != 0) {
            builder.append(text);
        }
    }

    /** Appends the style's summary text ("android.summaryText") on a line of its own, if any. */
    public static void appendSummaryText(Bundle extras, SpannableStringBuilder builder) {
        CharSequence summary = extras.getCharSequence("android.summaryText");
        if (summary != null && summary.length() != 0) {
            if (builder.length() != 0) {
                ObjectUtils.appendLineBreak(builder);
            }
            builder.append(summary);
        }
    }
}
