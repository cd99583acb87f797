package app.launcher

import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.airbnb.lottie.value.Keyframe
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.internal.ObjectConstructor
import java.io.InputStream
import java.net.HttpURLConnection

// The roles R8 merged into AppHelper.kt (one class, `kind` picks the role), under the names the
// first commit gives them. Where the library's interface is public, the role extends it and hands
// its method on; where it is private or internal to the library, the role is a plain interface.

/** Lottie's empty keyframes wrapper (BaseKeyframeAnimation.KeyframesWrapper is private to Lottie). */
interface KeyframeSource {
    /** isValueChanged(progress). */
    fun isBelowThreshold(level: Float): Boolean

    fun isEmpty(): Boolean

    /** The end progress. */
    fun getMaxValue(): Float

    /** The start-delay progress. */
    fun getUnitValue(): Float

    /** The current keyframe. */
    fun getRestrictionState(): RestrictionState

    /** isCachedValueEnabled(progress). */
    fun isCachedAt(progress: Float): Boolean
}

/** Lottie's keyframe. */
typealias RestrictionState = Keyframe<*>

/** media3's ParsingLoadable.Parser (AppHelper's kind parses a time server's xs:dateTime line). */
interface StreamParser : ParsingLoadable.Parser<Any> {
    fun readFirstLine(uri: Uri, stream: InputStream): Any?

    override fun parse(uri: Uri, inputStream: InputStream): Any = checkNotNull(readFirstLine(uri, inputStream))
}

/** Coil 2's strong memory cache as its empty cache implements it (internal to Coil; the build serves Coil 1). */
interface BitmapCallback {
    /** set(key, bitmap, extras, size). */
    fun onBitmapReady(job: ImageJob, bitmap: Bitmap, extras: Map<*, *>, flags: Int)

    /** get(key). */
    fun findCached(job: ImageJob): CachedImage?
}

/** Coil's memory cache key. */
typealias ImageJob = coil.memory.MemoryCache.Key

/** Coil 2's memory cache value (a cached bitmap); nothing reads one. */
interface CachedImage

/** Play services' task, as the continuations below take and make it. */
typealias PendingTask = Task<Any?>

/** Play services' Tasks.forResult under the first commit's name. */
object PendingTasks {
    @JvmStatic
    fun completed(value: Any?): PendingTask = Tasks.forResult(value)
}

/** Play services' SuccessContinuation (the messaging RPC's reply handling). */
interface BundleContinuation : SuccessContinuation<Any?, Any?> {
    fun resolveBundle(result: Any?): PendingTask

    override fun then(result: Any?): Task<Any?> = resolveBundle(result)
}

/** Play services' Continuation. */
interface TaskContinuation : Continuation<Any?, Any?> {
    fun onTaskComplete(task: PendingTask): Any?

    override fun then(task: Task<Any?>): Any? = onTaskComplete(task)
}

/** Gson's ObjectConstructor (AppHelper's kind makes the default sorted set). */
interface InstanceFactory : ObjectConstructor<Any> {
    fun createSortedSet(): Any

    override fun construct(): Any = createSortedSet()
}

/** A listener told an int state (AppHelper's kind ignores it); its library is not identified. */
interface StateListener {
    fun onStateChanged(internal: Int)
}

/** Qualifier of the executor AppHelper's dispatcher wraps (which of Firebase's executors cannot be told). */
annotation class WorkerQualifier

/** R8's switch over the contrast search mode (Lab, HSL), numbered from 1: ordinal(n) = n - 1. */
object ContrastModes {
    @JvmStatic
    fun ordinal(index: Int): Int = index - 1
}

/** The type of AppHelper.sharedState, which nothing sets (ServiceFactory2 only reads it). */
interface CachedState

/** A GET connection that AppHelper.openConnection2 opened (kind 0), for its caller to read. */
class ConnectionResponse(@JvmField val kind: Int, @JvmField val connection: HttpURLConnection)

/** The prompt shown when a profile's quiet mode could not be switched: report the failure or retry. */
interface RetryDialog {
    suspend fun awaitChoice(): RetryChoice
}

/** The answers of [RetryDialog], in the order AppHelper.setQuietModeWithRetry switches on. */
enum class RetryChoice { REPORT, RETRY, DISMISS }

object ErrorReports {
    /**
     * The user chose to report a failed profile switch: it goes to the crash reporter (ErrorReporter2,
     * as the retry's second failure is cast to).
     */
    @JvmStatic
    fun showFailure(reporter: ErrorReporter2, error: Throwable) {
        reporter.report(error, null)
    }
}
