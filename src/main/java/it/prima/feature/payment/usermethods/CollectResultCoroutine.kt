package it.prima.feature.payment.usermethods

import o.MessageType
import o.ResultFlow
import o.ViewState

class CollectResultCoroutine
{
    // Null second argument: unlike the toast result, no reload action is attached.
    companion object {
        /**
         * Result that shows a snackbar and has no follow-up action.
         */
        @JvmStatic
        fun createSnackbarResult() = ResultFlow(
                ViewState.Error.Loading(MessageType.SNACKBAR),
                null
        )
    }
}
