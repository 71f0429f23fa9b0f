/*
 * Subclass of setVolumeHandling that adds nothing beyond what it inherits.
 */
package o;

public class getMediaSession extends setVolumeHandling {
}
