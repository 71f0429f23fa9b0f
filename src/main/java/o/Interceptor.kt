package o

/**
 * Handles a request passing along a [Chain] and returns its response.
 */
interface Interceptor {
  fun intercept(chain: Chain): setNotificationMarkerPosition

  companion object

  interface Chain {
    fun request(): setPlaybackRate

    /**
     * Hands request to the next step of the chain and returns the response it gets.
     */
    fun proceed(request: setPlaybackRate): setNotificationMarkerPosition

    fun connection(): getChannelConfiguration

    fun call(): getBufferCapacityInFrames
  }
}
