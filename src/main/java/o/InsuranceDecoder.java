package o;

import it.prima.feature.insurance.motor.model.Insurance;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class InsuranceDecoder {
    /**
     * Decodes the bytes with the shared ByteFormat instance, using the companion's Insurance
     * serializer, and returns the result as a list.
     */
    public static final List<Insurance> decodeInsurances(Insurance.Companion companion, byte[] byteArray) {
        Checks.checkParameter(companion, "");
        Checks.checkParameter(byteArray, "");
        ByteFormat binaryFormat = ByteFormat.instance;
        KSerializer<Insurance> serializer = companion.serializer();
        Checks.checkParameter(serializer, "");
        return (List) binaryFormat.decodeBytes((DecodingStrategy) (KSerializer) new DeserializationStrategyAdapter<>(serializer), byteArray);
    }
}
