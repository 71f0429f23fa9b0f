/*
 * Component whose name and descriptor both come from one ComponentDescriptor fixed at
 * construction; copy builds a fresh instance rather than cloning state.
 */
package o;

public abstract class DescribedComponent extends BaseComponent
{
    private final ComponentDescriptor descriptor;
    
    public DescribedComponent(final ComponentDescriptor descriptor) {
        this.descriptor = descriptor;
    }
    
    @Override
    public final ComponentDescriptor getDescriptor() {
        return this.descriptor;
    }
    
    @Override
    public final String getName() {
        return this.descriptor.getName();
    }
    
    @Override
    public final BaseComponent copy() {
        // Only the descriptor's type reaches the factory, so fields of this instance are not
        // carried over.
        final BaseComponent create = ComponentFactory.create(this.descriptor.getType());
        return create;
    }
}
