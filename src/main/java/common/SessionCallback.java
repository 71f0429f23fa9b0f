/*
 * Declares the session callbacks an implementation must provide: open and close events with or
 * without an object, minimize and unminimize events, message-channel and post-message events,
 * relation lists and sets to set or check, listener registration, and navigation requests.
 */
package common;

import java.util.Set;

public interface SessionCallback extends BaseSession {
    <R> R runForSession(SessionCallback sessionCallback, int i, ValueProducer<? extends R> producer);

    void setRelations(java.util.List<ValuePair<ConicConverter, ConicConverter>> list);

    void setRelationSet(Set<? extends Object> set);

    boolean asBinder();

    void onSessionOpened();

    void onSessionOpenedWith(Object obj);

    void registerListener(PairFunction<? super ContentBuilder, ? super Integer, CallbackResult> listener);

    void onSessionClosed();

    void onSessionClosedWith(Object obj);

    boolean checkRelations(Set<? extends Object> set);

    void notifyNavigation(FragmentManager fragmentManager);

    void requestNavigation(ValueProducer<CallbackResult> producer);

    void onMessageChannelReady();

    void onMinimized();

    void onPostMessage();

    boolean onUnminimized();
}
