/*
 * Describes an entry that can be shown and launched: its key and ids, display text, category and
 * tags, the intents or component to start, state flags, a timeout, and a drawable loaded for a
 * given size.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

public interface ShortcutIconSource {
  String getKey();

  CharSequence getTitle();

  CharSequence getDescription();

  CharSequence getSummary();

  String getCategory();

  Intent[] getIntents();

  ComponentName getComponent();

  Set getTags();

  long getStableId();

  String getIdentifier();

  Drawable loadDrawable(int size);

  boolean isVisible();

  boolean isChecked();

  boolean isEnabled();

  int getKind();

  boolean isRequired();

  long getTimeout();
}
