/*
 * Dispatches one Function0 invoke on the variant stored in id, which comes from the constructor's
 * last argument and not from the id passed to the superclass. Variant 0 cancels the fragment's
 * load job, adds a divider and the hidden options to the adapter's sorted list, then removes the
 * presenter's row. Variant 1 returns an app-usage settings intent for the receiver's package, or
 * null. Variants 2 and 3 call onBackPressed on the dispatcher. Every other variant builds a holder
 * around an ICU compound transliterator chosen from the device locales, or returns Unavailable
 * when that feature is off.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.LocaleList;
import androidx.recyclerview.widget.SortedList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class TransliteratorTask extends FunctionReferenceBase implements Function0 {
  /**
   * Selects the invoke branch; any value other than 0 to 3 takes the transliterator branch.
   */
  public final int id;

  public TransliteratorTask(int id, Object receiver, Class<?> owner, String name, String signature, int flags, final int variant) {
    super(id, receiver, owner, name, signature, flags);
    // The field stores variant, so this id and the id handed to super can differ.
    this.id = variant;
  }

  /** Runs the referenced function (the options sheet's "more" row: ItemOptionsFragment.expandList, variant 0). */
  public final void update() {
    // The result of invoke is dropped, so the intent from variant 1 and the holder from the
    // default branch are lost when called this way.
    invoke();
  }

  @Override
  public final Object invoke() {
    // Returned by variants 0, 2 and 3, which act only through side effects.
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (this.id) {
      case 0: {
        ItemOptionsFragment fragment = (ItemOptionsFragment) this.receiver;
        fragment.loadJob.cancel(null);
        SortedList<OptionEntry> items = fragment.adapter.items;
        // getAndIncrement returns the counter's current value and advances it, so each divider
        // created here gets a distinct id.
        items.add(new OptionEntry(AppMenuItem.EXPANDED_DIVIDER, OptionIdGenerator.nextId.getAndIncrement(), 3));
        items.addAll(fragment.hiddenOptions);
        // remove the lazily created row from the sorted list
        OptionEntry rowItem = (OptionEntry) fragment.presenter.musicHolder.getValue();
        // A row that is not in the list is neither removed nor reported.
        items.remove(rowItem);
        return unit;
      }
      case 1: {
        AppInfo launcherItem = (AppInfo) this.receiver;
        // Throws NullPointerException if the receiver is null, before any flag is read.
        launcherItem.getClass();
        if (FeatureFlags.usageStatsEnabled && launcherItem.isPrimaryUser) {
          // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
          Intent intent = new Intent("android.settings.action.APP_USAGE_SETTINGS").putExtra("android.intent.extra.PACKAGE_NAME", launcherItem.itemContext.packageName).addFlags(268435456);
          Iterable<ResolveInfo> resolveInfos = (Iterable<ResolveInfo>) launcherItem.context.getPackageManager().queryIntentActivities(intent, 0);
          // Only an empty Collection skips the loop; an iterable that is not a Collection is
          // always walked.
          if (!(resolveInfos instanceof Collection) || !((Collection) resolveInfos).isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfos) {
              ActivityInfo activityInfo = resolveInfo.activityInfo;
              ApplicationInfo applicationInfo;
              // A ResolveInfo lacking activity or application info counts as flags 0, so it never
              // matches the system-app test.
              int flags = activityInfo != null && (applicationInfo = activityInfo.applicationInfo) != null ? applicationInfo.flags : 0;
              // only offered when a system app handles the settings screen
              if ((flags & 1) == 1) {
                return intent;
              }
            }
          }
        }
        // Reached when the flag is off, the user is not primary, or no resolved activity belongs
        // to a system app.
        return null;
      }
      case 2:
        ((androidx.activity.OnBackPressedDispatcher) this.receiver).onBackPressed();
        return unit;
      case 3:
        ((androidx.activity.OnBackPressedDispatcher) this.receiver).onBackPressed();
        return unit;
      default: {
        ((LabelSplitter) this.receiver).getClass();
        Object result;
        if (FeatureFlags.transliterationEnabled) {
          TransliteratorHolder transliteratorHolder = new TransliteratorHolder();
          result = transliteratorHolder;
          LocaleList locales = DeviceUtils.getDefaultLocales();
          ArrayList<String> transliteratorIds = new ArrayList<>(2);
          // localeList is scanned below for scripts and languages in any position, while locales
          // is walked by index where the order of entries matters.
          ArrayList localeList = ActivityLauncher.toLocaleList(locales);
          Locale defaultLocale = Locale.getDefault();
          if (defaultLocale == null) {
            throw new IllegalArgumentException("Default locale was null".toString());
          }
          // Japanese applies when it is the default or comes before Chinese in the locale list
          boolean japanese = "ja".equals(defaultLocale.getLanguage());
          // Example: default en with locales [en, zh, ja] stops at zh, so japanese stays false and
          // the Chinese check below adds Han-Latin; locales [ja, zh] add the two kana IDs and no
          // Han-Latin, so the two cases never both apply.
          if (!japanese) {
            int size = locales.size();
            for (int localeIndex = 0; localeIndex < size; localeIndex++) {
              Locale locale = locales.get(localeIndex);
              // Null entries are skipped and do not end the search.
              if (locale == null) {
                continue;
              }
              if ("ja".equals(locale.getLanguage())) {
                japanese = true;
                break;
              }
              if ("zh".equals(locale.getLanguage())) {
                break;
              }
            }
          }
          if (japanese) {
            transliteratorIds.add("Hiragana-Latin");
            transliteratorIds.add("Katakana-Latin");
          } else {
            Locale defaultLocale2 = Locale.getDefault();
            if (defaultLocale2 == null) {
              throw new IllegalArgumentException("Default locale was null".toString());
            }
            boolean chinese = "zh".equals(defaultLocale2.getLanguage());
            // Mirrors the Japanese check: zh counts only if it is the default or precedes any ja
            // entry.
            if (!chinese) {
              int size2 = locales.size();
              for (int localeIndex = 0; localeIndex < size2; localeIndex++) {
                Locale locale2 = locales.get(localeIndex);
                if (locale2 != null) {
                  if ("zh".equals(locale2.getLanguage())) {
                    chinese = true;
                    break;
                  } else if ("ja".equals(locale2.getLanguage())) {
                    break;
                  }
                }
              }
            }
            if (chinese) {
              transliteratorIds.add("Han-Latin");
            }
          }
          // The Cyrillic step runs only if some locale in localeList has script Cyrl.
          if (!localeList.isEmpty()) {
            boolean hasCyrillic = false;
            Iterator it = localeList.iterator();
            while (it.hasNext()) {
              if (ActivityLauncher.getScript((Locale) it.next()).equals("Cyrl")) {
                hasCyrillic = true;
                break;
              }
            }
            if (hasCyrillic) {
              Locale defaultLocale3 = Locale.getDefault();
              if (defaultLocale3 == null) {
                throw new IllegalArgumentException("Default locale was null".toString());
              }
              boolean russian = "ru".equals(defaultLocale3.getLanguage());
              // Russian applies when it is the default or comes before any other locale whose
              // script is Cyrl; a Cyrl locale listed before ru gives Cyrillic-Latin instead.
              if (!russian) {
                int size3 = locales.size();
                for (int localeIndex = 0; localeIndex < size3; localeIndex++) {
                  Locale locale3 = locales.get(localeIndex);
                  if (locale3 != null) {
                    if ("ru".equals(locale3.getLanguage())) {
                      russian = true;
                      break;
                    } else if (ActivityLauncher.getScript(locale3).equals("Cyrl")) {
                      break;
                    }
                  }
                }
              }
              boolean bgnAvailable = false;
              if (russian) {
                TransliteratorInterface.Companion.getClass();
                Enumeration availableIds;
                try {
                  // The direct ICU call is used when the flag says ICU is present; otherwise the
                  // method is looked up by reflection, and any exception is reported and treated
                  // as an empty ID list.
                  if (FeatureFlags.icuAvailable) {
                    availableIds = android.icu.text.Transliterator.getAvailableIDs();
                  } else {
                    Method getAvailableIds = Class.forName("android.icu.text.Transliterator").getMethod("getAvailableIDs", new Class[0]);
                    availableIds = getAvailableIds == null ? Collections.emptyEnumeration()
                        : (Enumeration) getAvailableIds.invoke(null, new Object[0]);
                  }
                } catch (Exception e) {
                  ErrorReporter.report(e);
                  availableIds = Collections.emptyEnumeration();
                }
                // Works as an indexOf over the available IDs: bgnIndex ends at the position of
                // Russian-Latin/BGN or at -1. Example: IDs [A, B, Russian-Latin/BGN] leave
                // bgnIndex 2, so BGN is used.
                Iterator idIterator = SequencesKt.asSequence(CollectionsKt.iterator(availableIds)).iterator();
                int bgnIndex = 0;
                while (true) {
                  if (!idIterator.hasNext()) {
                    bgnIndex = -1;
                    break;
                  }
                  Object availableId = idIterator.next();
                  if (bgnIndex < 0) {
                    // Reached only if bgnIndex wrapped negative after passing Integer.MAX_VALUE.
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                  }
                  if ("Russian-Latin/BGN".equals(availableId)) {
                    break;
                  }
                  bgnIndex++;
                }
                bgnAvailable = bgnIndex >= 0;
              }
              if (bgnAvailable) {
                transliteratorIds.add("Russian-Latin/BGN");
              } else {
                transliteratorIds.add("Cyrillic-Latin");
              }
            }
          }
          // Arabic, Korean, Greek and Hebrew IDs are each added at most once, in this fixed order
          // after the CJK and Cyrillic IDs, whatever the locale order; Korean is matched by
          // language, the others by script.
          boolean hasArabic = false;
          if (!localeList.isEmpty()) {
            Iterator it3 = localeList.iterator();
            while (it3.hasNext()) {
              if (ActivityLauncher.getScript((Locale) it3.next()).equals("Arab")) {
                hasArabic = true;
                break;
              }
            }
          }
          if (hasArabic) {
            transliteratorIds.add("Arabic-Latin");
          }
          boolean hasKorean = false;
          if (!localeList.isEmpty()) {
            Iterator it4 = localeList.iterator();
            while (it4.hasNext()) {
              if ("ko".equals(((Locale) it4.next()).getLanguage())) {
                hasKorean = true;
                break;
              }
            }
          }
          if (hasKorean) {
            transliteratorIds.add("Hangul-Latin");
          }
          boolean hasGreek = false;
          if (!localeList.isEmpty()) {
            Iterator it5 = localeList.iterator();
            while (it5.hasNext()) {
              if (ActivityLauncher.getScript((Locale) it5.next()).equals("Grek")) {
                hasGreek = true;
                break;
              }
            }
          }
          if (hasGreek) {
            transliteratorIds.add("Greek-Latin");
          }
          boolean hasHebrew = false;
          if (!localeList.isEmpty()) {
            Iterator it6 = localeList.iterator();
            while (it6.hasNext()) {
              if (ActivityLauncher.getScript((Locale) it6.next()).equals("Hebr")) {
                hasHebrew = true;
                break;
              }
            }
          }
          if (hasHebrew) {
            transliteratorIds.add("Hebrew-Latin");
          }
          // These two always end the chain, so with no matching locales the compound ID is
          // "Latin-Ascii; Any-Lower".
          transliteratorIds.add("Latin-Ascii");
          transliteratorIds.add("Any-Lower");
          // Joined with "; " and no prefix, postfix or limit. Example: default ja gives
          // "Hiragana-Latin; Katakana-Latin; Latin-Ascii; Any-Lower", which ICU applies left to
          // right.
          String compoundId = CollectionsKt.joinToString(transliteratorIds, "; ", "", "", -1, "...", null);
          Logger4.logger.debug("Transliterator requested: ".concat(compoundId));
          TransliteratorInterface.Companion.getClass();
          TransliteratorInterface transliterator = null;
          try {
            if (FeatureFlags.icuAvailable) {
              transliterator = new IcuTransliterator(android.icu.text.Transliterator.getInstance(compoundId));
            } else {
              Class<?> cls = Class.forName("android.icu.text.Transliterator");
              Method getInstance = cls.getMethod("getInstance", String.class);
              Method transliterate = cls.getMethod("transliterate", String.class);
              // The reflective path wraps the ICU instance together with its transliterate method;
              // a null instance leaves transliterator null.
              if (getInstance != null && transliterate != null) {
                Object icuTransliterator = getInstance.invoke(null, compoundId);
                if (icuTransliterator != null) {
                  transliterator = new ReflectiveTransliterator(icuTransliterator, transliterate);
                }
              }
            }
          } catch (Exception e2) {
            // Any failure is reported and transliterator stays null.
            ErrorReporter.report(e2);
          }
          // The holder is returned even when it holds null.
          transliteratorHolder.transliterator = transliterator;
        } else {
          // Returned when the transliteration flag is off, without reading locales.
          result = new Unavailable();
        }
        return result;
      }
    }
  }
}
