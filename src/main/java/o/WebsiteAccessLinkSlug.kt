package o

/** The website pages whose addresses the backend gives (WebsiteAccessLinksQuery's slugs). */
enum class WebsiteAccessLinkSlug {
    COOKIE_POLICY,
    NEW_QUOTE,
    NEW_FAMILY_QUOTE,
    MGM_INFO,
    PROFILE,
    MY_QUOTES,
    TERMS,
    PRIVACY_POLICY,
    LEGAL_NOTES,
    PRIVACY,
    APP_HOME_DISCOUNT_DETAILS,
    AFFILIATED_BODYSHOPS,

    /** A slug that the app doesn't know. */
    UNKNOWN__,
    ;

    companion object {
        fun safeValueOf(rawValue: String?): WebsiteAccessLinkSlug = entries.firstOrNull { it.name == rawValue } ?: UNKNOWN__
    }
}

/** The partners' pages whose addresses the backend gives (WebsiteAccessLinksQuery's partner slugs). */
enum class PartnerLinkSlug {
    CLAIMS_DOTTOR_GRANDINE,
    CLAIMS_MAESTRI_DELLA_GRANDINE,
    CLAIMS_VETROCAR,
    CLAIMS_LA_CLINICA_DEL_PARABREZZA,

    /** A slug that the app doesn't know. */
    UNKNOWN__,
    ;

    companion object {
        fun safeValueOf(rawValue: String?): PartnerLinkSlug = entries.firstOrNull { it.name == rawValue } ?: UNKNOWN__
    }
}
