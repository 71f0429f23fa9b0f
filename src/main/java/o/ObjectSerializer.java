/*
 * Serializes a fixed object value through kotlinx.serialization as a structure with no elements.
 * The descriptor, named by s with the object kind, is built lazily on the first getDescriptor call
 * and then reused. Its annotations come from the annotations field at that moment. serialize
 * writes the same empty structure for any value, and deserialize reads one and returns the stored
 * instance.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ObjectSerializer<T> implements KSerializer<T>
{
    /**
     * Instance returned by every successful deserialize; the same object each time.
     */
    private final T value;
    private java.util.List<? extends Annotation> annotations;
    private final LazyValue descriptorLazy;
    
    /**
     * Runs the two-argument constructor first and then replaces the empty annotations. These still
     * reach the descriptor, because the lazy builder reads the field only when first evaluated,
     * and construction never evaluates it.
     */
    public ObjectSerializer(final String s, final T value, final Annotation[] array) {
        this(s, value);
        Checks.requireNonNull(array, "");
        // Arrays.asList wraps the array without copying, so later writes into the caller's array
        // change the annotation list.
        final java.util.List<Annotation> list = Arrays.asList(array);
        Checks.requireNonNullValue(list, "");
        this.annotations = list;
    }
    
    public ObjectSerializer(final String s, final T value) {
        Checks.requireNonNull(s, "");
        Checks.requireNonNull(value, "");
        this.value = value;
        // Default is the shared empty list, used when no annotations are given.
        this.annotations = (java.util.List) Lists.EMPTY;
        final ObjectSerializer<T> self = this;
        // Captures self so the builder lambda reads annotations as they stand when the descriptor
        // is first built, not as they were here.
        this.descriptorLazy = LazyFactory.create(LazyMode.PUBLICATION,
                () -> DescriptorBuilders.buildDescriptor(s, (DescriptorKind) StructureKinds.ObjectKind.INSTANCE,
                new SerialDescriptor[0], builder -> {
            Checks.requireNonNull(builder, "");
            final java.util.List annotations = self.annotations;
            Checks.requireNonNull(annotations, "");
            builder.annotations = annotations;
            return VoidResult.INSTANCE;
        }));
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptorLazy.getValue();
    }
    
    @Override
    public final void serialize(final Encoder encoder, final T t) {
        // t is only null-checked and never compared with the stored value, so any instance writes
        // the same output.
        Checks.requireNonNull(encoder, "");
        Checks.requireNonNull(t, "");
        // Passes the descriptor to encoder.onActivityLayout and then to ICustomTabsCallback on the
        // object that returns; no element is written between the two calls.
        encoder.onActivityLayout((SerialDescriptor)this.getDescriptor()).ICustomTabsCallback((SerialDescriptor)this.getDescriptor());
    }
    
    @Override
    public final T deserialize(final Decoder decoder) {
        Checks.requireNonNull(decoder, "");
        final SerialDescriptor descriptor = this.getDescriptor();
        final StructureDecoder structureDecoder = decoder.onActivityResized(descriptor);
        // The descriptor has no elements, so -1 is the only accepted index; any other, such as 0,
        // throws "Unexpected index 0".
        final int index = structureDecoder.decodeElementIndex((SerialDescriptor)this.getDescriptor());
        if (-1 == index) {
            final VoidResult unit = VoidResult.INSTANCE;
            structureDecoder.endStructure(descriptor);
            return this.value;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("Unexpected index ");
        sb.append(index);
        throw new DecodingException(sb.toString());
    }
}
