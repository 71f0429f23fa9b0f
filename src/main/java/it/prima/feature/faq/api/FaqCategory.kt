/*
 * Defines a closed set of FAQ categories split into two product groups, Home and Motor, where each
 * singleton object returns a fixed string key. Both groups carry @Serializable, so a category can
 * be encoded and decoded through kotlinx.serialization as well as identified by its key.
 */
package it.prima.feature.faq.api

import kotlinx.serialization.Serializable

@Serializable
sealed class FaqCategory {

    // Key identifying this category
    abstract fun key(): String

    /**
     * Every Home key is distinct from every Motor key, so a key alone tells which group a category
     * belongs to.
     */
    @Serializable
    sealed class Home : FaqCategory() {

        @Serializable
        object Popular : Home() {
            override fun key(): String = "popular_home"
        }

        @Serializable
        object Insurances : Home() {
            override fun key(): String = "home_insurances"
        }

        @Serializable
        object Saves : Home() {
            override fun key(): String = "save_home"
        }

        @Serializable
        object Payments : Home() {
            override fun key(): String = "payments_home"
        }

        @Serializable
        object Claims : Home() {
            override fun key(): String = "crash_home"
        }

        @Serializable
        object HomeCoverages : Home() {
            override fun key(): String = "home_coverages"
        }

        @Serializable
        object FamilyCoverages : Home() {
            override fun key(): String = "family_coverages"
        }
    }

    @Serializable
    sealed class Motor : FaqCategory() {

        /**
         * This key is the bare "popular", while Home.Popular adds a "_home" suffix.
         */
        @Serializable
        object Popular : Motor() {
            override fun key(): String = "popular"
        }

        @Serializable
        object CarInsurances : Motor() {
            override fun key(): String = "car"
        }

        @Serializable
        object MotorcycleInsurances : Motor() {
            override fun key(): String = "motorbike"
        }

        @Serializable
        object MopedInsurances : Motor() {
            override fun key(): String = "moped"
        }

        @Serializable
        object VanInsurances : Motor() {
            override fun key(): String = "van"
        }

        @Serializable
        object Saves : Motor() {
            override fun key(): String = "save"
        }

        @Serializable
        object Claims : Motor() {
            override fun key(): String = "crash"
        }

        @Serializable
        object Payments : Motor() {
            override fun key(): String = "payments"
        }

        @Serializable
        object Documents : Motor() {
            override fun key(): String = "docs"
        }

        @Serializable
        object InsuranceManagement : Motor() {
            /**
             * This key does not follow the object's name, so looking categories up by name instead
             * of key() would miss it.
             */
            override fun key(): String = "post_sales"
        }
    }
}
