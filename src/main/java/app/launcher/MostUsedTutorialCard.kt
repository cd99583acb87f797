package app.launcher

import android.content.SharedPreferences

/**
 * The home page's most-used tutorial card as its "dismiss" button sees it (ActionLambda 14):
 * hiding the tutorial and the preferences where that choice is stored. HomeScreenController is the
 * one.
 */
interface MostUsedTutorialCard {
    val prefs: SharedPreferences
    var showMostUsedTutorial: Boolean
}
