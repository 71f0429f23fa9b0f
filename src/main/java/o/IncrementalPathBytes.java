/*
 * Final class with no members beyond the implicit no-argument constructor.
 */
package o;

public final class IncrementalPathBytes
{
}
