/*
 * Reads the category titles from an icon pack's "drawable" XML as a coroutine body. invoke builds
 * a fresh instance through create, bound to the same resources and the given continuation, then
 * runs invokeSuspend. invokeSuspend walks the parser and collects titles in document order,
 * returning EmptyLists.INSTANCE when no document opens.
 */
package app.launcher;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableCategoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction; create hands it to each new instance.
     */
    public final IconPackResources $resources;

    public DrawableCategoryLoader(IconPackResources resourceSource, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.$resources = resourceSource;
    }

    @Override // app.launcher.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((DrawableCategoryLoader) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultUtils.throwOnFailure(obj);
            ArrayList arrayList = new ArrayList();
            XmlPullParser parser = this.$resources.openXml("drawable");
            if (parser == null) {
                return EmptyLists.INSTANCE;
            }
            try {
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    // Only start tags named category count, so <category title="Apps"/> adds
                    // "Apps".
                    if (parser.getEventType() == XmlPullParser.START_TAG && Intrinsics.areEqual(parser.getName(), "category")) {
                        String attributeValue;
                        try {
                            attributeValue = parser.getAttributeValue(null, "title");
                        } catch (Exception e) {
                            ErrorReporter.report(e);
                            // A failed attribute read is reported, and the loop moves on to the
                            // next parser event.
                            continue;
                        }
                        // Missing or zero-length titles are skipped; duplicate titles are kept,
                        // each time they appear.
                        if (attributeValue != null && attributeValue.length() > 0) {
                            arrayList.add(attributeValue);
                        }
                    }
                }
            } catch (XmlPullParserException unused) {
                // a malformed document ends the scan with the titles read so far
            }
            return arrayList;
        } catch (Throwable th) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawableCategoryLoader(this.$resources, continuation);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
