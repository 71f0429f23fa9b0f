/*
 * Subclass of getTvInputList that declares no members and inherits all behavior.
 */
package o;

public class editMetadata extends getTvInputList {
}
