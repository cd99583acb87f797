/*
 * Loads purchase price offers and stores them on the LauncherOwner, then notifies it of the
 * change. When the server can be used, the offers come from purchaseApi with up to five attempts,
 * and each returned license type becomes a LicenseOffer holding a main price option and an
 * optional alternative. Otherwise the repository's own loadOffers supplies them, wrapped in
 * TypedFactory.retry.
 */
package app.launcher

import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

/**
 * 구매 가격 정보를 불러와 {@link LauncherOwner LauncherOwner}에 반영합니다.
 * 서버에서 받은 가격 정보는 {@link Offers Offers}로 변환됩니다.
 */
class PriceOfferLoader(
    private val repository: LauncherOwner,
    private val productIds: ArrayList<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * 구매 가격 정보를 로딩합니다.
     * 비동기 실행 함수입니다.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val offers = if (repository.canUseServer()) {
            // 서버에 연결할 수 없으면 지연 시간을 두 배씩 늘리며 재시도하고, 그 밖의 연결 오류는 실패로 처리합니다.
            val result: Result<Map<ProLicenseType, PurchaseOffer>> = run {
                var currentDelay = 500L
                val maxDelay = Long.MAX_VALUE
                val times = 5
                // Four attempts run here and the fifth comes after the loop, so five in all, with
                // waits of 500, 1000, 2000 and 4000 ms between them.
                repeat(times - 1) {
                    try {
                        return@run Result.success(repository.purchaseApi.fetchPurchaseOffers())
                    } catch (e: Exception) {
                        // Exceptions other than ServerConnectionException are not caught here and
                        // leave invoke.
                        if (e !is ServerConnectionException) throw e
                        val unreachable = e is ServerUnreachableException
                        if (unreachable) {
                            repository.onServerUnreachable()
                        }
                        if (!unreachable) {
                            return@run Result.failure(e)
                        }
                    }
                    // Only reached after an unreachable error. The maxDelay cap never applies
                    // within four doublings.
                    delay(currentDelay)
                    currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maxDelay)
                }
                // The last attempt has no delay after it and does not call onServerUnreachable;
                // any connection error becomes a failure.
                try {
                    Result.success(repository.purchaseApi.fetchPurchaseOffers())
                } catch (e: Exception) {
                    if (e !is ServerConnectionException) throw e
                    Result.failure(e)
                }
            }

            // A failed result leaves offers null.
            val rawOffers = result.getOrNull()
            if (rawOffers != null) {
                val onPurchase = repository::openExternalPurchaseAsync
                Offers(
                    null,
                    rawOffers[ProLicenseType.YEARLY]?.run {
                        LicenseOffer(
                            createPriceOption(
                                price,
                                freeTrialOffer,
                                ProLicenseType.YEARLY,
                                onPurchase
                            ),
                            alternativePrice?.let {
                                createPriceOption(
                                    it,
                                    freeTrialOffer,
                                    ProLicenseType.YEARLY,
                                    onPurchase
                                )
                            }
                        )
                    },
                    rawOffers[ProLicenseType.LIFETIME]?.run {
                        LicenseOffer(
                            createPriceOption(
                                price,
                                freeTrialOffer,
                                ProLicenseType.LIFETIME,
                                onPurchase
                            ),
                            alternativePrice?.let {
                                createPriceOption(
                                    it,
                                    freeTrialOffer,
                                    ProLicenseType.LIFETIME,
                                    onPurchase
                                )
                            }
                        )
                    },
                )
            } else null
        } else {
            TypedFactory.retry { repository.loadOffers(productIds) }
        }
        // An Offers object whose three offers are all null is stored as null rather than as an
        // empty object.
        repository.purchaseOffers = offers?.takeIf { it.extraOffer != null || it.yearlyOffer != null || it.lifetimeOffer != null }
        // Runs after the assignment, so listeners read the new value.
        repository.notifyOffersChanged()
    }


}
