package app.launcher;

/**
 * An entry of a group SortComparator3 kind 13 orders by the first entries' comparePreference; nothing
 * in the tree builds one. (PreferenceHost / ShortcutViewHolder name a settings row PreferenceItem: another role.)
 */
public interface PreferenceItem {
    int comparePreference(PreferenceItem other);
}
