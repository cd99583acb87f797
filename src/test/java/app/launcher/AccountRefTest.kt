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
        // While the billing client is not connected the store cannot be asked for products or purchases.
        (GlobalContext.get().get<ConnectivityMonitor>() as BillingClientImpl).connection.state = 0
        assertTrue(runBlocking { account.queryProducts() }.isFailure)
        assertTrue(runBlocking { account.awaitPurchases() }.isFailure)
    }
}
