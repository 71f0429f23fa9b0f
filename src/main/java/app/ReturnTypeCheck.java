/*
 * Checks that a function's return type equals a built-in type chosen by a lambda. check applies
 * the lambda to the function's built-ins and compares the result with areEqual. failureMessage
 * turns a failed check into the fixed description and a passed check into null. Three singletons
 * cover Unit, Int and Boolean, each pairing a type name with a lambda. Each also has a static
 * helper that reads the matching type from BuiltInTypes.
 */
package app;

public abstract class ReturnTypeCheck implements DescriptorCheck {

    private final String                       typeName;
    /**
     * Maps the function's built-ins to the expected return type; it runs on every check.
     */
    private final Lambda1<BuiltInTypes, TypeRef> predicate;
    private final String                       description;


    @Override
    public final String failureMessage(
            final FunctionInfo functionDescriptor ) {
        RuntimeChecks.checkParameterNotNull( functionDescriptor, "" );
        // A null result means the check passed; for example, ReturnsUnit on a function that does
        // not return Unit gives "must return Unit".
        return check( functionDescriptor ) ? null : getDescription();
    }


    @Override
    public final String getDescription() { return description; }


    @Override
    public final boolean check( final FunctionInfo functionDescriptor ) {

        RuntimeChecks.checkParameterNotNull( functionDescriptor, "" );
        // builtInsOf needs the function to also be a DeclarationRef; otherwise the cast throws.
        return RuntimeChecks.areEqual(
                functionDescriptor.getReturnType(),
                predicate.invoke(
                        Descriptors.builtInsOf( (DeclarationRef) functionDescriptor )
                )
        );
    }


    private ReturnTypeCheck(
            final String typeName,
            final Lambda1<? super BuiltInTypes, ? extends TypeRef> predicate
    ) {
        this.typeName    = typeName;
        this.predicate   = (Lambda1<BuiltInTypes, TypeRef>)predicate;
        // Built once, so "Int" gives the fixed text "must return Int".
        this.description = new StringBuilder().append( "must return " ).append( typeName ).toString();
    }


    public static final class ReturnsUnit extends ReturnTypeCheck {

        public static final ReturnTypeCheck.ReturnsUnit INSTANCE = new ReturnTypeCheck.ReturnsUnit();

        private ReturnsUnit() {
            // The byte only selects the public constructor; its value is not used.
            super( "Unit", UnitTypeLambda.INSTANCE, (byte)0 );
        }

        static TypeRef access$600( final BuiltInTypes builtIns ) {
            RuntimeChecks.checkParameterNotNull( builtIns, "" );
            final ResolvedType type = builtIns.getBuiltInClass( "Unit" ).getDefaultType();
            // A null default type is reported with code 65 before the not-null check runs.
            if ( type == null ) {
                BuiltInTypes.reportNull( 65 );
            }
            RuntimeChecks.checkValueNotNull( type, "" );
            return (TypeRef) type;
        }
    }


    public static final class ReturnsInt extends ReturnTypeCheck {

        public static final ReturnTypeCheck.ReturnsInt INSTANCE = new ReturnTypeCheck.ReturnsInt();

        private ReturnsInt() {
            super( "Int", IntTypeLambda.INSTANCE, (byte)0 );
        }

        static TypeRef access$600( final BuiltInTypes builtIns ) {
            RuntimeChecks.checkParameterNotNull( builtIns, "" );
            final ResolvedType type = builtIns.getIntType();
            RuntimeChecks.checkValueNotNull( type, "" );
            return (TypeRef) type;
        }
    }


    public static final class ReturnsBoolean extends ReturnTypeCheck {

        public static final ReturnTypeCheck.ReturnsBoolean INSTANCE = new ReturnTypeCheck.ReturnsBoolean();

        private ReturnsBoolean() {
            super( "Boolean", BooleanTypeLambda.INSTANCE, (byte)0 );
        }

        static TypeRef access$600( final BuiltInTypes builtIns ) {
            RuntimeChecks.checkParameterNotNull( builtIns, "" );
            final ResolvedType type = builtIns.getBooleanType();
            RuntimeChecks.checkValueNotNull( type, "" );
            return (TypeRef) type;
        }
    }

    /**
     * Delegates to the private constructor; the byte only makes this signature distinct.
     */
    public ReturnTypeCheck( final String typeName, final Lambda1 predicate, final byte b ) {
        this( typeName, predicate );
    }
}
