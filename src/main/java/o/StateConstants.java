package o;

import kotlinx.coroutines.internal.Symbol;

/**
 * Three named Symbol instances shared as constants across the program.
 */
public final class StateConstants
{

    public static final Symbol NULL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");
    public static final Symbol DONE = new Symbol("DONE");
}
