/*
 * Decodes a protobuf byte array into a list of Insurance, using the default kotlinx ProtoBuf
 * format and the serializer taken from the Insurance companion.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.protobuf.ProtoBuf;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.insurance.motor.model.Insurance;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class InsuranceDecoder {
    public static final List<Insurance> decodeInsurances(Insurance.Companion companion, byte[] byteArray) {
        Intrinsics.checkNotNullParameter(companion, "");
        Intrinsics.checkNotNullParameter(byteArray, "");
        ProtoBuf binaryFormat = ProtoBuf.Default;
        KSerializer<Insurance> serializer = companion.serializer();
        Intrinsics.checkNotNullParameter(serializer, "");
        // The element serializer is wrapped in ArrayListSerializer, so the bytes must hold an
        // encoded list of insurances rather than a single one.
        return (List) binaryFormat.decodeFromByteArray((DeserializationStrategy) (KSerializer) new ArrayListSerializer<>(serializer), byteArray);
    }
}
