/*
 * Turns callback-based billing calls into suspending functions for product details, purchase
 * history and acknowledgement, and keeps a cache of active purchases. Construction calls
 * initialize(), which launches connectAndLoad on the given scope to fill purchases with in-app and
 * subscription purchases. refreshPurchases rebuilds that cache after a successful acknowledgement.
 * Each request method checks readiness and feature support, then hands a ClientTask with a 30000
 * ms TimeoutTask to the connection. If a check fails or scheduling fails, the method completes the
 * same callback itself, so each rejection path still resolves the deferred it awaits. Code 0
 * returns data, -1 calls initialize() again, and every other code throws BrException.
 */
package app.launcher

import android.content.Context
import android.text.TextUtils
import android.util.Log
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResults as BillingStatuses
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Readiness and the connection both come from the single billingConnection, built with
 * ClientConfig(0), the context, and this instance, which implements PurchaseUpdateListener.
 */
class BillingClientImpl(
    val scope: CoroutineScope,
    context: Context,
    val callback: Analytics
) : PurchaseUpdateListener, ConnectivityMonitor {

    /**
     * Null until the first connectAndLoad succeeds. If a load throws, runCatching drops the error
     * before the assignment runs, so the previous value stays.
     */
    var purchases: List<Purchase>? = null
    val listeners = ListenerRegistry()
    private val billingConnection = Connection(ClientConfig(0), context, this)

    override fun isReady(): Boolean = billingConnection.isReady()

    override fun getConnection(): Connection = billingConnection
    /**
     * Property initializers run in declaration order, so this must stay below billingConnection.
     * Reading connection before that field is set would return null.
     */
    val queryHelper = QueryHelper(this.connection, callback)
    val retryer = LazyFactory.create(3, ServiceFactory.ATOMIC_BOOLEAN)

    /**
     * init runs after every property initializer above it, so initialize() sees a built
     * connection. The load is only launched here; the constructor does not wait for it.
     */
    init {
        initialize()
    }

    // Active purchases of both product types; empty while the client is not ready.
    private suspend fun queryPurchases(): List<Purchase> {
        // Readiness is checked once, before both queries run one after the other. In-app purchases
        // come first in the combined list.
        val client = connection
        if (!client.isReady()) {
            return emptyList()
        }
        val inAppBuilder = PurchaseQueryBuilder(3)
        inAppBuilder.productType = "inapp"
        val inAppQuery = PurchaseQuery(inAppBuilder)
        val inApp = client.awaitPurchases(inAppQuery).purchases
        val subsBuilder = PurchaseQueryBuilder(3)
        subsBuilder.productType = "subs"
        val subsQuery = PurchaseQuery(subsBuilder)
        val subs = connection.awaitPurchases(subsQuery).purchases
        return inApp + subs
    }

    /**
     * Fetches details for ids that all share one product type. Only "subs" first checks readiness
     * and productDetailsSupported, dispatches a log for that check, and returns an empty list if
     * the check fails. Any non-zero final status throws BrException.
     */
    suspend fun queryProductDetails(types: Collection<String>, type: String): List<ProductInfo> {
        val emptyResult = emptyList<ProductInfo>()
        // Empty input returns before any log is dispatched or request sent.
        if (types.isEmpty()) {
            return emptyResult
        }
        val client = connection
        if (type == "subs") {
            val status: BillingStatus
            if (!client.isReady()) {
                status = BillingStatuses.SERVICE_DISCONNECTED
                if (status.code != 0) {
                    client.dispatchSelect(BOlvkUelnvEvents.build(2, 5, status))
                } else {
                    client.dispatchSuccess(BOlvkUelnvEvents.buildSuccess(5))
                }
            } else {
                status = if (client.productDetailsSupported) {
                    BillingStatuses.OK
                } else {
                    BillingStatuses.FEATURE_NOT_SUPPORTED
                }
                // The failure log is assembled by calling copyOnWrite on the builder before each
                // setter. If building throws, failureLog becomes null, and null is still passed to
                // dispatchSelect.
                if (status.code != 0) {
                    var failureLog: FailureLog?
                    try {
                        val logBuilder = FailureLog.newBuilder()
                        val resultBuilder = ResultDetails.newBuilder()
                        val code = status.code
                        resultBuilder.copyOnWrite()
                        ResultDetails.setResponseCode(resultBuilder.instance as ResultDetails, code)
                        val message = status.message
                        resultBuilder.copyOnWrite()
                        ResultDetails.setDebugMessage(resultBuilder.instance as ResultDetails, message)
                        resultBuilder.copyOnWrite()
                        ResultDetails.setReason(resultBuilder.instance as ResultDetails, 20)
                        logBuilder.copyOnWrite()
                        FailureLog.setResult(logBuilder.instance as FailureLog, resultBuilder.build() as ResultDetails)
                        logBuilder.copyOnWrite()
                        FailureLog.setOperation(logBuilder.instance as FailureLog, 5)
                        val infoBuilder = BillingLogInfo.newBuilder()
                        infoBuilder.copyOnWrite()
                        BillingLogInfo.setType(infoBuilder.instance as BillingLogInfo, 10)
                        val info = infoBuilder.build() as BillingLogInfo
                        logBuilder.copyOnWrite()
                        FailureLog.setInfo(logBuilder.instance as FailureLog, info)
                        failureLog = logBuilder.build() as FailureLog
                    } catch (e: Exception) {
                        Log.isLoggable("BillingLogger", 5)
                        failureLog = null
                    }
                    client.dispatchSelect(failureLog)
                } else {
                    // Mirrors the failure log but carries no result details. A building error
                    // likewise dispatches null.
                    var successLog: SuccessLog?
                    try {
                        val logBuilder = SuccessLog.newBuilder()
                        logBuilder.copyOnWrite()
                        SuccessLog.setOperation(logBuilder.instance as SuccessLog, 5)
                        val infoBuilder = BillingLogInfo.newBuilder()
                        infoBuilder.copyOnWrite()
                        BillingLogInfo.setType(infoBuilder.instance as BillingLogInfo, 10)
                        val info = infoBuilder.build() as BillingLogInfo
                        logBuilder.copyOnWrite()
                        SuccessLog.setInfo(logBuilder.instance as SuccessLog, info)
                        successLog = logBuilder.build() as SuccessLog
                    } catch (e: Exception) {
                        Log.isLoggable("BillingLogger", 5)
                        successLog = null
                    }
                    client.dispatchSuccess(successLog)
                }
            }
            // A failed subscription check ends with an empty list rather than an exception, unlike
            // the request failures below.
            if (status.code != 0) {
                return emptyResult
            }
        }
        val paramsBuilder = ProductQueryBuilder()
        // Every id gets the requested type. A "first_party" type rejects the whole call on the
        // first id, before anything is sent.
        val products = types.map { productId ->
            val productBuilder = ProductBuilder()
            productBuilder.productId = productId
            productBuilder.productType = type
            if ("first_party" == type) {
                throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
            }
            if (productBuilder.productId == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            if (productBuilder.productType == null) {
                throw IllegalArgumentException("Product type must be provided.")
            }
            Product(productBuilder)
        }
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // play_pass_subs entries are left out of this same-type check; two or more other distinct
        // types reject the request.
        val productTypes = HashSet<String?>()
        for (product in products) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.products = ListCopies.immutableCopy(products)
        val params = ProductInfoRequest(paramsBuilder)
        val deferred = CompletableDeferred<ProductInfoResult>()
        // The request acts as the callback. The task, the timeout and each rejection branch below
        // all report through it, and it holds the deferred that is awaited afterwards.
        val request = ProductInfoRequest(5, false)
        request.deferred = deferred
        if (!client.isReady()) {
            val status = BillingStatuses.SERVICE_DISCONNECTED
            client.dispatchSelect(BOlvkUelnvEvents.build(2, 7, status))
            request.onProductsResult(status, ArrayList())
        } else if (!client.productDetailsSupported) {
            Log.isLoggable("BillingClient", 5)
            val status = BillingStatuses.FEATURE_NOT_SUPPORTED
            client.dispatchSelect(BOlvkUelnvEvents.build(20, 7, status))
            request.onProductsResult(status, ArrayList())
        } else if (client.executeAsync(
                ClientTask(client, params, request, 1), 30000L,
                TimeoutTask(client, 2, request), client.callbackHandler()
            ) == null
        ) {
            val status = client.connectionErrorStatus()
            client.dispatchSelect(BOlvkUelnvEvents.build(25, 7, status))
            request.onProductsResult(status, ArrayList())
        }
        val result = deferred.await()
        val status = result.status
        val code = status.code
        // Example: code 12 is thrown without a report, code 3 is reported and then thrown, and
        // code -1 skips the report, calls initialize() and still throws.
        if (code != -1) {
            if (code == 0) {
                return result.items ?: emptyResult
            }
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter.report(BrException(status))
            }
        } else {
            initialize()
        }
        throw BrException(status)
    }

    /**
     * Returns at once. Callers that need the outcome of the load call connectAndLoad directly.
     */
    fun initialize() {
        scope.launch {
            connectAndLoad()
        }
    }

    /**
     * The query runs on Dispatchers.IO. Any exception comes back as a failed Result instead of
     * being thrown.
     */
    suspend fun connectAndLoad(): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching { purchases = queryPurchases() }
        }
    }

    /**
     * Acknowledges one purchase and refreshes the cache on success. Any other outcome throws
     * PvException wrapping a BrException for the status.
     */
    @Throws(PvException::class)
    suspend fun acknowledgePurchase(purchase: Purchase) {
        val logger = Loggers.billing
        purchase.purchaseToken.take(6) + "..."
        val productIds = purchase.products
        val json: JSONObject = purchase.parsedJson
        json.optLong("purchaseTime").toString()
        purchase.orderId
        // Token, purchase time and order id stay masked in the log line.
        logger.debug(
            "tryAcknowledgePurchase: " + ("Pu(pt='***', pi='" + productIds + "', pt=***, oi='***', ia='"
                    + purchase.isAcknowledged + "', iar='"
                    + json.optBoolean("autoRenewing") + "', ps='"
                    + (if (json.optInt("purchaseState", 1) != 4) 1 else 2) + "')")
        )
        // Already-acknowledged purchases, or ones whose purchaseState is 4, fail with
        // IllegalStateException. A missing purchaseState reads as 1 and passes; the log's ps field
        // shows 1 in that case and 2 for state 4.
        if (purchase.isAcknowledged || json.optInt("purchaseState", 1) == 4) {
            throw IllegalStateException("Check failed.")
        }
        val token = purchase.purchaseToken
        // A null token is rejected here. An empty token passes and is caught by the TextUtils
        // check below.
        if (token == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val ackRequest = AcknowledgeRequest()
        ackRequest.purchaseToken = token
        val deferred = CompletableDeferred<BillingStatus>()
        val ackCallback = AcknowledgeCallback(5, false)
        ackCallback.deferred = deferred
        val client = connection
        // Checks run in order: readiness, empty token, acknowledge support, then scheduling. The
        // first one that fails completes ackCallback with its own status, so later checks are
        // skipped.
        if (!client.isReady()) {
            val status = BillingStatuses.SERVICE_DISCONNECTED
            client.dispatchSelect(BOlvkUelnvEvents.build(2, 3, status))
            ackCallback.onAcknowledged(status)
        } else if (TextUtils.isEmpty(ackRequest.purchaseToken)) {
            Log.isLoggable("BillingClient", 5)
            val status = BillingStatuses.EMPTY_PURCHASE_TOKEN
            client.dispatchSelect(BOlvkUelnvEvents.build(26, 3, status))
            ackCallback.onAcknowledged(status)
        } else if (!client.acknowledgeSupported) {
            val status = BillingStatuses.ACKNOWLEDGE_UNSUPPORTED
            client.dispatchSelect(BOlvkUelnvEvents.build(27, 3, status))
            ackCallback.onAcknowledged(status)
        } else if (client.executeAsync(
                ClientTask(client, ackRequest, ackCallback, 6), 30000L,
                TimeoutTask(client, 25, ackCallback), client.callbackHandler()
            ) == null
        ) {
            val status = client.connectionErrorStatus()
            client.dispatchSelect(BOlvkUelnvEvents.build(25, 3, status))
            ackCallback.onAcknowledged(status)
        }
        val status = deferred.await()
        val code = status.code
        // Unlike queryProductDetails, code -1 is reported as well before initialize() restarts
        // loading.
        if (code != -1) {
            if (code == 0) {
                // refreshPurchases lets query errors propagate, so a failed refresh reaches the
                // caller even though the acknowledgement succeeded.
                refreshPurchases()
                return
            }
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter.report(BrException(status))
            }
        } else {
            ErrorReporter.report(BrException(status))
            initialize()
        }
        val failedStatus = BrException(status).status
        // Example: a status with code 12 gives reason 0, while code 6 or any other failing code
        // gives reason 6.
        val reason = if (failedStatus != null && failedStatus.code == 12) 0 else 6
        throw PvException(reason, PurchaseInfo(purchase), BrException(status))
    }

    /**
     * Unlike connectAndLoad, this propagates exceptions and does not return a Result.
     */
    suspend fun refreshPurchases() {
        withContext(Dispatchers.IO) {
            purchases = queryPurchases()
        }
    }

    @Throws(BrException::class)
    suspend fun queryAllPurchases(): List<Any> {
        val inApp = queryPurchasesOfType("inapp")
        val subs = queryPurchasesOfType("subs")
        return inApp + subs
    }

    /**
     * Each entry is a product id. Ids are grouped by a type parsed from the id,
     * queryProductDetails is called once per group, and the results are keyed by productId; a
     * later duplicate key replaces an earlier one.
     */
    suspend fun groupProductsByType(purchases: Collection<String>): Map<String, ProductInfo> {
        val groups = LinkedHashMap<String?, MutableList<String>>()
        for (purchase in purchases) {
            // Product ids carry the kind ("iap" or "sub") second and "pro" third.
            val parts = purchase.split(".")
            var type: String? = null
            val plan: ProPlan?
            if (parts.size >= 4 && parts[2] == "pro") {
                val kind = parts[1]
                plan = if (kind == "iap") {
                    ProPlan.PRO_LIFETIME
                } else if (kind == "sub") {
                    ProPlan.PRO_SUBSCRIPTION
                } else {
                    null
                }
            } else {
                plan = null
            }
            if (plan != null) {
                type = when (plan) {
                    ProPlan.PRO_LIFETIME -> "inapp"
                    ProPlan.PRO_SUBSCRIPTION -> "subs"
                }
            }
            // LinkedHashMap keeps groups in first-seen order, so queries run in the order types
            // first appear. Ids of unknown type share the null key.
            groups.getOrPut(type) { ArrayList() }.add(purchase)
        }
        val details = ArrayList<ProductInfo>()
        for ((type, ids) in groups) {
            // Ids with no recognised type send no request, so they never appear in the returned
            // map.
            val found: Collection<ProductInfo> = if (type == null) {
                emptyList()
            } else {
                queryProductDetails(ids, type)
            }
            details.addAll(found)
        }
        return details.associateBy { it.productId }
    }

    @Throws(BrException::class)
    suspend fun queryPurchasesOfType(type: String?): List<Any> {
        if (type == null) {
            throw IllegalArgumentException("Product type must be set")
        }
        val deferred = CompletableDeferred<PurchaseHistoryResult>()
        val historyCallback = PurchaseHistoryCallback(5)
        historyCallback.deferred = deferred
        val client = connection
        if (!client.isReady()) {
            val status = BillingStatuses.SERVICE_DISCONNECTED
            client.dispatchSelect(BOlvkUelnvEvents.build(2, 11, status))
            historyCallback.onResult(status, null)
        } else if (client.executeAsync(
                ClientTask(client, type, historyCallback, 3), 30000L,
                TimeoutTask(client, 1, historyCallback), client.callbackHandler()
            ) == null
        ) {
            val status = client.connectionErrorStatus()
            client.dispatchSelect(BOlvkUelnvEvents.build(25, 11, status))
            historyCallback.onResult(status, null)
        }
        val result = deferred.await()
        val status = result.status
        val code = status.code
        if (code != -1) {
            if (code == 0) {
                // On code 0, null records become an empty list.
                val records = result.records
                return if (records == null) emptyList() else records
            }
            if (code != 2 && code != 6 && code != 12) {
                ErrorReporter.report(BrException(status))
            }
        } else {
            ErrorReporter.report(BrException(status))
            initialize()
        }
        throw BrException(status)
    }
}
