/*
 * Sends analytics for the detail screen, choosing event names and parameters by which of four
 * Config variants was injected: motor insurance, motor save, home insurance or home save.
 * Detail-page views and edit taps go through EventSender with optional key-value pairs, while the
 * data view goes to ScreenTracker as a single screen name. Save variants add a source parameter
 * taken from SaveSource, and home variants add a product parameter taken from HomeProductType. Any
 * other Config makes the view methods throw NoWhenBranchMatchedException.
 */
package app

import app.SaveRouter.SaveSource
import it.prima.feature.detail.Config
import it.prima.feature.quotation.home.save.HomeProductType
import javax.inject.Inject

class DetailTrackerImpl @Inject constructor(
    private val config: Config,
    private val event: ScreenTracker,
    private val eventSender: EventSender
) : DetailTracker {
    override fun trackViewDetail() {
        // The if/else chain acts as a when over Config; each branch smart-casts config, which
        // works because it is a private val.
        if (config is Config.MotorInsurance) {
            eventSender.send("view_insurance_detail_page")
        } else if (config is Config.MotorSave) {
            eventSender.send(
                "view_save_detail_page",
                Pair(
                    "source",
                    config.source.sourceName()
                )
            )
        } else if (config is Config.HomeInsurance) {
            eventSender.send(
                "view_insurance_detail_page_home",
                Pair(
                    "product",
                    config.homeInsurance.productType.productTypeName()
                )
            )
        } else if (config is Config.HomeSave) {
            eventSender.send(
                "view_detail_home_page",
                Pair(
                    "source",
                    config.source.sourceName()
                ),
                Pair(
                    "product",
                    config.homeSave.productType.productTypeName()
                )
            )
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    override fun trackViewData() {
        if (config is Config.MotorInsurance) {
            event.track("Summary - Insurance Motor - Insurance details")
        } else if (config is Config.MotorSave) {
            event.track("Summary - Quotation Motor - View data")
        } else if (config is Config.HomeInsurance) {
            event.track("Summary - Insurance Home - Insurance details")
        } else if (config is Config.HomeSave) {
            event.track("Summary - Quotation Home - View data")
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    override fun trackEditData() {
        // Only the two save variants send an edit event; MotorInsurance and HomeInsurance send
        // nothing, and the throw is reached only for a Config outside the four known variants.
        if (config !is Config.MotorInsurance) {

            if (config is Config.MotorSave) {
                eventSender.send("tap_save_detail_edit_data")
            } else if (config !is Config.HomeInsurance) {
                if (config is Config.HomeSave) {
                    eventSender.send(
                        "tap_edit_save_detail_home_button",
                        Pair(
                            "product",
                            config.homeSave.productType.productTypeName()
                        )
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Gives the value of the source parameter; this when must list every SaveSource value, so a
     * new value has to be added here before the code compiles.
     */
    private fun SaveSource.sourceName(): String {
        return when (this) {
            SaveSource.SAVE -> "save_summary"
            SaveSource.PAYMENT -> "save_payment_page"
        }
    }

    /**
     * Uses is checks, so Standard and Family are matched by type, and Standard reports as home.
     */
    private fun HomeProductType.productTypeName(): String {
        return when (this) {
            is HomeProductType.Standard -> "home"
            is HomeProductType.Family -> "family"
        }
    }

    companion object
}
