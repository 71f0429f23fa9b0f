/*
 * Bridges a callback-style call into a suspended coroutine: a response resumes it with the value,
 * and an IOException resumes it by throwing that exception.
 */
package o

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation

class DocumentCallback(private val digest: CancellableContinuation<ApiResponse>): ResponseCallback {
    override fun onResponse(
        configuration: ResponseConfig,
        position: ApiResponse
    ) {
        digest.resumeWith(Result.success(position))
    }

    override fun onFailure(
        configuration: ResponseConfig,
        e: IOException
    ) {
        digest.resumeWith(Result.failure(e))
    }
}
