package o;

public interface Subscribable<R> {
    /**
     * The second form also passes the clause's value of type Q to the block.
     */
    void subscribe(Clause clause, UnaryFunction<? super ResumeCallback<? super R>, ? extends Object> block);

    <Q> void subscribe(ValueClause<? extends Q> clause, BinaryFunction<? super Q, ? super ResumeCallback<? super R>, ? extends Object> block);
}
