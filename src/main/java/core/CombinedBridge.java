/*
 * Joins BridgeManager and BridgeSupport into a single type, adding no members.
 */
package core;

public interface CombinedBridge extends BridgeManager, BridgeSupport {
}
