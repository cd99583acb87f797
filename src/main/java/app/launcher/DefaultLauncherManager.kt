/*
 * Tracks two states, whether this build must be updated and whether this app is the default home
 * app, and tells registered observers only when either one changes. The update state is recomputed
 * whenever remote config changes, and on positive lifecycle callbacks at most once per day of
 * elapsed realtime. The default-launcher state is refreshed on demand by a suspend call that looks
 * up the home activity off the calling thread. Cached flags hold the last reported values, and
 * SharedPreferences keeps the suppression flag and timestamps.
 */
package app.launcher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultLauncherManager(
  @JvmField val context: Context,
  private val remoteConfig: RemoteConfig,
  val preferences: SharedPreferences,
  private val launcherSource: Analytics2,
  lifecycle: ActivityLiveData
): LauncherObservable, SurveyTrigger, RemoteConfig.Listener, Marker14, DefaultLauncherChecker, OnboardingMarker {
  /**
   * Elapsed-realtime threshold for onPositive, which skips its recheck until this time has passed.
   */
  private var nextCheckTime = 0L
  private val listeners = ArrayList<LauncherObserver>()

  /** Adds an observer of the update and default-launcher state (PinnedShortcutManager registers itself). */
  fun addObserver(observer: LauncherObserver) { listeners += observer }

  /** Removes an observer added with [addObserver] (the purchase screen's controller, on stop). */
  fun removeObserver(observer: LauncherObserver) { listeners -= observer }
  /**
   * Starts true, so observers are first notified only if a refresh finds that another app is the
   * default.
   */
  private var isDefaultLauncher = true
  /**
   * Starts false, so observers hear nothing until an update first becomes required.
   */
  private var lastUpdateRequired = false

  fun getFirstStartTime(): Long {
    // The fallback is not stored here, so each call without a saved value returns a different
    // current time.
    val defaultValue = System.currentTimeMillis()
    return preferences.getLong(FIRST_START_TIME_KEY,
        defaultValue)
  }

  /**
   * The cast throws ClassCastException if lifecycle is not an ActionProvider.
   */
  init {
    (lifecycle as ActionProvider).observers.list += this
    remoteConfig.listeners += this
  }

  override fun onNegative() {
    // Stubbed out
  }

  override fun onPositive() {
    val now = launcherSource.elapsedRealtime()
    // For example, a call at 1,000 ms moves the threshold to 86,401,000 ms, and calls before that
    // return without checking.
    if (now > nextCheckTime) {
      nextCheckTime = now + DAY_MILLIS
      val isUpdateRequired = isUpdateRequired()
      // Observers are notified in reverse order of registration, and only when the result flips.
      if (lastUpdateRequired != isUpdateRequired) {
        lastUpdateRequired = isUpdateRequired
        listeners.forEachReversed { it.onUpdateRequired(isUpdateRequired) }
      }
    }
  }

  override fun onRemoteConfigChanged() {
    val isUpdateRequired = isUpdateRequired()
    if (lastUpdateRequired != isUpdateRequired) {
      lastUpdateRequired = isUpdateRequired
      listeners.forEachReversed { it.onUpdateRequired(isUpdateRequired) }
    }
  }

  private fun hasBlacklistedVersion(): Boolean {
    val blacklist = remoteConfig.getIntList(BLACKLISTED_VERSIONS_KEY)
    // A missing or empty list means no version is blacklisted.
    return !blacklist.isNullOrEmpty() && blacklist.contains(VERSION_CODE)
  }

  // An update is required once this build has expired, falls below the minimum version or is blacklisted.
  fun isUpdateRequired(): Boolean {
    val now = System.currentTimeMillis()
    // Without a remote value, the deadline is BUILD_TIME plus 15,552,000,000 ms, which is 180
    // days.
    val deadline = (remoteConfig.getLong(VERSION_EXPIRATION_LENGTH_KEY)
        ?: DEFAULT_VERSION_EXPIRATION_LENGTH) + BUILD_TIME
    if (now > deadline) {
      return true
    }
    val minVersion = remoteConfig.getLong(MIN_VERSION_KEY)
    // A missing minimum skips this check; a minimum of 1303 would require an update.
    if (minVersion != null && VERSION_CODE < minVersion) {
      return true
    }
    if (hasBlacklistedVersion()) {
      return true
    }
    return false
  }

  fun isPromptSuppressed(): Boolean {
    val preferences = preferences
    return preferences.getBoolean(SUPPRESS_PROMPT_KEY,
        false)
  }

  fun setPromptSuppressed(suppressed: Boolean) {
    val preferences = preferences
    // Writes and notifies only when the value changes; observers receive the flag read back from
    // preferences.
    if (suppressed != preferences.getBoolean(SUPPRESS_PROMPT_KEY, false)) {
      preferences.edit { putBoolean(SUPPRESS_PROMPT_KEY, suppressed) }
      listeners.forEachReversed { it.onLauncherStateChanged(isDefaultLauncher, isPromptSuppressed()) }
    }
  }

  override suspend fun isDralalioLauncherDefault(respectSuppression: Boolean) = refreshDefaultLauncher(respectSuppression)

  suspend fun refreshDefaultLauncher(respectSuppression: Boolean): Boolean {
    val isDefault = isThisLauncherDefault()
    val preferences = preferences
    // The timestamp is saved only on the transition to default, not on every refresh.
    if (isDefaultLauncher != isDefault) {
      isDefaultLauncher = isDefault
      listeners.forEachReversed { it.onLauncherStateChanged(isDefault, isPromptSuppressed()) }
      if (isDefault) {
        val now = System.currentTimeMillis()
        preferences.edit {
          putLong(LAST_SET_AS_DEFAULT_TIME_KEY,
              now)
        }
      }
    }
    // If this app is not the default, the result is true only when suppression is respected and
    // the stored flag is set.
    return when {
      isDefault -> true
      respectSuppression &&
          preferences.getBoolean(SUPPRESS_PROMPT_KEY, false) -> true
      else -> false
    }
  }

  suspend fun isThisLauncherDefault(): Boolean {
    // The lookup runs on Dispatchers.Default; a null result compares unequal, so this returns
    // false.
    val activity: ActivityInfo? = withContext(Dispatchers.Default, HomeActivityLookupLambda(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ActivityInfo?)
    return activity?.packageName == APPLICATION_ID
  }

  companion object {
    private const val FIRST_START_TIME_KEY = "dralalio.launcher.key.FIRST_START_TIME"
    private const val LAST_SET_AS_DEFAULT_TIME_KEY = "dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE"
    private const val SUPPRESS_PROMPT_KEY = "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT"
    private const val BLACKLISTED_VERSIONS_KEY = "blacklisted_versions"
    private const val VERSION_EXPIRATION_LENGTH_KEY = "app_version_expiration_length"
    private const val MIN_VERSION_KEY = "min_version"
    private const val VERSION_CODE = 1302
    private const val APPLICATION_ID = "dralalio.launcher"
    private const val DAY_MILLIS = 86_400_000L
    private const val BUILD_TIME = 1_735_910_507_534L
    private const val DEFAULT_VERSION_EXPIRATION_LENGTH = 180 * DAY_MILLIS
  }
}
