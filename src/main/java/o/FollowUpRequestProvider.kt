package o

interface FollowUpRequestProvider {

    /**
     * Returns a request to send in reply to [response], or null when there is none.
     */
    fun followUpRequest(
            source: setPresentation,
            response: setNotificationMarkerPosition
    ): setPlaybackRate?

    companion object {
        // @JvmField exposes NONE and DEFAULT to Java callers as static fields, without getters.
        @JvmField
        val NONE: FollowUpRequestProvider = NoFollowUp()

        @JvmField
        val DEFAULT: FollowUpRequestProvider = setAuxEffectSendLevel()

        // This provider always returns null, so no follow-up request is ever made.
        private class NoFollowUp : FollowUpRequestProvider {
            override fun followUpRequest(
                    source: setPresentation,
                    response: setNotificationMarkerPosition
            ): setPlaybackRate? = null
        }
    }
}
