/*
 * A Callable that sends three strings to the service held by a ServiceClient's connection and
 * returns that service's response, after the connection is bound.
 */
package o;

import java.util.concurrent.Callable;

final class ServiceCallTask implements Callable {
    private final String thirdArg;

    private final ServiceClient client;
    private final String firstArg;
    private final String secondArg;

    @Override
    public final Object call() {
        // ensureBound runs before getService, and the connection is fetched again from the client
        // on each use rather than kept in a field.
        ServiceClient.getConnection(this.client).ensureBound();
        return ServiceClient.getConnection(this.client).getService().request(this.firstArg, this.secondArg, this.thirdArg);
    }

    ServiceCallTask(ServiceClient client, String first, String second, String third) {
        super();
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.client = client;
    }
}
