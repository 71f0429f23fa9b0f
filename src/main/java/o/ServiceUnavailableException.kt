/*
 * Copies a path into an Outline, accepting only SupportPathProvider and throwing
 * UnsupportedOperationException for every other PathProvider.
 */
package o

import android.graphics.Outline

object ServiceUnavailableException {

    @JvmStatic
    fun setOutlinePath(outline: Outline, path: PathProvider) {
        when (path) {
            is SupportPathProvider -> {
                outline.setPath(path.getPath())
            }
            else -> throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
    }
}
