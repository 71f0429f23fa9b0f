/*
 * Declares a factory that builds a Reducer from a given StartupWorkDispatcher.
 */
package app

interface ReducerFactory {

    fun createReducer(startupWorkDispatcher: StartupWorkDispatcher): Reducer
}
