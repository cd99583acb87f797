/*
 * Builds and publishes the launcher's current set of typefaces from stored preferences, choosing
 * among system fonts, two bundled font sets and a user-supplied font file. The constructor builds
 * the first set through reloadFontSet and emits it on a replaying flow, then registers for
 * settings and preference changes. reloadFontSet picks a builder by getFontType, and each builder
 * falls back to a simpler set when a resource or file fails to load. setCustomFont records a new
 * font file, measures its letter heights against a reference font through updateFontScales, and
 * then calls restartApp. makeRoomFor limits how many font files are kept in the fonts directory.
 */
package app.launcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import dralalio.launcher.R;
import dralalio.launcher.text.ClockStyle;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.serialization.SerializationException;

import np.NPFog;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FontManager
implements DeviceService, FontEventSource, SharedPreferences.OnSharedPreferenceChangeListener {
  /**
   * Read-only view of listener, so outside code can collect font sets but cannot emit them.
   */
  public final SharedFlow cache;
  public final Context context;
  public final File fontsDir;
  /**
   * Replays the one latest FontSet to each new collector; with no extra buffer and DROP_OLDEST,
   * tryEmit never fails and a newer set replaces the older one.
   */
  public final MutableSharedFlow listener;
  public final SharedPreferences preferences;
  public final CoroutineScope scope;
  /**
   * Replaced as a whole on each reloadFontSet; it is first set inside the constructor, before any
   * listener is registered.
   */
  public FontSet fontSet;
  public final ActivityLiveData activityLiveData;
  public final AccountState accountState;
  public final Analytics analytics;
  public final AppCache appCache;
  public final File noBackupDir;

  public FontManager(CoroutineScope coroutineScope, Context context,
      SharedPreferences sharedPreferences, ActivityLiveData activityLiveData,
      AccountState accountState, Analytics analytics,
      AppCache appCache) {
    this.scope = coroutineScope;
    this.context = context;
    this.preferences = sharedPreferences;
    this.activityLiveData = activityLiveData;
    this.accountState = accountState;
    this.analytics = analytics;
    this.appCache = appCache;
    this.fontsDir = new File(context.getFilesDir(), "fonts");
    // A subdirectory of fontsDir; makeRoomFor skips it because it keeps only plain files.
    this.noBackupDir = new File(fontsDir, "no-backup");
    this.listener = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    this.cache = FlowKt.asSharedFlow(listener);
    // Must run before the listeners are registered, so the first set is built and emitted before
    // any change callback can fire.
    reloadFontSet();
    accountState.registerFeatureFlagListener(this);
    sharedPreferences.registerOnSharedPreferenceChangeListener(this);
  }

  public static boolean shouldCommitNow() {
    // The flags that chose a process restart are not in the tree: fonts reload in place.
    return false;
  }

  public static String displayName(String s) {
    // Null or blank names give an empty string instead of reaching TypedFactory.
    if (s == null || StringsKt.isBlank(s)) {
      return "";
    }
    // Cuts at the first dot, so "my.font.ttf" passes "my" to TypedFactory, not "my.font".
    int i = StringsKt.indexOf(s, ".", 0, false);
    if (i != -1) {
      String substring = s.substring(0, i);
      return TypedFactory.toDisplayName(substring, true).toString();
    }
    return TypedFactory.toDisplayName(s, true).toString();
  }

  public static Typeface loadTypeface(File file) {
    if (file.exists()) {
      try {
        Typeface typefaceCreateFromFile = Typeface.createFromFile(file);
        // If createFromFile gives back Typeface.DEFAULT, the file did not produce its own face, so
        // this counts as a failure and returns null.
        return typefaceCreateFromFile != Typeface.DEFAULT ? typefaceCreateFromFile : null;
      } catch (RuntimeException e) {
        ErrorReporter.report(e);
        return null;
      }
    }
    return null;
  }

  public final FontSet getFontSet() {
    FontSet fontSet = this.fontSet;
    // Always returns the field as it is; both branches of the conditional give the same value.
    return fontSet != null ? fontSet : null;
  }

  public final String getFontTypeName() {
    String string;
    switch (getFontType()) {
      case 0:
        string = context.getString(NPFog.d(2124030799));
        break;
      case 1:
        // For a custom font, the stored file name becomes the label; a missing or empty name uses
        // a fixed string resource instead.
        String string2 = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        string =
            (string2 == null || string2.length() == 0) ? context.getString(
                NPFog.d(2124030769)) : displayName(string2);
        break;
      case 2:
        string = context.getString(NPFog.d(2124030770));
        break;
      case 3:
        string = context.getString(NPFog.d(2124030775));
        break;
      default:
        throw new SwitchCaseException(getFontType());
    }
    return string;
  }

  public final float getMainFontScale() {
    return preferences.getFloat("dralalio.launcher.key.MAIN_FONT_SCALE", 1.0f);
  }

  public final ScaledTypeface getClockTypeface() {
    // Clock styles only apply while the account settings are enabled; null tells each caller to
    // use its own fallback clock face.
    if (!((SettingsProvider) accountState).getSettings().enabled) {
      return null;
    }
    int i = ClockDefaults.DEFAULT_STYLE;
    // A stored value that matches no style is not silently mapped to a default: it throws below,
    // is reported, and this method returns null.
    int i2 = preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", i);
    ClockStyle clockStyleValueOf;
    try {
      ClockStyleSerializerCompanion companion = ClockStyleSerializer.Companion;
      Integer numValueOf = i2;
      ClockStyle[] clockStyleArrValues = ClockStyle.values();
      int length = clockStyleArrValues.length;
      ClockStyle clockStyleValueOf2 = null;
      int i3 = 0;
      // Linear search for the first ClockStyle whose serialized form equals the stored integer.
      while (true) {
        if (i3 >= length) {
          break;
        }
        ClockStyle clockStyle = clockStyleArrValues[i3];
        if (ObjectUtils.areEqual(clockStyle.getSerialized(), numValueOf)) {
          clockStyleValueOf2 = clockStyle;
          break;
        }
        i3++;
      }
      if (clockStyleValueOf2 == null) {
        throw new SerializationException("Invalid serialized form: " + numValueOf);
      }
      clockStyleValueOf = clockStyleValueOf2;
    } catch (SerializationException e) {
      ErrorReporter.report(e);
      return null;
    }
    ScaledTypeface scaledTypeface = null;
    Integer fontResId = clockStyleValueOf.getFontResId();
    // A style without a font resource also yields null, so callers fall back as in the disabled
    // case.
    if (fontResId != null) {
      float scalingFactor = clockStyleValueOf.getScalingFactor();
      int iIntValue = fontResId.intValue();
      Typeface typefaceLoad = ResourcesCompat.getFont(context, iIntValue);
      scaledTypeface = new ScaledTypeface(typefaceLoad, scalingFactor);
    }
    return scaledTypeface;
  }

  public final FontSet createDefaultFontSet() {
    // Uses only system families, so it needs no app resources and serves as the last fallback for
    // the other builders.
    float mainFontScale = getMainFontScale();
    ScaledTypeface scaledTypeface = new ScaledTypeface(Typeface.DEFAULT, mainFontScale);
    Typeface typefaceCreate = Typeface.create("sans-serif-light", 0);
    ScaledTypeface scaledTypeface2 =
        new ScaledTypeface(Typeface.create("sans-serif-medium", 0), mainFontScale);
    ScaledTypeface clockTypeface = getClockTypeface();
    // Without a clock style, the clock uses the light sans-serif face, scaled like the other
    // slots.
    if (clockTypeface == null) {
      clockTypeface = new ScaledTypeface(typefaceCreate, mainFontScale);
    }
    return new FontSet(scaledTypeface, scaledTypeface, scaledTypeface, scaledTypeface2, scaledTypeface,
        clockTypeface, null, false, 192);
  }

  public final boolean updateFontScales(Typeface typeface) {
    // The previous scales are read first so that the preferences are written only when the
    // measured values change.
    SharedPreferences sharedPreferences = preferences;
    FontScales fontScales = new FontScales(sharedPreferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0f),
        sharedPreferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0f));
    Typeface josefin =
        ResourcesCompat.getFont(context, R.font.josefin_sans_regular);
    Paint paint = new Paint();
    paint.setTypeface(josefin);
    paint.setTextSize(100.0f);
    Paint paint2 = new Paint();
    paint2.setTypeface(typeface);
    paint2.setTextSize(100.0f);
    // Builds the 52 letters A to Z followed by a to z, so the first 26 characters (length2) are
    // the uppercase ones.
    String str = CollectionsKt.joinToString(new CharRange('A', 'Z'), "", "", "", -1, "...", null) +
        CollectionsKt.joinToString(new CharRange('a', 'z'), "", "", "", -1, "...", null);
    int length = str.length();
    int length2 = str.length() / 2;
    Rect rect = new Rect();
    kotlin.collections.IntIterator it = new kotlin.ranges.IntRange(0, str.length() - 1).iterator();
    float f2 = 0.0f;
    float f3 = 0.0f;
    // Compares each letter's height against the reference font; the first half of the string is uppercase.
    while (it.hasNext()) {
      int iNextInt = it.nextInt();
      int i = iNextInt + 1;
      paint2.getTextBounds(str, iNextInt, i, rect);
      // The glyph's extent is the larger of its distances above and below the baseline.
      int iMax = Math.max(Math.abs(rect.top), Math.abs(rect.bottom));
      paint.getTextBounds(str, iNextInt, i, rect);
      // Each ratio is reference height over candidate height, clamped to 0.75 to 1.35. For
      // example, a reference height of 72 over a candidate height of 60 gives 1.2, which adds
      // 1.2/52 to f2 and, for an uppercase letter, 1.2/26 to f3.
      float fClamp = RangesKt.coerceIn((float) Math.max(Math.abs(rect.top), Math.abs(rect.bottom)) / iMax, 0.75f, 1.35f);
      f2 += fClamp / length;
      if (iNextInt < length2) {
        f3 += fClamp / length2;
      }
    }
    float f = f3;
    FontScales fontScales2 = new FontScales(f2, f);
    // Returns true only when a value was written; apply also updates the in-memory preferences at
    // once, so a reloadFontSet that follows reads the new scales.
    if (!fontScales2.equals(fontScales)) {
      boolean zShouldCommitNow = shouldCommitNow();
      SharedPreferences.Editor editorEdit = preferences.edit();
      editorEdit.putFloat("dralalio.launcher.key.FONT_SCALE", f2);
      editorEdit.putFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", f);
      if (zShouldCommitNow) {
        editorEdit.commit();
      } else {
        editorEdit.apply();
      }
      return true;
    }
    return false;
  }

  public final void reloadFontSet() {
    FontSet fontSetCreateBundledFontSet;
    int fontType = getFontType();
    // Type 0 means system fonts, 1 a custom font file, 2 the Josefin and Work Sans set built
    // below, and 3 createBundledFontSet. getFontType has already turned 1 and 3 into 2 when
    // settings are disabled.
    if (fontType == 0) {
      fontSetCreateBundledFontSet = createDefaultFontSet();
    } else {
      Context context2 = context;
      if (fontType != 1) {
        if (fontType == 2) {
          // Any missing font resource in type 2 drops the whole set back to the system-font set.
          try {
            float mainFontScale = getMainFontScale();
            ScaledTypeface scaledTypeface =
                new ScaledTypeface(loadDefaultFont(), mainFontScale);
            ScaledTypeface scaledTypeface2 =
                new ScaledTypeface(
                    ResourcesCompat.getFont(context2,
                        R.font.work_sans), mainFontScale);
            ScaledTypeface scaledTypeface3 =
                new ScaledTypeface(
                    ResourcesCompat.getFont(context2,
                        R.font.work_sans_medium), mainFontScale);
            ScaledTypeface scaledTypeface4 =
                new ScaledTypeface(
                    ResourcesCompat.getFont(context2,
                        R.font.josefin_sans_bold),
                    mainFontScale);
            ScaledTypeface clockTypeface = getClockTypeface();
            if (clockTypeface == null) {
              // Without a clock style, the clock reuses the Work Sans face that fills the first
              // slot.
              clockTypeface = scaledTypeface2;
            }
            fontSetCreateBundledFontSet =
                new FontSet(scaledTypeface2, scaledTypeface3, scaledTypeface, scaledTypeface4,
                    scaledTypeface, clockTypeface,
                    new ScaledTypeface(
                        ResourcesCompat.getFont(context2,
                            R.font.josefin_sans_light),
                        mainFontScale), false, 128);
          } catch (Resources.NotFoundException e) {
            ErrorReporter.report(e);
            fontSetCreateBundledFontSet = createDefaultFontSet();
          }
        } else {
          if (fontType != 3) {
            throw new SwitchCaseException(getFontType());
          }
          fontSetCreateBundledFontSet = createBundledFontSet();
        }
      } else {
        FontSet fontSetValueOf = null;
        String string = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
        if (string != null) {
          // The file is looked up in fontsDir first and then in noBackupDir, using the same stored
          // name.
          File file = new File(fontsDir, string);
          if (!file.exists()) {
            file = null;
          }
          if (file == null) {
            File file2 = new File(noBackupDir, string);
            if (!file2.exists()) {
              file2 = null;
            }
            file = file2;
          }
          if (file != null) {
            float mainFontScale2 = getMainFontScale();
            SharedPreferences sharedPreferences = preferences;
            float f = sharedPreferences.getFloat("dralalio.launcher.key.FONT_SCALE", 1.0f);
            float f2 = sharedPreferences.getFloat("dralalio.launcher.key.FONT_SCALE_UPPERCASE", 1.0f);
            // Custom fonts multiply their measured scale by the user's main scale, for example 1.2
            // × 1.1 = 1.32; the uppercase scale f4 is used only for slot eight.
            float f3 = f * mainFontScale2;
            float f4 = f2 * mainFontScale2;
            Typeface typefaceLoadTypeface = loadTypeface(file);
            if (typefaceLoadTypeface != null) {
              // Style 1 is Typeface.BOLD, so this derives a bold face from the custom file.
              Typeface typefaceCreate = Typeface.create(typefaceLoadTypeface, 1);
              boolean z = preferences.getBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", true);
              Typeface typefaceLoad = typefaceLoadTypeface;
              // Hybrid mode is on by default; it puts Work Sans in the first slot and keeps the
              // custom face in the other slots.
              if (z) {
                try {
                  typefaceLoad =
                      ResourcesCompat.getFont(context2, R.font.work_sans);
                } catch (Resources.NotFoundException e2) {
                  ErrorReporter.report(e2);
                  typefaceLoad = typefaceLoadTypeface;
                }
              }
              ScaledTypeface scaledTypeface5 = new ScaledTypeface(typefaceLoad, f3);
              ScaledTypeface scaledTypeface6 = new ScaledTypeface(typefaceLoadTypeface, f3);
              ScaledTypeface scaledTypeface7 = new ScaledTypeface(typefaceLoadTypeface, f3);
              ScaledTypeface scaledTypeface8 = new ScaledTypeface(typefaceLoadTypeface, f4);
              ScaledTypeface scaledTypeface9 = new ScaledTypeface(typefaceCreate, f3);
              ScaledTypeface clockTypeface2 = getClockTypeface();
              if (clockTypeface2 == null) {
                clockTypeface2 = new ScaledTypeface(typefaceLoadTypeface, f3);
              }
              fontSetValueOf = new FontSet(scaledTypeface5, scaledTypeface6, scaledTypeface7, scaledTypeface9, scaledTypeface8, clockTypeface2, null, true, 64);
            }
          }
        }
        // A missing name, a missing file or a file that will not load switches the stored type to
        // 3, so later reloads go straight to the bundled set.
        if (fontSetValueOf == null) {
          setFontType(3);
          fontSetValueOf = createBundledFontSet();
        }
        fontSetCreateBundledFontSet = fontSetValueOf;
      }
    }
    this.fontSet = fontSetCreateBundledFontSet;
    // tryEmit always succeeds on this flow, so its result is not checked.
    listener.tryEmit(fontSetCreateBundledFontSet);
  }

  public final FontSet createBundledFontSet() {
    Context context2 = context;
    FontSet fontSet;
    try {
      float mainFontScale = getMainFontScale();
      ScaledTypeface scaledTypeface =
          new ScaledTypeface(loadDefaultFont(), mainFontScale);
      ScaledTypeface scaledTypeface2 =
          new ScaledTypeface(ResourcesCompat.getFont(context2,
              R.font.work_sans), mainFontScale);
      // Loads the same Josefin resource a second time for the second slot, as a separate
      // ScaledTypeface.
      ScaledTypeface scaledTypeface3 = new ScaledTypeface(loadDefaultFont(), mainFontScale);
      ScaledTypeface scaledTypeface4 =
          new ScaledTypeface(
              ResourcesCompat.getFont(context2,
                  R.font.josefin_sans_bold),
              mainFontScale);
      ScaledTypeface clockTypeface = getClockTypeface();
      if (clockTypeface == null) {
        clockTypeface = new ScaledTypeface(
            ResourcesCompat.getFont(context2,
                R.font.josefin_sans_regular),
            mainFontScale);
      }
      fontSet = new FontSet(scaledTypeface2, scaledTypeface3, scaledTypeface,
          scaledTypeface4, scaledTypeface, clockTypeface,
          new ScaledTypeface(ResourcesCompat.getFont(context2,
                  R.font.josefin_sans_light),
              mainFontScale), false, 128);
    } catch (Resources.NotFoundException e) {
      ErrorReporter.report(e);
      fontSet = createDefaultFontSet();
    }
    return fontSet;
  }

  // Deletes the least recently modified stored fonts until at most 9 others remain
  // and their total size together with the new file stays within 4 MB.
  public final boolean makeRoomFor(File file) {
    // Before anything else, the currently selected custom font is deleted if it is larger than
    // 1,000,000 bytes; if that delete fails, nothing else is removed and the method returns false.
    String string = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
    boolean z = true;
    if (string != null) {
      File file2 = new File(fontsDir, string);
      if (file2.exists() && file2.length() > 1000000) {
        z = file2.delete();
      }
    }
    if (!z) {
      return false;
    }
    // The new file's size is counted in the 4,000,000-byte budget, so it must already exist on
    // disk.
    if (!file.exists()) {
      return false;
    }
    long length = file.length();
    while (true) {
      // The directory is listed again on each pass, so each deletion is seen by the next size
      // check.
      File[] fileArrListFiles = fontsDir.listFiles();
      ArrayList<File> listFilterTo;
      if (fileArrListFiles != null) {
        listFilterTo = new ArrayList<>();
        for (File candidate : Arrays.asList(fileArrListFiles)) {
          if (candidate.isFile() && !candidate.equals(file)) {
            listFilterTo.add(candidate);
          }
        }
      } else {
        listFilterTo = null;
      }
      // When no other files remain, the loop ends and the new file is kept, even if it alone is
      // over the budget.
      if (listFilterTo == null || listFilterTo.isEmpty()) {
        break;
      }
      Iterator it = listFilterTo.iterator();
      long j = 0;
      while (it.hasNext()) {
        j += ((File) it.next()).length();
      }
      // Succeeds once there are at most 9 other files and they fit in the budget together with the
      // new file; for example, 9 files of 300,000 bytes (2,700,000) plus a 1,200,000-byte file is
      // 3,900,000, which fits.
      if (listFilterTo.size() <= 9 && j + length <= 4000000) {
        return true;
      }
      boolean zDelete = false;
      try {
        // Finds the element with the smallest lastModified; with a single element, that element is
        // chosen without comparing.
        Iterator it2 = listFilterTo.iterator();
        File file3 = null;
        if (it2.hasNext()) {
          Object next = it2.next();
          if (it2.hasNext()) {
            File file4 = (File) next;
            long jLastModified = file4.lastModified();
            while (true) {
              Object next2 = it2.next();
              File file5 = (File) next2;
              long jLastModified2 = file5.lastModified();
              if (jLastModified > jLastModified2) {
                next = next2;
                jLastModified = jLastModified2;
              }
              if (!it2.hasNext()) {
                break;
              }
            }
          }
          file3 = (File) next;
        }
        if (file3 != null) {
          zDelete = file3.delete();
        }
      } catch (SecurityException unused) {
      }
      // If the oldest file cannot be deleted, the new file is deleted too and false is returned,
      // so the caller can tell the new font was not kept.
      if (!zDelete) {
        file.delete();
        return false;
      }
    }
    return true;
  }

  public final void setCustomFont(File file, Typeface typeface) {
    // Only files inside one of the two font directories are accepted, because reloadFontSet looks
    // up the stored name only in those two.
    if (!ObjectUtils.areEqual(file.getParentFile(), fontsDir) &&
        !ObjectUtils.areEqual(file.getParentFile(), noBackupDir)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    if (!((SettingsProvider) accountState).getSettings().enabled) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    try {
      // Touching the file marks it as the newest, so makeRoomFor deletes other fonts before this
      // one.
      file.setLastModified(System.currentTimeMillis());
    } catch (SecurityException e) {
      ErrorReporter.report(e);
    }
    String name = file.getName();
    boolean zShouldCommitNow = shouldCommitNow();
    SharedPreferences.Editor editorEdit = preferences.edit();
    editorEdit.putString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", name);
    if (zShouldCommitNow) {
      editorEdit.commit();
    } else {
      editorEdit.apply();
    }
    // The type is written after the file name, so a reload that sees type 1 also finds the name.
    setFontType(1);
    // The scales must be stored before restartApp reloads the set, because the custom branch of
    // reloadFontSet reads them.
    updateFontScales(typeface);
    AnalyticsLogger.logEvent(analytics, "font_changed");
    restartApp();
  }

  @Override
  public final void onSettingsChanged(AccountSnapshot settingsState) {
    if (settingsState.enabled) {
      boolean z = false;
      int i = ClockDefaults.DEFAULT_STYLE;
      // A clock style other than the default counts as a change that needs a restart, even when
      // the font type itself does not need one.
      if (preferences.getInt("dralalio.launcher.key.CLOCK_STYLE", i) != i) {
        z = true;
      }
      if (getFontType() == 3 || (getFontType() == 1 && !shouldCommitNow()) || z) {
        restartApp();
      }
    }
  }

  public final int getFontType() {
    // With no stored value, type 2 is used.
    int i = preferences.getInt("dralalio.launcher.key.FONT_TYPE", 2);
    return (!((SettingsProvider) accountState).getSettings().enabled &&
        (i == 1 || i == 3)) ? 2 : i;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    // A main scale change only rebuilds the set, while a clock style change goes through
    // restartApp.
    if (ObjectUtils.areEqual(str, "dralalio.launcher.key.MAIN_FONT_SCALE")) {
      reloadFontSet();
    } else if (ObjectUtils.areEqual(str, "dralalio.launcher.key.CLOCK_STYLE")) {
      restartApp();
    }
  }

  public final void restartApp() {
    // With restarts enabled, HomeActivity is scheduled on the RTC clock 100 ms later and the
    // process exits; if no AlarmManager is available, an error message is shown and nothing
    // restarts.
    if (shouldCommitNow()) {
      Context context2 = context;
      AlarmManager alarmManager = (AlarmManager) androidx.core.content.ContextCompat.getSystemService(context2, AlarmManager.class);
      if (alarmManager != null) {
        alarmManager.set(1, System.currentTimeMillis() + 100,
            PendingIntent.getActivity(context2, 15476, new Intent(context2, HomeActivity.class),
                FeatureFlags2.flagE ? 335544320 : 268435456));
        System.exit(0);
        throw new RuntimeException(
            "System.exit returned normally, while it was supposed to halt JVM.");
      }
      HashUtils.showMessage(context2, R.string.error_unknown,
          context2, 0);
    } else {
      // Otherwise the set is rebuilt and emitted in place, and the activity notifier is started in
      // the shared scope.
      reloadFontSet();
      ((ActivityNotifier) activityLiveData).observe(scope);
    }
  }

  public final void setFontType(int i) {
    // Types 1 and 3 may only be stored while settings are enabled, which matches the mapping in
    // getFontType.
    if (!((SettingsProvider) accountState).getSettings().enabled && (i == 1 || i == 3)) {
      throw new IllegalArgumentException("Failed requirement.".toString());
    }
    boolean zShouldCommitNow = shouldCommitNow();
    SharedPreferences.Editor editorEdit = preferences.edit();
    editorEdit.putInt("dralalio.launcher.key.FONT_TYPE", i);
    if (zShouldCommitNow) {
      editorEdit.commit();
    } else {
      editorEdit.apply();
    }
  }

  public final Typeface loadDefaultFont() {
    // Can throw Resources.NotFoundException, which both bundled-set builders catch in order to
    // fall back to system fonts.
    return ResourcesCompat.getFont(context, R.font.josefin_sans);
  }
}
