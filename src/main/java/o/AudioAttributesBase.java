/*
 * Empty subclass of AudioSettingBase that adds no state or behavior.
 */
package o;

public class AudioAttributesBase extends AudioSettingBase {
}
