/*
 * Subclass of getHttpProxy built on an addCapability target, whose two final overridden accessors
 * both return this same instance.
 */
package o;

public class SelfReturningCapability extends getHttpProxy {
  SelfReturningCapability(addCapability target) {
    super(target);
  }

  @Override
  final isConnectedOrConnecting extraCallbackWithResult() {
    return this;
  }

  @Override
  final isConnectedOrConnecting onActivityResized() {
    return this;
  }
}
