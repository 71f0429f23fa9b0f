/*
 * Adapts a ValueReceiver to java.util.function.Consumer. accept passes each value through
 * ResultHost$Forwarding.forward. andThen delegates to the default implementation in Consumer$_CC.
 */
package app;

import j$.util.function.Consumer$_CC;

public final class ForwardingConsumer implements java.util.function.Consumer {

    private ValueReceiver target;

    public ForwardingConsumer(ValueReceiver target) {
        this.target = target;
    }

    @Override
    public final void accept(Object arg0) {
        ResultHost$Forwarding.forward(target, arg0);
    }


    public final java.util.function.Consumer andThen(java.util.function.Consumer arg0) {
        return Consumer$_CC.$default$andThen(this, arg0);
    }

}
