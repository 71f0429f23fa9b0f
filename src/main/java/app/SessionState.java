/*
 * Holds one app's mutable state for a ServiceHost owner: counters, indices, identifiers, strings,
 * flags and a byte payload, all kept in plain fields. Every getter and setter first calls
 * checkOnThread() on the owner's worker, so all access is meant to happen on that worker. Each
 * setter compares the old value with the new one and ORs the result into a dirty flag. That flag
 * stays set until clearChanged() is called, so callers can make many writes and then test
 * isChanged() once. The advance methods bump the bundle and delivery indices, log a warning and
 * wrap them once they pass Integer.MAX_VALUE, and always mark the state changed.
 */
package app;

import android.text.TextUtils;

import j$.util.Objects;

import java.util.ArrayList;

/**
 * Package-private and final; instances exist only through the constructor below, which ties each
 * one to a single owner and app id.
 */
final class SessionState {
    /**
     * Supplies the worker used for every thread check and the logger used for index-overflow
     * warnings.
     */
    private final ServiceHost owner;
    /**
     * Holds the appId passed to the constructor and is never reassigned; the overflow warnings log
     * it to identify the app.
     */
    private final String tag;
    private long visualUpdates;
    private long commandCode;
    private long ackId;
    private long transactId;
    private long retries;
    private long lastUnminimized;
    private long sentCount;
    private String currentKey;
    private long warmupCount;
    private long engagementValue;
    private int postCount;
    private long openCount;
    private long queuedCount;
    private long channelRequests;
    private String relationship;
    private String warmupLabel;
    private long weight;
    private String message;
    private int slotCount;
    private int navEvent;
    /**
     * Written only by setBundleIndex, which rejects negatives, and by the two advance methods,
     * which wrap it on overflow.
     */
    private long bundleIndex;
    private long deliveryIndex;
    /**
     * Has a getter and setter here but no increment helper, unlike bundleIndex and deliveryIndex.
     */
    private long sessionCount;
    private String sessionExtras;
    private long timeout;
    private long checkpoint;
    private boolean active;
    /**
     * Compared by reference in setPayload, so content edits to the same array never count as a
     * change.
     */
    private byte[] payload;
    private String title;
    private boolean muted;
    private boolean locked;
    private String readValue;
    private String label;
    private boolean visible;
    private String validationResult;
    /**
     * Holds a copy made in setItemNames, but getItemNames hands out this same instance.
     */
    private java.util.List<String> itemNames;
    private String serviceName;
    // Set whenever a setter stores a different value; cleared by clearChanged().
    private boolean changed;
    /**
     * Three states: null, TRUE and FALSE; setEnabledFlag treats null and FALSE as different
     * values.
     */
    private Boolean enabledFlag;
    private String resizedTag;
    private long maxValue;

    public final int getSlotCount() { owner.getWorker().checkOnThread(); return this.slotCount; }

    /**
     * Nullable; setSelectedId compares it by value through Objects.equals, so two distinct Long
     * objects with equal values do not set the flag.
     */
    private Long selectedId;

    public final int getNavEvent() { owner.getWorker().checkOnThread(); return this.navEvent; }

    /**
     * Same nullable, value-compared handling as selectedId.
     */
    private Long altId;

    public final int getPostCount() { owner.getWorker().checkOnThread(); return this.postCount; }

    // Always reports zero.
    public final long getReservedValue() { owner.getWorker().checkOnThread(); return 0L; }

    public final long getCommandCode() { owner.getWorker().checkOnThread(); return this.commandCode; }

    public final long getAckId() { owner.getWorker().checkOnThread(); return this.ackId; }

    public final long getTransactId() { owner.getWorker().checkOnThread(); return this.transactId; }

    public final long getRetries() { owner.getWorker().checkOnThread(); return this.retries; }

    public final long getLastUnminimized() { owner.getWorker().checkOnThread(); return this.lastUnminimized; }

    public final long getSentCount() { owner.getWorker().checkOnThread(); return this.sentCount; }

    public final long getWarmupCount() { owner.getWorker().checkOnThread(); return this.warmupCount; }

    public final long getOpenCount() { owner.getWorker().checkOnThread(); return this.openCount; }

