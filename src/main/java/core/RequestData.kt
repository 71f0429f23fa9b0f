/*
 * Holds one request's id, title, body, headers, raw payload and optional checksum.
 */
package core

internal data class RequestData(
    val id: String,
    val title: String,
    val body: String,
    val headers: Map<String, String>,
    val payload: ByteArray,
    val checksum: String?
)
