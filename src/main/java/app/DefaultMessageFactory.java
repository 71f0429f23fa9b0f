/*
 * Builds a flexible type from a lower and an upper bound for a message. Any type id other than the
 * platform-type marker yields an error type. Otherwise the message is checked against the flag
 * extension, and a marked or a plain flexible type is returned. INSTANCE is the only instance,
 * since the constructor is private.
 */
package app;

public final class DefaultMessageFactory implements FlexibleTypeFactory {
    public static final DefaultMessageFactory INSTANCE = new DefaultMessageFactory();

    private DefaultMessageFactory() {
    }

    @Override // app.FlexibleTypeFactory
    public final ResolvedType create(ProtoMessages.ExtendableMessage message, String typeId, SimpleBoundType lowerBound, SimpleBoundType upperBound) {
        RuntimeChecks.checkParameterNotNull(message, "");
        RuntimeChecks.checkParameterNotNull(typeId, "");
        RuntimeChecks.checkParameterNotNull(lowerBound, "");
        RuntimeChecks.checkParameterNotNull(upperBound, "");
        // Only the exact id kotlin.jvm.PlatformType passes; an id such as "foo" gives an error
        // type carrying "foo" and the text of both bounds.
        if (!RuntimeChecks.areEqual((Object) typeId, (Object) "kotlin.jvm.PlatformType")) {
            return (ResolvedType) ErrorTypes.createErrorType(ErrorKind.ERROR_FLEXIBLE_TYPE, typeId, lowerBound.toString(), upperBound.toString());
        }
        GeneratedExtensions.Extension extension = TypeExtensions.flagExtension;
        // Default instances are compared by identity, so the extension must belong to this
        // message's type before its field is looked up.
        if (extension.containingDefaultInstance != message.getDefaultInstance()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // The presence of the flag extension selects the marked variant; without it the plain
        // FlexibleTypes result is returned.
        if (message.extensions.hasField(extension.descriptor)) {
            return (ResolvedType) new MarkedFlexibleType(lowerBound, upperBound);
        }
        return (ResolvedType) FlexibleTypes.of(lowerBound, upperBound);
    }
}
