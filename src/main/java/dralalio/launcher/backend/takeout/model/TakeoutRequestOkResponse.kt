package dralalio.launcher.backend.takeout.model

import kotlinx.serialization.Serializable

/**
 * The backend's answer to an accepted takeout request (POST request-takeout/<usage id>,
 * UsageReportManager.requestTakeout). Nothing in the app reads a field of it: the request being
 * answered with success is the result.
 */
@Serializable
class TakeoutRequestOkResponse
