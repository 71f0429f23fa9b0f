package app

// Suspends until every value in the collection is available and returns them in order
suspend fun <T> awaitValues(collection: Collection<AsyncValue<out T>>): List<T> {
    // Empty input returns at once, skipping the awaiter.
    return if (collection.isEmpty()) {
        emptyList()
    } else {
        AllAwaiter(collection.toTypedArray()).await()
    }
}

// Waits for each task in turn
suspend fun awaitEach(collection: Collection<PendingTask>) {
    // A throw stops the remaining tasks from being awaited.
    collection.forEach { it.awaitCompletion() }
}
