/*
 * Interface extending hasSigningCertificate that exposes a ValueAccessor, a nested type merging
 * two other interfaces.
 */
package o;

public interface SuspendedAppExtras<V>
    extends hasSigningCertificate<V>
{

    ValueAccessor<V> valueAccessor();

    interface ValueAccessor<V>
        extends hasSigningCertificate.onActivityLayout<V>, getApplicationEnabledSetting<getGlEsVersion>
    {
    }
}
