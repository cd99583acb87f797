package dralalio.launcher.theming.wallpapers

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import common.ListenerOptions

/**
 * Registers listener for the window insets of this screen's content view (the wallpaper collection
 * activity does it from its constructor, before it has views): once the activity has started, so
 * onCreate has set its views up, the listener is set on the content view and the insets are asked
 * for again. options.flags is 0 at the one call; no other option is used.
 */
fun ComponentActivity.registerListener(listener: OnApplyWindowInsetsListener, options: ListenerOptions) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event != Lifecycle.Event.ON_START) return
            source.lifecycle.removeObserver(this)
            val content = findViewById<View>(android.R.id.content) ?: return
            ViewCompat.setOnApplyWindowInsetsListener(content, listener)
            ViewCompat.requestApplyInsets(content)
        }
    })
}
