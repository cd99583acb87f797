package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.View
import dralalio.launcher.R

// The entries of the purchase screen's benefits list (PurchaseProScreen, PlansAdapter binds them).
// In each, id tells the entries of one kind apart; the other ints the screen passes (a group, the
// decompiled default-argument mask) are kept or ignored as said.

/** A section header; [group] is the block it heads. */
class ListHeaderItem(val text: String, val id: Int, val group: Int) : Tile(0, 0) {
    override fun getLayoutId() = R.layout.purchase_list_text
    override fun isSameItem(obj: Any?) = obj is ListHeaderItem && obj.id == id
}

/** A benefit as one line of text; [group] is the block it belongs to. */
class BulletPointItem(val text: String, val id: Int, val group: Int) : Tile(0, 0) {
    override fun getLayoutId() = R.layout.purchase_list_text
    override fun isSameItem(obj: Any?) = obj is BulletPointItem && obj.id == id
}

/**
 * A benefit with its icon: a title and a summary from the resources (none when [summaryRes] is 0),
 * or the given [text] under the title.
 */
class PurchaseProItem(
    context: Context, val id: Int, val icon: Drawable, titleRes: Int, summaryRes: Int, text: CharSequence?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : Tile(0, 0) {
    val title: CharSequence = context.getText(titleRes)
    val summary: CharSequence? = text ?: if (summaryRes != 0) context.getText(summaryRes) else null
    override fun getLayoutId() = R.layout.purchase_list_item
    override fun isSameItem(obj: Any?) = obj is PurchaseProItem && obj.id == id
}

/** A quote of the quotes tile (QuotationTileItem): who said it, their job, what they said, their picture. */
data class Quote(val nameRes: Int, val jobRes: Int, val textRes: Int, val imageRes: Int)

/** A review: its author, its rating (stars out of five) and its text. */
data class Review(val author: String, val rating: Int, val text: String)

/** A review with the author's avatar and its stars. */
class StarReviewItem(
    val id: Int, val author: String, val text: String, val avatar: Drawable, val expanded: Boolean,
    val rating: Int, val filledStar: Drawable, val outlineStar: Drawable,
) : Tile(0, 0) {
    override fun getLayoutId() = R.layout.purchase_list_item
    override fun isSameItem(obj: Any?) = obj is StarReviewItem && obj.id == id
}

/** A review with the author's avatar, without stars. */
class ReviewItem(val id: Int, val author: String, val text: String, val avatar: Drawable, val expanded: Boolean) :
    Tile(0, 0) {
    override fun getLayoutId() = R.layout.purchase_list_item
    override fun isSameItem(obj: Any?) = obj is ReviewItem && obj.id == id
}

/** The line under the reviews; a tap runs [action]. */
class FooterLinkItem(val id: Int, val text: CharSequence, val action: (View) -> Unit) : Tile(0, 0) {
    override fun getLayoutId() = R.layout.purchase_list_text
    override fun isSameItem(obj: Any?) = obj is FooterLinkItem && obj.id == id
}

/**
 * A question of the FAQ; a tap shows or hides its answer, which ends in a link to [url] that reads
 * [linkText] ("learn more" when none is given).
 */
class FaqItem(
    val id: Int, val question: String, val answer: String, val url: String, val linkText: String?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : Tile(0, 0) {
    var expanded = false

    fun answerText(context: Context): CharSequence = SpannableStringBuilder(answer).append('\n')
        .append(linkText ?: context.getText(R.string.button_learn_more), CallbackClickSpan(OpenUrlAction(context, url)), 0)

    override fun getLayoutId() = R.layout.purchase_list_item
    override fun isSameItem(obj: Any?) = obj is FaqItem && obj.id == id
}

/** A button at the list's end; a tap runs [action]. */
class ListButtonItem(val id: Int, val text: String, val action: (View) -> Unit) : Tile(0, 0) {
    override fun getLayoutId() = R.layout.purchase_list_button
    override fun isSameItem(obj: Any?) = obj is ListButtonItem && obj.id == id
}

/** A promotion on top of the list: its title and message; a tap hands it the tap. */
class PromotionItem(context: Context, val promotion: PromoContent) : Tile(0, 0) {
    val text: CharSequence = SpannableStringBuilder(promotion.getTitle(context)).append('\n')
        .append(promotion.getMessage(context))
    override fun getLayoutId() = R.layout.purchase_list_text
    override fun isSameItem(obj: Any?) = obj is PromotionItem
}

/**
 * The promotion the list shows on top (AppListController.promotions). Nothing in the sources sets
 * one: the plan sheet shows the offers' promotion (PurchaseRetryHandler).
 */
class PromotionStore {
    @JvmField var current: PromoContent? = null
}

/**
 * What the list's links and buttons work with (PurchaseProScreen.purchaseHelper): the screen, the
 * Pro upsell manager and the host; it draws the reviewers' avatars.
 */
class ShortcutStore {
    var context: Context? = null
    var purchaseManager: AccountInfo? = null
    var actions: HostActivity? = null

    /** The author's first letter on a circle of [colors]. */
    fun avatarFor(name: String, colors: FgBgColors): Drawable =
        LetterIcon(name.take(1).uppercase(), LetterStyle(colors.backgroundColor, colors.foregroundColor, null), null, false, 12)
}

/**
 * A tap on a link or button of the list: 2 is help (the help centre, as the plan sheet's help
 * link), 3 the reviews' footer (GUESS: the app's store page, where the reviews are). What the two
 * buttons at the list's end (0 and 1) do is not in the sources (GUESS: nothing).
 */
class PurchaseAction(val helper: ShortcutStore, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            2 -> BrowserLauncher.open(view.context, ButtonAction.HELP_CENTRE)
            3 -> PurchaseSheetActions.UPDATE.invoke(null, view)
        }
    }
}
