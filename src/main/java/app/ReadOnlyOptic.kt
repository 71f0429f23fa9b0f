/*
 * Gives X0<S, A> the name of a read-only optic and adds no members.
 */
package app

import o.X0

interface ReadOnlyOptic<S, A> : X0<S, A> {

    companion object
}
