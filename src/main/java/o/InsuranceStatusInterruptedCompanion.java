/*
 * Produces, on each invoke, a serializer from DocumentType.Motor.Insurance.Contract.
 */
package o;

import it.prima.domain.documents.DocumentType;

import kotlinx.serialization.KSerializer;

public final class InsuranceStatusInterruptedCompanion implements Invokable {
    @Override
    public final Object invoke() {
        // The millisecond clock is narrowed to int before the call, and the returned object is
        // cast to KSerializer.
        return (KSerializer) DocumentType.Motor.Insurance.Contract.onActivityResized(new Object[0], -650083893,
                650083893, (int) System.currentTimeMillis());
    }
}
