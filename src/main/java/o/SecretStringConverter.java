package o;

/**
 * Room's type converter between a SecretString column and its plain value. The DAO converts
 * inline; it only holds one instance.
 */
final class SecretStringConverter {
}
