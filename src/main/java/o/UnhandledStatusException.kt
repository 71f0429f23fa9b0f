package o

/** Thrown by a status filter that meets a status it has no branch for. */
class UnhandledStatusException : IllegalStateException()
