package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two steps of a changelog entry the executor runs (LambdaDispatcher 9, the changelog card's
 * button): kind 0 when the entry is shown (logged), kind 1 when it is done: the entry is stored as
 * seen (ChangelogController.markChangelogSeen, which also offers the next newer entry).
 */
public final class ChangelogCallback implements Function0 {
    public final ChangelogController controller;
    public final ChangelogEntry entry;
    public final int kind;

    public ChangelogCallback(ChangelogController controller, ChangelogEntry entry, int kind) {
        this.controller = controller;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            AnalyticsLogger.logEvent(controller.provider, "changelog_opened");
        } else {
            ChangelogController.markChangelogSeen(controller,
                    new ChangelogRequirement(controller, entry, new LambdaDispatcher(9, controller)), true);
        }
        return Unit.INSTANCE;
    }
}
