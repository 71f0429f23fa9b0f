/*
 * Two singleton failure cases for location requests: service disabled, permission denied.
 */
package o

sealed class LocationError {

    object ServiceDisabled : LocationError()

    object PermissionDenied : LocationError()
}
