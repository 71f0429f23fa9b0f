/*
 * Builds a protobuf Schema for a message class. Message metadata comes from a CompositeFactory
 * that asks the generated-info factory first and a reflectively loaded descriptor factory second.
 * createSchema then picks the schema class and its helper schemas from three things: whether the
 * info is compact, whether the class extends ExtendableMessage, and whether the syntax is PROTO2.
 * If the descriptor factory cannot be obtained, DEFAULT, which supports no type, takes its place,
 * so only the generated factory can answer.
 */
package o;

import java.lang.reflect.Method;

final class MessageFactory implements SchemaFactory {
  private final MessageInfoFactory factory;

  /** Constructs a new instance of the default message factory. */
  public MessageFactory() {
    // Order matters here: a type supported by both factories gets its info from
    // GeneratedMessageInfoFactory.
    this(new CompositeFactory(GeneratedMessageInfoFactory.getInstance(), defaultFactory()));
  }

  private MessageFactory(MessageInfoFactory messageInfoFactory) {
    this.factory = Checks.checkNotNull(messageInfoFactory, "messageInfoFactory");
  }

  @Override
  public <T> Schema<T> createSchema(Class<T> messageType) {
    SchemaUtil.requireMessageClass(messageType);
    // Throws UnsupportedOperationException, from CompositeFactory, when neither factory supports
    // the type.
    MessageInfo messageInfo = factory.messageInfoFor(messageType);
    // Compact infos ignore syntax entirely; only extendability chooses between the extension and
    // message helper schemas.
    if (messageInfo.isCompact()) {
      if (ExtendableMessage.class.isAssignableFrom(messageType)) {
        // Compact extendable message
        return new CompactSchema<>(
            SchemaUtil.extensionUnknownFieldSchema(),
            ExtensionSchemas.forExtendable(),
            messageInfo.getDefaultInstance());
      }

      // Compact message
      return new CompactSchema<>(
          SchemaUtil.messageUnknownFieldSchema(),
          ExtensionSchemas.forMessage(),
          messageInfo.getDefaultInstance());
    }

    if (ExtendableMessage.class.isAssignableFrom(messageType)) {
      // Extendable message
      if (messageInfo.getSyntax() == Syntax.PROTO2) {
        return MessageSchema.newSchema(
            messageInfo,
            NewInstanceSchemas.forExtendable(),
            ListFieldSchemas.forExtendable(),
            SchemaUtil.extensionUnknownFieldSchema(),
            ExtensionSchemas.forExtendable(),
            MapFieldSchemas.forExtendable());
      } else {
        // A non-PROTO2 extendable message still gets the extension unknown-field schema but null
        // for the extension schema.
        return MessageSchema.newSchema(
            messageInfo,
            NewInstanceSchemas.forExtendable(),
            ListFieldSchemas.forExtendable(),
            SchemaUtil.extensionUnknownFieldSchema(),
            null,
            MapFieldSchemas.forExtendable());
      }
    } else {
      // Message without extensions
      if (messageInfo.getSyntax() == Syntax.PROTO2) {
        return MessageSchema.newSchema(
            messageInfo,
            NewInstanceSchemas.forMessage(),
            ListFieldSchemas.forMessage(),
            SchemaUtil.messageUnknownFieldSchema(),
            ExtensionSchemas.forMessage(),
            MapFieldSchemas.forMessage());
      } else {
        // proto3UnknownFieldSchema is used only here, for messages that are neither extendable nor
        // PROTO2.
        return MessageSchema.newSchema(
            messageInfo,
            NewInstanceSchemas.forMessage(),
            ListFieldSchemas.forMessage(),
            SchemaUtil.proto3UnknownFieldSchema(),
            null,
            MapFieldSchemas.forMessage());
      }
    }
  }

  private static MessageInfoFactory defaultFactory() {
    try {
      // Loading by name avoids a compile-time dependency. The static getInstance is then invoked
      // with a null receiver.
      Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
      Method method = clazz.getDeclaredMethod("getInstance");
      return (MessageInfoFactory) method.invoke(null);
    } catch (Exception e) {
      return DEFAULT;
    }
  }

  /**
   * Merges multiple {@link MessageInfoFactory}'s. Tries each in order of provided factories and
   * uses the first supporting factory.
   */
  static class CompositeFactory implements MessageInfoFactory {
    private MessageInfoFactory[] factories;

    CompositeFactory(MessageInfoFactory ... factories) {
      this.factories = factories;
    }

    @Override
    public boolean isSupported(Class<?> clazz) {
      // The first factory that supports the class wins. An empty array returns false.
      for (MessageInfoFactory factory : factories) {
        if (factory.isSupported(clazz)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> clazz) {
      for (MessageInfoFactory factory : factories) {
        if (factory.isSupported(clazz)) {
          return factory.messageInfoFor(clazz);
        }
      }
      // Reached when no factory in the array supports the class, including when the array is
      // empty.
      throw new UnsupportedOperationException(
          "No factory is available for message type: " + clazz.getName());
    }
  }

  /**
   * Because isSupported always returns false, CompositeFactory never calls this messageInfoFor.
   */
  private static final MessageInfoFactory DEFAULT =
    new MessageInfoFactory() {
      @Override
      public boolean isSupported(Class<?> clazz) {
        return false;
      }

      @Override
      public MessageInfo messageInfoFor(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
      }
    };
}
