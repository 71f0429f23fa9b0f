package o;

/**
 * Package-private class that declares no fields or methods.
 */
class FramesProxy {

}
