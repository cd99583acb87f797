package dralalio.launcher.backend.application.model

import kotlinx.serialization.Serializable

/**
 * The body the backend sends with a failed request: what went wrong, in words, and for a refused
 * invite why (a LibInviteError name).
 */
@Serializable
data class ErrorResponse(val message: String? = null, val reason: String? = null)
