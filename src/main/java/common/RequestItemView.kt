package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import it.prima.R
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus
import it.prima.feature.roadassistance.RoadAssistanceRequest

/**
 * One road assistance request in RoadAssistanceGeoTrackingCollectionView: its title and where the
 * assistance stands. A view is bound to one request at a time and may be reused for another.
 */
abstract class RequestItemView(val itemView: View) {
    var request: RoadAssistanceRequest? = null
        private set

    private val status: TextView = ViewCompat.requireViewById(itemView, R.id.requestStatus)

    fun bind(request: RoadAssistanceRequest, onClick: (RoadAssistanceRequest) -> Unit) {
        this.request = request
        status.setText(statusText(request.geoTrackingStatus))
        itemView.setOnClickListener { onClick(request) }
    }

    fun unbind() {
        request = null
        itemView.setOnClickListener(null)
    }

    private fun statusText(status: RoadAssistanceGeoTrackingStatus): Int = when (status) {
        is RoadAssistanceGeoTrackingStatus.OnTheWay -> R.string.road_assistance_request_on_the_way
        is RoadAssistanceGeoTrackingStatus.Arrived -> R.string.road_assistance_request_arrived
        is RoadAssistanceGeoTrackingStatus.Finished,
        RoadAssistanceGeoTrackingStatus.Expired -> R.string.road_assistance_request_finished
        RoadAssistanceGeoTrackingStatus.NotReady,
        RoadAssistanceGeoTrackingStatus.Unknown,
        is RoadAssistanceGeoTrackingStatus.Errored -> R.string.road_assistance_request_waiting
    }
}

/** A request as a plain row. */
class PlainRequestItemView(parent: ViewGroup) : RequestItemView(
    LayoutInflater.from(parent.context).inflate(R.layout.item_road_assistance_request, parent, false)
)

/** A request as a card. */
class CardRequestItemView(parent: ViewGroup) : RequestItemView(
    LayoutInflater.from(parent.context).inflate(R.layout.item_road_assistance_request_card, parent, false)
)
