/*
 * Wraps one request in a list for the batch resolver and returns the first file; an empty result
 * makes first() throw.
 */
package o

import java.io.File

open class SingleFileResolver @InjectConstructor constructor(
  internal val resolver: FileResolver
) {
  suspend fun resolve(request: FileRequest): File =
    resolver.resolve(listOf(request)).first()
}
