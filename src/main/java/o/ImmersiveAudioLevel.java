/*
 * Empty subclass of getTvInputList, with no fields or behavior of its own.
 */
package o;

public class ImmersiveAudioLevel extends getTvInputList
{
}
