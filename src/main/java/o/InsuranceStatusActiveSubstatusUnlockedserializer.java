/*
 * Produces, on each invoke, a serializer from DocumentType.Home.Insurance.InformationPackage.
 */
package o;

import it.prima.domain.documents.DocumentType;

import kotlinx.serialization.KSerializer;

public final class InsuranceStatusActiveSubstatusUnlockedserializer implements Invokable {
    @Override
    public final Object invoke() {
        // The current time is passed after narrowing to int, and the returned object is cast to
        // KSerializer.
        return (KSerializer) DocumentType.Home.Insurance.InformationPackage.onActivityLayout(new Object[0], 2099986617,
                -2099986617, (int) System.currentTimeMillis());
    }
}
