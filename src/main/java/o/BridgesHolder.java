/*
 * Holds a fixed bridge entry plus a mutable count and holder node.
 */
package o;

final class BridgesHolder {
  int count;

  HolderNode holder;

  final BridgeEntry bridge;

  public BridgesHolder(BridgeEntry bridge) {
    super();
    this.bridge = bridge;
  }
}
