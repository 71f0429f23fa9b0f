/*
 * Holds a constant value in one of two forms: a type kept as-is (LocalClass) or a class id plus a
 * wrap count (the variant whose toString prints NormalClass). The nested factory onActivityLayout
 * builds one from a type. It steps into the type's arguments while
 * loadFromSplit.ICustomTabsCallback holds and counts the steps. extraCallback(module) goes the
 * other way: the private extraCallbackWithResult resolves the stored form back to a type,
 * rewrapping it the counted number of times. That type then becomes the only argument of a class
 * looked up among builtins.
 */
package o;

import java.util.Collections;

public final class createFromPath extends scheduleSelf<createFromPath.extraCallbackWithResult> {
    /**
     * Shared instance of the nested factory; its byte constructor only delegates to the private
     * no-argument one.
     */
    public static final onActivityResized ICustomTabsCallback = new onActivityResized((byte) 0);

    /**
     * The stored variant is kept by scheduleSelf and read back through extraCallback(), which
     * extraCallbackWithResult switches on.
     */
    public createFromPath(extraCallbackWithResult value) {
        super(value);
        getGroupOfPlatformPermission.extraCallback(value, "");
    }

    public createFromPath(getCallback value) {
        this((extraCallbackWithResult) new extraCallbackWithResult.ICustomTabsCallback(value));
        getGroupOfPlatformPermission.extraCallback(value, "");
    }

    /**
     * The count is the number of wrapping layers to rebuild; for example, (classId, 2) later
     * yields the resolved class type wrapped twice.
     */
    public createFromPath(getRotationY classId, int arrayDimension) {
        this(new getCallback(classId, arrayDimension));
        getGroupOfPlatformPermission.extraCallback(classId, "");
    }

    /**
     * Builds this constant's own type from the builtins class found under classKey, applied to a
     * one-element argument list. A null classKey, class or descriptor is each handed to
     * loadFromSplit.extraCallbackWithResult with its own code: 12, 13 or 21.
     */
    @Override
    public final setColorEffect extraCallback(beginTransactionWithListenerNonExclusive module) {
        getNumRows descriptor;
        getGroupOfPlatformPermission.extraCallback(module, "");
        isAutoWhiteBalanceLockSupported.extraCallbackWithResult instance = isAutoWhiteBalanceLockSupported.extraCallback;
        isAutoWhiteBalanceLockSupported builtInsClass = isAutoWhiteBalanceLockSupported.extraCallbackWithResult();
        loadFromSplit onActivityLayout = module.onActivityLayout();
        getRotationX classKey = deactivate.extraCallback.asInterface.extraCallback();
        if (classKey == null) {
            loadFromSplit.extraCallbackWithResult(12);
        }
        // The lookup is scoped to the module's onActivityLayout().ICustomTabsCallback() and is
        // tagged with drawRect.FROM_BUILTINS as the lookup source.
        getNumRows cls = addRow.extraCallback(onActivityLayout.ICustomTabsCallback(), classKey, drawRect.FROM_BUILTINS);
        if (cls == null) {
            loadFromSplit.extraCallbackWithResult(13);
        }
        descriptor = cls;
        if (descriptor == null) {
            loadFromSplit.extraCallbackWithResult(21);
        }
        getGroupOfPlatformPermission.onActivityResized(descriptor, "");
        // The single argument is the type this constant stands for, so the result is the builtins
        // class parameterised by it.
        java.util.List singletonList = Collections.singletonList(new getFocusAreas(extraCallbackWithResult(module)));
        getGroupOfPlatformPermission.onActivityResized(singletonList, "");
        return (setColorEffect) getSupportedColorEffects.onActivityLayout(builtInsClass, descriptor, singletonList);
    }

