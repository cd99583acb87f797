/*
 * Static helpers that forward each call unchanged to the MenuItem and return whatever the platform
 * method returns, so setters can be chained. The forwarded MenuItem methods exist only from API
 * level 26, so callers must run these on such devices.
 */
package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public abstract class MenuItemCompat {
    public static MenuItem setIconTintList(MenuItem menuItem, ColorStateList colorStateList) {
        return menuItem.setIconTintList(colorStateList);
    }

    public static PorterDuff.Mode getIconTintMode(MenuItem menuItem) {
        return menuItem.getIconTintMode();
    }

    public static MenuItem setContentDescription(MenuItem menuItem, CharSequence charSequence) {
        return menuItem.setContentDescription(charSequence);
    }

    /**
     * The int is the modifier key mask that must be held with the character;
     * getAlphabeticModifiers reads it back.
     */
    public static MenuItem setAlphabeticShortcut(MenuItem menuItem, char c, int i) {
        return menuItem.setAlphabeticShortcut(c, i);
    }

    public static CharSequence getContentDescription(MenuItem menuItem) {
        return menuItem.getContentDescription();
    }

    public static ColorStateList getIconTintList(MenuItem menuItem) {
        return menuItem.getIconTintList();
    }

    /**
     * Argument order follows MenuItem: numeric character, alphabetic character, then numeric
     * modifiers i and alphabetic modifiers i2.
     */
    public static MenuItem setShortcut(MenuItem menuItem, char numericChar, char alphaChar, int i, int i2) {
        return menuItem.setShortcut(numericChar, alphaChar, i, i2);
    }

    public static MenuItem setTooltipText(MenuItem menuItem, CharSequence charSequence) {
        return menuItem.setTooltipText(charSequence);
    }

    public static int getAlphabeticModifiers(MenuItem menuItem) {
        return menuItem.getAlphabeticModifiers();
    }

    /**
     * Numeric counterpart of setAlphabeticShortcut; getNumericModifiers returns the mask set here.
     */
    public static MenuItem setNumericShortcut(MenuItem menuItem, char c, int i) {
        return menuItem.setNumericShortcut(c, i);
    }

    public static MenuItem setIconTintMode(MenuItem menuItem, PorterDuff.Mode mode) {
        return menuItem.setIconTintMode(mode);
    }

    public static int getNumericModifiers(MenuItem menuItem) {
        return menuItem.getNumericModifiers();
    }

    public static CharSequence getTooltipText(MenuItem menuItem) {
        return menuItem.getTooltipText();
    }
}
