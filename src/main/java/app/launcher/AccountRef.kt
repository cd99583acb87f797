package app.launcher

/**
 * The Play purchase repository, bound in Koin under this type: the licence that the account's Play
 * purchases give, and their sync with the backend. ProfileRepository implements it.
 */
interface AccountRef {
    /** The licence that the purchases give. */
    val proState: AccountSnapshot

    /** Reloads the purchases and the account's licence. */
    suspend fun sync()

    /** The Pro products the store offers, as (product type, product id) pairs (InviteAcceptor). */
    suspend fun queryProducts(): Result<List<Pair<String, String>>>

    /** The account's Play purchases (the support mail's bug report). */
    suspend fun awaitPurchases(): Result<List<PurchaseInfo>>
}
