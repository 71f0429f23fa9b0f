/*
 * Produces, on each invoke, a serializer from a nested DocumentType class.
 */
package o;

import it.prima.domain.documents.DocumentType;

import kotlinx.serialization.KSerializer;

public final class InsuranceStatusActiveSubstatusSuspensionScheduledserializer implements Invokable {
    @Override
    public final Object invoke() {
        // The last argument is the current time in milliseconds narrowed to int, so it can be
        // negative. The result is cast to KSerializer.
        return (KSerializer) DocumentType.Home.Common.PreContractualInformationIptiqItalia.serializer(new Object[0],
                1057948091, -1057948091, (int) System.currentTimeMillis());
    }
}
