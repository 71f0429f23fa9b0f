/*
 * Fixed, payload-free screen actions, each a singleton ScreenAction.
 */
package app

sealed class SimpleAction : ScreenAction() {

    object Close : SimpleAction()

    object Retry : SimpleAction()

    object Refresh : SimpleAction()

    object Cancel : SimpleAction()
}
