/*
 * Decodes values by keeping a stack of tags and routing typed reads to protected per-type hooks
 * that each receive a tag. Subclasses supply tagAt, mapping a descriptor element index to a tag,
 * and override the hooks they can serve. Typed element reads compute the tag directly and leave
 * the stack alone, while the stack-based reads pop the top tag and set tagPopped. Nested element
 * deserialization goes through withTag, which pushes the element's tag, runs the deserializer on
 * this same decoder, and pops the tag afterwards if nothing consumed it. onActivityResized returns
 * this decoder, so nesting shares one stack.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class TagStackDecoder<Tag> implements Decoder, StructureDecoder {
   /**
    * Set by every pop; withTag reads it to learn whether the nested read already removed its tag,
    * then clears it.
    */
   private boolean tagPopped;
   /**
    * The top of the stack is the last element: pushes append, and pops remove index size-1.
    */
   private final ArrayList<Tag> tagStack = new ArrayList<>();

   @Override
   public <T> T extraCallback(ValueDeserializer<? extends T> deserializer) {
      NullChecks.checkParameter(deserializer, "");
      return (T) deserializer.deserialize(this);
   }

   /**
    * Never returns normally: it always throws DecodingException whose message is the Kotlin class
    * name of the running decoder followed by " can't retrieve untyped values".
    */
   private final Object untypedValueFailure() {
      StringBuilder builder = new StringBuilder();
      builder.append(ClassNames.kotlinClassOf(this.getClass()));
      builder.append(" can't retrieve untyped values");
      throw new DecodingException(builder.toString());
   }

   // The base implementations always fail; subclasses override the typed reads they support.
   protected boolean decodeBooleanValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Boolean)value).booleanValue();
   }

   protected byte decodeByteValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Byte)value).byteValue();
   }

   protected short decodeShortValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Short)value).shortValue();
   }

   protected int decodeIntValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Integer)value).intValue();
   }

   protected long decodeLongValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Long)value).longValue();
   }

   protected float decodeFloatValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Float)value).floatValue();
   }

   protected double decodeDoubleValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Double)value).doubleValue();
   }

   protected char decodeCharValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Character)value).charValue();
   }

   protected String decodeStringValue(Tag tag) {
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return (String)value;
   }

   protected int decodeEnumValue(Tag tag, SerialDescriptor descriptor) {
      NullChecks.checkParameter(descriptor, "");
      Object value = this.untypedValueFailure();
      NullChecks.checkValue(value, "");
      return ((Integer)value).intValue();
   }

   /**
    * The base version appends the tag and returns this decoder, using the descriptor only for the
    * null check; subclasses can override it to return another decoder.
    */
   public Decoder pushTag(Tag tag, SerialDescriptor descriptor) {
      NullChecks.checkParameter(descriptor, "");
      TagStackDecoder<Tag> self = this;
      this.tagStack.add(tag);
      return this;
   }

   @Override
   public Decoder extraCallback(SerialDescriptor descriptor) {
      NullChecks.checkParameter(descriptor, "");
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.pushTag(tag, descriptor);
   }

   @Override
   public boolean onPostMessage() {
      Object last = ListExtensions.lastOrNull((List)this.tagStack);
      boolean notNull;
      if (last == null) {
         notNull = false;
      } else {
         notNull = this.isNotNullTag((Tag)last);
      }

      return notNull;
   }

   @Override
   public final boolean extraCallbackWithResult() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeBooleanValue(tag);
   }

   @Override
   public final byte ICustomTabsCallback() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeByteValue(tag);
   }

   @Override
   public final short onRelationshipValidationResult() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeShortValue(tag);
   }

   @Override
   public final int onMessageChannelReady() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeIntValue(tag);
   }

   @Override
   public final long onMinimized() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeLongValue(tag);
   }

   @Override
   public final float onActivityLayout() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeFloatValue(tag);
   }

   @Override
   public final double extraCallback() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeDoubleValue(tag);
   }

   @Override
   public final char onActivityResized() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeCharValue(tag);
   }

   @Override
   public final String onWarmupCompleted() {
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeStringValue(tag);
   }

   @Override
   public final int ICustomTabsCallback(SerialDescriptor descriptor) {
      NullChecks.checkParameter(descriptor, "");
      ArrayList<Tag> stack = this.tagStack;
      NullChecks.checkParameter(stack, "");
      Tag tag = stack.remove(stack.size() - 1);
      this.tagPopped = true;
      return this.decodeEnumValue(tag, descriptor);
   }

   @Override
   public StructureDecoder onActivityResized(SerialDescriptor descriptor) {
      NullChecks.checkParameter(descriptor, "");
      return this;
   }

   @Override
   public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeBooleanValue(this.tagAt(descriptor, index));
   }

   @Override
   public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeByteValue(this.tagAt(descriptor, index));
   }

   @Override
   public final short decodeShortElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeShortValue(this.tagAt(descriptor, index));
   }

   @Override
   public final int decodeIntElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeIntValue(this.tagAt(descriptor, index));
   }

   @Override
   public final long decodeLongElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeLongValue(this.tagAt(descriptor, index));
   }

   @Override
   public final float decodeFloatElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeFloatValue(this.tagAt(descriptor, index));
   }

   @Override
   public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeDoubleValue(this.tagAt(descriptor, index));
   }

   @Override
   public final char decodeCharElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeCharValue(this.tagAt(descriptor, index));
   }

   @Override
   public final String decodeStringElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.decodeStringValue(this.tagAt(descriptor, index));
   }

   @Override
   public final Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
      NullChecks.checkParameter(descriptor, "");
      return this.pushTag(this.tagAt(descriptor, index), descriptor.extraCallback(index));
   }

   @Override
   public final <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, ValueDeserializer<? extends T> deserializer, T previousValue) {
      NullChecks.checkParameter(descriptor, "");
      NullChecks.checkParameter(deserializer, "");
      // Example: with an empty stack and tagAt giving T, withTag pushes T; if the deserializer
      // calls onMessageChannelReady, that pops T and withTag leaves the stack alone, otherwise
      // withTag removes T itself.
      return (T) this.withTag(this.tagAt(descriptor, index), new ValueProducer<T>() {
         @Override
         public final T invoke() {
            NullChecks.checkParameter(deserializer, "");
            return (T) TagStackDecoder.this.extraCallback(deserializer);
         }
      });
   }

   @Override
   public final <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, ValueDeserializer<? extends T> deserializer, T previousValue) {
      NullChecks.checkParameter(descriptor, "");
      NullChecks.checkParameter(deserializer, "");
      // Works like decodeSerializableElement, except that the producer can yield null without
      // calling the deserializer.
      return (T) this.withTag(this.tagAt(descriptor, index), new ValueProducer<T>() {
         @Override
         public final T invoke() {
            Decoder decoder = TagStackDecoder.this;
            Object value;
            // A null marker is only read when the deserializer's descriptor does not handle nulls itself.
            if (!deserializer.getDescriptor().onNavigationEvent() && !decoder.onPostMessage()) {
               value = decoder.onNavigationEvent();
            } else {
               NullChecks.checkParameter(deserializer, "");
               value = TagStackDecoder.this.extraCallback(deserializer);
            }

            return (T)value;
         }
      });
   }

   // Pushes the tag for a nested read and removes it again if the read did not consume it.
   private final <E> E withTag(Tag tag, ValueProducer<? extends E> producer) {
      this.tagStack.add(tag);
      E result = producer.invoke();
      // A true flag here means a pop inside the producer already consumed this tag, so popping
      // again would remove an enclosing tag.
      if (!this.tagPopped) {
         ArrayList<Tag> stack = this.tagStack;
         NullChecks.checkParameter(stack, "");
         stack.remove(stack.size() - 1);
         this.tagPopped = true;
      }

      // Cleared on every normal exit, so the next element starts with no pop recorded; an inner
      // withTag therefore also clears the flag an outer one checks. If the producer throws, the
      // pushed tag and the flag stay as they were.
      this.tagPopped = false;
      return result;
   }

   /**
    * Returns the list itself rather than a copy, so changes made by callers affect later pops.
    */
   public final ArrayList<Tag> getTagStack() {
      return this.tagStack;
   }

   /**
    * Peeks without removing; returns null on an empty stack.
    */
   protected final Tag currentTag() {
      return (Tag)ListExtensions.lastOrNull((List)this.tagStack);
   }

   /**
    * Pushes without changing tagPopped.
    */
   protected final void addTag(Tag tag) {
      this.tagStack.add(tag);
   }

   @Override
   public SerializerRegistry onUnminimized() {
      return SerializerRegistries.empty();
   }

   @Override
   public void endStructure(SerialDescriptor descriptor) {
      NullChecks.checkParameter(descriptor, "");
   }

   @Override
   public final Void onNavigationEvent() {
      return null;
   }

   /**
    * Hook for onPostMessage; override it to report a null value for a given tag.
    */
   protected boolean isNotNullTag(Tag tag) {
      return true;
   }

   /**
    * Must return the tag for the element at index in descriptor; every element read and withTag
    * depend on it.
    */
   protected abstract Tag tagAt(SerialDescriptor descriptor, int index);
}
