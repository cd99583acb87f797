package app.launcher

/**
 * The UI events HomeActionContinuation (label 2) carries out on HomeActivity: the launcher's
 * UiEvent (ActionProvider.uiEvents, which the shown activity collects). The two enums matched
 * entry for entry (11 constants, ordinal 0 scroll to top, 1 smooth scroll, 2 cancel the scroll,
 * 5/6 block/allow touch interception, 9 the toolbar keyboard), so the name is UiEvent's.
 */
typealias HomeAction = UiEvent
