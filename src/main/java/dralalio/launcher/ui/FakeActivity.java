package dralalio.launcher.ui;

import app.launcher.BaseActivity;

/**
 * Adds no behavior of its own; everything comes from BaseActivity.
 */
public final class FakeActivity extends BaseActivity
{
}
