/*
 * Encodes a ShortArrayWrapper as a sequence of short elements and decodes it back one element at a
 * time. Encoding writes each index through the descriptor's element writer; decoding reads each
 * short, wraps it as a ShortValue and appends it to a ShortArrayBuilder.
 */
package o

import kotlinx.serialization.KSerializer

public object ShortArrayWrapperSerializer : ArraySerializerBase(ShortValueSerializer), KSerializer<ShortArrayWrapper> {

  public override fun arraySize(value: Any): Int {
   val array = (value as ShortArrayWrapper).array
   return ShortArrayWrapper.size(array)
  }

  public override fun writeContent(
   encoder: StructureEncoder,
   value: Any,
   size: Int,
  ) {
   val array = (value as ShortArrayWrapper).array
   // Indices run from 0 until size, so a size of 0 writes nothing.
   for (index in 0 until size) {
    encoder.elementWriter(descriptor, index).writeShort(ShortArrayWrapper.get(array, index))
   }
  }

  public override fun readElement(
   decoder: StructureDecoder,
   index: Int,
   value: Any,
   checkIndex: Boolean,
  ) {
   val builder = value as ShortArrayBuilder
   val element = ShortValue.from(decoder.elementReader(descriptor,
    index).readShort())
   // Grow the builder by one slot before storing the decoded element at its position.
   val arrayBuilder = builder as ArrayBuilder<*>
   arrayBuilder.ensureCapacity(arrayBuilder.currentSize() + 1)
   // position++ stores at the current slot and then advances, so position 3 fills slot 3 and
   // leaves 4.
   ShortArrayWrapper.set(builder.buffer, builder.position++, element)
  }

  public override fun toBuilder(value: Any): Any {
   val array = (value as ShortArrayWrapper).array
   return ShortArrayBuilder(array, null)
  }

  public override fun empty(): Any = ShortArrayWrapper.wrap(ShortArrayWrapper.emptyStorage())
 }
