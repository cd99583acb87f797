/*
 * Builds a letter icon from a name in a coroutine body. It takes the name's first character,
 * upper-cases it with root-locale rules and pairs it with a letter style created from the context.
 * create copies the name into a new task and stores the context there, and invoke runs that copy
 * at once. An empty name gives null instead of an icon.
 */
package app.launcher;

import android.content.Context;

import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LetterIconTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object context;
    public final String name;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = (Context) this.context;
        LetterStyle style = new LetterStyleFactory(1).create(context, 0);
        // The icon shows the name's first letter upper-cased; without one there is no icon.
        Character letter = StringsKt.firstOrNull(this.name);
        String text;
        if (letter != null) {
            // Root-locale casing keeps the letter independent of the device language, so, for
            // example, "i" becomes "I" everywhere.
            text = String.valueOf(letter.charValue()).toUpperCase(Locale.ROOT);
        } else {
            text = null;
        }
        return text != null ? new LetterIcon(text, style, null, false, 60) : null;
    }

    public LetterIconTask(String str, Continuation continuation) {
        super(2, continuation);
        this.name = str;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // invoke never suspends: it runs invokeSuspend directly on the fresh copy, with Unit as
        // the resumed value.
        return ((LetterIconTask) create((Context) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object context, Continuation continuation) {
        LetterIconTask task = new LetterIconTask(this.name, continuation);
        task.context = context;
        return task;
    }
}
