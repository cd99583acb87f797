package app.launcher;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two rows of the icon pack picker's Anycons section (IconPackDialogFunction 0), told apart by
 * kind; each leaves the picker (the change flag tells its dismiss listener so). Kind 0, the
 * voting results: the results sheet over the user's votes (DialogActionContinuation 2, as the
 * results notice's button, NoticeActionTask, shows it). Kind 1, "learn more": the Anycons
 * explanation sheet (LambdaDispatcher 24) with its preview player.
 */
public final class PackSelectAction implements Function2 {
    public final ChangeFlag changeFlag;
    public final NotificationService service;
    public final int kind;

    public PackSelectAction(ChangeFlag changeFlag, NotificationService service, int kind) {
        this.changeFlag = changeFlag;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object view) {
        changeFlag.flag = true;
        TaskDispatcher navigator = (TaskDispatcher) ActionPanel.koin(CacheableEntry.class);
        if (kind == 0) {
            java.util.List votes = ((VoteRepository) service.voting).loadVotes();
            ContextServiceHelper helper = (ContextServiceHelper) ActionPanel.koin(ContextServiceHelper.class);
            ShortcutIconProvider icons = (ShortcutIconProvider) ActionPanel.koin(ShortcutIconProvider.class);
            navigator.dispatch(new DialogActionContinuation(helper, votes, icons));
        } else {
            ExoPlayer player = new ExoPlayer.Builder(((DialogBuilder) sheet).context).build();
            navigator.dispatch(new LambdaDispatcher(24, new PreviewSource(player)));
        }
        return Unit.INSTANCE;
    }
}
