/*
 * Empty final class whose only role is to implement AsymmetricCryptor.onActivityLayout.
 */
package o;

public final class AsymmetricCryptorCompanion implements AsymmetricCryptor.onActivityLayout {
}
