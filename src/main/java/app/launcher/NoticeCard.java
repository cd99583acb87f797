package app.launcher;

import kotlin.jvm.functions.Function2;

/**
 * One notice card as a provider builds it (DialogFactory.createDialog): the host it shows in, its
 * text, its button, icon and layout, what a click on the card runs ((NoticeCard, View) -> Unit),
 * and the store it came from. The host, secondary action and presenter are kept untyped: their
 * classes (DialogHost, MessageAction, Presenter) are not in the tree yet.
 */
public final class NoticeCard extends LaunchCallback implements HomeRow, HomeItem, Comparable<Object> {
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
        super(5);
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

    /** On the home list a card is a row of its own (view type 5, GUESS), below the page's own rows and above the apps. */
    @Override
    public int itemType() {
        return viewType;
    }

    /** Shows the card's text and button; a tap on the button runs onClick with the card and the button. */
    @Override
    public void bindViewHolder(ContextViewHolder holder) {
        NoticeCardHolder card = (NoticeCardHolder) holder;
        card.text.setText(text);
        card.button.setText(buttonText);
        card.button.setOnClickListener(v -> onClick.invoke(this, v));
    }

    @Override
    public boolean contentEquals(Object other) {
        return other == this;
    }

    @Override
    public int compareTo(Object other) {
        return other instanceof NoticeCard ? 0 : other instanceof AppListItem ? -1 : 1;
    }
}
