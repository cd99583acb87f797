package app.launcher;

/**
 * The kinds of Pro licence the backend prices (serial names "lifetime" and "yearly", in this
 * order; the serializer is built by ServiceFactory case 21 under the backend's class name
 * dralalio.launcher.backend.purchase.stripe.model.ProLicenseType).
 */
public enum ProLicenseType {
    LIFETIME,
    YEARLY
}
