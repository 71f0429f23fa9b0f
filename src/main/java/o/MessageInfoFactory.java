/*
 * Singleton that accepts only classes assignable to SessionRecordingV1OnlineAssetsOrBuilder. For
 * those, it produces their SessionRecordingV1RecordingQuality by calling extraCallbackWithResult
 * on what SessionRecordingV1OnlineAssetsOrBuilder.extraCallback returns for the class.
 */
package o;

final class MessageInfoFactory implements SessionRecordingV1RecordingQualityRecordingQualityVerifier {
    private static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    private MessageInfoFactory() {
    }

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean ICustomTabsCallback(Class<?> cls) {
        return SessionRecordingV1OnlineAssetsOrBuilder.class.isAssignableFrom(cls);
    }

    @Override
    public final SessionRecordingV1RecordingQuality onActivityLayout(Class<?> cls) {
        if (SessionRecordingV1OnlineAssetsOrBuilder.class.isAssignableFrom(cls)) {
            try {
                // Any exception from the lookup or the call is wrapped in a RuntimeException
                // naming the class. Unsupported classes get IllegalArgumentException instead.
                return (SessionRecordingV1RecordingQuality) SessionRecordingV1OnlineAssetsOrBuilder.extraCallback(cls.asSubclass(SessionRecordingV1OnlineAssetsOrBuilder.class)).extraCallbackWithResult(SessionRecordingV1OnlineAssetsOrBuilder.extraCallback.extraCallbackWithResult, null, null);
            } catch (Exception e) {
                String name = cls.getName();
                throw new RuntimeException("Unable to get message info for " + name, e);
            }
        } else {
            String name2 = cls.getName();
            throw new IllegalArgumentException("Unsupported message type: " + name2);
        }
    }
}
