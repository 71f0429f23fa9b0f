/*
 * BaseListener subclass that adds no fields or methods of its own.
 */
package app;

public class ActiveSessionsListener extends BaseListener {
}
