package app.launcher;

import common.FcmToken;
import common.TokenBackend;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The push token's backing store (FcmTokenStore over TokenRegistrar): fetchPage clears the token's
 * registration, loadPage registers a new token. It is the backend the token worker calls
 * (TokenBackend: clearToken, updateToken) under the registrar's names.
 */
public interface TokenStore extends PageLoader, TokenBackend {
    @Override
    default Object clearToken(Continuation<? super Unit> continuation) {
        return fetchPage(continuation);
    }

    @Override
    default Object updateToken(FcmToken token, Continuation<? super Unit> continuation) {
        return loadPage(token.getValue(), continuation);
    }
}
