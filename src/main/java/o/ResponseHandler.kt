/*
 * Adds nothing to SerializedResponse; it only forwards source and optional name.
 */
package o

abstract class ResponseHandler(source: ResponseSource, name: String?) : SerializedResponse(source, name)
