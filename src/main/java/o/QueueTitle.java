/*
 * Declares nothing of its own, so all its behavior comes from PassthroughInputBase.
 */
package o;

public class QueueTitle extends PassthroughInputBase
{
}