    public final long getQueuedCount() { owner.getWorker().checkOnThread(); return this.queuedCount; }

    public final long getEngagementValue() { owner.getWorker().checkOnThread(); return this.engagementValue; }

    public final long getVisualUpdates() { owner.getWorker().checkOnThread(); return this.visualUpdates; }

    public final long getWeight() { owner.getWorker().checkOnThread(); return this.weight; }

    public final long getChannelRequests() { owner.getWorker().checkOnThread(); return this.channelRequests; }

    public final long getDeliveryIndex() { owner.getWorker().checkOnThread(); return this.deliveryIndex; }

    public final long getSessionCount() { owner.getWorker().checkOnThread(); return this.sessionCount; }

    public final long getBundleIndex() { owner.getWorker().checkOnThread(); return this.bundleIndex; }

    public final long getCheckpoint() { owner.getWorker().checkOnThread(); return this.checkpoint; }

    public final long getTimeout() { owner.getWorker().checkOnThread(); return this.timeout; }

    public final long getMaxValue() { owner.getWorker().checkOnThread(); return this.maxValue; }

    public final Boolean getEnabledFlag() { owner.getWorker().checkOnThread(); return this.enabledFlag; }

    public final Long getSelectedId() { owner.getWorker().checkOnThread(); return this.selectedId; }

    public final Long getAltId() { owner.getWorker().checkOnThread(); return this.altId; }

    public final String getRelationship() { owner.getWorker().checkOnThread(); return this.relationship; }

    // Returns the current key and resets it to null.
    public final String takeCurrentKey() { owner.getWorker().checkOnThread(); String tmp = this.currentKey; setCurrentKey(null); return tmp; }

    public final String getTag() { owner.getWorker().checkOnThread(); return this.tag; }

    public final String getLabel() { owner.getWorker().checkOnThread(); return this.label; }

    public final String getMessage() { owner.getWorker().checkOnThread(); return this.message; }

    public final String getSessionExtras() { owner.getWorker().checkOnThread(); return this.sessionExtras; }

    public final String getServiceName() { owner.getWorker().checkOnThread(); return this.serviceName; }

    public final String getTitle() { owner.getWorker().checkOnThread(); return this.title; }

    public final String getCurrentKey() { owner.getWorker().checkOnThread(); return this.currentKey; }

    public final String getReadValue() { owner.getWorker().checkOnThread(); return this.readValue; }

    public final String getValidationResult() { owner.getWorker().checkOnThread(); return this.validationResult; }

    public final String getWarmupLabel() { owner.getWorker().checkOnThread(); return this.warmupLabel; }

    public final String getResizedTag() { owner.getWorker().checkOnThread(); return this.resizedTag; }

    public final java.util.List<String> getItemNames() { owner.getWorker().checkOnThread(); return this.itemNames; }

    /**
     * Rejects a null owner and an empty appId before storing anything. It checks the thread only
     * after the fields are set, because the check goes through owner. All other fields start at
     * Java defaults: 0, false or null.
     */
    SessionState(ServiceHost owner, String appId) {
        Checks.checkNotNull(owner);
        Checks.checkNotEmpty(appId);
        this.owner = owner;
        this.tag = appId;
        owner.getWorker().checkOnThread();
    }

    /**
     * Resets only the dirty flag; every stored value is left as it is.
     */
    public final void clearChanged() { owner.getWorker().checkOnThread(); this.changed = false; }

    /**
     * Always sets the flag, because the value always moves, either up by one or back to zero.
     * Example: 2147483647 becomes 2147483648, which exceeds the int limit, so a warning is logged
     * and the index becomes 0.
     */
    public final void advanceBundleIndex() {
        owner.getWorker().checkOnThread();
        long newBundleIndex = this.bundleIndex + 1L;
        // Wrap around once the index no longer fits in an int.
        if (newBundleIndex > 2147483647L) {
            owner.getLogger().warn().log("Bundle index overflow. appId", LogArgument.of(this.tag));
            newBundleIndex = 0L;
        }
        this.changed = true;
        this.bundleIndex = newBundleIndex;
    }

