package o;

import android.os.Bundle;

/**
 * Class for a ONE WAY request. It is supposed to receive acknowledge response.
 */
final class OneWayRequest extends RequestBase {

    OneWayRequest(int address, int what, Bundle requestBody) {
        super(address, what, requestBody);
    }

    @Override
    final boolean isOneWay() {
        return true;
    }

    @Override
    final void onOneWayResponse(Bundle responseBody) {
        // Only an explicit true "ack" completes the request; a missing key counts as false and
        // fails with code 4.
        if (responseBody.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new RequestException(4, "Invalid response to one way request", null));
        }
    }
}
