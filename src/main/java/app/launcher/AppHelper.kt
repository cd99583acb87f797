/*
 * Gathers unrelated helpers for a launcher: file deletion and renaming, icon color extraction,
 * contrast adjustment, building sample calendar events and hint text, process listing, text field
 * setup, HTTP header checks, and wiring of components and encoders into registries. A single class
 * implements many small interfaces, and most of those methods return fixed values. The kind field
 * only changes what toString reports. Apart from the companion's shared instances and sharedState,
 * the methods keep no state between calls, so they can be called in any order.
 */
package app.launcher

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.SparseArray
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import dralalio.launcher.R
import dralalio.launcher.item_info.SetQuietModeException
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.components.ComponentRegistrar
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.logging.Logger
import kotlin.math.sqrt
import np.NPFog
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import kotlinx.coroutines.tasks.await
import okio.Sink
import okio.sink

class AppHelper(@JvmField val kind: Int) : KeyframeSource, StreamParser, BitmapCallback, BundleContinuation,
    TaskContinuation, DependencyFactory, InstanceFactory, StateListener {

    /**
     * Builds an instance whose kind is 29; the config passed in has no effect on the result.
     */
    constructor(config: HostConfig) : this(29)

    /**
     * Only kind 5 has its own label; every other kind falls back to the default identity string.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> "FileSystem.SYSTEM"
            else -> super.toString()
        }
    }

    /**
     * Fixed answers for the listener and source interfaces: never below threshold, always empty, a
     * maximum of 1 and a unit of 0.
     */
    override fun isBelowThreshold(level: Float): Boolean = false

    override fun onStateChanged(internal: Int) {}

    override fun isEmpty(): Boolean = true

    override fun getMaxValue(): Float = 1f
    override fun getUnitValue(): Float = 0f

    /**
     * Calling this always throws IllegalStateException, as does isCachedAt below.
     */
    override fun getRestrictionState(): RestrictionState {
        throw IllegalStateException("not implemented")
    }

    override fun isCachedAt(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * The target is deleted first, so an existing destination is replaced. A missing target is
     * fine, because deleteFileOrThrow only throws when the file still exists after a failed
     * delete.
     */
    fun renameFileOrThrow(from: File, to: File) {
        deleteFileOrThrow(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    fun deleteFileOrThrow(file: File) {
        // delete() also returns false when the file was never there, and the exists() check keeps
        // that case from throwing.
        if (!file.delete() && file.exists()) {
            throw IOException("failed to delete $file")
        }
    }

    @Suppress("UNUSED_VARIABLE")
    @Throws(FileNotFoundException::class)
    fun openOutputStream(file: File): Sink = try {
        FileOutputStream(file, false).sink()
    } catch (fnf: FileNotFoundException) {
        file.parentFile.mkdirs()
        FileOutputStream(file, false).sink()
    }

    /** Reads only the first line from [stream]; callers must close [stream] themselves. */
    @Throws(IOException::class)
    override fun readFirstLine(uri: Uri, stream: java.io.InputStream): Any? =
        androidx.media3.common.util.Util.parseXsDateTime(BufferedReader(InputStreamReader(stream)).readLine())

    /**
     * Ignores every finished bitmap; findCached below always reports a miss.
     */
    override fun onBitmapReady(job: ImageJob, bitmap: Bitmap, extras: Map<*, *>, flags: Int) {}

    override fun findCached(job: ImageJob): CachedImage? = null

    @Throws(IOException::class)
    fun deleteRecursively(directory: File): Unit = directory.listFiles()?.forEach { child ->
        if (child.isDirectory) deleteRecursively(child)
        if (!child.delete()) throw IOException("failed to delete $child")
    } ?: throw IOException("not a readable directory: $directory")

    @Suppress("UNUSED_VARIABLE")
    override fun resolveBundle(result: Any?): PendingTask {
        // A null result stays null, and the task then completes with null through the else branch.
        val bundle = result as Bundle?
        val counter = RpcState.counter
        // A bundle that carries the messenger key completes with null instead of the bundle
        // itself.
        return if (bundle != null && bundle.containsKey("google.messenger")) PendingTasks.completed(null)
        else PendingTasks.completed(bundle)
    }

    /**
     * Every completed task maps to null.
     */
    override fun onTaskComplete(task: PendingTask): Any? = null

    /**
     * Keeps the registrar's order. Each named component is rebuilt with the same interfaces,
     * dependencies, start mode, category and tags, but its factory is wrapped in a WrappedFactory
     * that holds the name and the original component. Components without a name are added
     * unchanged.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<ServiceComponent> {
        val list = ArrayList<ServiceComponent>()
        @Suppress("UNCHECKED_CAST")
        for (original in registrar.components as List<ServiceComponent>) {
            var component = original
            val name = component.name
            if (name != null) {
                val factory = WrappedFactory(name, 0, component)
                component = ServiceComponent(
                    name,
                    component.interfaces,
                    component.dependencies,
                    component.startMode,
                    component.category,
                    factory,
                    component.tags,
                )
            }
            list.add(component)
        }
        return list
    }

    fun configure(setup: EncoderSetup) {
        val listEncoder = ListEncoder.instance
        // The setup must also be an EncoderRegistry, or the cast throws. Each encoder is
        // registered twice, once for the interface type and once for its data class, so both kinds
        // of value encode the same way.
        val registry = setup as EncoderRegistry
        registry.register(EntryList::class.java, listEncoder)
        registry.register(EntryListData::class.java, listEncoder)
        val headerEncoder = HeaderEncoder.instance
        registry.register(Header::class.java, headerEncoder)
        registry.register(HeaderData::class.java, headerEncoder)
        val sourceEncoder = SourceEncoder.instance
        registry.register(SourceInfo::class.java, sourceEncoder)
        registry.register(SourceInfoData::class.java, sourceEncoder)
        val platformEncoder = PlatformEncoder.instance
        registry.register(PlatformInfo::class.java, platformEncoder)
        registry.register(PlatformInfoData::class.java, platformEncoder)
        val entryEncoder = EntryEncoder.instance
        registry.register(Entry::class.java, entryEncoder)
        registry.register(EntryData::class.java, entryEncoder)
        val linkEncoder = LinkEncoder.instance
        registry.register(LinkInfo::class.java, linkEncoder)
        registry.register(LinkInfoData::class.java, linkEncoder)
    }

    /**
     * Only SetQuietModeException triggers the prompt; any other exception from the first call
     * reaches the caller unchanged.
     */
    suspend fun setQuietModeWithRetry(
        controller: UserProfileManager,
        prompt: HostActivity,
        reporter: ErrorReporter2,
        enabled: Boolean?,
        profile: ProfileType,
    ) {
        try {
            controller.setQuietModeEnabled(enabled, profile)
        } catch (e: SetQuietModeException) {
            // The user decides whether the failure is reported or the call is tried once more.
            when ((prompt as RetryDialog).awaitChoice().ordinal) {
                // Choice 0 shows the failure, and choice 1 retries once and reports a second
                // failure instead of asking again. Any other choice does nothing.
                0 -> ErrorReports.showFailure(reporter, e)
                1 -> try {
                    controller.setQuietModeEnabled(enabled, profile)
                } catch (retryError: SetQuietModeException) {
                    reporter.report(retryError, null)
                }
            }
        }
    }

    suspend fun showBackgroundHint(
        context: Context,
        host: DialogHost,
        hintId: Int,
        messageRes: Int,
        onAction: () -> Any?,
    ) {
        // Builds the help page address from the device manufacturer in lowercase when it is in
        // this list, and from a general page otherwise.
        val manufacturers = arrayOf(
            "huawei", "samsung", "oneplus", "xiaomi", "meizu", "asus", "wiko", "lenovo", "oppo", "nokia",
            "sony", "google", "htc",
        )
        val manufacturer = Build.MANUFACTURER.lowercase()
        val url = "https://dontkillmyapp.com/" + (if (manufacturer !in manufacturers) "general" else manufacturer)
        // Detection runs on the Default dispatcher so that the caller's thread is not blocked.
        val suggestion = withContext(Dispatchers.Default) { BackgroundSuggestion.detect(context) }
        val builder = SpannableStringBuilder()
        builder.append(context.getString(messageRes))
        builder.append(' ')
        if (suggestion != BackgroundSuggestion.SUGGEST_NONE) {
            builder.append(context.getString(NPFog.d(2124030169)))
            builder.append(' ')
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_unthemed_launch)!!
            val iconSpan = CenteredImageSpan(drawable, 1.2f, true)
            val length = builder.length
            val text = context.getText(R.string.button_learn_more)
            // The "?" is a placeholder that the icon span draws over.
            builder.append("?").append('\u202f').append(text)
            // With a builder length of 30, the icon span covers index 30 (the "?"), the narrow
            // no-break space sits at 31, and the link covers 32 up to 32 plus the text length.
            val linkStart = length + 2
            builder.setSpan(CallbackLinkSpan(UiCallback(context, 21, url)), linkStart, text.length + linkStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(iconSpan, length, length + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            builder.append(context.getString(NPFog.d(2124030167)))
        }
        // The finished text, the suggestion, the address and the callback go to the host action.
        // Nothing is shown directly from here.
        HostActions.runOn(host, BackgroundHintAction(hintId, builder, suggestion, context, host, url, onAction))
    }

    @JvmName("fetchDescription")
    suspend fun loadIdentity(provider: IdentityProvider): Identity {
        // Any failure other than cancellation yields an empty string instead of throwing, so the
        // Identity is built unless cancelled, possibly with empty token or id.
        val token: String? = try {
            // A provider that is not an IdentityService fails this cast, which the generic catch
            // also turns into an empty string. The token fetch passes false.
            val service = provider as IdentityService
            (service.fetchToken(false).await() as TokenResult).token
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the surrounding coroutine still stops.
            throw e
        } catch (e: Exception) {
            ""
        }
        // Runs only after the token fetch has finished or failed; a token failure does not prevent
        // this fetch.
        val id: String? = try {
            (provider as IdentityService).fetchId().await() as String?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ""
        }
        return Identity(id, token)
    }

    fun getIconColor(icon: Drawable): Int {
        // Rendering at 48 by 48 bounds the cost. For example, an area of 2304 gives a sampling
        // step of 7 and at most 49 sampled pixels.
        return findDominantColor(icon.toBitmap(48, 48))
    }

    /**
     * Works in two passes. The first builds a hue histogram weighted by saturation times value and
     * picks the heaviest hue. The second looks only at sampled colors with that hue and returns
     * the one whose saturation and value bucket has the most accumulated weight. Returns opaque
     * black when no pixel qualifies.
     */
    fun findDominantColor(
        bitmap: Bitmap,
        region: Rect = Rect(0, 0, bitmap.width, bitmap.height),
    ): Int {
        val left = region.left
        val top = region.top
        val bottom = region.bottom
        val right = region.right
        // The step is chosen so that roughly 40 pixels per axis-squared are sampled and is never
        // below 1, so a tiny region is scanned pixel by pixel.
        val step = (sqrt((region.width() * region.height()).toDouble() / 40)).toInt()
            .takeIf { it >= 1 } ?: 1

        val hsvScratch = FloatArray(3)
        val histogram = FloatArray(360)
        var maxH = -1
        var maxSV = -1f

        // Only the first 40 sampled pixels that pass the alpha and hue checks are kept as
        // candidates for the second pass.
        val palette = IntArray(40)
        var paletteSize = 0

        for (y in top until bottom step step) {
            for (x in left until right step step) {
                val pixel = bitmap.getPixel(x, y)
                // Pixels with alpha below 128 are skipped.
                if ((pixel shr 24 and 0xFF) < 128) continue
                // Shifting -1 right by 8 stays -1, and shifting it left by 24 gives 0xFF000000.
                // The color is therefore forced fully opaque before the HSV conversion.
                val rgb = pixel or (-1 shr 8 shl 24)
                Color.colorToHSV(rgb, hsvScratch)
                val h = hsvScratch[0].toInt()
                if (h !in 0..359) continue
                if (paletteSize < 40) palette[paletteSize++] = rgb
                val sv = hsvScratch[1] * hsvScratch[2]
                histogram[h] += sv
                // Histogram bins only ever grow, so this running maximum ends as the true maximum.
                // On a tie, the first bin to reach the value is kept.
                if (histogram[h] > maxSV) {
                    maxH = h
                    maxSV = histogram[h]
                }
            }
        }

        var maxV = -1f
        // Opaque black is returned when no candidate matches, for example when every pixel was
        // transparent and maxH stayed at -1.
        var fallback = -0x1000000
        val bucketWeights = SparseArray<Float>()
        for (i in 0 until paletteSize) {
            val c = palette[i]
            Color.colorToHSV(c, hsvScratch)
            if (hsvScratch[0].toInt() != maxH) continue
            // For example, S 0.5 and V 0.8 give 50 plus 8000, which is key 8050. Colors with the
            // same truncated S and V share a bucket and add up their weights.
            val key = (hsvScratch[1] * 100).toInt() + (hsvScratch[2] * 10000).toInt()
            var w = hsvScratch[1] * hsvScratch[2]
            val previous = bucketWeights.get(key)
            if (previous != null) w += previous
            bucketWeights.put(key, w)
            // The comparison is strict, so on equal weights the earlier candidate is kept.
            if (w > maxV) {
                fallback = c
                maxV = w
            }
        }
        return fallback
    }

    override fun createSortedSet(): Any = sortedSetOf<Int>()

    /**
     * Looks up the Executor registered under the WorkerQualifier and adapts it into a coroutine
     * dispatcher.
     */
    override fun syncGet(container: DependencyContainer): Any =
        (
            container.get(QualifiedKey(WorkerQualifier::class.java, Executor::class.java)) as Executor
        ).asCoroutineDispatcher()

    /**
     * Builds four fixed sample events with ids 0 to 3 relative to the current time. Only hour and
     * minute are ever set, so seconds and milliseconds carry over from now.
     */
    fun createSampleEvents(context: Context): List<CalendarEvent> {
        val allDayTitle = context.getString(NPFog.d(2124030011))
        val eveningTitle = context.getString(NPFog.d(2124030010))
        val upcomingTitle = context.getString(NPFog.d(2124030009))
        val morningTitle = context.getString(NPFog.d(2124030007))
        val calendar = Calendar.getInstance()
        val today = CalendarEvent.julianDay(calendar)
        val now = calendar.timeInMillis
        val zone = TimeZone.getDefault()
        calendar.set(Calendar.HOUR_OF_DAY, 22); calendar.set(Calendar.MINUTE, 30)
        val eveningStart = calendar.timeInMillis
        // Calendar is lenient by default, so hour 24 becomes midnight at the start of the next day
        // once timeInMillis is read. The later additions start from that next day.
        calendar.set(Calendar.HOUR_OF_DAY, 24); calendar.set(Calendar.MINUTE, 0)
        val eveningEnd = calendar.timeInMillis
        // If today is day D, the upcoming all-day event falls on D+3 at midnight.
        calendar.add(Calendar.DAY_OF_YEAR, 2)
        val upcomingDay = CalendarEvent.julianDay(calendar)
        val upcomingTime = calendar.timeInMillis
        // Counting from D+3, the morning event lands on D+8, from 10:00 to 10:15.
        calendar.add(Calendar.DAY_OF_YEAR, 5)
        val morningDay = CalendarEvent.julianDay(calendar)
        calendar.set(Calendar.HOUR_OF_DAY, 10); calendar.set(Calendar.MINUTE, 0)
        val morningStart = calendar.timeInMillis
        calendar.set(Calendar.HOUR_OF_DAY, 10); calendar.set(Calendar.MINUTE, 15)
        val morningEnd = calendar.timeInMillis
        val springColor = ContextCompat.getColor(context, R.color.niagara_spring)
        val riverColor = ContextCompat.getColor(context, R.color.niagara_river)
        // The all-day event starts and ends at the current moment on today's julian day.
        val allDayEvent = CalendarEvent(0L, allDayTitle, now, now, today, today, true, 0, zone, "", springColor, 1, false)
        val eveningEvent = CalendarEvent(
            1L, eveningTitle, eveningStart, eveningEnd, today, today, false, 0, zone, "", riverColor, 1, false,
        )
        val upcomingLocation = context.getString(NPFog.d(2124030008))
        return listOf(
            allDayEvent,
            eveningEvent,
            CalendarEvent(
                2L, upcomingTitle, upcomingTime, upcomingTime, upcomingDay, upcomingDay, true, 0, zone,
                upcomingLocation, riverColor, 1, false,
            ),
            CalendarEvent(
                3L, morningTitle, morningStart, morningEnd, morningDay, morningDay, false, 0, zone, "", riverColor, 1,
                false,
            ),
        )
    }

    companion object {
        @JvmField
        var sharedState: CachedState? = null

        /**
         * Shared instances, one per listed kind; only KIND_FIVE has a distinct toString.
         */
        @JvmField val KIND_ONE = AppHelper(1)
        @JvmField val KIND_TWO = AppHelper(2)
        @JvmField val KIND_THREE = AppHelper(3)
        @JvmField val KIND_FIVE = AppHelper(5)
        @JvmField val KIND_SIX = AppHelper(6)
        @JvmField val KIND_SEVEN = AppHelper(7)
        @JvmField val KIND_EIGHT = AppHelper(8)
        @JvmField val KIND_NINE = AppHelper(9)
        @JvmField val KIND_ELEVEN = AppHelper(11)
        @JvmField val KIND_TWELVE = AppHelper(12)
        @JvmField val KIND_THIRTEEN = AppHelper(13)
        @JvmField val KIND_FOURTEEN = AppHelper(14)

        /** Byte rate for each supported encoding id. */
        @JvmStatic
        fun getExpectedBytes(encoding: Int): Int =
            when (encoding) {
                // Ids 6 and 18 share a rate. Any id not listed throws IllegalArgumentException.
                5 -> 80000
                6, 18 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                20 -> 63750
                else ->
                    throw IllegalArgumentException()
            }

        /**
         * Changes the lightness of the foreground side until its contrast against the other color
         * reaches minContrast. The mode returned by ContrastModes.ordinal(1) picks LAB or HSL, and
         * any other mode throws. Colors that already meet minContrast come back unchanged.
         */
        @JvmStatic
        fun adjustForContrast(
            foreground: Int,
            background: Int,
            lighter: Boolean,
            minContrast: Double,
        ): Int {
            var result = foreground
            var iterations = 0
            when (ContrastModes.ordinal(1)) {
                0 -> {
                    // lighter decides which argument plays the light role in the contrast check;
                    // the foreground is always the one that gets adjusted.
                    var light = if (lighter) foreground else background
                    var dark = if (lighter) background else foreground
                    if (!(ColorUtils.calculateContrast(light, dark) >= minContrast)) {
                        val lab = DoubleArray(3)
                        ColorUtils.colorToLAB(if (lighter) light else dark, lab)
                        var high = lab[0]
                        val a = lab[1]
                        val b = lab[2]
                        var low = 0.0
                        // Binary search on the lightness channel.
                        while (iterations < 15 && high - low > 1e-05) {
                            val mid = (low + high) / 2
                            if (lighter) {
                                light = ColorUtils.LABToColor(mid, a, b)
                            } else {
                                dark = ColorUtils.LABToColor(mid, a, b)
                            }
                            if (ColorUtils.calculateContrast(light, dark) > minContrast) {
                                low = mid
                            } else {
                                high = mid
                            }
                            iterations++
                        }
                        result = ColorUtils.LABToColor(low, a, b)
                    }
                }
                1 -> {
                    var light = if (lighter) foreground else background
                    var dark = if (lighter) background else foreground
                    if (!(ColorUtils.calculateContrast(light, dark) >= minContrast)) {
                        val hsl = FloatArray(3)
                        ColorUtils.colorToHSL(if (lighter) light else dark, hsl)
                        var low = hsl[2]
                        var high = 1f
                        // Binary search on the lightness channel.
                        while (iterations < 15 && high - low > 1e-05) {
                            val s = (low + high) / 2
                            hsl[2] = s
                            if (lighter) {
                                light = ColorUtils.HSLToColor(hsl)
                            } else {
                                dark = ColorUtils.HSLToColor(hsl)
                            }
                            if (ColorUtils.calculateContrast(light, dark) > minContrast) {
                                high = s
                            } else {
                                low = s
                            }
                            iterations++
                        }
                        // high is used because it lies on the side of the search that passed the
                        // contrast check.
                        hsl[2] = high
                        result = ColorUtils.HSLToColor(hsl)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return result
        }

        @JvmStatic
        fun withoutBody(reply: Response?): Response? {
            var result = reply
            if (reply != null && reply.body != null) {
                val builder = reply.newBuilder()
                builder.body(null)
                result = builder.build()
            }
            return result
        }

        @JvmStatic
        fun createInfo(processName: String, pid: Int, importance: Int = 0): ProcessInfo {
            val builder = ProcessInfoBuilder()
            builder.processName = processName
            builder.pid = pid
            builder.importance = importance
            builder.defaultProcess = false
            return builder.build()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(url: String): ConnectionResponse {
            // The request is sent as a GET and connected before the method returns. The result
            // wraps it with a code of 0, and the caller owns the connection.
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.apply {
                requestMethod = "GET"
                connect()
            }
            return ConnectionResponse(0, connection)
        }

        @JvmStatic
        fun getRunningProcesses(context: Context): ArrayList<ProcessInfo> {
            val appInfo = context.applicationInfo
            val uid = appInfo.uid
            val mainProcessName = context.applicationInfo.processName

            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            // A missing ActivityManager or a null process list gives an empty result rather than
            // an error.
            val processes = am?.runningAppProcesses ?: emptyList()
            // Keeps only processes that share this app's uid.
            val ownProcesses = processes.filterNotNull().filter { it.uid == uid }
            val result = ArrayList<ProcessInfo>(ownProcesses.size)
            for (processInfo in ownProcesses) {
                val builder = ProcessInfoBuilder()
                // A process with no name throws NullPointerException, which aborts the whole
                // listing.
                builder.processName = processInfo.processName ?: throw NullPointerException("Null processName")
                builder.pid = processInfo.pid
                builder.importance = processInfo.importance
                // A process counts as the default one when its name equals the application's main
                // process name.
                builder.defaultProcess = processInfo.processName == mainProcessName
                result.add(builder.build())
            }
            return result
        }

        @JvmStatic
        fun setupEditText(
            textInputLayout: TextInputLayout,
            editText: EditText,
            textWithLimitedMaxCharacters: CharSequence?,
            label: CharSequence?,
            defaultHint: CharSequence? = null,
            helpMessage: CharSequence? = null,
            startIconDrawable: Drawable?,
            requestInputType: Int,
            singleLine: Boolean,
            onTextChanged: ValueTransform? = null,
            onEditorActionWithEditor: (() -> Any?)? = null,
            imeAction: Int = 6,
        ) {
            // Rejects an input type that has no class bits set.
            if ((requestInputType and InputType.TYPE_MASK_CLASS) == 0)
                throw IllegalArgumentException(
                    "You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT",
                )

            label?.let { textInputLayout.hint = it }
            startIconDrawable?.let { textInputLayout.startIconDrawable = it }
            helpMessage?.let { textInputLayout.helperText = it }

            editText.setSelectAllOnFocus(true)
            // The watcher is attached only when it has something to do: enforcing single line or
            // forwarding text changes.
            if (singleLine || onTextChanged != null)
                editText.addTextChangedListener(ErrorClearingTextWatcher(onTextChanged, singleLine, textInputLayout))
            // The text is set before setInputType.
            textWithLimitedMaxCharacters?.let(editText::setText)
            defaultHint?.let(editText::setHint)
            editText.setInputType(requestInputType)
            // Keeps only the action bits. The default of 6 is EditorInfo.IME_ACTION_DONE, and the
            // same masked value is the one the editor action listener responds to.
            val imeOptions = imeAction and 0xff
            editText.setImeOptions(imeOptions)
            onEditorActionWithEditor?.let { actionCallback ->
                editText.setOnEditorActionListener(
                    EditorActionListener(intArrayOf(imeOptions), true, actionCallback),
                )
            }
        }

        @JvmStatic
        fun getLaunchIntent(): Intent? {
            val intent = Intent()
            // Only a few manufacturer names map to an explicit component for their startup
            // settings screen; any other manufacturer gets null. Whether the target activity
            // exists is not checked.
            val name: ComponentName? = when (Build.MANUFACTURER.lowercase()) {
                "xiaomi" -> ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
                "letv" -> ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
                "oppo" -> ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                "vivo" -> ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")
                "honor" -> ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
                else -> null
            }
            if (name == null) {
                return null
            }
            intent.component = name
            return intent
        }

        @JvmStatic
        fun isEndToEndHeader(name: String?): Boolean =
            !("Connection".equals(name, ignoreCase = true)
                    || "Keep-Alive".equals(name, ignoreCase = true)
                    || "Proxy-Authenticate".equals(name, ignoreCase = true)
                    || "Proxy-Authorization".equals(name, ignoreCase = true)
                    || "TE".equals(name, ignoreCase = true)
                    || "Trailers".equals(name, ignoreCase = true)
                    || "Transfer-Encoding".equals(name, ignoreCase = true)
                    || "Upgrade".equals(name, ignoreCase = true))
    }
}
