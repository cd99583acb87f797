package app.launcher

import com.auth0.jwt.JWT
import com.auth0.jwt.exceptions.JWTDecodeException
import com.auth0.jwt.interfaces.DecodedJWT
import java.util.Date

/**
 * A JSON Web Token as the backend issues it for a session, read through java-jwt; only its
 * payload's claims are read (the app does not check the signature: the backend does). A token that
 * is not a readable JWT has no claims.
 */
class Jwt(val token: String) {
    val payload: JwtPayload = JwtPayload(
        try { JWT.decode(token) } catch (e: JWTDecodeException) { null })
}

/** The registered time claims of a token: issued at (iat) and expires at (exp), null when absent. */
class JwtPayload(decoded: DecodedJWT?) {
    val issuedAt: Date? = decoded?.issuedAt
    val expiresAt: Date? = decoded?.expiresAt
}

object JwtUtils {
    /** Whether the token's expiry time has passed; a token without one never expires. */
    @JvmStatic
    fun isExpired(jwt: Jwt): Boolean {
        val expiresAt = jwt.payload.expiresAt ?: return false
        return System.currentTimeMillis() >= expiresAt.time
    }
}
