/*
 * Holds the suspended state of an icon-loading call on IconCache: the fields keep its values
 * between suspensions, and setResult re-enters IconCache.dispatchAll with this object so the call
 * can continue from them.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import kotlin.coroutines.Continuation;

public final class AppIconRequest extends TaskContinuationBase {
    public IconCache handler;
    public IconLoader loader;
    public AppInfo info;
    public IconService session;
    public boolean savedFlag;
    public Object result;
    public UserHandle user;
    public Drawable icon;
    public int flags;
    public final IconCache owner;

    public AppIconRequest(IconCache iconCache, Continuation continuation) {
        super(continuation);
        this.owner = iconCache;
    }

    @Override
    public final Object setResult(Object result) {
        this.result = result;
        // the high bit marks a resumed call
        flags |= Integer.MIN_VALUE;
        // Passing this lets dispatchAll pick up the stored result, the flagged bits and the saved
        // fields when it resumes.
        return owner.dispatchAll(null, null, null, null, null, false, false, this);
    }
}
