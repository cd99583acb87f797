package app.launcher

/**
 * An activity that holds a pin request while a widget is bound for it (AddItemActivity): the
 * binder checks the request is still valid before it stores the widget.
 */
interface PinRequestHost
