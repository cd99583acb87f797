package dralalio.launcher.backend.push.fcm.model

import kotlinx.serialization.Serializable

/** This device's Firebase messaging token, as registered at the backend. */
@Serializable
data class DeviceRegistration(val token: String)

/** The body of notifications/fcm/registration: the device's registration, null to remove it. */
@Serializable
data class DeviceRegistrationRequest(val deviceRegistration: DeviceRegistration? = null)
