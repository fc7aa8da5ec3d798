package strategy

import app.AppEntry
import policy.PolicyAgreement

/** The privacy-policy state the debug info lists: agreed, or still pending. */
class PolicyProvider private constructor() {

    fun getPolicy(): String = if (PolicyAgreement.isAgreed(AppEntry.sdkConfig)) "agreed" else "pending"

    companion object {
        private val instance = PolicyProvider()

        fun getInstance(): PolicyProvider = instance
    }
}
