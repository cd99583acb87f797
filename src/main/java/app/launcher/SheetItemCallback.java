package app.launcher;

import kotlin.jvm.functions.Function3;

/** A suspend (sheet, view) callback of the options sheet: binds a content row or answers a button. */
public interface SheetItemCallback extends Function3 {
}
