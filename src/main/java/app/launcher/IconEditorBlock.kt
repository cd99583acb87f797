package app.launcher

import kotlin.coroutines.Continuation

/**
 * The custom icon overview's load job (ActionListener kind 2, launched in the screen's scope when
 * its row is tapped): the screen builds its rows again (BaseAppList.refresh; for an icon pack the
 * build runs the icon assistant again). A (scope, continuation) function, like SuggestionLoader;
 * completion is the decompiled lambda's continuation slot (null at the call site). GUESS: the row
 * that launches it is not in the tree.
 */
class IconEditorBlock(
    private val screen: IconEditorScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        screen.refresh()
        return Unit
    }
}
