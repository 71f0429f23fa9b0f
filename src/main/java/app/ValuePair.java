/*
 * Immutable pair of two non-null Values that serves as a Tuple, a Value and a Pair. Every
 * operation returns a new ValuePair and leaves this one unchanged. Evaluating looks up both halves
 * as keys in a Scope; resolving with a flag transforms both halves, while resolving with an
 * Environment transforms only the first.
 */
package app;

public final class ValuePair extends Tuple {

    public final Value first;

    public final Value second;

    public ValuePair( final Value first, final Value second ) {
        Utility.checkNotNullParameter( first, "" );
        Utility.checkNotNullParameter( second, "" );
        this.first = first;
        this.second = second;
    }

    @Override
    protected Value getFirst() {
        return (Value) this.first;
    }

    @Override
    public Tuple withFirst( final Value value ) {
        Utility.checkNotNullParameter( value, "" );
        return (Tuple) new ValuePair( value, this.second );
    }

    @Override
    public Result evaluateResult( final Scope scope ) {
        // evaluateResult, evaluate and evaluatePair all delegate to evaluateBoth and differ only
        // in their declared return type.
        return (Result) evaluateBoth( scope );
    }

    @Override
    public Value evaluate( final Scope scope ) {
        return (Value) evaluateBoth( scope );
    }

    @Override
    public Value resolve( final boolean flag ) {
        // Both halves are resolved with the same flag; resolvePair repeats this logic.
        return (Value) new ValuePair( this.first.resolve( flag ),
                this.second.resolve( flag ) );
    }

    @Override
    public Pair resolvePair( final boolean flag ) {
        return (Pair) new ValuePair( this.first.resolve( flag ),
                this.second.resolve( flag ) );
    }

    @Override
    public Pair evaluatePair( final Scope scope ) {
        return (Pair) evaluateBoth( scope );
    }

    @Override
    public Value resolve( final Environment supported ) {
        Utility.checkNotNullParameter( supported, "" );
        // Only the first half is resolved against the environment; the second is carried over
        // unchanged, and resolveFirstPair does the same.
        return (Value) new ValuePair( this.first.resolve( supported ),
                this.second );
    }

    @Override
    public Pair resolveFirstPair( final Environment supported ) {
        Utility.checkNotNullParameter( supported, "" );
        return (Pair) new ValuePair( this.first.resolve( supported ),
                this.second );
    }

    private ValuePair evaluateBoth( final Scope scope ) {
        Utility.checkNotNullParameter( scope, "" );
        // Each half is cast to Key for the lookup, so a half that is not a Key fails here with a
        // ClassCastException; each lookup result is checked for null before use.
        final Result result = scope.lookup( (Key) this.first );
        Utility.checkNotNullExpressionValue( (Object) result, "" );
        final Value value = (Value) result;
        final Result result2 = scope.lookup( (Key) this.second );
        Utility.checkNotNullExpressionValue( (Object) result2, "" );
        // The looked-up values keep their order: the value for first becomes the new first.
        return new ValuePair( value, (Value) result2 );
    }
}
