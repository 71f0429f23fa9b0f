/*
 * Adapts a one-argument call into DatabaseConfigurer.access$600, passing the stored QualifiedName
 * and the argument cast to LookasideConfig.
 */
package o;

class ConfigMapper implements UnaryFunction {
    private final QualifiedName source;

    ConfigMapper(final QualifiedName source) {
        super();
        this.source = source;
    }

    @Override
    public Object invoke(final Object p0) {
        return DatabaseConfigurer.access$600(this.source, (LookasideConfig) p0);
    }
}
