/*
 * Lists the two HTTP request methods a request builder accepts.
 */
package o

enum class HttpMethod {
    Get,
    Post,
}
