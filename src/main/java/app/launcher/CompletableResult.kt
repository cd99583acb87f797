package app.launcher

import java.util.concurrent.atomic.AtomicBoolean

/** A result that markDoneAfter marks done once its block has returned it. */
class CompletableResult {
    @JvmField val done = AtomicBoolean()
}
