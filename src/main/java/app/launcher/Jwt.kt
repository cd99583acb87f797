package app.launcher

import android.util.Base64
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/**
 * A JSON Web Token as the backend issues it for a session; only its payload's claims are read (the
 * app does not check the signature: the backend does). A token that is not a readable JWT has no
 * claims.
 */
class Jwt(val token: String) {
    val payload: JwtPayload = JwtPayload(claims(token))

    private companion object {
        fun claims(token: String): JsonObject? = try {
            val part = token.split('.').getOrNull(1) ?: return null
            val text = String(Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            Json.parseToJsonElement(text).jsonObject
        } catch (e: Exception) {
            null
        }
    }
}

/** The registered time claims of a token: issued at (iat) and expires at (exp), null when absent. */
class JwtPayload(claims: JsonObject?) {
    val issuedAt: Date? = claims.date("iat")
    val expiresAt: Date? = claims.date("exp")

    private fun JsonObject?.date(name: String): Date? =
        (this?.get(name) as? JsonPrimitive)?.longOrNull?.let { Date(it * 1000L) }
}

object JwtUtils {
    /** Whether the token's expiry time has passed; a token without one never expires. */
    @JvmStatic
    fun isExpired(jwt: Jwt): Boolean {
        val expiresAt = jwt.payload.expiresAt ?: return false
        return System.currentTimeMillis() >= expiresAt.time
    }
}
