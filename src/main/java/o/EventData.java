/*
 * Immutable event record that carries a transport name, an optional code, an encoded payload, two
 * millisecond timestamps, a metadata map, optional product and pseudonymous identifiers, and two
 * byte arrays. The nested Builder collects values through chained setters, and build() then checks
 * that the five required ones are present before calling the constructor. equals, hashCode and
 * toString treat the byte arrays by content through Arrays rather than by reference, and they
 * compare against any TransportEvent through its getters.
 */
package o;

import java.util.Arrays;
import java.util.Map;

final class EventData extends TransportEvent {
   private final String transportName;
   private final Integer code;
   private final EventPayload encodedPayload;
   private final long eventMillis;
   private final long uptimeMillis;
   private final Map<String, String> autoMetadata;
   private final Integer productId;
   private final String pseudonymousId;
   private final byte[] experimentIdsClear;
   private final byte[] experimentIdsEncrypted;

   /**
    * The byte argument is ignored; it only gives the Builder a package-visible entry point to the
    * private constructor.
    */
   EventData(String transportName, Integer code, EventPayload encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted, byte unused) {
      this(transportName, code, encodedPayload, eventMillis, uptimeMillis, autoMetadata, productId, pseudonymousId, experimentIdsClear, experimentIdsEncrypted);
   }

   private EventData(String transportName, Integer code, EventPayload encodedPayload, long eventMillis, long uptimeMillis, Map<String, String> autoMetadata, Integer productId, String pseudonymousId, byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
      this.transportName = transportName;
      this.code = code;
      this.encodedPayload = encodedPayload;
      this.eventMillis = eventMillis;
      this.uptimeMillis = uptimeMillis;
      this.autoMetadata = autoMetadata;
      this.productId = productId;
      this.pseudonymousId = pseudonymousId;
      this.experimentIdsClear = experimentIdsClear;
      this.experimentIdsEncrypted = experimentIdsEncrypted;
   }

   @Override
   public final String getTransportName() {
      return this.transportName;
   }

   @Override
   public final Integer getCode() {
      return this.code;
   }

   @Override
   public final EventPayload getEncodedPayload() {
      return this.encodedPayload;
   }

   @Override
   public final long getEventMillis() {
      return this.eventMillis;
   }

   @Override
   public final long getUptimeMillis() {
      return this.uptimeMillis;
   }

   @Override
   protected final Map<String, String> getAutoMetadata() {
      return this.autoMetadata;
   }

   @Override
   public final Integer getProductId() {
      return this.productId;
   }

   @Override
   public final String getPseudonymousId() {
      return this.pseudonymousId;
   }

   @Override
   public final byte[] getExperimentIdsClear() {
      // Returns the stored array itself, not a copy, so a caller that writes into it changes this
      // event's equals and hashCode results.
      return this.experimentIdsClear;
   }

   @Override
   public final byte[] getExperimentIdsEncrypted() {
      return this.experimentIdsEncrypted;
   }

