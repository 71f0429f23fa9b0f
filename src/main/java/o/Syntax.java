/*
 * Two-value enum naming the proto2 and proto3 syntaxes.
 */
package o;

public enum Syntax { PROTO2, PROTO3 }
