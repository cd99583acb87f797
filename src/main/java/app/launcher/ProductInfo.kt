package app.launcher

/** A Play product's details as the billing client hands them out (Play Billing's ProductDetails). */
typealias ProductInfo = com.android.billingclient.api.ProductDetails
