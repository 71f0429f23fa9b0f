/*
 * Record that adds public message, source and type strings to the base record.
 */
package app;

public class CrashReport extends BaseRecord
{
    public String message;
    public String source;
    public String type;
}
