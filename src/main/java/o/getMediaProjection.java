/*
 * Declares getMediaProjection as a getTvInputList subclass with no added members.
 */
package o;

public class getMediaProjection extends getTvInputList {
}
