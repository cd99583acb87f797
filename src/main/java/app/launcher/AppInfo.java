/*
 * Holds an app's flags, name, package name, install time and update time, and exposes them through
 * PrefItem2 under other accessor names: the name is the key, the package name is the category, the
 * update time is the stable id and the install time is the timeout. Only those accessors,
 * getIdentifier, toString and isRequired return values; every other interface method throws
 * UnsupportedOperationException, so callers must not use this as a full PrefItem2.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * An app info with only some properties filled in.
 */
public final class AppInfo implements PrefItem2 {

    /**
     * Bit mask; the only bit read is value 2, by isRequired.
     */
    public final int flags;

    public final String name;
    public final long installTime;
    public final String packageName;
    public final long updateTime;

    public AppInfo(int flags, long installTime, long updateTime, String name, String packageName) {
        this.name = name;
        this.installTime = installTime;
        this.packageName = packageName;
        this.updateTime = updateTime;
        this.flags = flags;
    }

    @Override
    public String getKey() {
        return this.name;
    }

    @Override
    public CharSequence getLabel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isVisible() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CharSequence getTitle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isChecked() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Intent[] getIntents() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CharSequence getDescription() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCategory() {
        return this.packageName;
    }

    @Override
    public ComponentName getComponent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Drawable loadDrawable(int iconDpi) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getStableId() {
        // Two instances with the same update time report the same stable id.
        return this.updateTime;
    }

    @Override
    public String getIdentifier() {
        // Delegates to InputTextReader.format, passing this whole object.
        return InputTextReader.format(this);
    }

    @Override
    public Set getTags() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getTimeout() {
        return this.installTime;
    }

    @Override
    public boolean isEnabled() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Returns a fixed string, so no field value ever appears in it.
        return "Nos(p=***, p=***)";
    }

    @Override
    public int getKind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isRequired() {
        // Tests bit 2 alone: flags 3 gives 3 & 2 = 2, so true; flags 1 gives 0, so false.
        return (this.flags & 2) == 2;
    }
}
