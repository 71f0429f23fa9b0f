/*
 * Declares seven phone input hooks; only onSubmitted carries a value.
 */
package o

interface PhoneInputCallbacks {
    fun onCleared()

    fun onSubmitted(code: Int)

    fun onLoading()

    fun onError()

    fun onSuccess()

    fun onResult()

    fun onNavigation()
}
