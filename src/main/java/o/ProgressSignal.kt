/*
 * A closed hierarchy of progress signals whose only case is the Default singleton.
 */
package o

sealed class ProgressSignal {
    object Default : ProgressSignal()
}
