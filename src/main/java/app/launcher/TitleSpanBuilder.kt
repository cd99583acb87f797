/*
 * Builds a styled title for a SurveySheet. A new sheet is created with the payload's haptics
 * manager and configured by the listener's transform. Its title is then assembled in a
 * SpannableStringBuilder after optional icons, and resolveTitle wraps the text and sheet into a
 * TitleBinding.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import dralalio.launcher.R

class TitleSpanBuilder(
    val context: Context,
    val state: Payload,
    val listener: ClickListener,
) : BaseTitleProcessor() {

    override var isVisible: Boolean = true
        private set

    /**
     * The host is cast to BaseActivity2, so any other NavigationHost throws ClassCastException;
     * the activity supplies the Context for drawables.
     */
    override suspend fun resolveTitle(label: NavigationHost): TitleBinding {
        val activity = label as BaseActivity2
        val payload = state
        val result = loadHeader(activity)
        return TitleBinding(label, this, payload, result)
    }

    /**
     * Each call creates a new sheet, so the listener's transform runs again every time.
     */
    suspend fun loadHeader(activity: Context): TitleResult {
        val hapticsManager = state.hapticsManager
        val dialog = SurveySheet(this, context, hapticsManager)
        listener.transform(dialog)
        val title = buildTitle(activity, dialog)
        return TitleResult(title, dialog)
    }

    suspend fun buildTitle(activity: Context, dialog: SurveySheet): CharSequence {
        // Throws IllegalStateException when the listener left the title unset.
        val title = checkNotNull(dialog.title) { "Title cannot be null" }
        val ssb = SpannableStringBuilder()
        // A fixed icon tinted with primaryColor is added when hasIcon is set, and the sheet's own
        // icon may follow it, so both can appear.
        if (dialog.hasIcon) {
            appendIcon(
                context = activity,
                builder = ssb,
                drawable = ContextCompat.getDrawable(activity, R.drawable.ic_ip_act_niagara_pro)!!,
                tintAttr = R.attr.primaryColor,
                isLargeWrap = false
            )
        }
        // The sheet's icon (a drawable resource id or a Drawable) goes before the title; without one
        // only the title is appended after any leading icon.
        val bind = when (val icon = dialog.icon) {
            is Int -> ContextCompat.getDrawable(activity, icon)
            is Drawable -> icon
            else -> null
        }
        bind?.let {
            appendIcon(
                context = activity,
                builder = ssb,
                drawable = it,
                tintAttr = null,
                isLargeWrap = false
            )
        }
        return ssb.append(title)
    }

    override fun toString(): String {
        val dialog = SurveySheet(this, context, state.hapticsManager).also { listener.transform(it) }
        // The title itself is masked, only its presence is shown.
        val tag = if (dialog.title != null) "***" else null
        return "Ssm(t=${tag})"
    }

    companion object {
        @JvmStatic
        fun appendIcon(
            context: Context,
            builder: SpannableStringBuilder,
            drawable: Drawable,
            tintAttr: Int?,
            isLargeWrap: Boolean,
        ) {
            val wrap = DrawableCompat.wrap(drawable)
            if (tintAttr != null) {
                val color = TextFormatter.resolveAttr(context, tintAttr, null, 6)
                DrawableCompat.setTint(wrap, color)
            }
            // Large icons are scaled by 1.8 and others by 1.2, and the last argument passes
            // whether no tint was applied.
            val scaleX = if (isLargeWrap) 1.8f else 1.2f
            val span = CenteredImageSpan(wrap, scaleX, tintAttr == null)
            // The span covers a one-character space, and a plain space then separates the icon
            // from what follows.
            builder.append(" ", span, 0).append(' ')
        }
    }
}
