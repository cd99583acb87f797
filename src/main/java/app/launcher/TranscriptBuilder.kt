package app.launcher

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Builds a text report listing each button's title and id together with the value read for that id.
 */
class TranscriptBuilder(private val owner: DebugInfoPresenter) {

    suspend fun invoke(scope: CoroutineScope): Any {
        val builder = StringBuilder()

        // The cast throws ClassCastException if ButtonListRepository is bound to another
        // implementation.
        val buttonLists = (GlobalContext.get()
            .get<Any>(ButtonListRepository::class, null, null) as ButtonListRepositoryImpl).buttonList()

        for (item in buttonLists) {
            val id = item.property.id
            builder.append("${item.title} ($id): ")
            val read = GlobalContext.get()
                .get<Any>(Sync::class, null, null) as SyncImpl
            // Each entry ends with a blank line.
            builder.append(read.readValue(id, false)).append("\n\n")
        }
        // Returns the StringBuilder itself; an empty button list yields an empty builder.
        return builder
    }
}
