/*
 * Contract for supplying build info and deriving a provider bound to a given operating system.
 */
package o;

public interface OsVersionProvider {
    BuildInfo getBuild();

    OsVersionProvider withOperatingSystem(OperatingSystemInfo operatingSystemInfo);
}
