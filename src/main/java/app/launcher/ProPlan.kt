package app.launcher

/** The kind of Pro product a sku names (BillingClientImpl's name for ProductType). */
typealias ProPlan = ProductType
