/*
 * Declares nothing of its own, so all its behavior comes from ListBase.
 */
package o;

public class QueueEntry extends ListBase
{
}
