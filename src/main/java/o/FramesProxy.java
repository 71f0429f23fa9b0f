package o;

/**
 * Declares no members and holds no state of its own.
 * Package-private class that declares no fields or methods.
 */
class FramesProxy {
}
