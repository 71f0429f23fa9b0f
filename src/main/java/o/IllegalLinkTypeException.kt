package o

/** Thrown for a link type that SharedPrefsExternalLinkProvider builds no link for. */
class IllegalLinkTypeException : IllegalArgumentException()
