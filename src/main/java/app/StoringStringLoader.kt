/*
 * Loads a string through the fetcher and, on success, saves it to the store before returning it
 * wrapped in a new Success. A failure is returned unchanged and never touches the store.
 */
package app

import o.createLocalApprovalIntent

class StoringStringLoader @createLocalApprovalIntent constructor(
    private val store: StringStore,
    private val fetcher: StringFetcher
) : StringLoader {
    override suspend fun load(): Result<Throwable, String> {
        return when (val result = fetcher.fetch()) {
            is Result.Success -> result.value.also {
                store.save(it)
            }.let { Result.Success(it) };
            is Result.Failure -> result
        }
    }
}
