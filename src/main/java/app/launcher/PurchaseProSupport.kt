package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// What the purchase screen's benefits list (PurchaseProScreen) draws and animates with.

/** [count] colours spread evenly around the colour wheel; the list's icons and reviews take one each. */
class ColorPalette(val count: Int) {
    /** The [index]th colour as the background, white on it. */
    fun colorsAt(context: Context, index: Int): FgBgColors =
        FgBgColors(Color.WHITE, Color.HSVToColor(floatArrayOf(360f * (index % count) / count, 0.6f, 0.8f)))
}

/** The colour a palette entry is seen in (its background): stars and counts are tinted with it. */
val FgBgColors.primary: Int get() = backgroundColor

/** The drawable of [id], mutable, so that tinting it leaves other uses alone. */
fun Context.resolveDrawable(id: Int): Drawable = AppCompatResources.getDrawable(this, id)!!.mutate()

fun tintDrawable(drawable: Drawable, color: Int) {
    drawable.setTint(color)
}

/** A drawable in the text, [scale] times the text's size, in the text's colour when tinted: the project's CenteredImageSpan. */
typealias IconSpan = CenteredImageSpan

/** A local price: the country it is set for and its ratio to the base price. */
class FairPrice(val countryCode: String, val ratio: Double)

/**
 * The local prices by currency, for the fair-prices tile. The table is not in the sources: it holds
 * none, so the tile shows for no currency.
 */
object Prices {
    val byCurrency: Map<String, FairPrice> = emptyMap()
}

/** The plans' prices of a state that carries plans: the yearly and the lifetime plan (no third is offered). */
fun PurchaseEventArg.prices(): kotlin.Triple<PlanOffer?, PlanOffer?, PlanOffer?>? =
    offers?.let { kotlin.Triple(it.yearlyOffer, it.lifetimeOffer, null) }

/** The product a plan sells, with its price and currency. */
val PlanOffer.details: PlanProduct? get() = product

/** Fades [view] in. */
fun fadeIn(view: View) {
    view.animate().alpha(1f).setDuration(250L).setInterpolator(Interpolators.ENTER)
}

/** Suspends until the view animation ends. */
suspend fun ViewPropertyAnimator.awaitAnimation() {
    suspendCancellableCoroutine { cont ->
        withEndAction { if (cont.isActive) cont.resume(Unit) }
    }
}

/** Resumes [continuation] when the list's layout animation ends. */
class AnimationListener(
    @Suppress("UNUSED_PARAMETER") kind: Int, val recyclerView: RecyclerView, val continuation: Continuation<Unit>,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        recyclerView.layoutAnimationListener = null
        continuation.resume(Unit)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
