/*
 * BaseListener subclass, open to extension, that declares no members of its own.
 */
package app;

public class MediaKeyListener extends BaseListener {
}
