/*
 * Builds diagnostic dialogs for a help screen, one per method. Each method gathers one kind of
 * state: tokens, server, account and license state, icon pack checks, install source, domain
 * verification, alarms, haptics and similar. Most of them pass the result to the injected dialog
 * host through TextFormatter.append. Dependencies come from the global Koin container, lazily for
 * the four injected fields and per call via get() for the rest. Slow lookups run inside
 * withContext on IO or Default, and the code after each switch resumes on the caller's dispatcher,
 * where it shows Toasts and dialogs.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.InstallSourceInfo
import android.content.pm.PackageManager
import android.content.pm.verify.domain.DomainVerificationUserState
import android.graphics.Typeface
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.ViewGroup
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.core.LauncherApplication
import dralalio.launcher.notification.NotificationListener
import dralalio.launcher.play_store.ReferrerDetails
import dralalio.launcher.play_store.ReferrerException
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException
import java.io.File
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import np.NPFog
import org.koin.core.Koin
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * The HelpScreen supplies strings, the package name and the files directory, and the presenter
 * passes itself to the dialog and callback objects it creates.
 */
class DebugInfoPresenter(
    val context: HelpScreen
) : KoinAware {
    /**
     * Every inject() and get() in this class resolves against the process-wide Koin instance, so
     * they fail if Koin has not been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * The dialog host that the reports are appended to, despite its name.
     */
    val logger: DialogHost by inject()
    val settings: SettingsPrefs by inject()
    /**
     * Raw preferences, read here for the migration version and the prefer-external-purchase flag.
     */
    val prefs: SharedPreferences by inject()
    val errorHandler: ErrorReporter2 by inject()

    /**
     * The success dialog is appended only when refreshToken returns normally. A VeException goes
     * to the error reporter and no dialog appears, while any other exception propagates to the
     * caller.
     */
    suspend fun refreshNiagaraldToken() {
        try {
            get<Manager>().refreshToken()
            TextFormatter.append(logger, Migration.tokenRefreshedDialog)
        } catch (e: VeException) {
            errorHandler.reportError(e, null)
        }
    }

    /**
     * The action is handed to the dialog host to launch rather than run here, with the handler
     * resolved fresh on each call.
     */
    fun runDebugAction() {
        val handler = get<DebugActionHandler>()
        val host = logger
        host.launchAction(DebugAction(handler, 9, this))
    }

    suspend fun reportLauncherInfo() {
        // Non-debug builds return without showing anything.
        if (!LauncherApplication.isDebug) return
        // The summary is computed on the Default dispatcher, and the two get() calls resolve the
        // remaining arguments by their parameter types.
        val summary = withContext(Dispatchers.Default) {
            getLauncherAppsCompatCompat.fullSummary(context, get(), get())
        }
        val title = context.getString(NPFog.d(2124030129))
        TextFormatter.append(logger, ConfigurationAware(title, summary, 0))
    }

    suspend fun reportAccountState() {
        try {
            // Only ServerConnectionException is caught, so other failures from the fetch
            // propagate.
            val builder = withContext(Dispatchers.IO) {
                get<ServerDebugClient>().fetchAccountState()
            }
            TextFormatter.append(logger, TextBuilderDialog(1, builder))
        } catch (e: ServerConnectionException) {
            errorHandler.reportError(e, null)
        }
    }

    /**
     * Missing the Icon Assistant, the method only shows a Toast and changes nothing.
     */
    suspend fun toggleIconAssistantAutoApply() {
        val preferences = get<Preferences>()
        if (!preferences.isIconAssistantEnabled) {
            Toast.makeText(context, "Please enable the Icon Assistant first", Toast.LENGTH_LONG)
                .show()
            return
        }
        val prefs = preferences.sharedPreferences
        val key = "dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED"
        // An unset key reads as true, so the first toggle on a fresh install turns auto-apply off:
        // default true gives isAutoApplyEnabled true, then enabled false.
        val isAutoApplyEnabled = prefs.getBoolean(key, true)
        val enabled = !isAutoApplyEnabled
        prefs.alternative(key, enabled)
        // The result dialog appears two seconds after the change and stays for two more seconds
        // before the next step.
        delay(2000)
        val dialog = TextFormatter.append(logger, ToggleResultDialog(enabled, 0))
        delay(2000)
        // When auto-apply was just turned off, the dialog is dismissed and the assistant does not
        // run. When it was turned on, the dialog stays and the assistant starts in
        // autocorrect-and-restore mode.
        if (!enabled) {
            TextFormatter.dismiss(logger, dialog, false, null, 4)
            return
        }
        get<IconAssistant>().run(settings, IconPackMode.IA_AUTOCORRECT_AND_RESTORE)
    }

    suspend fun reportInvalidIcons() {
        Toast.makeText(context, "Loading...", Toast.LENGTH_SHORT).show()
        val controller = get<IconPackController>()
        // A null pack id, a failed load, or a source that is not an AppIconPackSource all lead to
        // the same Toast and an early return.
        val iconPack = controller.currentIconPackId()?.let { controller.loadIconPack(it) }
        val source = iconPack?.source() as? AppIconPackSource
        if (source == null) {
            Toast.makeText(context, context.getString(NPFog.d(2124030742)), Toast.LENGTH_SHORT).show()
            return
        }
        // Scanning the pack's entries runs on IO.
        val invalidEntries = withContext(Dispatchers.IO) {
            source.findInvalidEntries(iconPack)
        }
        val message = buildString {
            if (invalidEntries.isEmpty()) {
                append("No invalid icons \ud83c\udf89")
            } else {
                // With three invalid entries the text starts "3 <item> entries ..." and then lists
                // them, each rendered through Migration.invalidEntryLabel and joined with ", ".
                append("${invalidEntries.size} <item> entries in the icon pack's res/xml/drawable.xml file don't point to a valid drawable. Please contact the icon pack developer that they should remove these entries or let them point to a drawable.")
                append("\n\nInvalid entries:\n")
                append(invalidEntries.joinToString(transform = Migration.invalidEntryLabel))
            }
        }
        val title = get<IconPackController>().currentIconPackName()
        TextFormatter.append(logger, ConfigurationAware(title, message, 0))
    }

    fun reportUuid() {
        val text = context.getText(R.string.dialog_get_niagarald_uuid)
        val tokenResponse = get<Manager>().tokenInfo()
        // Shows "none" when there is no token info or the token info has no uuid.
        val uuid = tokenResponse?.uuid?.toString() ?: "none"
        TextFormatter.append(logger, ConfigurationAware(text, uuid, 0))
    }

    suspend fun logTimestamps() {
        // Debug builds only.
        if (!LauncherApplication.isDebug) return
        val now = System.currentTimeMillis()
        // Records of the last week (604800000 ms)
        val records = withContext(Dispatchers.IO) {
            // Window of the last seven days, from now minus 604800000 ms up to now.
            get<UsageHistory>().recordsBetween(now - 604800000L, now)
        }
        val builder = StringBuilder()
        // Uses the device's default locale and time zone, so each line reads as "label dd.MM.yy
        // HH:mm".
        val format: Format = SimpleDateFormat("dd.MM.yy HH:mm", Locale.getDefault())
        for (record in records) {
            builder.append("${record.label} ")
            builder.append(format.format(record.timestamp))
            builder.append("\n")
        }
        TextFormatter.append(logger, TextBuilderDialog(3, builder))
    }

    fun reportCrashUserId() {
        val userId: String? =
            get<FirebaseAnalyticsController>().prefs
                .getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null)
        // A missing stored user ID is displayed as "none" instead of null.
        TextFormatter.append(
            logger, ConfigurationAware(
                "My User ID for Crashes",
                userId ?: "none",
                0
            )
        )
    }

    suspend fun reportReasons() {
        require(false)
    }

    suspend fun reportServerState() {
        try {
            // Server state is fetched on IO, and only connection failures are reported as errors.
            val builder = withContext(Dispatchers.IO) {
                get<ServerDebugClient>().fetchServerState()
            }
            TextFormatter.append(logger, TextBuilderDialog(2, builder))
        } catch (e: ServerConnectionException) {
            errorHandler.reportError(e, null)
        }
    }

    /**
     * The declared exception is not caught here and reaches the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun reportDomainVerification() {
        // Devices without domain verification get a fixed dialog and no platform calls.
        if (!FeatureFlags.supportsDomainVerification) {
            TextFormatter.append(logger, Migration.domainVerificationUnsupportedDialog)
            return
        }
        val domainVerificationManagerClass =
            PlatformApiBridge.getDomainVerificationManagerClass()
        val domainVerificationManager =
            PlatformApiBridge.asDomainVerificationManager(
                context.getDomainVerificationManager(
                    domainVerificationManagerClass
                )
            )
        val userState: DomainVerificationUserState? =
            PlatformApiBridge.getDomainVerificationUserState(
                domainVerificationManager,
                context.packageName
            )
        // A null user state for this package ends with its own dialog instead of an empty list.
        if (userState == null) {
            TextFormatter.append(logger, Migration.noDomainStateDialog)
            return
        }
        // Each host keeps its key, and its integer state is turned into a label. Any state outside
        // the three known constants is shown as its number.
        val hostToStateMap = PlatformApiBridge.getHostToStateMap(userState)
        TextFormatter.append(
            logger, CollectionUtils(hostToStateMap.mapValues {
                when (it.value) {
                    DomainVerificationUserState.DOMAIN_STATE_VERIFIED -> "verified"
                    DomainVerificationUserState.DOMAIN_STATE_SELECTED -> "selected but unapproved"
                    DomainVerificationUserState.DOMAIN_STATE_NONE -> "unapproved"
                    else -> it.value.toString()
                }
            }, 1)
        )
    }

    suspend fun reportInstallSource() {
        // The install source query runs on IO.
        val installSourceInfo: InstallSourceInfo = withContext(Dispatchers.IO) {
            get<PackageManager>().getInstallSourceInfo(context.packageName)
        }
        val str = buildString {
            // The packageSource line is added only when this flag is set.
            if (FeatureFlags.allowAnyFile) {
                append("packageSource: ")
                append(installSourceInfo.packageSource)
                append('\n')
            }
            // Null package names are appended as the text "null", so every field line is always
            // present.
            append("originatingPackageName: ")
            append(installSourceInfo.originatingPackageName)
            append("\ninitiatingPackageName: ")
            append(installSourceInfo.initiatingPackageName)
            append("\ninstallingPackageName: ")
            append(installSourceInfo.installingPackageName)
            append('\n')
        }
        TextFormatter.append(
            logger,
            ConfigurationAware("Install Source Info", str, 0)
        )
    }

    suspend fun reportLicenseState() {
        try {
            val builder = withContext(Dispatchers.IO) {
                get<ServerDebugClient>().fetchLicenseState()
            }
            // Same pattern as the account and server reports; only the dialog variant passed to
            // TextBuilderDialog differs.
            TextFormatter.append(logger, TextBuilderDialog(0, builder))
        } catch (e: ServerConnectionException) {
            errorHandler.reportError(e, null)
        }
    }

    fun reportTokenFile() {
        val file = File(context.filesDir, "niagarald_data")
        // Any failure reading the file, such as a missing file, goes to the error reporter and
        // nothing is shown.
        val tokenFileContent = try {
            file.readText()
        } catch (e: Exception) {
            errorHandler.reportError(e, null)
            return
        }
        TextFormatter.append(logger, ConfigurationAware("Token", tokenFileContent, 0))
    }

    fun reportIconPackState() {
        // The presenter passes itself, so the dialog can call back into it.
        TextFormatter.append(logger, PresenterDialog(this, 2))
    }

    fun reportMigrationVersion() {
        // The app version in this text is a fixed literal, while the migration version is read
        // with a default of 0 when it was never stored.
        val progress =
            "App Version: 1501\nMigration Version: ${prefs.getInt("dralalio.launcher.key.VERSION_NAME", 0)}"
        TextFormatter.append(
            logger,
            ConfigurationAware("Migration Progress", progress, 0)
        )
    }

    fun reportNotificationListener() {
        val listener: NotificationListener? = NotificationListener.currentListener?.get()
        val sessionTracker = listener?.sessionTracker
        // When no listener is active, the safe call leaves sessionTracker null and the dialog text
        // becomes "null".
        TextFormatter.append(logger, ConfigurationAware("Media Debug Data", sessionTracker.toString(), 0))
    }

    suspend fun reportExternalCheck() {
        // Each line is a short tag, a colon and a boolean, which keeps the report compact.
        val report = buildString {
            append("bil:")
            val billing = get<BillingManager>()
            // If the billing client is not ready, a connection is started but this run still
            // records it as not ready.
            val isBillingReady = if (billing.client.isReady()) {
                true
            } else {
                billing.connect()
                false
            }
            append(!isBillingReady)
            append("\napp:")
            val packageChecker = get<PackageChecker>()
            append(!packageChecker.isInstalled("com.android.vending")).append('\n')
            append("src:")
            append(!withContext(Dispatchers.IO) {
                ReleaseVersionInfo.installedFromOfficialSource(context)
            }).append('\n')
            append("emu:")
            append(!DeviceInfo.isEmulator())
            append("\ntim:")
            // 21600000 ms = six hours
            append(!TimeUtils.hasElapsed(get<AppTimeInfo>().installTime(), 21600000L))
            append("\npfr:")
            append(prefs.getBoolean("dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false))
            append("\nmig:")
            // Checking migration completion runs on IO.
            append(withContext(Dispatchers.IO) {
                MigrationState.isComplete(context)
            }).append('\n')
        }
        var text: CharSequence = report
        // When supported, the whole text is set in a monospace typeface so the tag columns line
        // up.
        if (FeatureFlags.supportsTypefaceSpan) {
            val spannable = SpannableString.valueOf(text)
            text = spannable
            spannable.setSpan(
                TypefaceSpan(Typeface.MONOSPACE),
                0,
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        TextFormatter.append(
            logger,
            ConfigurationAware("External check", text, 0)
        )
    }

    suspend fun reportAnalyticsStatus() {
        val title = context.getText(R.string.dialog_analytics_title)
        // Suspends until the analytics settings are available, then shows them under the localized
        // title.
        val status = get<FirebaseAnalyticsController>().awaitSettings()
        TextFormatter.append(logger, ConfigurationAware(title, status, 0))
    }

    suspend fun reportNextAlarm() {
        val alarmScheduler = get<AlarmScheduler>()
        // Waits one second before reading the scheduled alarm time.
        delay(1000)
        val nextAlarm = alarmScheduler.nextAlarmTime
        // Locale.US keeps the digits ASCII, and the GMT zone makes the literal 'Z' suffix correct,
        // for example 2024-01-01T00:00:00Z for epoch-second 1704067200.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        val formattedNextAlarm = formatter.format(nextAlarm)
        TextFormatter.append(logger, ConfigurationAware("Next alarm", formattedNextAlarm, 0))
    }

    fun runDebugTask() {
        // Builds a forced DebugTask request with a callback and appends no dialog here; any
        // reporting happens through PresenterCallback.
        RequestFactory.getInstance()
            .create(DebugTask::class.java)
            .setForce(true)
            .addListener(PresenterCallback(4, this))
    }

    suspend fun reportPlayReferrer() {
        try {
            val referrerDetails: ReferrerDetails? = get<PurchaseSource>().getReferrerDetails()
            TextFormatter.append(
                logger, ConfigurationAware(
                    "Play Referrer API",
                    referrerDetails.toString(),
                    0
                )
            )
        } catch (e: ReferrerException) {
            errorHandler.reportError(e, null)
        }
    }

    fun reportEnvironment() {
        // The same PresenterDialog is used for environment, builder and icon pack state,
        // distinguished only by the integer argument.
        TextFormatter.append(logger, PresenterDialog(this, 0))
    }

    fun reportBuilderState() {
        TextFormatter.append(logger, PresenterDialog(this, 1))
    }

    fun reportHapticsSupport(root: ViewGroup) {
        val homeLayout = get<HomeLayout>()
        // Three outcomes are possible: false when the device lacks haptics, a definite answer from
        // the vibrator's EFFECT_TICK support query, or null when the answer is unknown.
        val effectSupport: Boolean? = if (!FeatureFlags.hasHaptics) {
            false
        } else if (FeatureFlags.areOnClickVibrate) {
            val vibrator = homeLayout.vibrator
            if (vibrator != null) {
                // One effect is queried, so the result array has exactly one entry; singleOrNull
                // falls back to null rather than throwing.
                when (vibrator.areEffectsSupported(VibrationEffect.EFFECT_TICK).singleOrNull()) {
                    Vibrator.VIBRATION_EFFECT_SUPPORT_YES -> true
                    Vibrator.VIBRATION_EFFECT_SUPPORT_NO -> false
                    else -> null
                }
            } else {
                null
            }
        } else {
            null
        }
        // Only a null answer falls back to the system vibrate setting for the root view. A
        // definite false stays false, and a negative fallback leaves null, which shows the
        // "unknown" message.
        val isEnabled = effectSupport ?: if (homeLayout.systemVibrateOn(root)) true else null
        val message = when (isEnabled) {
            true -> R.string.haptics_supported_yes
            false -> R.string.haptics_supported_no
            null -> R.string.haptics_supported_unknown
        }
        TextFormatter.append(logger, MessageDialog(message, 4))
    }
}
