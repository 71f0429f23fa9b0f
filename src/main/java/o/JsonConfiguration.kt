/*
 * Holds the switches that govern JSON encoding and decoding as public JVM fields with defaults,
 * and renders them in one readable string. Callers read each flag directly; the class has no logic
 * beyond construction and toString.
 */
package o

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonNamingStrategy

/**
 * The opt-in is needed because ClassDiscriminatorMode, JsonNamingStrategy and related options
 * belong to the experimental kotlinx.serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
public class JsonConfiguration(
    @JvmField val encodeDefaults: Boolean = false,
    @JvmField val ignoreUnknownKeys: Boolean = false,
    @JvmField val isLenient: Boolean = false,
    @JvmField val allowStructuredMapKeys: Boolean = false,
    @JvmField val prettyPrint: Boolean = false,
    @JvmField val explicitNulls: Boolean = true,
    @JvmField val prettyPrintIndent: String = "    ",
    @JvmField val coerceInputValues: Boolean = false,
    @JvmField val useArrayPolymorphism: Boolean = false,
    @JvmField val classDiscriminator: String = "type",
    @JvmField val allowSpecialFloatingPointValues: Boolean = false,
    @JvmField val useAlternativeNames: Boolean = true,
    @JvmField val namingStrategy: JsonNamingStrategy? = null,
    @JvmField val decodeEnumsCaseInsensitive: Boolean = false,
    @JvmField val allowTrailingComma: Boolean = false,
    @JvmField val allowComments: Boolean = false,
    @JvmField var classDiscriminatorMode: ClassDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC
) {
    /**
     * Lists every constructor field in declaration order, and wraps the two string fields in
     * single quotes so whitespace such as the default four-space indent stays visible.
     */
    public override fun toString(): String {
        // namingStrategy is joined by string concatenation, so a null strategy prints as null.
        return "JsonConfiguration(encodeDefaults=" + this.encodeDefaults + ", ignoreUnknownKeys=" + this.ignoreUnknownKeys + ", isLenient=" + this.isLenient + ", allowStructuredMapKeys=" + this.allowStructuredMapKeys + ", prettyPrint=" + this.prettyPrint + ", explicitNulls=" + this.explicitNulls + ", prettyPrintIndent='" + this.prettyPrintIndent + "', coerceInputValues=" + this.coerceInputValues + ", useArrayPolymorphism=" + this.useArrayPolymorphism + ", classDiscriminator='" + this.classDiscriminator + "', allowSpecialFloatingPointValues=" + this.allowSpecialFloatingPointValues + ", useAlternativeNames=" + this.useAlternativeNames + ", namingStrategy=" + this.namingStrategy + ", decodeEnumsCaseInsensitive=" + this.decodeEnumsCaseInsensitive + ", allowTrailingComma=" + this.allowTrailingComma + ", allowComments=" + this.allowComments + ", classDiscriminatorMode=" + this.classDiscriminatorMode + ')'
    }
}
