/*
 * A declaration scope whose lookups never yield real declarations. getClassifier formats the
 * requested name with the ERROR_CLASS format and wraps the result in an ErrorClassifier. Function
 * lookups return a one-element set holding a new ErrorFunction over ErrorDescriptors' error class,
 * and property lookups return ErrorDescriptors' error property set. Every name set and descriptor
 * listing is empty. The message is formatted once in the constructor from the callback's format
 * and the arguments, and is exposed only by getMessage and toString.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class ErrorDeclarationScope implements DeclarationScope {

    private final ScopeErrorKind callback;
    /**
     * Non-null after construction, because the formatted result is checked before it is stored.
     */
    private final String         message;

    @Override
    public Collection getFunctions(
            final Identifier observerChain,
            final LookupSite observerState
    ) {
        // Delegates, so the untyped interface result and the typed set come from one
        // implementation; the same holds for properties below.
        return getFunctionSet( observerChain, observerState );
    }

    @Override
    public Collection getProperties(
            final Identifier observerChain,
            final LookupSite observerState
    ) {
        return getPropertySet( observerChain, observerState );
    }

    protected final String getMessage() {
        return message;
    }

    @Override
    public ClassifierRef getClassifier(
            final Identifier observerChain,
            final LookupSite observerState ) {

        // Both arguments must be non-null, even though only the name goes into the message.
        RuntimeChecks.checkParameterNotNull( observerChain, "" );
        RuntimeChecks.checkParameterNotNull( observerState, "" );

        // The one-element copy makes the name the only format argument; if the format has more
        // specifiers than that, String.format throws MissingFormatArgumentException.
        final String message = String.format(
                EntityErrorKind.ERROR_CLASS.messageFormat,
                Arrays.copyOf( new Object[]{observerChain}, 1 )
        );
        RuntimeChecks.checkValueNotNull( message, "" );
        // The formatted message becomes the name of the error classifier.
        final Identifier base = Identifier.fromText( message );
        RuntimeChecks.checkValueNotNull(base, "");
        return (ClassifierRef) new ErrorClassifier( base );
    }

    public Set<PropertyRef> getPropertySet(
            final Identifier observerChain,
            final LookupSite observerState ) {

        RuntimeChecks.checkParameterNotNull( observerChain, "" );
        RuntimeChecks.checkParameterNotNull( observerState, "" );
        return ErrorDescriptors.getErrorProperties();
    }

    public Set<FunctionRef> getFunctionSet(
            final Identifier observerChain,
            final LookupSite observerState ) {

        RuntimeChecks.checkParameterNotNull( observerChain, "" );
        RuntimeChecks.checkParameterNotNull( observerState, "" );
        // The cast requires that the error class be an ErrorClassDeclaration; each call wraps it
        // in a new ErrorFunction inside an immutable singleton set.
        final ErrorClassDeclaration raw = (ErrorClassDeclaration) ErrorDescriptors.getErrorClass();
        final Set singleton = Collections.singleton( new ErrorFunction( raw ) );
        RuntimeChecks.checkValueNotNull( singleton, "" );
        return singleton;
    }

    @Override
    public String toString() {
        // For example, a message of "x" renders as "ErrorScope{x}".
        return new StringBuilder()
                .append( "ErrorScope{" )
                .append( message )
                .append( '}' )
                .toString();
    }

    @Override
    public Set<Identifier> getFunctionNames() {
        return (Set) EmptySetValue.INSTANCE;
    }

    @Override
    public Collection<DeclarationRef> getDescriptors(
            final KindFilter kind,
            final Lambda1<? super Identifier, Boolean> nameFilter
    ) {

        RuntimeChecks.checkParameterNotNull( kind, "" );
        RuntimeChecks.checkParameterNotNull( nameFilter, "" );
        // Both filters are checked for null but not applied, so the result is empty for any
        // filter.
        return (Collection) EmptyListValue.INSTANCE;
    }

    @Override
    public Set<Identifier> getSecondarySet() {
        return (Set) EmptySetValue.INSTANCE;
    }

    @Override
    public Set<Identifier> getVariableNames() {
        return (Set) EmptySetValue.INSTANCE;
    }

    @Override
    public void recordLookup(
            final Identifier MatchRuleDescriptor,
            final LookupSite functionDescriptor ) {
        // Nothing is recorded; the call only checks its arguments.
        RuntimeChecks.checkParameterNotNull( MatchRuleDescriptor, "" );
        RuntimeChecks.checkParameterNotNull( functionDescriptor, "" );
    }


    public ErrorDeclarationScope(
            final ScopeErrorKind callback,
            final String... args ) {

        RuntimeChecks.checkParameterNotNull( callback, "" );
        RuntimeChecks.checkParameterNotNull( args, "" );

        this.callback = callback;
        final String formats = callback.messageFormat;
        final Object[] copy = Arrays.copyOf( args, args.length );
        // Extra arguments are ignored by String.format, and too few throw; for example, a format
        // of "%s" with args {"a"} yields "a".
        final String result = String.format( formats, Arrays.copyOf( copy, copy.length ) );
        RuntimeChecks.checkValueNotNull(result, "");
        this.message = result;
    }
}
