// Play Billing's BillingResult (stand-in com.android.billingclient.api.BillingResult) under the
// names BillingClientImpl.kt and ConnectBillingCoroutine.kt use; describe() is the text of
// launcher.LoopingLayoutUtils.describeResult (that class is an R8 grab-bag of library copies, so
// the billing code does not go through it).
package app.launcher

import com.android.billingclient.api.BillingResult

typealias BillingStatus = BillingResult

val BillingResult.code: Int get() = responseCode

val BillingResult.message: String? get() = debugMessage

fun BillingResult.describe(): String = "Billing code $responseCode: $debugMessage"
