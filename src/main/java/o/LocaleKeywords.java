/*
 * An empty marker interface that declares no methods or constants of its own.
 */
package o;

public interface LocaleKeywords
{
}
