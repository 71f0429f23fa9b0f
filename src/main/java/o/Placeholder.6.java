/*
 * Deprecated, stateless subclass of LegacyBase with a public no-argument constructor.
 */
package o;

@Deprecated
final class Placeholder extends LegacyBase
{
    public Placeholder() {}
}
