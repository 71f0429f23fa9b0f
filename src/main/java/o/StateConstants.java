package o;

/**
 * Three named State instances shared as constants across the program.
 */
public final class StateConstants
{

    public static final State NULL = new State("NULL");
    public static final State UNINITIALIZED = new State("UNINITIALIZED");
    public static final State DONE = new State("DONE");
}
