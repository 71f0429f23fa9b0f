package app

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/** Whether the remote config switches on the in-app claims flow that the claims link opens. */
class ClaimFlowCheck @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    fun isEnabled(): Boolean = remoteConfig.getBoolean("claim_flow_enabled")
}
