package o

import o.getMajorVersion
import o.updateInstantAppCookie

class StylusIterable<T>(private val version: getMajorVersion<T>) : Iterable<T>, updateInstantAppCookie {
    override fun iterator(): Iterator<T> {
        // Each iterator() call asks version again; nothing is cached here.
        return version.onActivityResized()
    }
}
