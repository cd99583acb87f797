package app.launcher

/**
 * A quick reply typed but not sent (QuickReplyPopup keeps the last one in PopupPresenter): the
 * item it was typed for, when it was saved, and its text, restored when the reply field shows again.
 */
class ReplyDraft(
    @JvmField val target: AppDetailsTarget,
    @JvmField val savedAt: Long,
    @JvmField val text: CharSequence?,
)
