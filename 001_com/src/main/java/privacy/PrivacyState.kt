package privacy

/** The splash screens' name for the one privacy-agreement flag. */
typealias PrivacyState = policy.PolicyAgreement
