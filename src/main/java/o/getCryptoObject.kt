/*
 * Singleton that returns registerPackageInstallerSessionCallback cast to Iterator, and returns
 * itself cast to getMajorVersion whatever index is passed.
 */
package o

object getCryptoObject : onAuthenticationHelp {
    override fun onActivityResized(): Iterator<*> {
        return registerPackageInstallerSessionCallback as Iterator<*>
    }

    override fun extraCallback(i: Int): getMajorVersion {
        return this as getMajorVersion
    }
}
