/*
 * Static wrappers over Android LocaleList that build one from given locales or fetch the
 * platform's default or adjusted-default list.
 */
package app.launcher;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleLists {

    public static LocaleList of(Locale... locales) {

     return new LocaleList(locales);
    }

    public static LocaleList getAdjustedDefault()
    {
        return LocaleList.getAdjustedDefault();
    }

    public static LocaleList getDefault()
    {
        return LocaleList.getDefault();
    }
}
