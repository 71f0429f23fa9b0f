/*
 * Empty class whose instances carry no state or behavior.
 */
package app;

public class InitMarker {
}
