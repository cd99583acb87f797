package app.launcher

/**
 * The backend client (ConnectionChecker, as HomeStore) as two callers cast it: a purchase overlay's
 * button advances a step-by-step flow (ActionLambda 21), and the weather fetch waits for a network
 * before it retries an unreachable backend (WeatherFetchCoroutine).
 */
interface Wizard {
    fun advance()

    /** Returns once the device has a network with internet access (at once when it has one). */
    suspend fun waitForNetwork()
}