    /**
     * Adds lastIndex to bundleIndex and 1 to deliveryIndex, checking each sum separately for
     * overflow. Nothing bounds lastIndex here, and setBundleIndex's negative check does not apply
     * on this path.
     */
    public final void advanceIndices(long lastIndex) {
        owner.getWorker().checkOnThread();
        long newBundleIndex = this.bundleIndex + lastIndex;
        if (newBundleIndex > 2147483647L) {
            owner.getLogger().warn().log("Bundle index overflow. appId", LogArgument.of(this.tag));
            // On overflow the bundle index restarts at lastIndex - 1 rather than 0. Example:
            // bundleIndex 2147483640 plus lastIndex 10 gives 2147483650, which is over the limit,
            // so the index becomes 9.
            newBundleIndex = lastIndex - 1L;
        }
        long newDeliveryIndex = this.deliveryIndex + 1L;
        if (newDeliveryIndex > 2147483647L) {
            owner.getLogger().warn().log("Delivery index overflow. appId", LogArgument.of(this.tag));
            newDeliveryIndex = 0L;
        }
        // Set unconditionally, since deliveryIndex always moves even when lastIndex is 0. Both
        // fields are written only after both new values are computed.
        this.changed = true;
        this.bundleIndex = newBundleIndex;
        this.deliveryIndex = newDeliveryIndex;
    }

    public final void setPayload(byte[] value) {
        owner.getWorker().checkOnThread();
        // Reference comparison: passing a different array with equal bytes sets the flag, while
        // passing the same array after editing it does not.
        this.changed |= this.payload != value;
        this.payload = value;
    }

    public final void setRelationship(String string) {
        owner.getWorker().checkOnThread();
        // Empty strings are stored as null, so setting "" over a null relationship leaves the flag
        // untouched, and getRelationship never returns "".
        if (TextUtils.isEmpty(string))
            string = null;
        // Objects.equals treats two nulls as equal and handles a null on either side without
        // throwing.
        this.changed |= !Objects.equals(this.relationship, string);
        this.relationship = string;
    }

