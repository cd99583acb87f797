/*
 * Binds the preview shown by AddItemActivity for a pin request. When invoked with a callback and a
 * view, it finds an image view and a text view inside that view and fills them according to type.
 * Type 0 builds a ShortcutRecord from the request's shortcut info, sets its label at once and
 * loads its icon in a coroutine. Any other type looks up the widget's provider info and hands both
 * views to a coroutine that loads the preview. Both coroutines run in the activity's lifecycle
 * scope, so they are cancelled when that lifecycle ends.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.LauncherApps;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.shortcut.AddItemActivity;

import np.NPFog;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PinShortcutBinder extends LambdaBase implements Function2 {
    public final int type;
    public final AddItemActivity activity;

    public PinShortcutBinder(AddItemActivity addItemActivity, int i) {
        super(2);
        this.type = i;
        this.activity = addItemActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.type) {
            case 0:
                LauncherCallback launcherCallback = (LauncherCallback) p0;
                View view = (View) p1;
                AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(NPFog.d(2122457172));
                TextView textView = (TextView) view.findViewById(NPFog.d(2122457522));
                AddItemActivity addItemActivity = this.activity;
                LauncherApps.PinItemRequest pinItemRequest = addItemActivity.pinItemRequest;
                if (pinItemRequest == null) {
                    pinItemRequest = null;
                }
                ShortcutRecord shortcutItem = new ShortcutRecord((UserProfileManager) addItemActivity.launcherModel.getValue(), (IconService) addItemActivity.iconService.getValue(), PinRequestHelper.readShortcutInfo(pinItemRequest));
                // The label is set synchronously; only the icon waits for the coroutine.
                textView.setText(shortcutItem.getLabel());
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(addItemActivity), null, PinPreviewTasks.shortcutIcon(appCompatImageView, addItemActivity, shortcutItem), 3);
                return UnitResult.INSTANCE;
            default:
                LauncherCallback launcherCallback2 = (LauncherCallback) p0;
                View view2 = (View) p1;
                AppCompatImageView imageView2 = (AppCompatImageView) view2.findViewById(NPFog.d(2122457172));
                TextView textView2 = (TextView) view2.findViewById(NPFog.d(2122457522));
                AddItemActivity addItemActivity2 = this.activity;
                LauncherApps.PinItemRequest pinItemRequest2 = addItemActivity2.pinItemRequest;
                if (pinItemRequest2 == null) {
                    pinItemRequest2 = null;
                }
                // Unlike the shortcut branch, nothing is written to the text view here; it goes to
                // the preview task together with the image view.
                AppWidgetProviderInfo findWidgetInfo = PinRequestHelper.findWidgetInfo(pinItemRequest2, addItemActivity2);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(addItemActivity2), null, PinPreviewTasks.widgetPreview(imageView2, textView2, this.activity, findWidgetInfo), 3);
                return UnitResult.INSTANCE;
        }
    }
}
