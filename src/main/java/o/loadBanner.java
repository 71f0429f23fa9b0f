/*
 * Serializable descriptor of a member reference, identified by owner class, name, signature,
 * arity, an optional bound receiver and a flags word. The lowest flag bit is split off at
 * construction. Equality and hashing cover all seven fields, and getOwner and toString hand the
 * work to getBackgroundPermissionOptionLabel.
 */
package o;

import java.io.Serializable;

public class loadBanner implements getLeanbackLaunchIntentForPackage, Serializable {
    public final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    /**
     * Builds a reference without a bound receiver by passing loadUnbadgedIcon.NO_RECEIVER, so
     * equality still compares a concrete receiver value.
     */
    public loadBanner(int arity, Class owner, String name, String signature, int flags) {
        this(arity, loadUnbadgedIcon.NO_RECEIVER, owner, name, signature, flags);
    }

    public loadBanner(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // The lowest bit marks a top-level owner, the remaining bits are the flags.
        this.isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        // Example: flags 5 (binary 101) makes isTopLevel true and stores 2. The arithmetic shift
        // keeps the sign of negative flag words.
        int shiftedFlags = flags >> 1;
        this.flags = shiftedFlags;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public isDeviceUpgrading getOwner() {
        // Without an owner class there is nothing to wrap, so null is returned. Otherwise the
        // top-level bit picks which getBackgroundPermissionOptionLabel factory wraps the class.
        if (this.owner == null) {
            return null;
        }
        return this.isTopLevel ? getBackgroundPermissionOptionLabel.extraCallback(this.owner) : getBackgroundPermissionOptionLabel.onActivityResized(this.owner);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof loadBanner)) {
            return false;
        }
        loadBanner functionReferenceImpl = (loadBanner) obj;
        // The cheap primitive fields are compared first. Receiver and owner go through
        // getGroupOfPlatformPermission.onActivityResized, while name and signature are
        // dereferenced directly and so must be non-null.
        return this.isTopLevel == functionReferenceImpl.isTopLevel && this.arity == functionReferenceImpl.arity && this.flags == functionReferenceImpl.flags && getGroupOfPlatformPermission.onActivityResized(this.receiver, functionReferenceImpl.receiver) && getGroupOfPlatformPermission.onActivityResized(this.owner, functionReferenceImpl.owner) && this.name.equals(functionReferenceImpl.name) && this.signature.equals(functionReferenceImpl.signature);
    }

    @Override
    public int hashCode() {
        Object receiver = this.receiver;
        // Receiver and owner count as 0 when null. isTopLevel adds 1231 or 1237, the same values
        // Boolean.hashCode uses, and each further field is folded in with multiplier 31.
        int hashCode = ((receiver != null ? receiver.hashCode() : 0) * 31) + (this.owner != null ? this.owner.hashCode() : 0);
        return (((((((((hashCode * 31) + this.name.hashCode()) * 31) + this.signature.hashCode()) * 31) + (this.isTopLevel ? 1231 : 1237)) * 31) + this.arity) * 31) + this.flags;
    }

    @Override
    public String toString() {
        return getBackgroundPermissionOptionLabel.extraCallback(this);
    }
}
