package o;

/**
 * Combines BinderBase and BinderExtension with accessors for four more services.
 */
public interface ServiceBinder extends BinderBase, BinderExtension {
    DefaultService defaultService();

    WarmupResult warmup();

    StubService stubService();

    RelationshipValidator validateRelationship();
}
