/*
 * Guards calls to a TokenRegistrar by first reading the last stored FCM token from the registrar's
 * SharedPreferences. Clearing is skipped when no token is stored, and setting is skipped when the
 * new token equals the stored one; otherwise the call goes to the registrar. Both methods follow
 * the coroutine suspend convention: a COROUTINE_SUSPENDED marker from the registrar is passed
 * through, and any other result is replaced by Unit.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FcmTokenStore implements TokenStore {
    public final TokenRegistrar store;

    public FcmTokenStore(TokenRegistrar tokenRegistrar) {
        this.store = tokenRegistrar;
    }

    @Override 
    public final Object fetchPage(Continuation continuation) {
        TokenRegistrar tokenRegistrar = this.store;
        SharedPreferences prefs = tokenRegistrar.prefs;
        String payload;
        // A missing key yields null, meaning no token has been recorded.
        if ((payload = prefs.getString("dralalio.launcher.key.LAST_FCM_TOKEN", null)) == null) {
            payload = null;
        }
        if (payload == null) {
            LogHolder.logger.log("Not calling backing store, since lastToken is already null");
            return Unit.INSTANCE;
        } else {
            Object fetchPage = tokenRegistrar.fetchPage(continuation);
            // Returning the suspension marker unchanged lets the caller resume later; any finished
            // result from the registrar is discarded.
            return fetchPage == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchPage : Unit.INSTANCE;
        }
    }

    @Override 
    public final Object loadPage(String str, Continuation continuation) {
        boolean isSame;
        String payload;
        TokenRegistrar tokenRegistrar = this.store;
        SharedPreferences prefs = tokenRegistrar.prefs;
        if ((payload = prefs.getString("dralalio.launcher.key.LAST_FCM_TOKEN", null)) == null) {
            payload = null;
        }
        // With no stored token the new one is never treated as a duplicate, so the backing store
        // is always called.
        if (payload == null) {
            isSame = false;
        } else {
            isSame = TokenComparator.isSame(str, payload);
        }
        if (isSame) {
            LogHolder.logger.log("Not calling backing store, since new token is the same as lastToken");
            return Unit.INSTANCE;
        } else {
            Logger logger = LogHolder.logger;
            StringBuilder sb = new StringBuilder("Calling backing store to set token. Old token: ");
            SharedPreferences prefs2 = tokenRegistrar.prefs;
            String oldToken;
            // The stored token is read again only to build the log line, and both old and new
            // tokens are masked before logging.
            if ((oldToken = prefs2.getString("dralalio.launcher.key.LAST_FCM_TOKEN", null)) == null) {
                oldToken = null;
            }
            if (oldToken == null) {
                sb.append("null");
            } else {
                sb.append(TokenMasker.mask(oldToken));
            }
            sb.append(", new token: ");
            sb.append(TokenMasker.mask(str));
            logger.log(sb.toString());
            Object loadPage = tokenRegistrar.loadPage(str, continuation);
            return loadPage == CoroutineSingletons.COROUTINE_SUSPENDED ? loadPage : Unit.INSTANCE;
        }
    }
}
