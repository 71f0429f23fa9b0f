package o;

public final class ZipCodeSerialization {
    /** Decodes a serialized ZipCode and returns its secret value. */
    public static final it.prima.secret.SecretString decode(it.prima.feature.places.ZipCode.Companion companion, byte[] bytes) {
        Intrinsics.extraCallback((Object) companion, "");
        Intrinsics.extraCallback((Object) bytes, "");
        // Only the wrapped secret value is returned; the decoded ZipCode object is not kept.
        return ((it.prima.feature.places.ZipCode) ByteFormat.DEFAULT.decode(companion.serializer(), bytes)).value;
    }
}
