package app.launcher

import dralalio.launcher.util.exception.PvException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.verifyRetry(
	processor: ListProcessor,
	retryConfig: RetryConfig,
	retryCounter: RetryCounter,
	pendingRequests: ArrayList<*>,
) {
	// Mark the processor as verifying before the first attempt
	processor.setState(VerifyingState.instance)

	// Execute verification with retry strategy
	var exception: PvException? = null
	// Up to four attempts; each waits the current delay first, including the first one.
	for (i in 0..3) {
		delay(retryConfig.delayMillis)

		try {
			Logger.info("Start verification (attempt #$i)")
			withContext(Dispatchers.IO) {
				val task = ListProcessingTask(processor, pendingRequests, null)
				task.run()
			}
			exception = null
			break
		} catch (e: PvException) {
			Logger.warn("Verification failed: $e")
			exception = e
			// Back off: retryable failures wait at least 6 s, others at least 1 s, then the delay doubles
			if (e.isRetryable) {
				if (retryConfig.delayMillis < 6000L) {
					retryConfig.delayMillis = 6000L
				}
				// The counter is passed in, so earlier runs count toward the limit of two
				// retryable failures.
				if (++retryCounter.count >= 2) {
					break
				}
			} else if (retryConfig.delayMillis <= 1000L) {
				retryConfig.delayMillis = 1000L
			}
			// For example, a delay of 0 becomes 1000 then 2000 ms after a non-retryable failure,
			// or 6000 then 12000 ms after a retryable one.
			retryConfig.delayMillis *= 2
			if (e.needsWizard) {
				processor.setState(VerifyStatus.instance)
				processor.wizard.awaitDelay()
				processor.setState(VerifyingState.instance)
			} else {
				ErrorReporter.report(e)
			}
		}
	}

	// When cancelled, the state stays at verifying and currentTask is kept.
	if (!isActive) {
		return
	}

	Logger.info("finishing verification: verificationSuccessful=${exception == null}")

	// Store the result in the list processor
	processor.setState(exception?.let { VerificationFailure(it) } ?: VerificationSuccess.instance)

	// Remove running task
	processor.currentTask = null
}
