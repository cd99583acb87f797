package app.launcher;

import java.io.IOException;

/**
 * Turns a request chain into a response. Read failures surface as IOException.
 */
public interface MessageParser {
    Response parseFrom(RequestChain chain) throws IOException;
}
