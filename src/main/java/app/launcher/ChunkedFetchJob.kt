package app.launcher

class ChunkedFetchJob(
	private val source: WidgetBinder,
	private val label: AppUsageEntry,
) {
	suspend fun run() {
		// the low six bits of the flags are cleared before loading
		source.loadChunk(label, flags = label.flags and 0x3f.inv())
	}
}
