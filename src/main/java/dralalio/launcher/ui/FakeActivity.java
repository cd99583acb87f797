package dralalio.launcher.ui;

import common.AppActivity;

/**
 * Adds no behavior of its own; everything comes from AppActivity.
 */
public final class FakeActivity extends AppActivity
{
}
