/*
 * Describes a function by extending getGenerationId, with each public entry point checking its
 * non-null arguments and results through one private thrower keyed by an index. Instances come
 * from create, which passes a null original, or from extraCallbackWithResult, the override that
 * builds a copy for a new owner. initialize forwards receivers, parameter lists, type, mode and
 * visibility to the supertype and may also store an extras map. The copy methods and each
 * original-returning override delegate to supertype methods and cast the result to insertOrThrow.
 */
package o;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleFunctionDescriptorImpl extends getGenerationId implements insertOrThrow {
    @Override
    protected getGenerationId extraCallbackWithResult(putBlob newOwner, releaseReference original, setStartPosition.onActivityResized kind, isPivotExplicitlySet name, setLookasideConfig annotations, replaceOrThrow source) {
        if (newOwner == null) {
            onActivityLayout(25);
        }
        if (kind == null) {
            onActivityLayout(26);
        }
        if (annotations == null) {
            onActivityLayout(27);
        }
        if (source == null) {
            onActivityLayout(28);
        }
        // A null original passes through because casting null succeeds; a non-null value of
        // another type throws ClassCastException.
        insertOrThrow originalFunction = (insertOrThrow) original;
        if (name == null) {
            // Without a requested name, the copy keeps this descriptor's own name via V_().
            name = V_();
        }
        return new SimpleFunctionDescriptorImpl(newOwner, originalFunction, annotations, name, kind, source);
    }

    /**
     * The supertype constructor runs before these checks, so a null argument reaches it first;
     * indices 0–4 report the parameter under '<init>'.
     */
    public SimpleFunctionDescriptorImpl(putBlob containingDeclaration, insertOrThrow original, setLookasideConfig annotations, isPivotExplicitlySet name, setStartPosition.onActivityResized kind, replaceOrThrow source) {
        super(containingDeclaration, original, annotations, name, kind, source);
        if (containingDeclaration == null) {
            onActivityLayout(0);
        }
        if (annotations == null) {
            onActivityLayout(1);
        }
        if (name == null) {
            onActivityLayout(2);
        }
        if (kind == null) {
            onActivityLayout(3);
        }
        if (source == null) {
            onActivityLayout(4);
        }
    }

    /**
     * Builds a descriptor with no original; indices 5–9 name the offending parameter of create in
     * the exception message.
     */
    public static SimpleFunctionDescriptorImpl create(putBlob containingDeclaration, setLookasideConfig annotations, isPivotExplicitlySet name, setStartPosition.onActivityResized kind, replaceOrThrow source) {
        if (containingDeclaration == null) {
            onActivityLayout(5);
        }
        if (annotations == null) {
            onActivityLayout(6);
        }
        if (name == null) {
            onActivityLayout(7);
        }
        if (kind == null) {
            onActivityLayout(8);
        }
        if (source == null) {
            onActivityLayout(9);
        }
        return new SimpleFunctionDescriptorImpl(containingDeclaration, null, annotations, name, kind, source);
    }

    /**
     * Receiver, otherReceiver, type and mode are not checked here and may be null; only the three
     * lists and visibility are required (indices 19–22). Returns this for chaining.
     */
    public SimpleFunctionDescriptorImpl initialize(markTableSyncable receiver, markTableSyncable otherReceiver, List<markTableSyncable> contextReceiverParameters, List<? extends execSQL> typeParameters, List<disableWriteAheadLogging> unsubstitutedValueParameters, setColorEffect type, cursorDeactivated mode, unregisterAll visibility, Map<? extends deliverSelfNotifications.onActivityResized<?>, ?> extras) {
        if (contextReceiverParameters == null) {
            onActivityLayout(19);
        }
        if (typeParameters == null) {
            onActivityLayout(20);
        }
        if (unsubstitutedValueParameters == null) {
            onActivityLayout(21);
        }
        if (visibility == null) {
            onActivityLayout(22);
        }
        // Calling super explicitly is what stops recursion, because this class overrides
        // onActivityResized to route back into initialize.
        super.onActivityResized(receiver, otherReceiver, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, type, mode, visibility);
        // A null or empty extras map leaves the field as it was; otherwise the map is copied into
        // a new LinkedHashMap, keeping insertion order.
        if (!(extras == null || extras.isEmpty())) {
            this.ICustomTabsCallbackStubProxy = new LinkedHashMap<>(extras);
        }
        return this;
    }

    @Override
    public releaseReference.extraCallback<? extends insertOrThrow> receiveFile() {
        // A null builder from the supertype throws IllegalStateException naming newCopyBuilder
        // (index 30).
        releaseReference.extraCallback copyBuilder = super.receiveFile();
        if (copyBuilder == null) {
            onActivityLayout(30);
        }
        return copyBuilder;
    }

    public insertOrThrow onActivityResized(putBlob newOwner, cursorDeactivated mode, unregisterAll visibility, setStartPosition.onActivityResized kind, boolean flag) {
        // A null copy from the supertype throws IllegalStateException naming copy (index 29).
        insertOrThrow insertorthrow = (insertOrThrow) super.ICustomTabsCallback(newOwner, mode, visibility, kind, flag);
        if (insertorthrow == null) {
            onActivityLayout(29);
        }
        return insertorthrow;
    }

    public final insertOrThrow ICustomTabsService() {
        // Every original-returning override repeats this body, so all of them report a null result
        // as getOriginal (index 24).
        insertOrThrow insertorthrow = (insertOrThrow) super.mayLaunchUrl();
        if (insertorthrow == null) {
            onActivityLayout(24);
        }
        return insertorthrow;
    }

    @Override
    public final getGenerationId onActivityResized(markTableSyncable receiver, markTableSyncable otherReceiver, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, setColorEffect type, cursorDeactivated mode, unregisterAll visibility) {
        // Redirects the supertype's eight-argument initializer into the typed overload below,
        // which in turn calls the nine-argument form.
        return initialize(receiver, otherReceiver, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, type, mode, visibility);
    }

    public final SimpleFunctionDescriptorImpl initialize(markTableSyncable receiver, markTableSyncable otherReceiver, List<markTableSyncable> contextReceiverParameters, List<? extends execSQL> typeParameters, List<disableWriteAheadLogging> unsubstitutedValueParameters, setColorEffect type, cursorDeactivated mode, unregisterAll visibility) {
        if (contextReceiverParameters == null) {
            onActivityLayout(14);
        }
        if (typeParameters == null) {
            onActivityLayout(15);
        }
        if (unsubstitutedValueParameters == null) {
            onActivityLayout(16);
        }
        if (visibility == null) {
            onActivityLayout(17);
        }
        // Passes null extras, so this path never changes the extras field.
        SimpleFunctionDescriptorImpl descriptor = initialize(receiver, otherReceiver, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, type, mode, visibility, null);
        if (descriptor == null) {
            onActivityLayout(18);
        }
        return descriptor;
    }

    @Override
    public releaseReference ICustomTabsCallback(putBlob newOwner, cursorDeactivated mode, unregisterAll visibility, setStartPosition.onActivityResized kind, boolean flag) {
        // Both copy overrides funnel into the five-argument onActivityResized; the four-argument
        // form fixes flag to false.
        return onActivityResized(newOwner, mode, visibility, kind, flag);
    }

    @Override
    public setStartPosition onActivityLayout(putBlob newOwner, cursorDeactivated mode, unregisterAll visibility, setStartPosition.onActivityResized kind) {
        return onActivityResized(newOwner, mode, visibility, kind, false);
    }

    // The following overrides all return the original descriptor under each supertype's method.
    @Override
    public final deliverSelfNotifications onRelationshipValidationResult() {
        insertOrThrow insertorthrow = (insertOrThrow) super.mayLaunchUrl();
        if (insertorthrow == null) {
            onActivityLayout(24);
        }
        return insertorthrow;
    }

    @Override
    public final setStartPosition ICustomTabsCallback_Parcel() {
        insertOrThrow insertorthrow = (insertOrThrow) super.mayLaunchUrl();
        if (insertorthrow == null) {
            onActivityLayout(24);
        }
        return insertorthrow;
    }

    @Override
    public final putBlob X_() {
        insertOrThrow insertorthrow = (insertOrThrow) super.mayLaunchUrl();
        if (insertorthrow == null) {
            onActivityLayout(24);
        }
        return insertorthrow;
    }

    @Override
    public final onInvalidated ICustomTabsCallbackStub() {
        insertOrThrow insertorthrow = (insertOrThrow) super.mayLaunchUrl();
        if (insertorthrow == null) {
            onActivityLayout(24);
        }
        return insertorthrow;
    }

    @Override
    public final releaseReference mayLaunchUrl() {
        insertOrThrow insertorthrow = (insertOrThrow) super.mayLaunchUrl();
        if (insertorthrow == null) {
            onActivityLayout(24);
        }
        return insertorthrow;
    }

    // Throws for a null argument or a null result; the index selects the parameter and method names.
    private static void onActivityLayout(int index) {
        // Indices 13, 18, 23, 24, 29 and 30 mean a null result; any other index means a null
        // argument and needs a third slot for the method name.
        boolean isArgument = index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30;
        String format = isArgument
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[isArgument ? 3 : 2];
        // Slot 0 holds the parameter name for argument indices and the class path for result
        // indices; indices 0 and 5 fall to the default, containingDeclaration.
        switch (index) {
            case 1:
            case 6:
            case 27:
                args[0] = "annotations";
                break;
            case 2:
            case 7:
                args[0] = "name";
                break;
            case 3:
            case 8:
            case 26:
                args[0] = "kind";
                break;
            case 4:
            case 9:
            case 28:
                args[0] = "source";
                break;
            case 10:
            case 15:
            case 20:
                args[0] = "typeParameters";
                break;
            case 11:
            case 16:
            case 21:
                args[0] = "unsubstitutedValueParameters";
                break;
            case 12:
            case 17:
            case 22:
                args[0] = "visibility";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                break;
            case 14:
            case 19:
                args[0] = "contextReceiverParameters";
                break;
            case 25:
                args[0] = "newOwner";
                break;
            default:
                args[0] = "containingDeclaration";
                break;
        }
        // For result indices, slot 1 holds the method name; for argument indices it holds the
        // class path, and the method name goes in slot 2.
        if (index != 13 && index != 18 && index != 23) {
            if (index != 24) {
                if (index != 29) {
                    if (index != 30) {
                        args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                    } else {
                        args[1] = "newCopyBuilder";
                    }
                } else {
                    args[1] = "copy";
                }
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "initialize";
        }
        // Result indices skip slot 2 because their array has only two slots; writing it would
        // throw ArrayIndexOutOfBoundsException.
        switch (index) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                args[2] = "create";
                break;
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
                args[2] = "initialize";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                break;
            case 25:
            case 26:
            case 27:
            case 28:
                args[2] = "createSubstitutedCopy";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        // For example, index 7 gives args {name, class path, create}, producing "Argument for
        // @NotNull parameter 'name' of <path>.create must not be null". Index 24 gives "@NotNull
        // method <path>.getOriginal must not return null".
        String message = String.format(format, args);
        throw isArgument ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
}
