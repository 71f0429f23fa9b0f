/*
 * Empty class with no fields or behavior of its own.
 */
package app;

public class CrashId
{
}
