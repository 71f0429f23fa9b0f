/*
 * Single-method contract that turns Params into a Resolution and can be implemented as a lambda.
 */
package app

fun interface ParamsResolver {
    fun resolve(params: Params): Resolution
}
