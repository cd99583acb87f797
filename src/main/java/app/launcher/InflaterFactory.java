package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity's LayoutInflater factory (BaseActivity2 installs it before AppCompat can install its
 * own): views are created through the activity's AppCompatDelegate, so AppCompat widgets and
 * theme attributes still apply.
 */
public final class InflaterFactory implements LayoutInflater.Factory2 {
    public static final Companion Companion = new Companion();

    public final AppCompatActivity activity;

    public InflaterFactory(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return activity.getDelegate().createView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
