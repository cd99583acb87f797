package app.launcher;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;

/**
 * The icon of one of the voting results' totals (DialogActionContinuation 2), a function of the
 * context: kind 0 total votes, 1 participants, 2 added icons (GUESS on the drawables).
 */
public final class VoteCountAction implements Function1<Object, Object> {
    public final ContextServiceHelper helper;
    public final ShortcutIconProvider provider;
    public final int kind;

    public VoteCountAction(ContextServiceHelper helper, ShortcutIconProvider provider, Object continuation, int kind) {
        this.helper = helper;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        switch (kind) {
            case 0:
                return R.drawable.ic_ip_act_vote;
            case 1:
                return R.drawable.ic_ip_act_vote_sent;
            case 2:
                return R.drawable.ic_ip_act_icons;
            default:
                throw new IllegalStateException("VoteCountAction kind " + kind);
        }
    }
}
