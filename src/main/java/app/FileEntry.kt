/*
 * Concrete entry type that hands its file, optional secondary file and optional name unchanged to
 * BaseFileEntry.
 */
package app

import java.io.File

class FileEntry(
    file: File,
    secondaryFile: File? = null,
    name: String? = null
) : BaseFileEntry(
    file,
    secondaryFile,
    name,
)
