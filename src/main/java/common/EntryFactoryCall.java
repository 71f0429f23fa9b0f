/*
 * Deferred call that, when invoked, asks the scope owner's factory to create a value for the
 * stored entry. It passes the scope argument that is current at invoke time, not the one present
 * at construction.
 */
package common;

class EntryFactoryCall implements NoArgFunction {
    private final ScopeOwner ttcIndex;
    private final EntryTable.Entry free;

    public EntryFactoryCall(ScopeOwner ttcIndex, EntryTable.Entry free) {
        this.ttcIndex = ttcIndex;
        this.free = free;
    }

    @Override
    public Object invoke() {
        ScopeOwner ttcIndex = this.ttcIndex;
        EntryTable.Entry free = this.free;
        return ttcIndex.scope.owner.factory.create(free, ttcIndex.scope.argument);
    }
}
