package o

/**
 * Work that runs once when the application starts, after the app-wide graph is injected.
 */
interface AppInitializer {
    fun initialize()
}
