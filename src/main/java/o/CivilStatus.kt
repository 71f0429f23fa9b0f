/*
 * Resolves a key to a path through the injected PathSource and returns a File for that path only
 * if it exists on disk, otherwise null.
 */
package o

import java.io.File
import javax.inject.Inject

class CivilStatus
@Inject
constructor(
        private val pathSource: PathSource
) : FileLocator {
    override suspend fun getExistingFile(key: String?): File? {
        val path = resolvePath(key) ?: return null
        return File(path).takeIf { it.exists() }
    }

    private suspend fun resolvePath(key: String?): String? {
        val pathResult = pathSource.fetchPath(key)

        // A null pathResult becomes a null path, so getExistingFile returns null without touching
        // the file system.
        return pathResult?.path
    }
}
