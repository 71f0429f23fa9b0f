/*
 * Sealed mode hierarchy whose only shown case is the Default singleton.
 */
package o

internal sealed class Mode {

    object Default : Mode()
}
