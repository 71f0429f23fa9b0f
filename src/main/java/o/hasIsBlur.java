/*
 * Plain holder for six package-visible long values. It has no logic of its own.
 */
package o;

public final class hasIsBlur
{
    long first;
    long second;
    long third;
    long fourth;
    long fifth;
    long sixth;
}