    /**
     * LocalClass returns its stored type unchanged; the ICustomTabsCallback variant resolves its
     * class in the module; any other subclass reaches the throw at the end.
     */
    private setColorEffect extraCallbackWithResult(beginTransactionWithListenerNonExclusive module) {
        getGroupOfPlatformPermission.extraCallback(module, "");
        extraCallbackWithResult value = extraCallback();
        if (value instanceof extraCallbackWithResult.LocalClass) {
            return ((extraCallbackWithResult.LocalClass) extraCallback()).onActivityLayout;
        } else if (value instanceof extraCallbackWithResult.ICustomTabsCallback) {
            getCallback read = ((extraCallbackWithResult.ICustomTabsCallback) extraCallback()).extraCallback;
            getRotationY classId = read.ICustomTabsCallback;
            int access = read.extraCallback;
            // A class that cannot be found in the module does not fail. It yields an error type
            // built from UNRESOLVED_KCLASS_CONSTANT_VALUE, the class id text and the wrap count as
            // a string.
            getNumRows onActivityLayout = getDatabase.onActivityLayout(module, classId);
            if (onActivityLayout == null) {
                return (setColorEffect) getAngleChange.onActivityResized(getQuaternionFromVector.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), String.valueOf(access));
            }
            getFocusMode mode = onActivityLayout.getFocusMode();
            getGroupOfPlatformPermission.onActivityResized(mode, "");
            // The class's getFocusMode() result goes through isPostviewAvailable.extraCallback
            // before any wrapping.
            setColorEffect effect = isPostviewAvailable.extraCallback((setColorEffect) mode);
            // Each pass wraps the current type with onShutter.INVARIANT. With access 0 the base
            // type is returned as is; with access 2 it is wrapped twice, one layer inside the
            // other.
            for (int i = 0; i < access; i++) {
                effect = module.onActivityLayout().onActivityResized(onShutter.INVARIANT, effect);
            }
            return effect;
        } else {
            throw new getKnownActivityEmbeddingCerts();
        }
    }

    public static final class onActivityResized {
        private onActivityResized() {
        }

        public onActivityResized(byte b) {
            this();
        }

        /**
         * Returns null when setAntibanding.extraCallback(effect) holds. It also returns null when
         * the innermost declaration is neither getNumRows nor execSQL.
         */
        public static scheduleSelf<?> onActivityLayout(setColorEffect effect) {
            getGroupOfPlatformPermission.extraCallback(effect, "");
            if (setAntibanding.extraCallback(effect)) {
                return null;
            }
            int i = 0;
            setColorEffect current = effect;
            // Each pass replaces current with the value taken from its argument list, and i counts
            // the passes. For example, a type nested twice around class C leaves current at C with
            // i equal to 2.
            while (loadFromSplit.ICustomTabsCallback(current)) {
                current = isActivityEnabled.onPostMessage(current.getArguments()).extraCallback();
                i++;
            }
            putDouble declaration = current.onRelationshipValidationResult().extraCallbackWithResult();
            if (declaration instanceof getNumRows) {
                getRotationY classId = computeConstantSize.ICustomTabsCallback(declaration);
                if (classId == null) {
                    // When the class has no id, the original effect is stored, not the unwrapped
                    // current, so the wrapping layers are kept inside the LocalClass.
                    return new createFromPath(new extraCallbackWithResult.LocalClass(effect));
                }
                return new createFromPath(classId, i);
            } else if (!(declaration instanceof execSQL)) {
                return null;
            } else {
                getRotationY.extraCallback factory = getRotationY.onActivityResized;
                // An execSQL declaration always maps to this one fixed class key with a wrap count
                // of 0, whatever i reached.
                getRotationX classKey = deactivate.extraCallback.onRelationshipValidationResult.extraCallback();
                getGroupOfPlatformPermission.onActivityResized(classKey, "");
                return new createFromPath(getRotationY.extraCallback.ICustomTabsCallback(classKey), 0);
            }
        }
    }

    /**
     * Base of the two stored forms. Each form defines equals and hashCode by its one field, so two
     * constants compare by content.
     */
    public static abstract class extraCallbackWithResult {
        public extraCallbackWithResult(byte b) {
            this();
        }

        private extraCallbackWithResult() {
        }

        public static final class LocalClass extends extraCallbackWithResult {
            public final setColorEffect onActivityLayout;

            public LocalClass(setColorEffect type) {
                super((byte) 0);
                getGroupOfPlatformPermission.extraCallback(type, "");
                this.onActivityLayout = type;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("LocalClass(type=");
                sb.append(this.onActivityLayout);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final int hashCode() {
                return this.onActivityLayout.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocalClass)) {
                    return false;
                }
                LocalClass other = (LocalClass) obj;
                // Equality of the stored types is decided by
                // getGroupOfPlatformPermission.onActivityResized, not by reference.
                if (!getGroupOfPlatformPermission.onActivityResized(this.onActivityLayout, other.onActivityLayout)) {
                    return false;
                }
                return true;
            }
        }

        public static final class ICustomTabsCallback extends extraCallbackWithResult {
            public final getCallback extraCallback;

            public ICustomTabsCallback(getCallback value) {
                super((byte) 0);
                getGroupOfPlatformPermission.extraCallback(value, "");
                this.extraCallback = value;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("NormalClass(value=");
                sb.append(this.extraCallback);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public final int hashCode() {
                return this.extraCallback.hashCode();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ICustomTabsCallback)) {
                    return false;
                }
                ICustomTabsCallback other = (ICustomTabsCallback) obj;
                // Two values are equal when their getCallback fields pass the same two-argument
                // equality check used by LocalClass.
                if (!getGroupOfPlatformPermission.onActivityResized(this.extraCallback, other.extraCallback)) {
                    return false;
                }
                return true;
            }
        }
    }
}
