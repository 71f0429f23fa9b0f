/*
 * An element-list descriptor that reports the collection name "kotlin.collections.LinkedHashSet"
 * and rejects a null element descriptor.
 */
package app;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LinkedHashSetDescriptor extends ElementListDescriptor {

    @Override
    public final String getCollectionName() {
        return "kotlin.collections.LinkedHashSet";
    }

    public LinkedHashSetDescriptor(final SerialDescriptor type ) {
        super( type, null );
        RuntimeChecks.checkParameterNotNull( type, "" );
    }
}
