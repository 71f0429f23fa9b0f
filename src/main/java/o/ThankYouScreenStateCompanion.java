/*
 * Marker interface that adds no members to the one it extends.
 */
package o;

interface ThankYouScreenStateCompanion extends WelraLinBirthDateFragment
{
}
