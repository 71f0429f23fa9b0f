/*
 * Holds one shared zero-length Holder array for returning empty results.
 */
package o;

public final class EmptyHolders {
    public static final Holder<HeldItem>[] EMPTY = new Holder[0];
}
