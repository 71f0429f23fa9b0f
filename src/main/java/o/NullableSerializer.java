/*
 * Wraps a KSerializer so that it also accepts null values. Non-null values are encoded through the
 * wrapped serializer, and null goes to the encoder's extraCallbackWithResult instead. On decoding,
 * decoder.onPostMessage chooses between decoding through the wrapped serializer and returning
 * onNavigationEvent. The descriptor is the inner descriptor wrapped in a NullableDescriptor.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerializer<T> implements KSerializer<T> {
   private final KSerializer<T> serializer;
   private final SerialDescriptor descriptor;

   @Override
   public void serialize(kotlinx.serialization.encoding.Encoder encoder, T value) {
      RuntimeChecks.checkNotNullArgument(encoder, "");
      if (value != null) {
         encoder.ICustomTabsCallback((ValueSerializer) this.serializer, value);
      } else {
         encoder.extraCallbackWithResult();
      }

   }

   @Override
   public SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         // Only the wrapped serializer is compared, because the descriptor is derived from it.
         return RuntimeChecks.areEqual(this.serializer, ((NullableSerializer) other).serializer);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Consistent with equals: wrapped serializers that are equal give equal hash codes.
      return this.serializer.hashCode();
   }

   public NullableSerializer(KSerializer<T> serializer) {
      super();
      RuntimeChecks.checkNotNullArgument(serializer, "");
      this.serializer = serializer;
      // Built once here, so getDescriptor returns the same object on every call.
      this.descriptor = (SerialDescriptor)(new NullableDescriptor(this.serializer.getDescriptor()));
   }

   @Override
   public T deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      RuntimeChecks.checkNotNullArgument(decoder, "");
      if (decoder.onPostMessage()) {
         return (T) decoder.extraCallback((ValueDeserializer) this.serializer);
      } else {
         return (T) decoder.onNavigationEvent();
      }
   }
}
