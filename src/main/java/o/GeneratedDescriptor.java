/*
 * Serial descriptor of class kind whose element descriptors are built lazily, each an object-kind
 * descriptor with no children. It equals any SerialDescriptor of class kind that has the same
 * onActivityResized() value and equal type-parameter descriptors, while the hash and the text form
 * come from that value and the element names.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class GeneratedDescriptor extends DescriptorBase {
    private final DescriptorKind kind = (DescriptorKind) DescriptorKind.ClassKind.INSTANCE;
    private final LazyDescriptors elements;

    @Override
    public final DescriptorKind extraCallback() {
        return this.kind;
    }

    @Override
    public final SerialDescriptor extraCallback(int i) {
        // The first call runs the factory and builds the whole array; an index outside 0 to i-1 of
        // the constructor count throws ArrayIndexOutOfBoundsException.
        return ((SerialDescriptor[]) this.elements.getValue())[i];
    }

    public GeneratedDescriptor(String str, int i) {
        super(str, null, i, 2, null);
        final GeneratedDescriptor generatedDescriptor = this;
        // One child descriptor per element, named "<serial name>.<element name>".
        KPublicApi elementsFactory = () -> {
            SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
            for (int i2 = 0; i2 < i; i2++) {
                serialDescriptorArr[i2] = DescriptorFactory.create(str + '.' + generatedDescriptor.onActivityLayout(i2), (DescriptorKind) Kinds.OBJECT.INSTANCE, new SerialDescriptor[0], new ElementsBuilder());
            }
            return serialDescriptorArr;
        };
        // Wrapping the factory in LazyValue defers building the element descriptors until one is
        // first requested.
        this.elements = (LazyDescriptors) ((LazyValue) new LazyValue(elementsFactory, null, 2, null));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        if (serialDescriptor.extraCallback() != DescriptorKind.ClassKind.INSTANCE) {
            return false;
        }
        if (!ObjectChecks.areEqual(onActivityResized(), serialDescriptor.onActivityResized())) {
            return false;
        }
        if (!ObjectChecks.areEqual(DescriptorUtils.typeParameterDescriptors((SerialDescriptor) this), DescriptorUtils.typeParameterDescriptors(serialDescriptor))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = onActivityResized().hashCode();
        SerialDescriptor serialDescriptor = this;
        int i = 1;
        for (String str : new ElementNames(serialDescriptor)) {
            // List-style hash over the names: for two names with hashes a and b, i becomes
            // (31+a)*31+b, and a null name adds 0.
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        SerialDescriptor serialDescriptor = (SerialDescriptor) this;
        // With onActivityResized() returning P and element names x and y, this yields P(x, y).
        return IterableStrings.joinToString((Iterable) new ElementNames(serialDescriptor), (CharSequence) ", ", (CharSequence) (onActivityResized() + "("), (CharSequence) ")", 0, null, null, 56);
    }
}
