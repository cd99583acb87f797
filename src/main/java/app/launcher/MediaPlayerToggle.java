/*
 * Callback taking an ActionContext, a View and a Boolean. When the flag is on, it stores the
 * Boolean as the show-media-player preference; when it is off, it dismisses the dialog and
 * launches a DelayedReloadTask in the icon pack's preferences scope.
 */
package app.launcher;

import android.view.View;

public final class MediaPlayerToggle extends FactoryBase implements TripleArgFunction {
    public final DisabledState host;
    public final DialogBuilder item;
    public final boolean showMediaPlayer;

    public MediaPlayerToggle(boolean showMediaPlayer, DisabledState disabledState, DialogBuilder dialogBuilder) {
        super(3);
        this.showMediaPlayer = showMediaPlayer;
        this.host = disabledState;
        this.item = dialogBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ActionContext insetsScope = (ActionContext) obj;
        View view = (View) obj2;
        // obj3 must be a non-null Boolean: null fails on unboxing and any other type fails the
        // cast.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        boolean showMediaPlayer = this.showMediaPlayer;
        DisabledState provider = this.host;
        // The flag is fixed at construction, so one instance always takes the same branch. The
        // passed Boolean is used only in this branch.
        if (showMediaPlayer) {
            StringResolver.putBoolean(provider.prefs,
                    "dralalio.launcher.key.SHOW_MEDIA_PLAYER",
                    booleanValue);
        } else {
            this.item.dismiss();
            NotificationPrompts iconPack = provider.iconPack;
            iconPack.getClass();
            CoroutineBuilders.launch(iconPack.preferences,
                    null, new DelayedReloadTask(iconPack), 3);
        }
        return UnitValue.INSTANCE;
    }
}
