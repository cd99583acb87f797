/*
 * One method that produces an OkHttp Response from an interceptor chain.
 */
package app.launcher;

import java.io.IOException;

public interface MessageParser {
    okhttp3.Response parseFrom(okhttp3.Interceptor.Chain chain) throws IOException;
}
