package o;

import java.util.List;

/**
 * A class that keeps a read only collection of services.
 *
 * Use {@link Factory#create(Services.ServiceSource)} to get a new instance.
 */
public final class ServiceCollection {

    public static final Factory FACTORY = new Factory();

    private static final ServiceCollection EMPTY = new ServiceCollection((List) EmptyList.INSTANCE);

    private final List<Services.Service> services;

    private ServiceCollection(List<Services.Service> services) {
        this.services = services;
    }

    public static final class Factory {

        public static ServiceCollection create(Services.ServiceSource source) {
            // source must not be null.
            Checks.requireNonNull(source, "");
            // An empty source returns the shared EMPTY instance. Otherwise the list is stored as
            // given, not copied.
            return source.services.size() == 0 ? empty() : new ServiceCollection(source.services);
        }

        private Factory() {
        }
    }

    public static final ServiceCollection empty() {
        return EMPTY;
    }
}
