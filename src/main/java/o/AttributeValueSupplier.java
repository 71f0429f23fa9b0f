/*
 * Resolves a value on demand. Each get call asks the stored attributes' resolver to resolve
 * against the stored schema version, so nothing is cached between calls.
 */
package o;

public final class AttributeValueSupplier implements Suppliers.ValueSupplier {
    private Attributes attributes;
    private SchemaVersion schemaVersion;

    public AttributeValueSupplier(Attributes attributes, SchemaVersion schemaVersion) {
        super();
        this.attributes = attributes;
        this.schemaVersion = schemaVersion;
    }

    @Override  // o.Suppliers$ValueSupplier
    public final Object get() {
        return this.attributes.resolver.resolve(this.schemaVersion);
    }
}
