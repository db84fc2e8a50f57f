package unnamed

/**
 * Keeps queued tasks in an ItemVector and runs each one through TaskRunner with a callback bound
 * to a single target.
 */
class TaskQueue {
    val tasks = ItemVector(arrayOfNulls<QueuedTask>(16))

    suspend fun dispatchAll(target: TaskTarget) {
        val content = tasks.content
        val size = tasks.size
        for (i in 0 until size) {
            val task = content[i] as QueuedTask
            TaskRunner.run(task, TargetCallback(target, 7))
        }
    }
}
