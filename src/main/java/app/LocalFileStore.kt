/*
 * Declares a store backed by files, built on FileBackedStore.
 */
package app

import java.io.File

class LocalFileStore(root: File, cachePath: File?, file: String?) : FileBackedStore(root, cachePath, file)
