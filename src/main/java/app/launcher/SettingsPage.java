package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A settings screen's page (BasePrefScreen.createPrefAdapter): contentView is the page's layout,
 * or, with none (layoutRes 0, mask bit 4), a list for the screen's preferences; scope runs the
 * page's work until onDestroy. root marks the settings root's page (UpsellScreen; mask bit 8
 * leaves it false). The constructor takes Kotlin's $default mask like its callers pass it.
 */
public class SettingsPage implements PrefAdapter {
    public final AdapterContext context;
    public final AdapterOptions options;
    public final boolean root;
    public final View contentView;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public SettingsPage(AdapterContext context, AdapterOptions options, int layoutRes, boolean root, int mask) {
        if ((mask & 4) != 0) {
            layoutRes = 0;
        }
        this.context = context;
        this.options = options;
        this.root = (mask & 8) == 0 && root;
        Context activity = (Context) context;
        if (layoutRes != 0) {
            this.contentView = LayoutInflater.from(activity).inflate(layoutRes, null, false);
        } else {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            this.contentView = list;
        }
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
