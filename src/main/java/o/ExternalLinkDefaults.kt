package o

/**
 * The website pages the app links to, with the address each one has until another is stored.
 */
object ExternalLinkDefaults {
    /** Placeholder website host: the real site can't be reached from here. */
    private const val WEBSITE = "https://app.example/"

    enum class ExternalLinkType(path: String) {
        NEW_QUOTE("preventivo"),
        COOKIE_POLICY("cookie-policy"),
        NEW_FAMILY_QUOTE("preventivo-famiglia"),
        MGM_INFO("invita-amici"),
        PRIVACY_POLICY("privacy-policy"),
        TERMS("condizioni"),
        LEGAL_NOTES("note-legali"),
        PRIVACY("privacy"),
        CLAIMS_DOTTOR_GRANDINE("sinistri/grandine"),
        CLAIMS_VETROCAR("sinistri/cristalli"),
        CLAIMS_MAESTRI_DELLA_GRANDINE("sinistri/maestri-grandine"),
        APP_HOME_DISCOUNT_DETAILS("sconto-casa"),
        CLAIMS_LA_CLINICA_DEL_PARABREZZA("sinistri/parabrezza"),
        AFFILIATED_BODYSHOPS("carrozzerie"),
        MY_QUOTES("area-personale/preventivi"),
        PROFILE("area-personale/profilo"),
        ;

        @JvmField
        val defaultUrl: String = WEBSITE + path
    }
}
