/*
 * Gathers unrelated helpers behind one class whose integer `kind`, fixed at construction, picks
 * the branch wherever the interfaces disagree: kind 8 parses integers in `scaleValue`, kind 6
 * picks the primary executor in `syncGet`, and kind 19 builds a TreeMap in `construct`. The
 * companion holds preset instances, a singleton created lazily under `LOCK`, text-formatting
 * helpers and a static retry that delegates to the `RETRY` preset. The file-descriptor check keeps
 * its counters in `FdCountState`, which every instance shares under that object's lock.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.cardview.widget.CardView
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.BandwidthMeter
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.material.shape.ShapePath
import com.google.common.collect.ImmutableList
import com.google.gson.internal.ObjectConstructor
import dralalio.launcher.util.exception.BrException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.ArrayDeque
import java.util.Arrays
import java.util.TreeMap
import java.util.concurrent.Executor
import kotlin.math.ln

// One class serves several small roles; `kind` selects the behaviour where the roles differ.
open class TypedFactory(@JvmField val kind: Int, marker: Byte) : ExtractorOutput, SupportSQLiteOpenHelper.Factory, SettingsJsonParser,
    ByteTransform, ValueSource, SizeLimit, NotificationParser, FileWriteCheck, DependencyFactory,
    ObjectConstructor<Any> {

    // The shared instance always uses kind 9, whatever value is passed.
    constructor(unused: Int) : this(9, 0)

    companion object {
        // Null until the first `getInstance` call, and written only inside `synchronized(LOCK)`;
        // `@Volatile` makes the published value visible to readers outside the lock.
        @Volatile
        @JvmField
        var instance: TypedFactory? = null

        @JvmField
        val KIND_ONE = TypedFactory(1, 0)

        // The companion `retry` delegates to this preset; the member `retry` never reads `kind`.
        @JvmField
        val RETRY = TypedFactory(2, 0)

        @JvmField
        val KIND_THREE = TypedFactory(3, 0)

        @JvmField
        val KIND_FOUR = TypedFactory(4, 0)

        @JvmField
        val KIND_FIVE = TypedFactory(5, 0)

        // Kind 6 is the only kind for which `syncGet` looks up the primary executor.
        @JvmField
        val PRIMARY_DISPATCHER = TypedFactory(6, 0)

        @JvmField
        val KIND_SEVEN = TypedFactory(7, 0)

        // Kind 8 is the only kind for which `scaleValue` parses integers rather than floats.
        @JvmField
        val INTEGER_SCALER = TypedFactory(8, 0)

        @JvmField
        val LOCK = Any()

        @JvmField
        val KIND_TEN = TypedFactory(10, 0)

        @JvmField
        val KIND_ELEVEN = TypedFactory(11, 0)

        @JvmField
        val KIND_THIRTEEN = TypedFactory(13, 0)

        @JvmField
        val KIND_FOURTEEN = TypedFactory(14, 0)

        // Turns identifiers such as "some_name" or "someName" into "Some Name".
        @JvmStatic
        fun toDisplayName(text: CharSequence, splitCamelCase: Boolean): StringBuilder {
            val builder = StringBuilder(text.length + 1)
            var hasLowerCase = false
            // Camel-case breaks are used only when the text holds a lowercase letter, so all-caps
            // input such as "HTTP_CODE" becomes "Http Code" rather than "H T T P Code".
            if (splitCamelCase) {
                for (i in 0 until text.length) {
                    val c = text[i]
                    if (Character.isLetter(c) && Character.isLowerCase(c)) {
                        hasLowerCase = true
                        break
                    }
                }
            }
            // `wordStart` is true at the start and after each break, so the next letter is
            // uppercased; `seenDigit` is never reset, so only the first digit run in the text gets
            // a space before it.
            var wordStart = true
            var seenDigit = false
            for (i in 0 until text.length) {
                val c = text[i]
                if (Character.isDigit(c)) {
                    // "abc12" becomes "Abc 12": '1' follows a letter and is the first digit, so it
                    // gets a space, and '2' gets none.
                    if (!wordStart && !seenDigit) {
                        builder.append(' ')
                    }
                    builder.append(c)
                    seenDigit = true
                } else if (c != '_' && c != '-' && c != '.' && c != ' ') {
                    // With lowercase present, "someName" becomes "Some Name": the uppercase 'N' in
                    // mid-word opens a new word.
                    if (hasLowerCase && !wordStart && Character.isUpperCase(c)) {
                        builder.append(' ')
                        wordStart = true
                    }
                    builder.append(if (wordStart) Character.toUpperCase(c) else Character.toLowerCase(c))
                    wordStart = false
                } else if (!wordStart) {
                    builder.append(' ')
                    wordStart = true
                }
            }
            return builder
        }

        @JvmStatic
        fun tagWithPrefix(tag: String): String {
            val length = tag.length
            val builder = StringBuilder(23)
            builder.append("WM-")
            // The result is "WM-" plus at most the first 20 characters, so it never exceeds the 23
            // characters reserved for the builder.
            if (length >= 20) {
                builder.append(tag.substring(0, 20))
            } else {
                builder.append(tag)
            }
            return builder.toString()
        }

        // Joins at most `limit` items (all when negative) and appends " +N" for the ones left out.
        @JvmStatic
        fun joinLimited(
            items: Iterable<*>,
            limit: Int,
            prefix: String?,
            transform: (Any?) -> CharSequence
        ): String {
            val builder = StringBuilder()
            if (prefix != null) {
                builder.append(prefix)
            }
            var index = 0
            for (item in items) {
                // `index` also counts the item that triggers the break, so after a cut it equals
                // `limit + 1`.
                index++
                if (limit >= 0 && index > limit) {
                    break
                }
                if (index > 1) {
                    builder.append(", ")
                }
                builder.append(transform(item))
            }
            // With 5 items and limit 2, two items are joined, `index` stops at 3 and " +3" is
            // added. With exactly `limit` items, no suffix is added. `count()` walks `items` a
            // second time, so the iterable must allow repeated iteration.
            if (limit >= 0 && limit < index) {
                builder.append(" +" + (items.count() - limit))
            }
            return builder.toString()
        }

        @JvmStatic
        fun getInstance(): TypedFactory {
            // Checking and creating inside the lock ensures that concurrent first calls build only
            // one instance.
            synchronized(LOCK) {
                if (instance == null) {
                    instance = TypedFactory(3)
                }
                return instance!!
            }
        }

        @JvmStatic
        fun defaultSettings(timeProvider: TimeProvider): ReportSettings {
            val sessionLimits = SessionLimits(8, 6)
            val featureFlags = CrashlyticsFlags(true, false, false)
            // `timeProvider` is not read; the expiry is one hour (3,600,000 ms) past the current
            // wall-clock time, and the other values are passed through unchanged.
            val expiresAt = System.currentTimeMillis() + 3600000
            return ReportSettings(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60)
        }

        @JvmStatic
        suspend fun <T> retry(
            times: Int = 5,
            initialDelay: Long = 500L,
            block: suspend (Int) -> T
        ): T? {
            // With the defaults there are 5 attempts, a starting delay of 500 ms and no cap on the
            // delay.
            return RETRY.retry(times, initialDelay, Long.MAX_VALUE, block)
        }
    }

    // Runs the block up to `times` times, doubling the delay between attempts up to `maxDelay`.
    // Returns null when the last attempt fails as well.
    suspend fun <T> retry(times: Int, initialDelay: Long, maxDelay: Long, block: suspend (Int) -> T): T? {
        // With times 5 and initialDelay 500, attempts 0 to 3 run in the loop, each failure
        // followed by waits of 500, 1000, 2000 and 4000 ms, and attempt 4 runs last. Only
        // BrException is caught; any other exception propagates at once. When `times` is 1 or
        // less, the block runs once with index `times - 1`.
        var currentDelay = initialDelay
        for (attempt in 0 until times - 1) {
            try {
                return block(attempt)
            } catch (e: BrException) {
                // retried below after the delay
            }
            delay(currentDelay)
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maxDelay)
        }
        return try {
            block(times - 1)
        } catch (e: BrException) {
            null
        }
    }

    /**
     * `endTracks`, `seekMap` and `track` all throw, so an instance cannot act as an extractor's
     * output.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // The framework helper's constructor is package-private; its public factory builds it.
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    // CardView's own setter pads and redraws its rounded background the same way.
    fun setMaxElevation(cardView: CardView, maxElevation: Float) {
        cardView.maxCardElevation = maxElevation
    }

    /**
     * The JSON is not read; every call returns the defaults with a fresh one-hour expiry.
     */
    override fun parseSettingsJson(timeProvider: TimeProvider, json: JSONObject): ReportSettings {
        return defaultSettings(timeProvider)
    }

    suspend fun findMessagingApp(appState: AppState): AppInfo? {
        // Preferred messaging apps, in priority order.
        val packageNames = arrayListOf(
            "org.thoughtcrime.securesms",
            "org.telegram.messenger",
            "com.whatsapp",
            "com.discord",
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "jp.naver.line.android",
            "com.kakao.talk",
            "com.google.android.apps.messaging",
            "com.android.messaging",
            "com.samsung.android.messaging",
            "com.android.mms",
            "com.facebook.mlite",
            "com.facebook.orca",
            "com.google.android.gm"
        )
        // Only the app loading runs on the IO dispatcher; the search afterwards runs in the
        // caller's context.
        val apps = withContext(Dispatchers.IO) { appState.loadApps() }
        var match: AppInfo? = null
        // Priority follows this list, not the order of the loaded apps: the first listed package
        // that is installed wins, and null is returned when none of them is installed.
        for (packageName in packageNames) {
            match = apps.firstOrNull { it.itemContext.packageName == packageName } as AppInfo?
            if (match != null) {
                return match
            }
        }
        return match
    }

    suspend fun checkRestrictedSettings(
        context: Context,
        entry: CacheableEntry,
        options: Options
    ): Boolean {
        // When the flag is off, the check passes without prompting.
        if (FeatureFlags2.flag13) {
            val installSource = ReleaseVersionInfo.getInstallSourceInfo(context.packageManager)
            // The prompt path is reached only when the package source is not 2 and the installer
            // differs from the package compared here; otherwise the result is true.
            if (ShaderIntentHelper.getPackageSource(installSource) != 2
                && ReleaseVersionInfo.getInstallingPackageName(installSource) != "com.android.vending"
            ) {
                // Comparing with `true` makes a missing or null option count as not disabled.
                val isDisabled = options.getBoolean("disable_restricted_settings_explanation") == true
                if (isDisabled) {
                    return true
                }

                return isNotRestricted(entry)
            }
        }
        return true
    }

    override fun seekMap(entry: SeekMap) {
        throw UnsupportedOperationException()
    }

    // media3's adaptive selection factory with its default durations (10 s, 25 s, 25 s).
    fun createSyncedStreams(
        definitions: Array<out ExoTrackSelection.Definition?>,
        bandwidthMeter: BandwidthMeter
    ): Array<ExoTrackSelection?> {
        // A fresh object serves as the period uid and the timeline is empty, so selections are
        // built without a real media period.
        return AdaptiveTrackSelection.Factory().createTrackSelections(
            definitions, bandwidthMeter, MediaSource.MediaPeriodId(Any()), Timeline.EMPTY
        )
    }

    override fun track(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun transformBytes(chars: ByteArray?, offset: Int, length: Int): ByteArray? {
        // Throws if `chars` is null or `offset` lies outside the array; a range running past the
        // end is padded with zeros.
        return Arrays.copyOfRange(chars, offset, offset + length)
    }

    /**
     * True only for instances of the `CompatibleFactory` subtype.
     */
    fun isCompatible() = this is CompatibleFactory

    fun scaleValue(reader: JsonReader, scale: Float): Any? {
        return when (kind) {
            8 -> IntegerParser.INSTANCE.parse(reader, scale)
            else -> FloatParser.INSTANCE.parse(reader, scale)
        }
    }

    /**
     * Reads `SharedValue.value` on every call, so callers see its current value rather than a
     * snapshot.
     */
    override fun get(): Any? = SharedValue.value

    override fun exceedsLimit(
        size: ImageSize
    ): Boolean {
        // A dimension that is not a PixelDimension counts as unbounded (MAX_VALUE) and so as over
        // the limit.
        val width =
            (size.width as? PixelDimension)?.px ?: Integer.MAX_VALUE

        // Both sides must exceed 100 px: 200x50 gives false, while 200 by a non-pixel height gives
        // true.
        return if (width > 100) {
            val height =
                (size.height as? PixelDimension)?.px
                    ?: Integer.MAX_VALUE

            height > 100
        } else {
            false
        }
    }

    override fun parseNotification(
        holder: PayloadHolder
    ): Any? {
        // The cast throws if the payload is not a Bundle; a missing "notification_data" entry
        // yields null.
        val bundle = (holder.getPayload() as Bundle)
        val intent = bundle.getParcelable<Intent>("notification_data")

        return intent?.let { NotificationData(it) }
    }

    fun getEdgePath(length: Float, center: Float, interpolation: Float, path: ShapePath) {
        // `center` and `interpolation` are not read; the edge is always a straight line to
        // (length, 0).
        path.lineTo(length, 0.0f)
    }

    // Recounts the open file descriptors every 30 calls or 30 seconds.
    override fun canWriteFiles(): Boolean {
        return synchronized(FdCountState.lock) {
            // The post-increment compares the old count, so a recount happens on the call after 30
            // have passed since the last one, or once uptime runs more than 30,000 ms past the
            // last count.
            if (FdCountState.callsSinceCount++ >= 30 ||
                SystemClock.uptimeMillis() > FdCountState.lastCountTime + (30 * 1000)
            ) {
                FdCountState.callsSinceCount = 0

                FdCountState.lastCountTime = SystemClock.uptimeMillis()
                val fdDirectory = FdCountState.fdDirectory
                // An unlistable descriptor directory counts as zero entries and therefore as below
                // the 800 limit.
                FdCountState.belowLimit =
                    (fdDirectory.list() ?: emptyArray()).size < 800
            }

            // Between recounts, the cached answer from the last count is returned.
            FdCountState.belowLimit
        }
    }

    suspend fun isNotRestricted(entry: CacheableEntry): Boolean {
        // Suspends until the prompt is answered; only a NEGATIVE answer yields true.
        val result = Prompts.request(
            entry,
            UiActionFunction2.SHOW_RESTRICTED_SETTINGS
        )

        return result == DialogResult.NEGATIVE
    }

    override fun syncGet(container: DependencyContainer): Any {
        return when (kind) {
            // Kind 6 wraps the primary executor; every other kind wraps the secondary one. Each
            // call creates a new dispatcher around the executor.
            6 -> {
                (container.get(QualifiedKey(PrimaryExecutor::class.java, Executor::class.java)) as Executor)
                    .asCoroutineDispatcher()
            }
            else -> {
                (container.get(QualifiedKey(SecondaryExecutor::class.java, Executor::class.java)) as Executor)
                    .asCoroutineDispatcher()
            }
        }
    }

    override fun construct(): Any {
        return when (kind) {
            // Each call returns a new empty collection: a TreeMap for kind 19, and an ArrayDeque
            // for every other kind.
            19 -> TreeMap<Any, Any>()
            else -> ArrayDeque<Any>()
        }
    }
}
