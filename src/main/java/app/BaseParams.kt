/*
 * Sealed Params implementation with a stateless singleton Default variant.
 */
package app

sealed class BaseParams :
    Params {
    object Default : BaseParams()
}
