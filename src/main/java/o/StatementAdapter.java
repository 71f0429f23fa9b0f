package o;

/**
 * Binds records to a shared compiled statement and executes it once per record.
 */
public abstract class StatementAdapter<T> extends SharedStatement {

    /**
     * Constructor that takes an existing DatabaseHolder.
     *
     * @param holder The DatabaseHolder instance this statement will use.
     */
    public StatementAdapter(DatabaseHolder holder) {
        super(holder);
        // The holder has already been handed to super before this check runs.
        Checks.requireNotNull(holder, "");
    }

    /**
     * Binds a typed record to our compiled statement and executes it.
     *
     * @param record The record to write.
     */
    public final void dispatch(T record) {
        final SqlStatement stmt = acquire();
        try {
            bind(stmt, record);
            stmt.execute();
        } finally {
            Checks.requireNotNull(stmt , "");
            // release the shared statement
            if (stmt == getCachedStatement()) {
                // Cleared in finally so a failing bind or execute still frees the shared statement
                // for the next caller.
                lock.set(false);
            }
        }
    }

    /**
     * Binds a record into the bindable arguments of the SqlStatement.
     *
     * @param stmt   Statement where the record should be bound.
     * @param record The record to bind data from.
     */
    protected abstract void bind(SqlStatement stmt, T record);

    /**
     * Binds and executes all records in the iterable with the compiled statement.
     *
     * @param records The records to write.
     */
    public final void dispatchAll(Iterable<? extends T> records) {
        // Checked before acquire so a null iterable never takes the shared statement.
        Checks.requireNotNull(records, "");
        final SqlStatement stmt = acquire();
        try {
            // The same statement is rebound and executed per record; an empty iterable executes
            // nothing.
            for (T record : records) {
                bind(stmt, record);
                stmt.execute();
            }
        } finally {
            Checks.requireNotNull(stmt, "");
            // release the shared statement
            if (stmt == getCachedStatement()) {
                lock.set(false);
            }
        }
    }
}
