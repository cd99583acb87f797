package dralalio.launcher.play_store

/** The Play referrer service answered [responseCode] (an InstallReferrerResponse code) instead of OK. */
class ReferrerException(val responseCode: Int) : Exception("Install referrer request failed with response code $responseCode")
