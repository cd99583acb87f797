package app.launcher

/** Where the default-launcher notice queues what it does after its check (the home notice host). */
interface NoticeActionHost {
    fun addAction(action: () -> Unit)
}
