/*
 * Two-valued state with Closed declared first, so its ordinal is 0.
 */
package common

enum class OpenCloseState {

    Closed,

    Open
}
