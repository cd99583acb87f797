/*
 * Loads typefaces synchronously through a shared TypefaceCache keyed by string. A cache hit
 * returns at once. Otherwise font data is looked up, its status is reduced to one result code, and
 * on success a typeface is built from the data and cached. Static state also holds a single-thread
 * font executor, a lock object and a main-thread handler.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader {

    public static final TypefaceCache typefaceCache = new TypefaceCache(16);

    public static final ThreadPoolExecutor fontExecutor;
    public static final Object cacheLock;
    public static final MainThreadHandler mainThreadHandler;

    static {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory();
        namedThreadFactory.name = "fonts-androidx";
        namedThreadFactory.priority = 10;
        // Zero core threads, at most one worker and a 10-second keep-alive. With
        // allowCoreThreadTimeOut the worker ends when idle, and tasks wait in an unbounded deque.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), namedThreadFactory);
        executor.allowCoreThreadTimeOut(true);
        fontExecutor = executor;
        cacheLock = new Object();
        mainThreadHandler = new MainThreadHandler(0);
    }

    public static FontResult fetchFontSync(String str, Context context, Dispatcher2 dispatcher, int i) {
        FontResult fontResult;
        TypefaceCache lruCache = typefaceCache;
        Typeface typeface = (Typeface) lruCache.get(str);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            DataHolder find = ScopeRegistry.find(context, dispatcher);
            ImageSpec[] specs = (ImageSpec[]) find.data;
            int statusCode = find.count;
            // Reduce the fetch status and the per-entry results to one result code
            int resultCode = 0;
            // A fetch status of 1 gives -2 and any other nonzero status gives -3; a zero status
            // with no entries gives 1.
            if (statusCode != 0) {
                if (statusCode == 1) {
                    resultCode = -2;
                } else {
                    resultCode = -3;
                }
            } else if (specs == null || specs.length == 0) {
                resultCode = 1;
            } else {
                resultCode = 0;
                // The first entry with a nonzero result decides: a positive value passes through
                // and a negative one becomes -3, while all-zero results leave 0. For example,
                // results {0, 5, -1} give 5.
                for (ImageSpec spec : specs) {
                    int specResult = spec.rotation;
                    if (specResult != 0) {
                        if (specResult >= 0) {
                            resultCode = specResult;
                            break;
                        }
                        resultCode = -3;
                        break;
                    }
                }
            }
            if (resultCode != 0) {
                fontResult = new FontResult(resultCode);
            } else {
                Typeface typefaceCreateFromFiles = FontBuilder.INSTANCE.createFromDataSources(context, specs, i);
                if (typefaceCreateFromFiles != null) {
                    // Only successful builds are cached; a null build returns -3, and the next
                    // call fetches again.
                    lruCache.put(str, typefaceCreateFromFiles);
                    fontResult = new FontResult(typefaceCreateFromFiles);
                } else {
                    fontResult = new FontResult(-3);
                }
            }
            return fontResult;
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
    }
}
