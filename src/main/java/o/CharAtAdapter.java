/*
 * Declares a final AdapterBase subclass that adds no members of its own.
 */
package o;

public final class CharAtAdapter extends AdapterBase
{
}
