/*
 * Immutable record of twelve values, printed under the label Session, with a builder that fills it
 * in. Records come from Builder: its setters collect values, and its build method checks that
 * generator, identifier and app are non-null and that startedAt, crashed and generatorType were
 * set before it calls the constructor. ICustomTabsCallbackDefault goes the other way, copying
 * every value into a fresh builder so a caller can change a few and build a new record. Equality
 * and hash code cover all twelve values. equals accepts any ICustomTabsCallback and reads the
 * other side through its accessors.
 */
package o;

import java.util.List;

final class DocumentCompanion extends DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback {
    /**
     * Required: the builder will not build without it, so equals and hashCode call methods on it
     * with no null check. The same holds for identifier and app.
     */
    private final String generator;
    private final String identifier;
    /**
     * Optional and may be null; equals, hashCode and toString each handle the null case.
     */
    private final String appQualitySessionId;
    private final long startedAt;
    /**
     * Optional boxed value, unlike startedAt; null means no value and hashes as 0.
     */
    private final Long endedAt;
    private final boolean crashed;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os;
    private final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device;
    /**
     * Stored as given, not copied, so later changes to the caller's list show through this record
     * and change its equality and hash code.
     */
    private final List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events;
    private final int generatorType;

    /**
     * Package-visible constructor used by Builder. The trailing byte is ignored and only selects
     * this overload; every other argument is forwarded unchanged.
     */
    DocumentCompanion(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device, List events, int generatorType, byte b) {
        this(generator, identifier, appQualitySessionId, startedAt, endedAt, crashed, app, user, os, device, events, generatorType);
    }

