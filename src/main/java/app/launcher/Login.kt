package app.launcher

import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The rate prompt (the Koin ChangelogHost object, IndexedInvoker 8): ChangelogController.host as
 * SyncSuspendTask reads it. verify() runs once the user acts again after a changelog was seen: it
 * asks Play's in-app review for a review flow and, once Play grants one, RatePromptFlow shows it
 * over the resumed screen and records the prompt (LAST_RATE_PROMPT_SHOWN_DATE). When Play refuses
 * (no Play Store, as under Robolectric) or no screen is resumed, nothing shows and nothing is
 * recorded.
 */
open class Login(
    context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val analyticsContext: Analytics,
    private val screens: IconEditor,
) : ChangelogHost {
    /** Play's review manager, made on first use. */
    @JvmField
    val promptConfigLazy: Lazy<ReviewManager> = lazy { ReviewManagerFactory.create(context) }

    suspend fun verify() {
        val request = promptConfigLazy.value.requestReviewFlow()
        suspendCancellableCoroutine { done -> request.addOnCompleteListener { done.resume(Unit) } }
        val activity = screens.resumedActivities.lastOrNull() as? BaseActivity2
        if (!request.isSuccessful || activity == null) return
        suspendCoroutineUninterceptedOrReturn<Any?> { RatePromptFlow(this, request, null).invoke(activity, it) }
    }
}
