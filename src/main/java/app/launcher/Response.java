/*
 * Response record holding the request, protocol, status code, message, headers, body, timestamps,
 * and the network, cache and prior responses it came from. newBuilder copies these into a
 * ResponseBuilder so a changed copy can be built. close releases the body source. handshake parses
 * once from the body and keeps the result in the one mutable field.
 */
package app.launcher;

import java.io.Closeable;
import okhttp3.HttpUrl;

public final class Response implements Closeable {
    /**
     * Null until handshake() first runs, then returned on each later call.
     */
    public Handshake cachedHandshake;
    public final FileStore request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Headers headers;
    public final ResponseBody body;
    public final BodySource bodySource;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final Exchange exchange;

    public Response(FileStore request, Protocol protocol, String message, int code, Headers headers, ResponseBody body, BodySource bodySource, Response networkResponse, Response cacheResponse, Response priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, Exchange exchange) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.bodySource = bodySource;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.headers = this.headers;
        // Reads the content type from body, so body must be non-null or this throws
        // NullPointerException.
        builder.contentType = this.body.contentType();
        // The builder's body gets bodySource, not the ResponseBody object.
        builder.body = this.bodySource;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        return builder;
    }

    @Override
    public final void close() {
        BodySource source = this.bodySource;
        // Closing only works when a body source exists. A response without one throws
        // IllegalStateException instead of doing nothing.
        if (source != null) {
            source.close();
            return;
        }
        throw new IllegalStateException("response is not eligible for a body and must not be closed".toString());
    }

    public final Handshake handshake() {
        Handshake parseHandshake;
        // The cache check is not synchronized, so concurrent first calls may each parse and store
        // a handshake.
        Handshake cached = this.cachedHandshake;
        if (cached != null) {
            return cached;
        }
        Handshake none = Handshake.NONE;
        parseHandshake = ScopeRegistry.parseHandshake(this.body);
        this.cachedHandshake = parseHandshake;
        return parseHandshake;
    }

    @Override
    public final String toString() {
        // request.url is cast to HttpUrl, so a url of any other type throws ClassCastException
        // here.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((HttpUrl) this.request.url) + '}';
    }
}
