package app.launcher

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountRefTest {
    @Test
    fun withoutPlayPurchasesTheLicenceIsNotProAndStoreQueriesFail() {
        val account = GlobalContext.get().get<AccountRef>()
        assertFalse(account.proState.isPro)
        // The billing client never connects here, so the store cannot be asked for products or purchases.
        assertTrue(runBlocking { account.queryProducts() }.isFailure)
        assertTrue(runBlocking { account.awaitPurchases() }.isFailure)
    }
}
