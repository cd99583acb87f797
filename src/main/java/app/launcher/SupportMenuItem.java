/*
 * Declares thirteen no-argument methods returning Strings, ints, a Long, a long and an ItemTitle;
 * even the set-named ones take no parameters.
 */
package app.launcher;

public interface SupportMenuItem {
    String getAlphabeticModifiers();

    String getContentDescription();

    int getIconTintList();

    Long getNumericModifiers();

    String getOrder();

    String getTooltipText();

    long setAlphabeticShortcut();

    String setContentDescription();

    ItemTitle setIconTintList();

    int setIconTintMode();

    int getId();

    int setNumericShortcut();

    String setShortcut();
}
