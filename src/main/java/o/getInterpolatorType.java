/*
 * Empty subclass of getTvInputList that adds no members.
 */
package o;

public class getInterpolatorType extends getTvInputList {
}
