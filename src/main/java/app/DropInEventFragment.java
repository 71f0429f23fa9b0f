/*
 * Base fragment that sends drop-in events, and analytics events named by a string, to its parent
 * fragment manager's Pc_ under DROP_IN_EVENT_REQUEST_KEY, passing only the event's extras and only
 * while the fragment is added.
 */
package app;

abstract class DropInEventFragment extends BaseFragment {
    protected final void sendEvent(DropInEvent event) {
        if (isAdded()) getParentFragmentManager().Pc_("DROP_IN_EVENT_REQUEST_KEY", event.extras);
    }

    protected final void logEvent(String eventName) {
        var event = new DropInEvent(DropInEventType.SEND_ANALYTICS);
        event.extras.putString(DropInEventProperty.ANALYTICS_EVENT_NAME.key, eventName);
        if (isAdded()) getParentFragmentManager().Pc_("DROP_IN_EVENT_REQUEST_KEY", event.extras);
    }
}
