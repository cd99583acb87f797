// Play Billing's BillingResult (stand-in com.android.billingclient.api.BillingResult) under the
// names BillingClientImpl.kt and ConnectBillingCoroutine.kt use; describe() is LoopingLayoutUtils.describeResult.
package app.launcher

import com.android.billingclient.api.BillingResult

typealias BillingStatus = BillingResult

val BillingResult.code: Int get() = responseCode

val BillingResult.message: String? get() = debugMessage

fun BillingResult.describe(): String = launcher.LoopingLayoutUtils.describeResult(this)
