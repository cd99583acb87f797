/*
 * Checks the name character by character, then feeds the resolver's source entries and a
 * validation step into a combined flow, keeps its first element, maps it and emits the collected
 * list to the writer.
 */
package app.launcher

class NameValidationTask(
    private val name: String,
    private val resolver: NameResolver,
) {
    suspend fun run(writer: ResultCollector) {
        var i = 0
        var valid = true
        // Valid only if every character is an uppercase letter or passes isValidChar
        while (true) {
            // An empty name skips the loop and stays valid; the loop stops at the first rejected
            // character.
            if (i >= name.length) break
            val c = name[i]
            if (('A' > c || c > 'Z') && !ResultUtils.isValidChar(c)) {
                valid = false
                break
            }
            i++
        }
        val reference = CanvasHolder(name)
        val orEmpty = CanvasHolder(
            (resolver.normalizer as NameNormalizer).normalize(name, false) ?: ""
        )
        val offset = Offset(0)
        val entries = resolver.source.entries()
        val mappingFlow = DispatchedFlow(0, entries)
        val validationFlow = ValidationFlow(resolver, reference, orEmpty, offset, valid)
        // TakeFlow with 1 limits the result list to at most one element.
        val firstFlow = TakeFlow(
            Flows.combine(Filtered(mappingFlow, false, FilterPredicate.DEFAULT), validationFlow),
            1
        )
        val mappedFlow = MapFlow(29, resolver)
        val result = Flows.toList(ListFlow(firstFlow, mappedFlow))
        writer.emit(result)
    }
}
