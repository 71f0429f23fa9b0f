package o;

import java.util.List;

/**
 * Immutable session record built through the nested builder. Generator, identifier and app are
 * dereferenced without null checks in equals and hashCode. Every other reference field may be
 * null.
 */
final class DocumentCompanion extends DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback {
    private final String onNavigationEvent;
    private final String onMinimized;
    private final String extraCallback;
    private final long asBinder;
    private final Long onActivityLayout;
    private final boolean extraCallbackWithResult;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout onActivityResized;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady ICustomTabsCallbackStub;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback onPostMessage;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult ICustomTabsCallback;
    private final List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> onRelationshipValidationResult;
    private final int onMessageChannelReady;

    /**
     * The trailing byte is ignored. It only separates this constructor from the private one, and
     * all other arguments are forwarded unchanged.
     */
    DocumentCompanion(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device, List events, int generatorType, byte b) {
        this(generator, identifier, appQualitySessionId, startedAt, endedAt, crashed, app, user, os, device, events, generatorType);
    }

    /**
     * Nothing is validated here. The builder's onActivityLayout() guarantees that generator,
     * identifier and app are non-null before it reaches this constructor.
     */
    private DocumentCompanion(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device, List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events, int generatorType) {
        this.onNavigationEvent = generator;
        this.onMinimized = identifier;
        this.extraCallback = appQualitySessionId;
        this.asBinder = startedAt;
        this.onActivityLayout = endedAt;
        this.extraCallbackWithResult = crashed;
        this.onActivityResized = app;
        this.ICustomTabsCallbackStub = user;
        this.onPostMessage = os;
        this.ICustomTabsCallback = device;
        this.onRelationshipValidationResult = events;
        this.onMessageChannelReady = generatorType;
    }

    public final String onMessageChannelReady() {
        return this.onNavigationEvent;
    }

    public final String onNavigationEvent() {
        return this.onMinimized;
    }

    public final String extraCallbackWithResult() {
        return this.extraCallback;
    }

    public final long onRelationshipValidationResult() {
        return this.asBinder;
    }

    public final Long ICustomTabsCallback() {
        return this.onActivityLayout;
    }

