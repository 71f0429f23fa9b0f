/*
 * Models a closed set of four serializable configurations, each holding the data for one case: a
 * home insurance, a home save with its source, a motor insurance, or an optional edit link with
 * its source.
 */
package it.prima.feature.detail

import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.motor.model.Insurance
import kotlinx.serialization.Serializable
import o.DetailRouter

@Serializable
sealed class Config {
    @Serializable
    data class HomeInsurance(
        val homeInsurance: it.prima.feature.insurance.home.HomeInsurance
    ) : Config()

    @Serializable
    data class HomeSave(
        val homeSave: it.prima.feature.quotation.home.save.HomeSave,
        val source: DetailRouter.Source
    ) : Config()

    @Serializable
    data class MotorInsurance(
        val insurance: Insurance
    ) : Config()

    @Serializable
    data class MotorSave(
        val editLink: ExternalLink?,
        val source: DetailRouter.Source
    ) : Config()
}
