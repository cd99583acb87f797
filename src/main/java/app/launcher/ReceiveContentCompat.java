/*
 * Bridges the library's content-receiving wrappers to the View methods added in API level 31.
 * Payloads are unwrapped into platform ContentInfo, and results are wrapped back.
 */
package app.launcher;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceivedContent performReceiveContent(View view, ReceivedContent payload) {
        ContentInfo wrapped = payload.impl.unwrap();
        Objects.requireNonNull(wrapped);
        ContentInfo platformPayload = ContentInfoCasts.asContentInfo(wrapped);
        ContentInfo result = view.performReceiveContent(platformPayload);
        // A null result means the view consumed all of the content.
        if (result == null) {
            return null;
        }
        // When the view hands back the same object, the caller's original wrapper is returned
        // instead of a new one.
        if (result == platformPayload) {
            return payload;
        }
        return new ReceivedContent(new PlatformReceivedContent(result));
    }

    public static void setReceiveContentListener(View view, String[] strArr, ReceiveContentHandler handler) {
        // A null handler removes any listener for these MIME types.
        if (handler == null) {
            view.setOnReceiveContentListener(strArr, null);
        } else {
            view.setOnReceiveContentListener(strArr, new ReceiveContentListenerAdapter(handler));
        }
    }
}
