package app.launcher

/** An event raised by a row of a list, handed to the list's host. */
interface ItemEvent
