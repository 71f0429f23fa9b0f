/*
 * Default Factory: each create call returns a new DefaultEmitter over the given environment, and
 * the builder it was made with is held.
 */
package o;

class DefaultFactory implements Factory {
    private ComponentHost.Builder builder;

    DefaultFactory(ComponentHost.Builder builder) {
        super();
        this.builder = builder;
    }

    @Override  // o.Factory
    public final Emitter create(Environment environment) {
        return new DefaultEmitter(environment);
    }
}
