/*
 * Declares getProcessPathBytes as implemented and adds no members of its own.
 */
package o;

public final class setParentProcessNameBytes implements o.getProcessPathBytes {
}
