package dralalio.launcher.ui;

import app.launcher.BaseActivity2;

/**
 * The name the launcher's screens extend; everything (registry, theme, navigation, and the hooks
 * of app.launcher.BaseActivity) comes from BaseActivity2, so HomeActivity and the other screens
 * are BaseActivity2 instances.
 */
public abstract class BaseActivity extends BaseActivity2 {
}
