package app.launcher;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Calls {@link AssetLoader#load(String, Context, Dispatcher2, int)} and returns its result.
 * With kind 0 failures propagate; with any other kind they yield a {@link LoadResult} with code -3.
 */
public final class BackgroundCall implements Callable {

    public final int kind;
    public final String tag;
    public final Context context;
    public final Dispatcher2 factory;
    public final int count;

    public BackgroundCall(
            String tag,
            Context context,
            Dispatcher2 factory,
            int count,
            int kind) {

        this.kind = kind;

        this.tag = tag;

        this.context = context;

        this.factory = factory;

        this.count = count;
    }

    @Override
    public Object call() {
        // Kind 0 lets load failures reach the caller of call.
        switch (kind) {
            case 0:
                return AssetLoader.load(tag, context, factory, count);
            default:
                try {
                    return AssetLoader.load(tag, context, factory, count);
                } catch (Throwable throwable) {
                    return new LoadResult(-3);
                }
        }
    }
}
