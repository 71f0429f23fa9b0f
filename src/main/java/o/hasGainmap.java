/*
 * Describes a property setter. The constructor checks its arguments, builds the name "<set-" +
 * property name + ">", and passes everything to getGainmap in that class's argument order. A null
 * original makes the descriptor its own original, so the six accessors that return original hand
 * back this object. The single value parameter lives in the public onMinimized field, which
 * callers must assign before asBinder is used. onUnminimized looks up "Unit" through
 * computeConstantSize and returns its default type. The static extraCallbackWithResult(int) turns
 * a code into a null-argument or null-return exception and always throws.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class hasGainmap extends getGainmap implements compileStatement {
    /**
     * Holds the setter's only value parameter. It stays null until code outside this class assigns
     * it, and asBinder throws IllegalStateException while it is null.
     */
    public disableWriteAheadLogging onMinimized;
    /**
     * Never null after construction, because the constructor substitutes this for a null argument.
     */
    private final compileStatement original;

    /**
     * The setter name is computed before super runs, so a null argument fails before the
     * superclass sees it. Modality and visibility go first in the super call, ahead of
     * correspondingProperty.
     */
    public hasGainmap(
            getMaximumSize correspondingProperty,
            setLookasideConfig annotations,
            cursorDeactivated modality,
            unregisterAll visibility,
            boolean isPrimary,
            boolean isExpect,
            boolean isActual,
            setStartPosition.onActivityResized kind,
            compileStatement original,
            replaceOrThrow source
    ) {
        super(
                modality,
                visibility,
                correspondingProperty,
                annotations,
                isPivotExplicitlySet.onActivityLayout(checkedSetterName(correspondingProperty, annotations, modality, visibility, kind, source)),
                isPrimary,
                isExpect,
                isActual,
                kind,
                source
        );
        // With no original given, every original-returning accessor yields this descriptor itself.
        this.original = original == null ? this : original;
    }

    private static String checkedSetterName(
            getMaximumSize correspondingProperty,
            setLookasideConfig annotations,
            cursorDeactivated modality,
            unregisterAll visibility,
            setStartPosition.onActivityResized kind,
            replaceOrThrow source
    ) {
        // Each null argument fails with a message naming that parameter. The number passed selects
        // the name; 0 falls to the default case, "correspondingProperty". These checks run while
        // the superclass arguments are built, so a null property fails here rather than in getName().
        if (correspondingProperty == null) {
            extraCallbackWithResult(0);
        }
        if (annotations == null) {
            extraCallbackWithResult(1);
        }
        if (modality == null) {
            extraCallbackWithResult(2);
        }
        if (visibility == null) {
            extraCallbackWithResult(3);
        }
        if (kind == null) {
            extraCallbackWithResult(4);
        }
        if (source == null) {
            extraCallbackWithResult(5);
        }
        // Reached only when every argument is non-null, since each check throws. A property named
        // "count" gives "<set-count>".
        return "<set-" + correspondingProperty.getName() + ">";
    }

    /**
     * Codes 7, 8 and 9 name "setterDescriptor", "type" and "annotations" and report
     * "createSetterParameter" as the method.
     */
    public static extractAlpha onActivityLayout(
            compileStatement setterDescriptor,
            setColorEffect type,
            setLookasideConfig annotations
    ) {
        if (setterDescriptor == null) {
            extraCallbackWithResult(7);
        }
        if (type == null) {
            extraCallbackWithResult(8);
        }
        if (annotations == null) {
            extraCallbackWithResult(9);
        }
        // Only setterDescriptor, annotations and type come from the caller. All other constructor
        // arguments are fixed, so calls differ only in those three.
        extractAlpha descriptor = new extractAlpha(
                setterDescriptor, null, 0, annotations,
                getTop.onActivityResized, type, false, false, false, null, replaceOrThrow.ICustomTabsCallback
        );
        return descriptor;
    }

    @Override
    public final Collection<? extends compileStatement> onMinimized() { return (Collection<? extends compileStatement>) (Collection) super.extraCallback(false); }

    @Override
    public final List<disableWriteAheadLogging> asBinder() {
        // Fails until onMinimized has been assigned, so the list always holds exactly one non-null
        // element.
        if (this.onMinimized == null) {
            throw new IllegalStateException();
        }
        List<disableWriteAheadLogging> list = Collections.singletonList(this.onMinimized);
        if (list == null) {
            extraCallbackWithResult(11);
        }
        return list;
    }

    @Override
    public final setColorEffect onUnminimized() {
        // Resolves the type by the name "Unit" and returns its default type. Code 12 reports
        // "getReturnType" if that result is null.
        getFocusMode voidTypeOrNull = computeConstantSize.extraCallbackWithResult(this).ICustomTabsCallback("Unit").getDefaultType();
        if (voidTypeOrNull == null) {
            loadFromSplit.extraCallbackWithResult(65);
        }
        if (voidTypeOrNull == null) {
            extraCallbackWithResult(12);
        }
        return voidTypeOrNull;
    }

    @Override
    public final <R, D> R onActivityResized(notifyChanged<R, D> visitor, D data) {
        // Double dispatch: the visitor's extraCallback receives this descriptor and data, and its
        // result is returned unchanged.
        return visitor.extraCallback(this, data);
    }

    @Override
    public final deliverSelfNotifications onRelationshipValidationResult() {
        // Code 13 names "getOriginal". Because the constructor never leaves original null, this
        // check and the identical ones below do not throw.
        compileStatement original = this.original;
        if (original == null) {
            extraCallbackWithResult(13);
        }
        return original;
    }

    @Override
    public final setStartPosition ICustomTabsCallback_Parcel() {
        compileStatement original = this.original;
        if (original == null) {
            extraCallbackWithResult(13);
        }
        return original;
    }

    @Override
    public final putBlob copy() {
        compileStatement original = this.original;
        if (original == null) {
            extraCallbackWithResult(13);
        }
        return original;
    }

    @Override
    public final onInvalidated ICustomTabsCallbackStub() {
        compileStatement original = this.original;
        if (original == null) {
            extraCallbackWithResult(13);
        }
        return original;
    }

    @Override
    public final releaseReference mayLaunchUrl() {
        compileStatement original = this.original;
        if (original == null) {
            extraCallbackWithResult(13);
        }
        return original;
    }

    @Override
    public final setCustomAggregateFunction access000() {
        compileStatement original = this.original;
        if (original == null) {
            extraCallbackWithResult(13);
        }
        return original;
    }

    // Throws the error for a null @NotNull argument (IllegalArgumentException) or return value (IllegalStateException).
    public static void extraCallbackWithResult(int i) {
        String template;
        int argCount;
        // Codes 10 to 13 report a null return value and format two arguments. Every other code
        // reports a null argument and formats three.
        switch (i) {
            case 10:
            case 11:
            case 12:
            case 13:
                template = "@NotNull method %s.%s must not return null";
                break;
            default:
                template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        switch (i) {
            case 10:
            case 11:
            case 12:
            case 13:
                argCount = 2;
                break;
            default:
                argCount = 3;
                break;
        }
        Object[] args = new Object[argCount];
        // Code 0 and any code not listed fall to the default "correspondingProperty". For example,
        // i = 4 gives the args "kind", the class path and "<init>", and the result is an
        // IllegalArgumentException naming parameter 'kind'.
        switch (i) {
            case 1:
            case 9:
                args[0] = "annotations";
                break;
            case 2:
                args[0] = "modality";
                break;
            case 3:
                args[0] = "visibility";
                break;
            case 4:
                args[0] = "kind";
                break;
            case 5:
                args[0] = "source";
                break;
            case 6:
                args[0] = "parameter";
                break;
            case 7:
                args[0] = "setterDescriptor";
                break;
            case 8:
                args[0] = "type";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
            default:
                args[0] = "correspondingProperty";
                break;
        }
        // Codes 10 to 13 put the method name second, after the class path. Argument codes put the
        // class path second.
        switch (i) {
            case 10:
                args[1] = "getOverriddenDescriptors";
                break;
            case 11:
                args[1] = "getValueParameters";
                break;
            case 12:
                args[1] = "getReturnType";
                break;
            case 13:
                args[1] = "getOriginal";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
        }
        // Return-value codes leave args[2] null, which their two-placeholder template never reads.
        // Code 6 reports "initialize", codes 7 to 9 report "createSetterParameter", and the rest
        // report "<init>".
        switch (i) {
            case 6:
                args[2] = "initialize";
                break;
            case 7:
            case 8:
            case 9:
                args[2] = "createSetterParameter";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String message = String.format(template, args);
        // The method never returns normally. Return-value codes throw IllegalStateException, and
        // every other code throws IllegalArgumentException.
        switch (i) {
            case 10:
            case 11:
            case 12:
            case 13:
                throw new IllegalStateException(message);
            default:
                throw new IllegalArgumentException(message);
        }
    }
}
