// Stand-ins for the unserved library code R8 merged into AppHelper.kt (no registry serves these
// libraries), under the first commit's names, with the members AppHelper uses: Firebase
// datatransport's log-request encoders (cct), Firebase components (the traced factory wrapper),
// Firebase messaging's RPC counter, Firebase installations and sessions. Nothing in the launcher
// calls these roles.
package app.launcher

import com.google.android.gms.tasks.Task

// Datatransport (cct): the encoder configuration and the log-request model it registers.

/** The encoder configuration an encoder set configures (EncoderConfig). */
interface EncoderSetup

/** The registry form of the configuration: one encoder per model class. */
interface EncoderRegistry : EncoderSetup {
    fun register(type: Class<*>, encoder: TransportEncoder)
}

/** An object encoder of one model class. */
abstract class TransportEncoder

class ListEncoder private constructor() : TransportEncoder() {
    companion object {
        @JvmField val instance = ListEncoder()
    }
}

class HeaderEncoder private constructor() : TransportEncoder() {
    companion object {
        @JvmField val instance = HeaderEncoder()
    }
}

class SourceEncoder private constructor() : TransportEncoder() {
    companion object {
        @JvmField val instance = SourceEncoder()
    }
}

class PlatformEncoder private constructor() : TransportEncoder() {
    companion object {
        @JvmField val instance = PlatformEncoder()
    }
}

class EntryEncoder private constructor() : TransportEncoder() {
    companion object {
        @JvmField val instance = EntryEncoder()
    }
}

class LinkEncoder private constructor() : TransportEncoder() {
    companion object {
        @JvmField val instance = LinkEncoder()
    }
}

/** The batched log request and its value class. */
interface EntryList
class EntryListData : EntryList

/** One log request and its value class. */
interface Header
class HeaderData : Header

/** The client info's value class (its interface name is taken by the launcher's own SourceInfo). */
class SourceInfoData

/** The Android client info and its value class. */
interface PlatformInfo
class PlatformInfoData : PlatformInfo

/** One log event and its value class. */
interface Entry
class EntryData : Entry

/** The network connection info and its value class. */
interface LinkInfo
class LinkInfoData : LinkInfo

// Firebase components: a component and the factory wrapper that traces its creation by name.

class ServiceComponent(
    @JvmField val name: String?,
    @JvmField val interfaces: Set<*>,
    @JvmField val dependencies: Set<*>,
    @JvmField val startMode: Int,
    @JvmField val category: Int,
    @JvmField val factory: DependencyFactory,
    @JvmField val tags: Set<*>,
)

/** Creates the component through its own factory (the library also records a trace named [name]). */
class WrappedFactory(
    @JvmField val name: String,
    @JvmField val kind: Int,
    @JvmField val component: ServiceComponent,
) : DependencyFactory {
    override fun syncGet(container: DependencyContainer): Any = component.factory.syncGet(container)
}

// Firebase messaging: the RPC request counter.

object RpcState {
    @JvmField var counter = 0
}

// Firebase installations and sessions.

/** The installations API. */
interface IdentityProvider

/** The installations API's calls: the auth token and the installation id, as tasks. */
interface IdentityService : IdentityProvider {
    fun fetchToken(forceRefresh: Boolean): Task<*>

    fun fetchId(): Task<*>
}

/** An installation auth token. */
class TokenResult(@JvmField val token: String?)

/** The sessions library's installation id: the installation id and its auth token. */
data class Identity(val id: String?, val token: String?)

/** One process of the app, as the sessions library describes it. */
class ProcessInfo(
    @JvmField val processName: String,
    @JvmField val pid: Int,
    @JvmField val importance: Int,
    @JvmField val defaultProcess: Boolean,
)

class ProcessInfoBuilder {
    var processName: String? = null
    var pid: Int = 0
    var importance: Int = 0
    var defaultProcess: Boolean = false

    fun build(): ProcessInfo =
        ProcessInfo(processName ?: throw IllegalStateException("Missing processName"), pid, importance, defaultProcess)
}