    public final void setSlotCount(int value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.slotCount != value);
        this.slotCount = value;
    }

    public final void setVisible(boolean value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.visible != value);
        this.visible = value;
    }

    public final void setLabel(String string) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.label, string);
        this.label = string;
    }

    public final void setMessage(String string) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.message, string);
        this.message = string;
    }

    public final void setSessionExtras(String string) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.sessionExtras, string);
        this.sessionExtras = string;
    }

    public final void setCommandCode(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.commandCode != value);
        this.commandCode = value;
    }

    public final void setAckId(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.ackId != value);
        this.ackId = value;
    }

    public final void setTransactId(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.transactId != value);
        this.transactId = value;
    }

    public final void setRetries(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.retries != value);
        this.retries = value;
    }

    public final void setLastUnminimized(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.lastUnminimized != value);
        this.lastUnminimized = value;
    }

    public final void setSentCount(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.sentCount != value);
        this.sentCount = value;
    }

    public final void setWarmupCount(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.warmupCount != value);
        this.warmupCount = value;
    }

    public final void setOpenCount(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.openCount != value);
        this.openCount = value;
    }

    public final void setNavEvent(int value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.navEvent != value);
        this.navEvent = value;
    }

    public final void setQueuedCount(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.queuedCount != value);
        this.queuedCount = value;
    }

    public final void setEngagementValue(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.engagementValue != value);
        this.engagementValue = value;
    }

    public final void setPostCount(int value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.postCount != value);
        this.postCount = value;
    }

    public final void setVisualUpdates(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.visualUpdates != value);
        this.visualUpdates = value;
    }

    public final void setWeight(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.weight != value);
        this.weight = value;
    }

    /**
     * Same effect as the compound form the other setters use; the local copy only spells out the
     * OR.
     */
    public final void setServiceName(String serviceName) {
        owner.getWorker().checkOnThread();
        boolean changed = this.changed;
        changed |= !Objects.equals(this.serviceName, serviceName);
        this.changed = changed;
        this.serviceName = serviceName;
    }

    /**
     * Normalises an empty title to null, the same way setRelationship does, before comparing.
     */
    public final void setTitle(String string) {
        owner.getWorker().checkOnThread();
        if (TextUtils.isEmpty(string))
            string = null;
        this.changed |= !Objects.equals(this.title, string);
        this.title = string;
    }

    public final void setChannelRequests(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.channelRequests != value);
        this.channelRequests = value;
    }

    /**
     * takeCurrentKey goes through this setter with null, so taking a non-null key also marks the
     * state changed.
     */
    public final void setCurrentKey(String currentKey) {
        owner.getWorker().checkOnThread();
        boolean changed = this.changed;
        changed |= !Objects.equals(this.currentKey, currentKey);
        this.changed = changed;
        this.currentKey = currentKey;
    }

    public final void setDeliveryIndex(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.deliveryIndex != value);
        this.deliveryIndex = value;
    }

    public final void setSessionCount(long value) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.sessionCount != value);
        this.sessionCount = value;
    }

    public final void setBundleIndex(long value) {
        // The argument check runs before the thread check, so a negative value such as -1 is
        // rejected before any field is touched.
        Checks.checkArgument((value >= 0L));
        owner.getWorker().checkOnThread();
        this.changed |= (this.bundleIndex != value);
        this.bundleIndex = value;
    }

    public final void setCheckpoint(long l) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.checkpoint != l);
        this.checkpoint = l;
    }

    public final void setLocked(boolean locked) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.locked != locked);
        this.locked = locked;
    }

    public final void setMuted(boolean muted) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.muted != muted);
        this.muted = muted;
    }

    public final void setReadValue(String readValue) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.readValue, readValue);
        this.readValue = readValue;
    }

    public final void setItemNames(java.util.List<String> value) {
        owner.getWorker().checkOnThread();
        // Compares the lists with List.equals, element by element. When they are equal, the old
        // instance and the flag both stay as they are. When they differ, the list is copied into a
        // new ArrayList, so later edits to the caller's list do not leak in.
        if (!Objects.equals(this.itemNames, value)) {
            this.changed = true;
            this.itemNames = (value != null) ? new ArrayList<>(value) : null;
        }
    }

    public final void setValidationResult(String validationResult) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.validationResult, validationResult);
        this.validationResult = validationResult;
    }

    public final void setWarmupLabel(String warmupLabel) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.warmupLabel, warmupLabel);
        this.warmupLabel = warmupLabel;
    }

    public final void setTimeout(long l) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.timeout != l);
        this.timeout = l;
    }

    public final void setResizedTag(String resizedTag) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.resizedTag, resizedTag);
        this.resizedTag = resizedTag;
    }

    /**
     * Value comparison through Objects.equals, so Boolean.valueOf(true) and a separate TRUE object
     * count as equal, while null against FALSE counts as a change.
     */
    public final void setEnabledFlag(Boolean value) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.enabledFlag, value);
        this.enabledFlag = value;
    }

    public final void setMaxValue(long l) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.maxValue != l);
        this.maxValue = l;
    }

    /**
     * active, locked and muted are written by their setters with change tracking; isActive,
     * isLocked and isMuted read them back.
     */
    public final void setActive(boolean active) {
        owner.getWorker().checkOnThread();
        this.changed |= (this.active != active);
        this.active = active;
    }

    public final void setSelectedId(Long value) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.selectedId, value);
        this.selectedId = value;
    }

    public final void setAltId(Long value) {
        owner.getWorker().checkOnThread();
        this.changed |= !Objects.equals(this.altId, value);
        this.altId = value;
    }

    public final boolean isVisible() { owner.getWorker().checkOnThread(); return this.visible; }

    public final boolean isMuted() { owner.getWorker().checkOnThread(); return this.muted; }

    /**
     * Reports whether any setter or advance method changed a value since construction or the last
     * clearChanged().
     */
    public final boolean isChanged() { owner.getWorker().checkOnThread(); return this.changed; }

    public final boolean isLocked() { owner.getWorker().checkOnThread(); return this.locked; }

    public final boolean isActive() { owner.getWorker().checkOnThread(); return this.active; }

    /**
     * Returns the stored array itself, so edits made through it change state without setting the
     * dirty flag.
     */
    public final byte[] getPayload() { owner.getWorker().checkOnThread(); return this.payload; }
}
