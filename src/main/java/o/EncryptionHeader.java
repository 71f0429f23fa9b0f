/*
 * Models an encryption (JWE) header on top of BaseHeader. The constructor validates and stores the
 * encryption-specific fields, toJSONObject writes them back as JSON members, and parse rebuilds a
 * header from its base64url text. Parsing decodes the text to a JSON map, picks the algorithm and
 * collects every member into a Builder. It then passes all Builder fields, plus the original
 * encoded header, to the constructor, so construction-time validation runs on parsed input too.
 */
package o;

import java.net.URI;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EncryptionHeader extends BaseHeader {

    /**
     * Header names that parse treats as reserved. A member listed here that no branch of parse
     * handles makes parse throw instead of becoming a custom parameter; "authTag" is the only such
     * name.
     */
    private static final Set<String> REGISTERED_NAMES;

    public final NestmsetErrorSourceBytes encryptionMethod;

    /**
     * Never holds a key for which extraCallbackWithResult() is true, because the constructor
     * throws first.
     */
    private final MobileStacktraceCrash ephemeralPublicKey;

    public final NestmsetMessage compressionAlgorithm;

    private final NestmclearCrashId agreementPartyUInfo;

    private final NestmclearCrashId agreementPartyVInfo;

    private final NestmclearCrashId pbes2Salt;

    /**
     * Zero means unset: toJSONObject writes p2c only when this is positive, and parse never stores
     * a negative value.
     */
    private final int pbes2Count;

    private final NestmclearCrashId initializationVector;

    private final NestmclearCrashId authTag;

    /**
     * Mutable collector that parse fills field by field. Only algorithm and encryption method are
     * fixed at creation; every other field stays null, or 0 for pbes2Count, when its member is
     * absent.
     */
    public static final class Builder {
        final NestmsetViewNumber algorithm;
        final NestmsetErrorSourceBytes encryptionMethod;
        URI jwkSetUrl;
        Set<String> criticalParams;
        ObjectType type;
        String contentType;
        MobileStacktraceCrash jwk;
        URI x509CertUrl;
        @Deprecated
        NestmclearCrashId x509CertThumbprint;
        NestmclearCrashId x509CertSha256Thumbprint;
        java.util.List<Base64Value> x509CertChain;
        public String keyId;
        NestmclearCrashId agreementPartyUInfo;
        NestmclearCrashId agreementPartyVInfo;
        NestmclearCrashId initializationVector;
        NestmclearCrashId authTag;
        NestmclearCrashId base64Header;
        NestmsetMessage compressionAlgorithm;
        java.util.Map<String, Object> customParams;
        public MobileStacktraceCrash ephemeralPublicKey;
        int pbes2Count;
        NestmclearCrashId pbes2Salt;

        /**
         * Rejects the algorithm whose identifier equals NestmsetMethod.extraCallback's, which the
         * message calls "none", and then requires a non-null encryption method.
         */
        public Builder(NestmsetViewNumber algorithm2, NestmsetErrorSourceBytes encryptionMethod2) {
            if (algorithm2.onActivityLayout.equals(NestmsetMethod.extraCallback.onActivityLayout)) {
                throw new IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"");
            } else {
                algorithm = algorithm2;
                if (encryptionMethod2 != null) {
                    encryptionMethod = encryptionMethod2;
                } else {
                    throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
                }
            }
        }
    }

    static {
        HashSet hashSet = new HashSet();
        hashSet.add("alg");
        hashSet.add("enc");
        hashSet.add("epk");
        hashSet.add("zip");
        hashSet.add("jku");
        hashSet.add("jwk");
        hashSet.add("x5u");
        hashSet.add("x5t");
        hashSet.add("x5t#S256");
        hashSet.add("x5c");
        hashSet.add("kid");
        hashSet.add("typ");
        hashSet.add("cty");
        hashSet.add("crit");
        hashSet.add("apu");
        hashSet.add("apv");
        hashSet.add("p2s");
        hashSet.add("p2c");
        hashSet.add("iv");
        hashSet.add("authTag");
        // Wrapped unmodifiable so the set cannot change after class initialization.
        REGISTERED_NAMES = j$.util.DesugarCollections.unmodifiableSet(hashSet);
    }

    /**
     * Checks run in a fixed order after the base header is built: first the "none"-identifier
     * algorithm, then a null encryption method, then an ephemeral key for which
     * extraCallbackWithResult() is true, which the message calls a private key. A null key is
     * accepted. Fields are assigned only when all checks pass.
     */
    public EncryptionHeader(NestmsetMethod algorithm, NestmsetErrorSourceBytes encryptionMethod2, ObjectType objectType, String str, Set<String> set, URI uri, MobileStacktraceCrash jwk, URI uri2, NestmclearCrashId base64URL, NestmclearCrashId base64URL2, java.util.List<Base64Value> list, String str2, MobileStacktraceCrash jwk2, NestmsetMessage compressionAlgorithm2, NestmclearCrashId base64URL3, NestmclearCrashId base64URL4, NestmclearCrashId base64URL5, int i, NestmclearCrashId base64URL6, NestmclearCrashId base64URL7, java.util.Map<String, Object> map, NestmclearCrashId base64URL8) {
        super(algorithm, objectType, str, set, uri, jwk, uri2, base64URL, base64URL2, list, str2, map, base64URL8);
        if (algorithm.onActivityLayout.equals(NestmsetMethod.extraCallback.onActivityLayout)) {
            throw new IllegalArgumentException("The JWE algorithm cannot be \"none\"");
        } else if (encryptionMethod2 == null) {
            throw new IllegalArgumentException("The encryption method \"enc\" parameter must not be null");
        } else if (jwk2 == null || !jwk2.extraCallbackWithResult()) {
            encryptionMethod = encryptionMethod2;
            ephemeralPublicKey = jwk2;
            compressionAlgorithm = compressionAlgorithm2;
            agreementPartyUInfo = base64URL3;
            agreementPartyVInfo = base64URL4;
            pbes2Salt = base64URL5;
            pbes2Count = i;
            initializationVector = base64URL6;
            authTag = base64URL7;
        } else {
            throw new IllegalArgumentException("Ephemeral public key should not be a private key");
        }
    }

    @Override
    public final JsonMap toJSONObject() {
        // Starts from the base header's members and adds each encryption member only when its
        // field is non-null, so absent values are left out rather than written as null.
        JsonMap jSONObject = super.toJSONObject();
        NestmsetErrorSourceBytes encryptionMethod2 = encryptionMethod;
        if (encryptionMethod2 != null) {
            jSONObject.put("enc", encryptionMethod2.toString());
        }
        // Serialized through the key's extraCallback() result, not through toString like the other
        // members.
        MobileStacktraceCrash jwk = ephemeralPublicKey;
        if (jwk != null) {
            jSONObject.put("epk", jwk.extraCallback());
        }
        NestmsetMessage compressionAlgorithm2 = compressionAlgorithm;
        if (compressionAlgorithm2 != null) {
            jSONObject.put("zip", compressionAlgorithm2.toString());
        }
        NestmclearCrashId base64URL = agreementPartyUInfo;
        if (base64URL != null) {
            jSONObject.put("apu", base64URL.toString());
        }
        NestmclearCrashId base64URL2 = agreementPartyVInfo;
        if (base64URL2 != null) {
            jSONObject.put("apv", base64URL2.toString());
        }
        NestmclearCrashId base64URL3 = pbes2Salt;
        if (base64URL3 != null) {
            jSONObject.put("p2s", base64URL3.toString());
        }
        int i = pbes2Count;
        // A count of 0 is left out of the output, whether it was never set or parsed from "p2c":
        // 0, so a round trip drops that member.
        if (i > 0) {
            jSONObject.put("p2c", (Object) Integer.valueOf(i));
        }
        NestmclearCrashId base64URL4 = this.initializationVector;
        if (base64URL4 != null) {
            jSONObject.put("iv", base64URL4.toString());
        }
        NestmclearCrashId base64URL5 = this.authTag;
        if (base64URL5 != null) {
            jSONObject.put("tag", base64URL5.toString());
        }
        return jSONObject;
    }

    public static EncryptionHeader parse(NestmclearCrashId base64URL) throws ParseException {
        // The encoded header is decoded and read as UTF-8 JSON text before any member is examined.
        JsonMap jsonMap = JsonValues.parse(new String(Base64Codec.decode(base64URL.onActivityLayout), CharsetHolder.UTF_8));
        String value = JsonValues.getValue(jsonMap, "alg", String.class);
        // Without "alg" the method ends in the last ParseException.
        if (value != null) {
            NestmsetMethod algorithm;
            // Algorithm choice: an identifier equal to the "none" one maps straight to
            // NestmsetMethod.extraCallback. Otherwise, the presence of "enc" selects
            // NestmsetViewNumber.extraCallbackWithResult, and its absence leaves the decision to
            // AlgorithmParser.
            if (value.equals(NestmsetMethod.extraCallback.onActivityLayout)) {
                algorithm = NestmsetMethod.extraCallback;
            } else if (jsonMap.containsKey("enc")) {
                algorithm = NestmsetViewNumber.extraCallbackWithResult(value);
            } else {
                algorithm = AlgorithmParser.parse(value);
            }
            // Only a NestmsetViewNumber algorithm continues; any other result falls through to the
            // ParseException saying the algorithm must be for encryption.
            if (algorithm instanceof NestmsetViewNumber) {
                NestmsetErrorSourceBytes parse = NestmsetErrorSourceBytes.ICustomTabsCallback(JsonValues.getValue(jsonMap, "enc", String.class));
                Builder builder = new Builder((NestmsetViewNumber) algorithm, parse);
                builder.base64Header = base64URL;
                for (String str : jsonMap.keySet()) {
                    // "alg" and "enc" were consumed above, so the loop skips them and sends every
                    // other key through the chain below.
                    if (!"alg".equals(str) && !"enc".equals(str)) {
                        if ("typ".equals(str)) {
                            String value2 = JsonValues.getValue(jsonMap, str, String.class);
                            if (value2 != null) {
                                // A null "typ" or "zip" value leaves the field unset instead of
                                // wrapping null.
                                builder.type = new ObjectType(value2);
                            }
                        } else if ("cty".equals(str)) {
                            builder.contentType = JsonValues.getValue(jsonMap, str, String.class);
                        } else {
                            if ("crit".equals(str)) {
                                // If getStringArray returns null, criticalParams stays null.
                                // Otherwise duplicate names collapse in the HashSet, so ["a","a"]
                                // becomes {a}.
                                String[] values = JsonValues.getStringArray(jsonMap, str);
                                java.util.List<String> list;
                                if (values == null) {
                                    list = null;
                                } else {
                                    list = Arrays.asList(values);
                                }
                                if (list != null) {
                                    builder.criticalParams = new HashSet<>(list);
                                }
                            } else if ("jku".equals(str)) {
                                builder.jwkSetUrl = JsonValues.getURI(jsonMap, str);
                            } else if ("jwk".equals(str)) {
                                // "jwk" is converted only when the value is a non-null map,
                                // whereas "epk" below passes the fetched value to
                                // onActivityResized without a check.
                                JsonMap value3 = JsonValues.getValue(jsonMap, str, JsonMap.class);
                                if (value3 != null) {
                                    builder.jwk = MobileStacktraceCrash.onActivityResized(value3);
                                }
                            } else if ("x5u".equals(str)) {
                                builder.x509CertUrl = JsonValues.getURI(jsonMap, str);
                            } else if ("x5t".equals(str)) {
                                // x5t, x5t#S256, apu, apv, p2s, iv and tag all go through
                                // NestmclearCrashId.extraCallbackWithResult with the string
                                // exactly as fetched, with no null check here.
                                builder.x509CertThumbprint = NestmclearCrashId.extraCallbackWithResult(JsonValues.getValue(jsonMap, str, String.class));
                            } else if ("x5t#S256".equals(str)) {
                                builder.x509CertSha256Thumbprint = NestmclearCrashId.extraCallbackWithResult(JsonValues.getValue(jsonMap, str, String.class));
                            } else if ("x5c".equals(str)) {
                                builder.x509CertChain = JsonValues.toBase64Values(JsonValues.getValue(jsonMap, str, Base64ValueArray.class));
                            } else if ("kid".equals(str)) {
                                builder.keyId = JsonValues.getValue(jsonMap, str, String.class);
                            } else if ("epk".equals(str)) {
                                builder.ephemeralPublicKey = MobileStacktraceCrash.onActivityResized(JsonValues.getValue(jsonMap, str, JsonMap.class));
                            } else if ("zip".equals(str)) {
                                String value4 = JsonValues.getValue(jsonMap, str, String.class);
                                if (value4 != null) {
                                    builder.compressionAlgorithm = new NestmsetMessage(value4);
                                }
                            } else if ("apu".equals(str)) {
                                builder.agreementPartyUInfo = NestmclearCrashId.extraCallbackWithResult(JsonValues.getValue(jsonMap, str, String.class));
                            } else if ("apv".equals(str)) {
                                builder.agreementPartyVInfo = NestmclearCrashId.extraCallbackWithResult(JsonValues.getValue(jsonMap, str, String.class));
                            } else if ("p2s".equals(str)) {
                                builder.pbes2Salt = NestmclearCrashId.extraCallbackWithResult(JsonValues.getValue(jsonMap, str, String.class));
                            } else if ("p2c".equals(str)) {
                                // A present but null "p2c" raises a ParseException, while a
                                // negative count raises an IllegalArgumentException, which callers
                                // catching only ParseException will not catch. Number.intValue
                                // narrows, so 1000.5 becomes 1000.
                                Number value5 = JsonValues.getValue(jsonMap, str, Number.class);
                                if (value5 == null) {
                                    throw new ParseException("JSON object member with key \"" + str + "\" is missing or null", 0);
                                }
                                int intValue = value5.intValue();
                                if (intValue >= 0) {
                                    builder.pbes2Count = intValue;
                                } else {
                                    throw new IllegalArgumentException("The PBES2 count parameter must not be negative");
                                }
                            } else if ("iv".equals(str)) {
                                builder.initializationVector = NestmclearCrashId.extraCallbackWithResult(JsonValues.getValue(jsonMap, str, String.class));
                            } else if ("tag".equals(str)) {
                                builder.authTag = NestmclearCrashId.extraCallbackWithResult(JsonValues.getValue(jsonMap, str, String.class));
                            } else {
                                // Any key not matched above is kept as a custom parameter with its
                                // raw value. The map is created on first use, so a header without
                                // extra members passes null.
                                Object obj = jsonMap.get(str);
                                if (!REGISTERED_NAMES.contains(str)) {
                                    if (builder.customParams == null) {
                                        builder.customParams = new HashMap();
                                    }
                                    builder.customParams.put(str, obj);
                                } else {
                                    throw new IllegalArgumentException("The parameter name \"" + str + "\" matches a registered name");
                                }
                            }
                        }
                    }
                }
                // Every Builder field goes to the public constructor, so its "none",
                // null-encryption and private-key checks also reject parsed headers.
                return new EncryptionHeader(builder.algorithm, builder.encryptionMethod, builder.type, builder.contentType, builder.criticalParams, builder.jwkSetUrl, builder.jwk, builder.x509CertUrl, builder.x509CertThumbprint, builder.x509CertSha256Thumbprint, builder.x509CertChain, builder.keyId, builder.ephemeralPublicKey, builder.compressionAlgorithm, builder.agreementPartyUInfo, builder.agreementPartyVInfo, builder.pbes2Salt, builder.pbes2Count, builder.initializationVector, builder.authTag, builder.customParams, builder.base64Header);
            }
            throw new ParseException("The algorithm \"alg\" header parameter must be for encryption", 0);
        }
        throw new ParseException("Missing \"alg\" in header JSON object", 0);
    }
}
