/*
 * Empty ThemeResource subclass that adds no members and keeps all inherited behavior.
 */
package o;

public final class StatusChanged extends ThemeResource {

}
