/*
 * Dismisses the injected bottom sheet by submitting its bound dismiss call to TaskExecutor as a
 * task with a fresh token.
 */
package app

import javax.inject.Inject

class BottomSheetDismissTrigger @Inject constructor(
  private val bottomSheet: BottomSheetLayout,
) : Trigger {

  override fun trigger() {
    val task: () -> Unit = bottomSheet::dismiss
    val token = Tokens.Token()
    TaskExecutor.execute(Task(token, task))
  }
}
