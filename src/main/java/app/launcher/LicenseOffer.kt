package app.launcher

/** PriceOfferLoader's name for a plan on offer (product and reference product). */
typealias LicenseOffer = PlanOffer