    public final boolean ICustomTabsCallbackStub() {
        return this.extraCallbackWithResult;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout extraCallback() {
        return this.onActivityResized;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady asBinder() {
        return this.ICustomTabsCallbackStub;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback onMinimized() {
        return this.onPostMessage;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult onActivityResized() {
        return this.ICustomTabsCallback;
    }

    public final List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> onActivityLayout() {
        return this.onRelationshipValidationResult;
    }

    public final int onPostMessage() {
        return this.onMessageChannelReady;
    }

    /**
     * Nullable fields go through String.valueOf, so an absent endedAt, user, os, device or events
     * prints as "null" instead of throwing.
     */
    public final String toString() {
        String generator = this.onNavigationEvent;
        String identifier = this.onMinimized;
        String appQualitySessionId = this.extraCallback;
        long startedAt = this.asBinder;
        String endedAt = String.valueOf(this.onActivityLayout);
        boolean crashed = this.extraCallbackWithResult;
        String app = String.valueOf(this.onActivityResized);
        String user = String.valueOf(this.ICustomTabsCallbackStub);
        String os = String.valueOf(this.onPostMessage);
        String device = String.valueOf(this.ICustomTabsCallback);
        String events = String.valueOf(this.onRelationshipValidationResult);
        String eventsText = events;
        int generatorType = this.onMessageChannelReady;
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(generator);
        sb.append(", identifier=");
        sb.append(identifier);
        sb.append(", appQualitySessionId=");
        sb.append(appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", endedAt=");
        sb.append(endedAt);
        sb.append(", crashed=");
        sb.append(crashed);
        sb.append(", app=");
        sb.append(app);
        sb.append(", user=");
        sb.append(user);
        sb.append(", os=");
        sb.append(os);
        sb.append(", device=");
        sb.append(device);
        sb.append(", events=");
        sb.append(eventsText);
        sb.append(", generatorType=");
        sb.append(generatorType);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Compares against any ICustomTabsCallback through its accessors, not only against
     * DocumentCompanion. Another implementation with the same values therefore counts as equal.
     * The order of checks matches the field order used in hashCode.
     */
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback) {
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback other = (DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback) obj;
            // Generator and identifier are compared without null guards because the builder never
            // lets them be null.
            if (!this.onNavigationEvent.equals(other.onMessageChannelReady()) || !this.onMinimized.equals(other.onNavigationEvent())) {
                return false;
            }
            String appQualitySessionId = this.extraCallback;
            if (appQualitySessionId == null) {
                if (other.extraCallbackWithResult() != null) {
                    return false;
                }
            } else if (!appQualitySessionId.equals(other.extraCallbackWithResult())) {
                return false;
            }
            // startedAt is a primitive long, so it is compared by value.
            if (this.asBinder != other.onRelationshipValidationResult()) {
                return false;
            }
            Long endedAt = this.onActivityLayout;
            if (endedAt == null) {
                if (other.ICustomTabsCallback() != null) {
                    return false;
                }
            } else if (!endedAt.equals(other.ICustomTabsCallback())) {
                return false;
            }
            // crashed is a primitive, and app is required non-null, so neither needs a null
            // branch.
            if (this.extraCallbackWithResult != other.ICustomTabsCallbackStub() || !this.onActivityResized.equals(other.extraCallback())) {
                return false;
            }
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user = this.ICustomTabsCallbackStub;
            if (user == null) {
                if (other.asBinder() != null) {
                    return false;
                }
            } else if (!user.equals(other.asBinder())) {
                return false;
            }
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os = this.onPostMessage;
            if (os == null) {
                if (other.onMinimized() != null) {
                    return false;
                }
            } else if (!os.equals(other.onMinimized())) {
                return false;
            }
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device = this.ICustomTabsCallback;
            if (device == null) {
                if (other.onActivityResized() != null) {
                    return false;
                }
            } else if (!device.equals(other.onActivityResized())) {
                return false;
            }
            List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events = this.onRelationshipValidationResult;
            if (events == null) {
                if (other.onActivityLayout() != null) {
                    return false;
                }
            } else if (!events.equals(other.onActivityLayout())) {
                return false;
            }
            if (this.onMessageChannelReady != other.onPostMessage()) {
                return false;
            }
            return z;
        }
        return false;
    }

    /**
     * Folds each field in equals order as h = (h ^ fieldHash) * 1000003, and a null field
     * contributes 0. Multiplication overflow wraps silently in int arithmetic, which is harmless
     * for hashing.
     */
    public final int hashCode() {
        // Equivalent to starting from 1 and multiplying once before the first field. For a
        // generator of "a" (hashCode 97), 97 ^ 1000003 = 999970 before the multiply.
        int generatorHash = (this.onNavigationEvent.hashCode() ^ 1000003) * 1000003;
        int identifierHash = this.onMinimized.hashCode();
        String appQualitySessionId = this.extraCallback;
        int eventsHash = 0;
        // startedAt is reduced to an int as high 32 bits XOR low 32 bits, the same as
        // Long.hashCode. For example, 4294967301 (2^32 + 5) folds to 1 ^ 5 = 4.
        int upToStartedAt = (((((generatorHash ^ identifierHash) * 1000003) ^ (appQualitySessionId == null ? 0 : appQualitySessionId.hashCode())) * 1000003) ^ ((int) ((this.asBinder >>> 32) ^ this.asBinder))) * 1000003;
        Long endedAt = this.onActivityLayout;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. App is hashed
        // without a null check because it is required.
        int upToApp = (((((upToStartedAt ^ (endedAt == null ? 0 : endedAt.hashCode())) * 1000003) ^ (this.extraCallbackWithResult ? 1231 : 1237)) * 1000003) ^ this.onActivityResized.hashCode()) * 1000003;
        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user = this.ICustomTabsCallbackStub;
        int upToUser = (upToApp ^ (user == null ? 0 : user.hashCode())) * 1000003;
        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os = this.onPostMessage;
        int upToOs = (upToUser ^ (os == null ? 0 : os.hashCode())) * 1000003;
        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device = this.ICustomTabsCallback;
        int upToDevice = (upToOs ^ (device == null ? 0 : device.hashCode())) * 1000003;
        List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events = this.onRelationshipValidationResult;
        if (events != null) {
            eventsHash = events.hashCode();
        }
        // generatorType is XORed in last with no trailing multiply.
        return ((upToDevice ^ eventsHash) * 1000003) ^ this.onMessageChannelReady;
    }

    /**
     * Returns a builder pre-filled with every value of this session. A modified copy can be built
     * from it while this instance stays unchanged.
     */
    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 ICustomTabsCallbackDefault() {
        return new DocumentCompanion.extraCallback(this, (byte) 0);
    }

    /**
     * Mutable builder whose setters return this for chaining. Required reference fields are
     * checked when set. Required primitives are tracked in the extraCallback bit mask, because
     * their default 0 or false cannot be told apart from an explicit value.
     */
    static final class extraCallback extends DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 {
        boolean onActivityResized;
        private String onMessageChannelReady;
        private String onNavigationEvent;
        private long onWarmupCompleted;
        private String onActivityLayout;
        private Long onMinimized;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout ICustomTabsCallback;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady ICustomTabsCallbackStub;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback ICustomTabsCallbackDefault;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult extraCallbackWithResult;
        private List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> onPostMessage;
        private int onRelationshipValidationResult;
        // Bits 1, 2 and 4 mark startedAt, crashed and generatorType as set
        byte extraCallback;

        /**
         * The byte only selects this overload. The session is copied by the private constructor.
         */
        extraCallback(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback session, byte b) {
            this(session);
        }

        extraCallback() {
        }

        /**
         * The mask starts at 7 because a finished session already holds startedAt, crashed and
         * generatorType.
         */
        private extraCallback(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback session) {
            this.onNavigationEvent = session.onMessageChannelReady();
            this.onMessageChannelReady = session.onNavigationEvent();
            this.onActivityLayout = session.extraCallbackWithResult();
            this.onWarmupCompleted = session.onRelationshipValidationResult();
            this.onMinimized = session.ICustomTabsCallback();
            this.onActivityResized = session.ICustomTabsCallbackStub();
            this.ICustomTabsCallback = session.extraCallback();
            this.ICustomTabsCallbackStub = session.asBinder();
            this.ICustomTabsCallbackDefault = session.onMinimized();
            this.extraCallbackWithResult = session.onActivityResized();
            this.onPostMessage = session.onActivityLayout();
            this.onRelationshipValidationResult = session.onPostMessage();
            this.extraCallback = 7;
        }

        /**
         * Rejects null at once, naming the property, so the error points to the setter call rather
         * than to the build.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallback(String generator) {
            if (generator != null) {
                this.onNavigationEvent = generator;
                return this;
            }
            throw new NullPointerException("Null generator");
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityLayout(String identifier) {
            if (identifier != null) {
                this.onMessageChannelReady = identifier;
                return this;
            }
            throw new NullPointerException("Null identifier");
        }

        /**
         * appQualitySessionId is optional, so null is accepted and no mask bit is set.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallbackWithResult(String appQualitySessionId) {
            this.onActivityLayout = appQualitySessionId;
            return this;
        }

        /**
         * Sets bit 1, so an explicit startedAt of 0 still counts as provided.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 ICustomTabsCallback(long startedAt) {
            this.onWarmupCompleted = startedAt;
            this.extraCallback = (byte) (this.extraCallback | 1);
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityResized(Long endedAt) {
            this.onMinimized = endedAt;
            return this;
        }

        /**
         * Sets bit 2, so an explicit false still counts as provided.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityResized(boolean crashed) {
            this.onActivityResized = crashed;
            this.extraCallback = (byte) (this.extraCallback | 2);
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallbackWithResult(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app) {
            if (app != null) {
                this.ICustomTabsCallback = app;
                return this;
            }
            throw new NullPointerException("Null app");
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallback(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user) {
            this.ICustomTabsCallbackStub = user;
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityLayout(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os) {
            this.ICustomTabsCallbackDefault = os;
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityLayout(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device) {
            this.extraCallbackWithResult = device;
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityResized(List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events) {
            this.onPostMessage = events;
            return this;
        }

        /**
         * Sets bit 4, so an explicit generatorType of 0 still counts as provided.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 ICustomTabsCallback(int generatorType) {
            this.onRelationshipValidationResult = generatorType;
            this.extraCallback = (byte) (this.extraCallback | 4);
            return this;
        }

        /**
         * Builds only when all three mask bits are set and generator, identifier and app are
         * non-null. Otherwise it throws, listing every missing property at once.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback onActivityLayout() {
            if (this.extraCallback == 7) {
                String generator = this.onNavigationEvent;
                if (generator != null) {
                    String identifier = this.onMessageChannelReady;
                    if (identifier != null) {
                        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app = this.ICustomTabsCallback;
                        if (app != null) {
                            // The (byte) 0 selects the package-visible constructor.
                            return new DocumentCompanion(generator, identifier, this.onActivityLayout, this.onWarmupCompleted, this.onMinimized, this.onActivityResized, app, this.ICustomTabsCallbackStub, this.ICustomTabsCallbackDefault, this.extraCallbackWithResult, this.onPostMessage, this.onRelationshipValidationResult, (byte) 0);
                        }
                    }
                }
            }
            // Every required property is rechecked so the message names all gaps. For example, a
            // mask of 5 with app unset gives "Missing required properties: crashed app".
            StringBuilder sb = new StringBuilder();
            if (this.onNavigationEvent == null) {
                sb.append(" generator");
            }
            if (this.onMessageChannelReady == null) {
                sb.append(" identifier");
            }
            if ((this.extraCallback & 1) == 0) {
                sb.append(" startedAt");
            }
            if ((this.extraCallback & 2) == 0) {
                sb.append(" crashed");
            }
            if (this.ICustomTabsCallback == null) {
                sb.append(" app");
            }
            if ((this.extraCallback & 4) == 0) {
                sb.append(" generatorType");
            }
            StringBuilder message = new StringBuilder("Missing required properties:");
            message.append(sb);
            throw new IllegalStateException(message.toString());
        }
    }
}
