package dralalio.launcher.backend.takeout.model

import kotlinx.serialization.Serializable

/**
 * The backend's answer to a refused takeout request (request-takeout/<usage id>): the reason in
 * words and its status (TakeoutRequestFailedException carries it).
 */
@Serializable
class TakeoutRequestErrorResponse(
    @JvmField val reason: String = "",
    @JvmField val status: TakeoutRequestError = TakeoutRequestError.UNKNOWN,
)
