/*
 * Builds a pro-upgrade purchase screen as a scrolling list inside a rubber-band layout, and runs
 * its fade-in and fade-out. At construction it registers with the activity controller's registry
 * and builds list items from remote flags: a promotion, quotes, one of three bullet-point looks,
 * reviews, an FAQ and action buttons. It submits them to the adapter and then applies the
 * controller's current purchase state. If that state carries prices and the screen is not locked,
 * a fair-prices item is inserted. fadeOutAndRemove undoes the registration, and setBottomInset
 * builds on the bottom padding recorded after the first layout.
 */
package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.ui.MotionLayoutRubberBandChild
import dralalio.launcher.ui.RubberBandLayout
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import np.NPFog
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

/**
 * Screen bound to a PurchaseProActivity. isLocked suppresses both the promotion item in init and
 * the fair-prices item in onPurchaseStateChanged.
 */
class PurchaseProScreen(
    root: PurchaseProActivity,
    val isLocked: Boolean,
    controller: AppListController,
    val analytics: Analytics,
) : SessionHelper(root, R.layout.purchase_activity_locked), PurchaseView {

    /**
     * Outer layout that fadeInAndAnimateList fades in and fadeOutAndRemove fades out. It is also
     * handed to the motion child at the end of init.
     */
    val rubberBand: RubberBandLayout = view.findViewById<RubberBandLayout>(NPFog.d(2122457910))!!

    val recyclerView: RecyclerView = view.findViewById<RecyclerView>(NPFog.d(2122457873))!!

    /**
     * Installed on the list at the end of init, together with the adapter.
     */
    val itemAnimator = HomeItemAnimator(recyclerView.context)

    /**
     * Shared helper for review avatars, the purchase actions on the footer and buttons, and
     * context lookups. Its context is set to the activity here, so the later casts of it to
     * Context hold.
     */
    val purchaseHelper = ShortcutStore().apply {
        context = root
        purchaseManager = controller.accountInfo
        actions = controller.hostActivity
    }

    /**
     * Adapter tied to this screen's scope, which fadeOutAndRemove cancels last.
     */
    val adapter = PlansAdapter(root, scope)

    /**
     * Bottom padding before any inset is added. It is recorded in the first doOnLayout pass and
     * stays 0 until then, so an inset applied earlier is added to 0.
     */
    var initialPaddingBottom = 0

    init {
        // Paired with the unregister call at the start of fadeOutAndRemove.
        root.controller.registry.register(this)

        val prefs = controller.screenConfig
        val remote = prefs.prefs

        // Promotions are only offered when the screen is not locked.
        val promotion = if (!isLocked) (controller.promotions as PromotionStore).current else null
        val promotionItem = if (promotion != null) PromotionItem(root, promotion) else null

        // Quotes are shown unless the flag is explicitly false, because a missing value falls back
        // to true. Each Quote bundles a name, job, text and image resource.
        val quotesItem = if (remote.getBoolean("purchase_screen_show_quotations") ?: true) {
            QuotationTileItem(
                root,
                listOf(
                    Quote(
                        R.string.quote_author_name_joe_fedewa,
                        R.string.quote_author_job_joe_fedewa, R.string.quote_text_joe_fedewa,
                        R.drawable.quote_author_joe_fedewa
                    ),
                    Quote(
                        R.string.quote_author_name_joe_maring,
                        R.string.quote_author_job_joe_maring, R.string.quote_text_joe_maring,
                        R.drawable.quote_author_joe_maring
                    ),
                    Quote(
                        R.string.quote_author_name_jr_raphael,
                        R.string.quote_author_job_jr_raphael, R.string.quote_text_jr_raphael,
                        R.drawable.quote_author_jr_raphael
                    ),
                    Quote(
                        R.string.quote_author_name_lewis_hilsenteger,
                        R.string.quote_author_job_lewis_hilsenteger, R.string.quote_text_lewis_hilsenteger,
                        R.drawable.quote_author_lewis_hilsenteger
                    ),
                    Quote(
                        R.string.quote_author_name_marton_barcza,
                        R.string.quote_author_job_marton_barcza, R.string.quote_text_marton_barcza,
                        R.drawable.quote_author_marton_barcza
                    ),
                    Quote(
                        R.string.quote_author_name_ryne_hager,
                        R.string.quote_author_job_ryne_hager, R.string.quote_text_ryne_hager,
                        R.drawable.quote_author_ryne_hager
                    ),
                    Quote(
                        R.string.quote_author_name_michael_fisher,
                        R.string.quote_author_job_michael_fisher, R.string.quote_text_michael_fisher,
                        R.drawable.quote_author_michael_fisher
                    ),
                )
            )
        } else {
            null
        }

        // Items are appended in display order: promotion, quotes, bullet points, reviews, FAQ,
        // buttons.
        val items = ArrayList<Any>()
        if (promotionItem != null) {
            items.add(promotionItem)
        }
        if (quotesItem != null) {
            items.add(quotesItem)
        }

        // The bullet-point look defaults to 2 when the flag is absent. Look 0 gives plain text
        // bullets, look 1 gives icon items with an upcoming header, and look 2 gives titled items
        // with summaries.
        val bulletPoints = when (remote.getInt("purchase_screen_bullet_point_look") ?: 2) {
            // The middle numbers 0 to 4 are ascending ids, with the header taking id 3 between the
            // bullets.
            0 -> listOf(
                BulletPointItem(root.getString(NPFog.d(2124031387)), 0, 1),
                BulletPointItem(root.getString(NPFog.d(2124030711)), 1, 1),
                BulletPointItem(root.getString(NPFog.d(2124031380)), 2, 1),
                ListHeaderItem(root.getString(R.string.purchase_pro_upcoming_title), 3, 3),
                BulletPointItem(root.getString(NPFog.d(2124031398)), 4, 3),
            )
            1 -> {
                // Palette indexes 0 through 4 are requested, one per icon item. In this look the
                // lotus item has id 4 but palette index 3, because the header uses id 3 without a
                // color.
                val palette = ColorPalette(5)
                listOfNotNull(
                    PurchaseProItem(
                        root, 0,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_calendar),
                            palette.colorsAt(root, 0), 0f, null, 12
                        ),
                        R.string.purchase_pro_benefit_calendar_and_weather, 0, null, 224
                    ),
                    PurchaseProItem(
                        root, 1,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_widget),
                            palette.colorsAt(root, 1), 0f, null, 12
                        ),
                        R.string.pop_up_pro_benefit_widgets_title, 0, null, 224
                    ),
                    PurchaseProItem(
                        root, 2,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_heart),
                            palette.colorsAt(root, 2), 0f, null, 12
                        ),
                        R.string.purchase_pro_benefit_support_development, 0, null, 224
                    ),
                    ListHeaderItem(root.getString(R.string.purchase_pro_upcoming_title), 3, 3),
                    PurchaseProItem(
                        root, 4,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_lotus),
                            palette.colorsAt(root, 3), 0f, null, 12
                        ),
                        R.string.purchase_pro_upcoming_less_distractions, 0, null, 224
                    ),
                    if (remote.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        PurchaseProItem(
                            root, 5,
                            ShortcutIconBadge(
                                root.resolveDrawable(R.drawable.ic_ip_act_smiley),
                                palette.colorsAt(root, 4), 0f, null, 12
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary, null, 160
                        )
                    } else {
                        null
                    },
                )
            }
            // Four benefit items with title and summary, ids and palette indexes 0 to 3, plus the
            // optional guarantee at index 4.
            2 -> {
                val palette = ColorPalette(5)
                listOfNotNull(
                    PurchaseProItem(
                        root, 0,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_calendar),
                            palette.colorsAt(root, 0), 0f, null, 12
                        ),
                        R.string.purchase_pro_benefit_plan_your_day_title,
                        R.string.purchase_pro_benefit_plan_your_day_summary, null, 160
                    ),
                    PurchaseProItem(
                        root, 1,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_brush),
                            palette.colorsAt(root, 1), 0f, null, 12
                        ),
                        R.string.purchase_pro_benefit_customization_title,
                        R.string.purchase_pro_benefit_customization_summary, null, 160
                    ),
                    PurchaseProItem(
                        root, 2,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_pop_up),
                            palette.colorsAt(root, 2), 0f, null, 12
                        ),
                        R.string.purchase_pro_benefit_organized_title,
                        R.string.purchase_pro_benefit_organized_summary, null, 160
                    ),
                    PurchaseProItem(
                        root, 3,
                        ShortcutIconBadge(
                            root.resolveDrawable(R.drawable.ic_ip_act_heart),
                            palette.colorsAt(root, 3), 0f, null, 12
                        ),
                        R.string.purchase_pro_benefit_support_development,
                        R.string.purchase_pro_benefit_support_development_summary, null, 160
                    ),
                    if (remote.getBoolean("purchase_screen_show_satisfaction_guarantee") == true) {
                        PurchaseProItem(
                            root, 4,
                            ShortcutIconBadge(
                                root.resolveDrawable(R.drawable.ic_ip_act_smiley),
                                palette.colorsAt(root, 4), 0f, null, 12
                            ),
                            R.string.purchase_satisfaction_guarantee_title,
                            R.string.purchase_satisfaction_guarantee_summary, null, 160
                        )
                    } else {
                        null
                    },
                )
            }
            else -> throw SwitchCaseException(remote.getInt("purchase_screen_bullet_point_look") ?: 2)
        }
        items.addAll(bulletPoints)

        // Look 0 leaves out the whole review section, including its header and footer. A missing
        // flag means look 1.
        val reviewsLook = remote.getInt("purchase_screen_reviews_look") ?: 1
        val reviewItems: List<Any> = if (reviewsLook == 0) {
            emptyList()
        } else {
            val palette = ColorPalette(5)
            // Used only when no overall-rating tile replaces it at the top of the section.
            val reviewsHeader = ListHeaderItem(root.getString(NPFog.d(2124031401)), 4, 0)
            val reviews = listOf(
                Review(
                    root.getString(NPFog.d(2124031467)),
                    root.resources.getInteger(R.integer.review_rating_0),
                    root.getString(NPFog.d(2124031461))
                ),
                Review(
                    root.getString(NPFog.d(2124031466)),
                    root.resources.getInteger(R.integer.review_rating_1),
                    root.getString(NPFog.d(2124031460))
                ),
                Review(
                    root.getString(NPFog.d(2124031465)),
                    root.resources.getInteger(R.integer.review_rating_2),
                    root.getString(NPFog.d(2124031459))
                ),
                Review(
                    root.getString(NPFog.d(2124031464)),
                    root.resources.getInteger(R.integer.review_rating_3),
                    root.getString(NPFog.d(2124031458))
                ),
                Review(
                    root.getString(NPFog.d(2124031463)),
                    root.resources.getInteger(R.integer.review_rating_4),
                    root.getString(NPFog.d(2124031457))
                ),
            )
            buildList<Any> {
                val colors = palette.colorsAt(root, 0)
                // ratingCount is null when the overall rating is turned off, which selects the
                // plain header below.
                val ratingCount = if (prefs.showOverallRating) prefs.fiveStarReviewCount else null
                val ratingCountItem = if (ratingCount != null) {
                    // The count is formatted with the default locale's grouping, for example 12345
                    // becomes "12,345" in English.
                    val count = NumberFormat.getNumberInstance().format(ratingCount)
                    // Looked up but not used.
                    root.getString(NPFog.d(2124030658))
                    val star = root.resolveDrawable(R.drawable.ic_star_round_fill)
                    // The star takes the primary color of palette index 0, the same color passed
                    // to the tile.
                    tintDrawable(star, colors.primary)
                    OverallRatingTile(count, colors.primary, star)
                } else {
                    null
                }
                // The section opens with either the rating tile or the header, never both.
                add(ratingCountItem ?: reviewsHeader)

                // One counter numbers the reviews and then the footer. With five reviews the ids
                // are 1 to 5 and the footer gets 6. For a look other than 1 or 2 no reviews are
                // added and the footer gets 1.
                var id = 1
                when (remote.getInt("purchase_screen_reviews_look") ?: 1) {
                    1 -> reviews.forEachIndexed { index, review ->
                        val reviewColors = palette.colorsAt(root, index)
                        // Post-increment: the first review gets 1 and the counter moves on to 2.
                        val itemId = id++
                        val avatar = purchaseHelper.avatarFor(review.author, reviewColors)
                        // The cast holds because the helper's context was set to the activity
                        // above.
                        val context = purchaseHelper.context as Context
                        // Separate filled and outline stars are built per review so each carries
                        // that review's palette color.
                        val filledStar = context.resolveDrawable(R.drawable.ic_star_round_fill)
                        tintDrawable(filledStar, reviewColors.primary)
                        val outlineStar = context.resolveDrawable(R.drawable.ic_star_round_outline)
                        tintDrawable(outlineStar, reviewColors.primary)
                        add(
                            StarReviewItem(
                                itemId, review.author, review.text, avatar,
                                false, review.rating, filledStar, outlineStar
                            )
                        )
                    }
                    // Look 2 adds plain review items without star ratings. The id is read before
                    // the increment, so numbering matches look 1.
                    2 -> reviews.forEachIndexed { index, review ->
                        val avatar = purchaseHelper.avatarFor(review.author, palette.colorsAt(root, index))
                        add(ReviewItem(id, review.author, review.text, avatar, false))
                        id++
                    }
                }

                val footer = SpannableStringBuilder()
                // The whole footer string is italic, because the span is attached to the appended
                // text.
                footer.append(root.getString(NPFog.d(2124031402)), StyleSpan(Typeface.ITALIC), 0)
                add(FooterLinkItem(id, footer, PurchaseAction(purchaseHelper, 3)))
            }
        }
        items.addAll(reviewItems)

        // The FAQ is shown unless its flag is explicitly false. It has a header with id 5 and
        // three questions with ids 1 to 3.
        val faqItems = if (remote.getBoolean("purchase_screen_show_faq") ?: true) {
            listOf(
                ListHeaderItem(root.getString(NPFog.d(2124031355)), 5, 0),
                FaqItem(
                    1, root.getString(NPFog.d(2124031347)), root.getString(NPFog.d(2124031348)),
                    "https://support.google.com/googleplay/answer/1267137",
                    root.getString(NPFog.d(2124031349)), 32
                ),
                FaqItem(
                    2, root.getString(NPFog.d(2124031350)), root.getString(NPFog.d(2124031351)),
                    "https://help.vendor.example/article/pro-price", null, 48
                ),
                FaqItem(
                    3, root.getString(NPFog.d(2124031352)), root.getString(NPFog.d(2124031353)),
                    "https://help.vendor.example", root.getString(NPFog.d(2124031354)), 32
                ),
            )
        } else {
            emptyList()
        }
        items.addAll(faqItems)

        // Buttons section under a header with id 6. The two purchase buttons use actions 0 and 1.
        val buttonsHeader = ListHeaderItem(root.getString(NPFog.d(2124029982)), 6, 0)
        val firstButton = ListButtonItem(1, root.getString(NPFog.d(2124031378)), PurchaseAction(purchaseHelper, 0))
        val secondButton = ListButtonItem(2, root.getString(NPFog.d(2124031377)), PurchaseAction(purchaseHelper, 1))
        // The inverted test is deliberate in effect: the help button appears in the list only when
        // the flag is explicitly false. A missing or true value gives null.
        val helpButton = if (remote.getBoolean("purchase_screen_show_help_in_sheet") ?: true) {
            null
        } else {
            ListButtonItem(3, root.getString(NPFog.d(2124030448)), PurchaseAction(purchaseHelper, 2))
        }
        // listOfNotNull drops the help button when it was not built.
        items.addAll(listOfNotNull(buttonsHeader, firstButton, secondButton, helpButton))

        adapter.entries.submit(items)
        // Called after submit, so a fair-prices item it may insert joins the full list.
        onPurchaseStateChanged(root.controller.purchaseState)

        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator
        // Runs after the list has been measured, so the header's height and the list's width are
        // real values.
        recyclerView.doOnLayout {
            // Recorded before the padding is changed, so setBottomInset later adds insets to the
            // original bottom padding.
            initialPaddingBottom = recyclerView.paddingBottom
            // Let the list start below the header and clip it at half the header's height.
            val headerHeight = view.findViewById<View>(NPFog.d(2122458037))!!.height
            // For a 200 px header, drawing is clipped above y = 100 and the top padding grows by
            // 200. The Int.MAX_VALUE bottom leaves the lower edge unclipped.
            recyclerView.clipBounds = Rect(0, headerHeight / 2, recyclerView.width, Int.MAX_VALUE)
            recyclerView.setPadding(
                recyclerView.paddingLeft, recyclerView.paddingTop + headerHeight,
                recyclerView.paddingRight, recyclerView.paddingBottom
            )
            // Returns to the first item once the extra top padding is in place.
            recyclerView.scrollToPosition(0)
        }

        val child = view.findViewById<MotionLayoutRubberBandChild>(NPFog.d(2122457270))!!
        // The motion child handles the top window inset and is linked to the rubber band for its
        // scrolling effect.
        child.applyWindowInsets(PaddingAdjuster.TOP_INSET)
        child.setRubberBandLayout(rubberBand)
    }

    /**
     * Adds a fair-prices item for the user's currency. The method returns without change at each
     * step that finds nothing: locked screen, wrong state type, no prices, no currency code, or an
     * unknown currency.
     */
    override fun onPurchaseStateChanged(newState: PurchaseState) {
        if (isLocked) return

        val arg = newState as? PurchaseEventArg ?: return
        val prices = arg.prices() ?: return
        // The currency code comes from the first of the three price entries that has details, then
        // the second, then the third.
        val currencyCode = prices.first?.details?.currencyCode
            ?: prices.second?.details?.currencyCode
            ?: prices.third?.details?.currencyCode
            ?: return
        val info = Prices.byCurrency[currencyCode] ?: return

        // Rounding down with no fraction digits turns a ratio of 0.456 into "45%", never rounding
        // up to 46%.
        val percent = NumberFormat.getPercentInstance().also {
            it.roundingMode = RoundingMode.FLOOR
        }.format(info.ratio)

        val text = SpannableStringBuilder()
        val context = purchaseHelper.context as Context
        text.append(context.getString(R.string.purchase_pro_fair_prices_text, percent))
        text.append('\n')
        val icon = IconSpan(context.resolveDrawable(R.drawable.ic_unthemed_launch), 1.2f, true)
        // The icon placeholder starts right after the newline.
        val iconStart = text.length
        val learnMore = context.getText(R.string.button_learn_more)
        // The "?" is a placeholder for the icon, followed by a narrow no-break space.
        text.append("?").append('\u202F').append(learnMore)
        // Skips the placeholder and the narrow space. With 40 characters before the placeholder,
        // the icon sits at 40 and the link spans from 42 to 42 plus the label's length.
        val linkStart = iconStart + 2
        val openLink = OpenUrlAction(context, 21, "https://help.vendor.example/article/price-localization")
        text.setSpan(
            CallbackClickSpan(openLink),
            linkStart, learnMore.length + linkStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The icon span covers only the single placeholder character, so the icon is drawn in its
        // place.
        text.setSpan(icon, iconStart, iconStart + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val flag = StringBuilder()
        // An English locale keeps uppercasing fixed, avoiding locale-specific cases such as the
        // Turkish dotted i.
        val countryCode = info.countryCode.uppercase(Locale.ENGLISH)
        for (i in 0 until countryCode.length) {
            // Shift A-Z onto the regional indicator symbols.
            flag.appendCodePoint(countryCode[i].code + 127397)
        }
        val tile = LetterIcon(flag.toString(), LetterStyle(0, Color.BLACK, null), null, false, 60)
        // Int.MAX_VALUE keeps this item's id apart from the small ids used by the other items.
        val item = PurchaseProItem(
            purchaseHelper.context as Context, Int.MAX_VALUE,
            tile, R.string.purchase_pro_fair_prices_title, 0, text, 96
        )
        // The event is logged just before each insertion, so it fires every time a priced state
        // passes all the checks.
        analytics.logEvent(null, "fair_prices_item_shown")
        adapter.entries.insert(item)
    }

    /**
     * Nothing happens on entering content; the visible entrance is handled by
     * fadeInAndAnimateList.
     */
    override suspend fun onEnterContent() {
    }

    /**
     * Unregisters before the fade starts. The view is removed only after the 250 ms fade has
     * finished, because awaitAnimation suspends until then. The scope is cancelled last, ending
     * coroutines that run in it.
     */
    override suspend fun fadeOutAndRemove() {
        (activity as PurchaseProActivity).controller.registry.unregister(this)

        rubberBand.animate().alpha(0f).setInterpolator(Interpolators.DEFAULT).setDuration(250L)
            .awaitAnimation()
        container.removeView(view)
        scope.cancel(null)
    }

    /**
     * The inset replaces rather than adds up: with a stored padding of 16, an inset of 48 gives
     * 64, and a later inset of 0 restores 16.
     */
    override fun setBottomInset(value: Int) {
        recyclerView.setPadding(
            recyclerView.paddingLeft, recyclerView.paddingTop,
            recyclerView.paddingRight, value + initialPaddingBottom
        )
    }

    /**
     * Both views start transparent. The rubber band fades in, and after a 400 ms wait the list
     * plays its fall-down layout animation.
     */
    override suspend fun fadeInAndAnimateList() {
        rubberBand.alpha = 0f
        recyclerView.alpha = 0f

        fadeIn(rubberBand)
        delay(400L)
        // Suspends the caller until the AnimationListener resumes the continuation. If it is never
        // resumed, this call never returns.
        suspendCoroutine<Unit> { continuation ->
            val layoutAnimation =
                AnimationUtils.loadLayoutAnimation(
                    recyclerView.context, R.anim.layout_animation_fall_down_long
                )
            recyclerView.layoutAnimation = layoutAnimation
            recyclerView.layoutAnimationListener = AnimationListener(0, recyclerView, continuation)
            // Scheduling only marks the animation to run on the next layout. The invalidate call
            // requests the pass that starts it.
            recyclerView.scheduleLayoutAnimation()
            recyclerView.invalidate()
        }
    }
}
