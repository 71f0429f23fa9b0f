/*
 * Declares no members of its own; everything comes from BaseFrames.
 */
package o;

public class ContextBuilderFrames extends BaseFrames {


}
