package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * One notice card as a provider builds it (DialogFactory.createDialog): the host it shows in, its
 * text, its button, icon and layout, what a click on the card runs ((NoticeCard, View) -> Unit),
 * and the store it came from. The host, secondary action and presenter are kept untyped: their
 * classes (DialogHost, MessageAction, Presenter) are not in the tree yet.
 */
public final class NoticeCard {
    public final Object host;
    public final CharSequence text;
    public final String buttonText;
    public final int iconRes;
    public final Object secondaryAction;
    public final int layoutResId;
    public final Function2 onClick;
    public final Object presenter;
    public final ActionStore source;
    /** The notice kind and the provider this card was built for (set by the host that asks the provider, ItemSource.createCard); NotificationPermissionTask hands them back to source after the permission request. */
    public LabelPart target;
    public ItemSource itemSource;

    public NoticeCard(Object host, CharSequence text, String buttonText, int iconRes, Object secondaryAction,
                      int layoutResId, Function2 onClick, Object presenter, ActionStore source) {
        this.host = host;
        this.text = text;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.secondaryAction = secondaryAction;
        this.layoutResId = layoutResId;
        this.onClick = onClick;
        this.presenter = presenter;
        this.source = source;
    }
}
