/*
 * Holds one HeldService, passed first to ParamChecks.checkNotNull, through an @Injectable
 * constructor.
 */
package o;

public final class ServiceHolder {
    public final HeldService service;

    @Injectable
    public ServiceHolder(HeldService service) {
        ParamChecks.checkNotNull(service, "");
        this.service = service;
    }
}