   @Override
   public final String toString() {
      return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + ", productId=" + this.productId + ", pseudonymousId=" + this.pseudonymousId + ", experimentIdsClear=" + Arrays.toString(this.experimentIdsClear) + ", experimentIdsEncrypted=" + Arrays.toString(this.experimentIdsEncrypted) + "}";
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TransportEvent)) {
         return false;
      } else {
         TransportEvent event = (TransportEvent)other;
         // transportName, encodedPayload and autoMetadata are dereferenced with no null check,
         // because build() refuses to create an event without them. The byte arrays are compared
         // by content, and null matches only null. When the other object is an EventData, its
         // array fields are read directly; otherwise its getters are used.
         return this.transportName.equals(event.getTransportName()) && (this.code == null ? event.getCode() == null : this.code.equals(event.getCode())) && this.encodedPayload.equals(event.getEncodedPayload()) && this.eventMillis == event.getEventMillis() && this.uptimeMillis == event.getUptimeMillis() && this.autoMetadata.equals(event.getAutoMetadata()) && (this.productId == null ? event.getProductId() == null : this.productId.equals(event.getProductId())) && (this.pseudonymousId == null ? event.getPseudonymousId() == null : this.pseudonymousId.equals(event.getPseudonymousId())) && Arrays.equals(this.experimentIdsClear, event instanceof EventData ? ((EventData)event).experimentIdsClear : event.getExperimentIdsClear()) && Arrays.equals(this.experimentIdsEncrypted, event instanceof EventData ? ((EventData)event).experimentIdsEncrypted : event.getExperimentIdsEncrypted());
      }
   }

   @Override
   public final int hashCode() {
      int transportNameHash = this.transportName.hashCode();
      Integer code = this.code;
      int codeHash = code == null ? 0 : code.hashCode();
      int payloadHash = this.encodedPayload.hashCode();
      long eventMillis = this.eventMillis;
      // Folds the 64-bit value into 32 bits by XORing its high and low halves, because shift binds
      // tighter than XOR. For example, 0x100000001L becomes 0x100000001 ^ 0x1 = 0x100000000, which
      // truncates to 0.
      int eventMillisHash = (int)(eventMillis ^ eventMillis >>> 32);
      long uptimeMillis = this.uptimeMillis;
      int uptimeMillisHash = (int)(uptimeMillis ^ uptimeMillis >>> 32);
      int metadataHash = this.autoMetadata.hashCode();
      Integer productId = this.productId;
      int productIdHash = productId == null ? 0 : productId.hashCode();
      String pseudonymousId = this.pseudonymousId;
      int pseudonymousIdHash = pseudonymousId != null ? pseudonymousId.hashCode() : 0;
      // Uses the same scheme as the other fields: start from the transport name hash XOR 1000003,
      // then for each next field multiply by 1000003 and XOR in its hash. Multiplication binds
      // tighter than XOR, and overflow wraps. Null optional fields contribute 0, and
      // Arrays.hashCode gives 0 for a null array.
      return (((((((((transportNameHash ^ 1000003) * 1000003 ^ codeHash) * 1000003 ^ payloadHash) * 1000003 ^ eventMillisHash) * 1000003 ^ uptimeMillisHash) * 1000003 ^ metadataHash) * 1000003 ^ productIdHash) * 1000003 ^ pseudonymousIdHash) * 1000003 ^ Arrays.hashCode(this.experimentIdsClear)) * 1000003 ^ Arrays.hashCode(this.experimentIdsEncrypted);
   }

   public static final class Builder extends TransportEvent.Builder {
      String transportName;
      private Integer code;
      private EventPayload encodedPayload;
      /**
       * Boxed Long instead of long, so that null can mark "never set" and build() can tell it
       * apart from a real value of 0.
       */
      private Long eventMillis;
      private Long uptimeMillis;
      /**
       * Public field, so code can assign it directly without going through the setter; build()
       * still rejects a null value here.
       */
      public Map<String, String> autoMetadata;
      private Integer productId;
      private String pseudonymousId;
      private byte[] experimentIdsClear;
      private byte[] experimentIdsEncrypted;

      @Override
      public final TransportEvent.Builder setTransportName(String transportName) {
         // Rejects null at once, so a missing name shows up at the call that passed it rather than
         // later in build().
         if (transportName == null) {
            throw new NullPointerException("Null transportName");
         } else {
            this.transportName = transportName;
            return this;
         }
      }

      @Override
      public final TransportEvent.Builder setCode(Integer code) {
         this.code = code;
         return this;
      }

      @Override
      public final TransportEvent.Builder setEncodedPayload(EventPayload encodedPayload) {
         if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
         } else {
            this.encodedPayload = encodedPayload;
            return this;
         }
      }

      @Override
      public final TransportEvent.Builder setEventMillis(long eventMillis) {
         this.eventMillis = Long.valueOf(eventMillis);
         return this;
      }

      @Override
      public final TransportEvent.Builder setUptimeMillis(long uptimeMillis) {
         this.uptimeMillis = Long.valueOf(uptimeMillis);
         return this;
      }

      @Override
      protected final TransportEvent.Builder setAutoMetadata(Map<String, String> autoMetadata) {
         // Unlike the transport name and payload setters, this one accepts null; the null check
         // happens later, in getAutoMetadata() and build().
         this.autoMetadata = autoMetadata;
         return this;
      }

      @Override
      protected final Map<String, String> getAutoMetadata() {
         // Lets code read the metadata that is being built, for example to add entries, but only
         // once it has been set; otherwise this throws instead of returning null.
         Map<String, String> metadata = this.autoMetadata;
         if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
         } else {
            return metadata;
         }
      }

      @Override
      public final TransportEvent.Builder setProductId(Integer productId) {
         this.productId = productId;
         return this;
      }

      @Override
      public final TransportEvent.Builder setPseudonymousId(String pseudonymousId) {
         this.pseudonymousId = pseudonymousId;
         return this;
      }

      @Override
      public final TransportEvent.Builder setExperimentIdsClear(byte[] experimentIdsClear) {
         this.experimentIdsClear = experimentIdsClear;
         return this;
      }

      @Override
      public final TransportEvent.Builder setExperimentIdsEncrypted(byte[] experimentIdsEncrypted) {
         this.experimentIdsEncrypted = experimentIdsEncrypted;
         return this;
      }

      @Override
      public final TransportEvent build() {
         // Collects the name of each unset required property, each with a leading space. For
         // example, if only transportName and encodedPayload are set, the message becomes "Missing
         // required properties: eventMillis uptimeMillis autoMetadata". code, productId,
         // pseudonymousId and both arrays are optional and are passed through as they are.
         String missing = "";
         if (this.transportName == null) {
            missing = "" + " transportName";
         }

         if (this.encodedPayload == null) {
            missing = missing + " encodedPayload";
         }

         if (this.eventMillis == null) {
            missing = missing + " eventMillis";
         }

         if (this.uptimeMillis == null) {
            missing = missing + " uptimeMillis";
         }

         if (this.autoMetadata == null) {
            missing = missing + " autoMetadata";
         }

         if (missing.isEmpty()) {
            // Unboxing the two Long values here is safe, because the checks above have already
            // made sure neither is null.
            return new EventData(this.transportName, this.code, this.encodedPayload, this.eventMillis.longValue(), this.uptimeMillis.longValue(), this.autoMetadata, this.productId, this.pseudonymousId, this.experimentIdsClear, this.experimentIdsEncrypted, (byte)0);
         } else {
            throw new IllegalStateException("Missing required properties:" + missing);
         }
      }
   }
}
