/*
 * Lists the two color space choices, sRGB and Display P3.
 */
package o;

public enum ColorSpaceType
{
  SRGB,  DISPLAY_P3;
  
  private ColorSpaceType() {}
}
