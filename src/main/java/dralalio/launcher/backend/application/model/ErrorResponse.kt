package dralalio.launcher.backend.application.model

import kotlinx.serialization.Serializable

/** The body the backend sends with a failed request: what went wrong, in words. */
@Serializable
data class ErrorResponse(val message: String? = null)
