/*
 * Describes the `kotlin.Nothing` type to kotlinx.serialization as an object-kind structure with
 * zero elements, so no format can find any field in it. Every per-element lookup throws
 * IllegalStateException instead of returning a default, which means callers must check
 * elementsCount before indexing. Equality is by identity, and the hash is built from the serial
 * name and kind.
 */
package o

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object NothingSerialDescriptor : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.OBJECT
    override val serialName: String get() = SERIAL_NAME
    /**
     * Zero elements means no index or name is ever valid, which is why each lookup below throws
     * rather than answers.
     */
    override val elementsCount: Int get() = 0
    override fun getElementIndex(name: String): Int = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun isElementOptional(index: Int): Boolean = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun getElementName(index: Int): String = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun getElementDescriptor(index: Int): SerialDescriptor = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")
    override fun getElementAnnotations(index: Int): List<Annotation> = throw IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements")

    override fun toString(): String = "NothingSerialDescriptor"

    /**
     * Only one instance of this object exists, so identity is enough for equality.
     */
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Scales the kind's hash by 31 and adds the name's hash, so the value stays fixed for the
     * single instance.
     */
    override fun hashCode(): Int = SERIAL_NAME.hashCode() + kind.hashCode() * 31

    private const val SERIAL_NAME = "kotlin.Nothing"
}
