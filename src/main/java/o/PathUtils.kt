package o

/** A notification route's path in the form that the resolvers compare: each segment in lower case. */
fun List<String>.normalizePath(): List<String> = map { it.lowercase() }
