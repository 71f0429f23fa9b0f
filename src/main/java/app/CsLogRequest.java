/*
 * Record whose constructor zeroes mode, level and flags and sets a default colour string.
 */
package app;

public class CsLogRequest extends BaseRecord
{
    public String defaultColor;
    public int level;
    public int mode;

    public CsLogRequest()
    {
        mode = 0;
        level = 0;
        defaultColor = "#545454";
        flags = 0;
    }
}