    /**
     * Assigns without any checks; the non-null guarantees for generator, identifier and app come
     * only from the builder.
     */
    private DocumentCompanion(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os, DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device, List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    /**
     * The accessors below return fields as stored, but their names do not match the fields.
     * equals, hashCode and the builder's copy constructor each pair an accessor with its field
     * explicitly, so keep those pairings in step when editing.
     */
    public final String onMessageChannelReady() {
        return this.generator;
    }

    public final String onNavigationEvent() {
        return this.identifier;
    }

    public final String extraCallbackWithResult() {
        return this.appQualitySessionId;
    }

    public final long onRelationshipValidationResult() {
        return this.startedAt;
    }

    public final Long ICustomTabsCallback() {
        return this.endedAt;
    }

    public final boolean ICustomTabsCallbackStub() {
        return this.crashed;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout extraCallback() {
        return this.app;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady asBinder() {
        return this.user;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback onMinimized() {
        return this.os;
    }

    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult onActivityResized() {
        return this.device;
    }

    public final List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> onActivityLayout() {
        return this.events;
    }

    public final int onPostMessage() {
        return this.generatorType;
    }

    /**
     * Optional values go through String.valueOf, so a null prints as the text null instead of
     * failing; startedAt and crashed are appended as a plain number and boolean.
     */
    public final String toString() {
        String generator = this.generator;
        String identifier = this.identifier;
        String appQualitySessionId = this.appQualitySessionId;
        long startedAt = this.startedAt;
        String endedAt = String.valueOf(this.endedAt);
        boolean crashed = this.crashed;
        String app = String.valueOf(this.app);
        String user = String.valueOf(this.user);
        String os = String.valueOf(this.os);
        String device = String.valueOf(this.device);
        String events = String.valueOf(this.events);
        String eventsText = events;
        int generatorType = this.generatorType;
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
     * Compares against the interface, so a different implementation holding the same values is
     * equal. Each value is fetched through its matching accessor. Nullable fields are compared in
     * a null-aware way, while generator, identifier and app call equals directly because the
     * builder never leaves them null.
     */
    public final boolean equals(Object obj) {
        // Stays true and is returned only after every check below has passed.
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback) {
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback other = (DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback) obj;
            // Returns on the first value that differs; checks run in the same field order that
            // hashCode folds in.
            if (!this.generator.equals(other.onMessageChannelReady()) || !this.identifier.equals(other.onNavigationEvent())) {
                return false;
            }
            String appQualitySessionId = this.appQualitySessionId;
            if (appQualitySessionId == null) {
                if (other.extraCallbackWithResult() != null) {
                    return false;
                }
            } else if (!appQualitySessionId.equals(other.extraCallbackWithResult())) {
                return false;
            }
            // Primitive long, compared by value.
            if (this.startedAt != other.onRelationshipValidationResult()) {
                return false;
            }
            Long endedAt = this.endedAt;
            if (endedAt == null) {
                if (other.ICustomTabsCallback() != null) {
                    return false;
                }
            } else if (!endedAt.equals(other.ICustomTabsCallback())) {
                return false;
            }
            // crashed is compared by value; app has no null branch because it is required.
            if (this.crashed != other.ICustomTabsCallbackStub() || !this.app.equals(other.extraCallback())) {
                return false;
            }
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user = this.user;
            if (user == null) {
                if (other.asBinder() != null) {
                    return false;
                }
            } else if (!user.equals(other.asBinder())) {
                return false;
            }
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os = this.os;
            if (os == null) {
                if (other.onMinimized() != null) {
                    return false;
                }
            } else if (!os.equals(other.onMinimized())) {
                return false;
            }
            DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device = this.device;
            if (device == null) {
                if (other.onActivityResized() != null) {
                    return false;
                }
            } else if (!device.equals(other.onActivityResized())) {
                return false;
            }
            // List equality is element by element and depends on order, as java.util.List defines
            // it.
            List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events = this.events;
            if (events == null) {
                if (other.onActivityLayout() != null) {
                    return false;
                }
            } else if (!events.equals(other.onActivityLayout())) {
                return false;
            }
            if (this.generatorType != other.onPostMessage()) {
                return false;
            }
            return z;
        }
        // Reached for null and for any object that does not implement ICustomTabsCallback.
        return false;
    }

    /**
     * Folds every field in declaration order: the running value is multiplied by 1000003 and the
     * next field's hash is XORed in. A null field adds 0, which matches equals, and int overflow
     * simply wraps around.
     */
    public final int hashCode() {
        // The seed is generator's hash XORed with 1000003 and then multiplied by 1000003; a hash
        // of 0, for example, gives 1000003 squared, wrapped to an int.
        int generatorHash = (this.generator.hashCode() ^ 1000003) * 1000003;
        int identifierHash = this.identifier.hashCode();
        String appQualitySessionId = this.appQualitySessionId;
        int eventsHash = 0;
        // startedAt is folded to 32 bits by XORing its high and low halves; for 4294967301, high
        // half 1 XOR low half 5 gives 4.
        int upToStartedAt = (((((generatorHash ^ identifierHash) * 1000003) ^ (appQualitySessionId == null ? 0 : appQualitySessionId.hashCode())) * 1000003) ^ ((int) ((this.startedAt >>> 32) ^ this.startedAt))) * 1000003;
        Long endedAt = this.endedAt;
        // crashed adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int upToApp = (((((upToStartedAt ^ (endedAt == null ? 0 : endedAt.hashCode())) * 1000003) ^ (this.crashed ? 1231 : 1237)) * 1000003) ^ this.app.hashCode()) * 1000003;
        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user = this.user;
        int upToUser = (upToApp ^ (user == null ? 0 : user.hashCode())) * 1000003;
        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os = this.os;
        int upToOs = (upToUser ^ (os == null ? 0 : os.hashCode())) * 1000003;
        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device = this.device;
        int upToDevice = (upToOs ^ (device == null ? 0 : device.hashCode())) * 1000003;
        List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events = this.events;
        if (events != null) {
            eventsHash = events.hashCode();
        }
        // generatorType is XORed in last, with no final multiply.
        return ((upToDevice ^ eventsHash) * 1000003) ^ this.generatorType;
    }

    /**
     * Returns a builder prefilled from this record with all three primitive set bits already on,
     * so build will not report those as missing. This record itself is not modified.
     */
    public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 ICustomTabsCallbackDefault() {
        return new DocumentCompanion.Builder(this, (byte) 0);
    }

    /**
     * Mutable builder whose setters return this for chaining. Required reference fields are
     * checked when set. Required primitives are tracked in the setMask bit mask, because
     * their default 0 or false cannot be told apart from an explicit value.
     */
    static final class Builder extends DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 {
        boolean crashed;
        private String identifier;
        private String generator;
        private long startedAt;
        private String appQualitySessionId;
        private Long endedAt;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os;
        private DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device;
        private List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events;
        private int generatorType;
        // Bits 1, 2 and 4 mark startedAt, crashed and generatorType as set
        byte setMask;

        /**
         * Used by ICustomTabsCallbackDefault; the byte is ignored and only selects this overload.
         */
        Builder(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback session, byte b) {
            this(session);
        }

        /**
         * Starts empty, with setMask at 0 and every reference null, so build reports each required
         * value until it is set.
         */
        Builder() {
        }

        /**
         * Copies every value through the accessors, then sets setMask to 7 (bits 1, 2 and 4)
         * because all three primitives now hold real values.
         */
        private Builder(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback session) {
            this.generator = session.onMessageChannelReady();
            this.identifier = session.onNavigationEvent();
            this.appQualitySessionId = session.extraCallbackWithResult();
            this.startedAt = session.onRelationshipValidationResult();
            this.endedAt = session.ICustomTabsCallback();
            this.crashed = session.ICustomTabsCallbackStub();
            this.app = session.extraCallback();
            this.user = session.asBinder();
            this.os = session.onMinimized();
            this.device = session.onActivityResized();
            // The events list is shared with the source record, not copied.
            this.events = session.onActivityLayout();
            this.generatorType = session.onPostMessage();
            this.setMask = 7;
        }

        /**
         * Sets generator. A null throws NullPointerException at once, so the failure shows up at
         * the call site rather than at build.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallback(String generator) {
            if (generator != null) {
                this.generator = generator;
                return this;
            }
            throw new NullPointerException("Null generator");
        }

        /**
         * Sets identifier, rejecting null at once just as the generator setter does.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityLayout(String identifier) {
            if (identifier != null) {
                this.identifier = identifier;
                return this;
            }
            throw new NullPointerException("Null identifier");
        }

        /**
         * Optional; null is accepted and clears any earlier value.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallbackWithResult(String appQualitySessionId) {
            this.appQualitySessionId = appQualitySessionId;
            return this;
        }

        /**
         * Sets startedAt and bit 1 of setMask, so even an explicit 0 counts as set.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 ICustomTabsCallback(long startedAt) {
            this.startedAt = startedAt;
            this.setMask = (byte) (this.setMask | 1);
            return this;
        }

        /**
         * Sets the optional endedAt; null is accepted.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityResized(Long endedAt) {
            this.endedAt = endedAt;
            return this;
        }

        /**
         * Sets crashed and bit 2; passing false still marks the value as set.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityResized(boolean crashed) {
            this.crashed = crashed;
            this.setMask = (byte) (this.setMask | 2);
            return this;
        }

        /**
         * Sets app and rejects null at once.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallbackWithResult(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app) {
            if (app != null) {
                this.app = app;
                return this;
            }
            throw new NullPointerException("Null app");
        }

        /**
         * The setters for user, os, device and events accept null, since equals and hashCode treat
         * all four as optional.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 extraCallback(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onMessageChannelReady user) {
            this.user = user;
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityLayout(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallback os) {
            this.os = os;
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityLayout(DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.extraCallbackWithResult device) {
            this.device = device;
            return this;
        }

        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 onActivityResized(List<DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityResized> events) {
            this.events = events;
            return this;
        }

        /**
         * Sets generatorType and bit 4; once bits 1, 2 and 4 are all on, setMask equals 7.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.ICustomTabsCallback_2 ICustomTabsCallback(int generatorType) {
            this.generatorType = generatorType;
            this.setMask = (byte) (this.setMask | 4);
            return this;
        }

        /**
         * Builds only when setMask is exactly 7 and generator, identifier and app are non-null. No
         * builder state is reset, so the same builder can build again after more setter calls.
         */
        public final DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback onActivityLayout() {
            if (this.setMask == 7) {
                String generator = this.generator;
                if (generator != null) {
                    String identifier = this.identifier;
                    if (identifier != null) {
                        DocumentTypeMotorInsuranceCompanion.ICustomTabsCallback.onActivityLayout app = this.app;
                        if (app != null) {
                            return new DocumentCompanion(generator, identifier, this.appQualitySessionId, this.startedAt, this.endedAt, this.crashed, app, this.user, this.os, this.device, this.events, this.generatorType, (byte) 0);
                        }
                    }
                }
            }
            // Otherwise lists each missing value in field order, each with a leading space. For
            // example, a builder with only generator, identifier, app and startedAt set has
            // setMask 1 and throws IllegalStateException reading Missing required properties:
            // crashed generatorType.
            StringBuilder sb = new StringBuilder();
            if (this.generator == null) {
                sb.append(" generator");
            }
            if (this.identifier == null) {
                sb.append(" identifier");
            }
            if ((this.setMask & 1) == 0) {
                sb.append(" startedAt");
            }
            if ((this.setMask & 2) == 0) {
                sb.append(" crashed");
            }
            if (this.app == null) {
                sb.append(" app");
            }
            if ((this.setMask & 4) == 0) {
                sb.append(" generatorType");
            }
            StringBuilder message = new StringBuilder("Missing required properties:");
            message.append(sb);
            throw new IllegalStateException(message.toString());
        }
    }
}
