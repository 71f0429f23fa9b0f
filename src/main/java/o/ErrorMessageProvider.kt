/*
 * Supplies on demand the fixed log message DescriptionHasher uses when SHA-256 is unavailable.
 */
package o

internal object ErrorMessageProvider :
    () -> String {
    override fun invoke(): String = "Cannot generate SHA-256 hash."
}
