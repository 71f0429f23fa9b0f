package shared

/** Bound by SessionStoreModule; nothing reads it yet. */
interface SessionStoreProvider
