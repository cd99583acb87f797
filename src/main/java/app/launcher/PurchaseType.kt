package app.launcher

/**
 * Where a member's licence comes from (FileEvent.type, read by the membership sheet, SettingsPageLambda 2):
 * a Play purchase (the address may be removed), a purchase outside Play (managed at its checkout) or
 * an organization's membership.
 */
enum class PurchaseType {
    PLAY_PURCHASE,
    EXTERNAL_PURCHASE,
    ORGANIZATION,
}
