/*
 * Defines a sealed state hierarchy with a singleton Default case.
 */
package o

sealed class State
{
    object Default: State()
}
