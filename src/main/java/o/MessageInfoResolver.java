/*
 * Singleton source of message info limited to LiteMessage subclasses: isSupported tests
 * assignability, and messageInfoFor takes the type's default instance and asks it to build its
 * info.
 */
package o;

class MessageInfoResolver implements MessageInfoSource {
    private static final MessageInfoResolver INSTANCE = new MessageInfoResolver();

    private MessageInfoResolver() {
    }

    public static MessageInfoResolver getInstance() {
        return INSTANCE;
    }

    @Override // o.MessageInfoSource
    public final boolean isSupported(Class<?> type) {
        return LiteMessage.class.isAssignableFrom(type);
    }

    @Override // o.MessageInfoSource
    public final CrashUtils messageInfoFor(Class<?> type) {
        // Unsupported types fail with IllegalArgumentException, and any exception while building
        // the info is rethrown as a RuntimeException that names the type.
        if (LiteMessage.class.isAssignableFrom(type)) {
            try {
                return (CrashUtils) LiteMessage.defaultInstanceOf(type.asSubclass(LiteMessage.class)).buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + type.getName(), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: " + type.getName());
        }
    }
}
