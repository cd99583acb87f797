/*
 * Encodes a ComponentHolder by writing its target under a single field named messagingClientEvent,
 * tagged with number 1 for MessagingClientEvent. The singleton INSTANCE and that field descriptor
 * are both created once in the static initializer.
 */
package app.launcher;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements Encoder2 {
    public static final FieldName DESCRIPTOR;
    public static final MessagingEventEncoder INSTANCE;

    static {
        MessagingEventEncoder messagingEventEncoder = new MessagingEventEncoder();
        INSTANCE = messagingEventEncoder;
        HashMap map = StringResolver.annotationMap(MessagingClientEvent.class, new IntAnnotation(1));
        DESCRIPTOR = new FieldName("messagingClientEvent", StringResolver.readOnlyCopy(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj2 must be an ObjectWriter and obj a ComponentHolder, or the casts fail.
        ObjectWriter objectWriter = (ObjectWriter) obj2;
        objectWriter.add(DESCRIPTOR, ((ComponentHolder) obj).target);
    }
}
