/*
 * Decodes a class from an already parsed JSON object, a ResponseRecord that maps keys to
 * TreeElement values, guided by a kotlinx.serialization SerialDescriptor. decodeElementIndex walks
 * the descriptor's elements in order and sets isUnmarkedNull, which decodeNotNullMark then reads
 * for the element just returned. beginStructure opens a fresh decoder over the current object for
 * the polymorphic descriptor. endStructure then rejects keys that match no element.
 */
package app

import kotlinx.serialization.descriptors.SerialDescriptor

internal open class TreeObjectDecoder(
    json: StreamVolume,
    override val value: ResponseRecord,
    polymorphicDiscriminator: String? = null,
    private val polyDescriptor: SerialDescriptor? = null,
) : AbstractBackoffDecoder(json, value, polymorphicDiscriminator) {

    /**
     * Position of the next descriptor element to examine; it persists across calls, so each
     * decodeElementIndex call resumes after the last index it returned.
     */
    private var elementIndex = 0

    /**
     * True only for the element last returned when its key is absent but it must read as null; it
     * is reset for each element examined.
     */
    private var isUnmarkedNull = false

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (elementIndex < descriptor.elementsCount) {
            // Post-increment: with elementIndex 2, the name is for element 2, index becomes 2 and
            // elementIndex becomes 3.
            val name = getTag(descriptor, elementIndex++)
            val index = elementIndex - 1
            isUnmarkedNull = false
            if (!value.containsKey(name)) {
                // a missing required nullable element is read as null when explicit nulls are off
                isUnmarkedNull = !json.configuration.explicitNulls &&
                    !descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
                // Any other absent key moves on to the next element.
                if (!isUnmarkedNull) continue
            }
            // Without coerceInputValues every present element is returned as is; an unmarked-null
            // element always is.
            if (!configuration.coerceInputValues || isUnmarkedNull) return index
            val optional = descriptor.isElementOptional(index)
            val elementDescriptor = descriptor.getElementDescriptor(index)
            // skip an explicit null for an optional non-nullable element
            if (optional && !elementDescriptor.isNullable && currentElement(name) is NullBody) continue
            // Non-enum elements, and a nullable enum holding an explicit null, are returned
            // without checking their content.
            if (elementDescriptor.kind != DescriptorKind.EnumKind ||
                elementDescriptor.isNullable && currentElement(name) is NullBody
            ) {
                return index
            }
            // Enum content that is not a primitive, or has no string content, is returned without
            // a name check.
            val content = (currentElement(name) as? PrimitiveValue)?.contentOrNull ?: return index
            val enumIndex = jsonNameIndex(elementDescriptor, json, content)
            val nullsAllowed = !json.configuration.explicitNulls && elementDescriptor.isNullable
            // -3 marks an unknown enum name; it is skipped when a default or a null can take its place
            if (enumIndex != -3 || !optional && !nullsAllowed) return index
        }
        // -1 is CompositeDecoder's done marker, reached once every element has been examined.
        return -1
    }

    /**
     * An unmarked null reports false without calling the base check, so the absent key is never
     * looked up.
     */
    final override fun decodeNotNullMark(): Boolean = !isUnmarkedNull && super.decodeNotNullMark()

    override fun elementName(descriptor: SerialDescriptor, index: Int): String {
        val strategy = namingStrategyOf(descriptor, json)
        val baseName = descriptor.getElementName(index)
        if (strategy == null) {
            // With no naming strategy and no alternative names, the descriptor's own name is the
            // key.
            if (!configuration.useAlternativeNames) return baseName
            if (value.keys.contains(baseName)) return baseName
        }
        // prefer a key of this object that maps to the element
        val namesMap: Map<String, Int> = deserializationNamesMap(json, descriptor)
        // If several keys map to this index, the first in the record's key order wins.
        val matchedKey = value.keys.firstOrNull { namesMap[it] == index }
        if (matchedKey != null) return matchedKey
        val fallbackName = strategy?.jsonName(descriptor, baseName)
        // With no matching key, the strategy's transformed name is used, or the plain name when
        // there is no strategy.
        return fallbackName ?: baseName
    }

    /**
     * Map.getValue throws NoSuchElementException for a tag the record lacks.
     */
    override fun currentElement(tag: String): TreeElement = value.getValue(tag)

    final override fun beginStructure(descriptor: SerialDescriptor): StructureDecoder {
        // This is an identity check, so only the exact descriptor given at construction takes this
        // path.
        if (descriptor === polyDescriptor) {
            val current = currentObject()
            if (current !is ResponseRecord) {
                throw inputDecodingError(
                    -1,
                    "Expected ${ResponseRecord::class.simpleName}, but had ${current::class.simpleName} as the serialized body of ${polyDescriptor.serialName} at element: ${renderTagStack()}",
                    current.toString(),
                )
            }
            // The nested decoder keeps the discriminator, so its endStructure does not reject the
            // discriminator key.
            return TreeObjectDecoder(json, current, polymorphicDiscriminator, polyDescriptor)
        }
        return super.beginStructure(descriptor)
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        // When ignoreUnknownKeys is on, every key is allowed, and polymorphic structures skip the
        // check.
        if (configuration.ignoreUnknownKeys || descriptor.kind is PolymorphicTypeKind) return
        val strategy = namingStrategyOf(descriptor, json)
        // Accepted names are the plain serial names, all names from the strategy's map, or the
        // serial names plus any cached alternative names, with an empty set when none are cached.
        val names: Set<String> = if (strategy == null && !configuration.useAlternativeNames) {
            cachedSerialNames(descriptor)
        } else if (strategy != null) {
            deserializationNamesMap(json, descriptor).keys
        } else {
            val alternativeNames = json.descriptorCache.get(descriptor, deserializationNamesKey())?.keys
            cachedSerialNames(descriptor) + (alternativeNames ?: emptySet())
        }
        for (key in value.keys) {
            // The first key, in record order, that is neither an accepted name nor the
            // discriminator throws.
            if (!names.contains(key) && key != polymorphicDiscriminator) {
                val input = value.toString()
                throw decodingError(
                    -1,
                    "Encountered an unknown key '$key'.\nUse 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys.\nCurrent input: ${shortenInput(input, -1)}",
                )
            }
        }
    }
}
