/*
 * Turns a string key into a loaded resource: create casts its argument to String, checks it with
 * KeyValidator, then loads it through ResourceBuilder using the held builder.
 */
package o;

final class PlatformFunction extends removeOnMultiWindowModeChangedListener {
    private final ResourceBuilder builder;

    @Override // o.removeOnMultiWindowModeChangedListener
    public final Object create(Object obj) {
        String str = (String) obj;
        KeyValidator.validate(str);
        return ResourceBuilder.loadResource(this.builder, str);
    }

    PlatformFunction(ResourceBuilder resourceBuilder, int i) {
        // The superclass always receives 20; the int argument is ignored.
        super(20);
        this.builder = resourceBuilder;
    }
}
