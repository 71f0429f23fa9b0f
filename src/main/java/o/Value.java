/*
 * Declares what every value offers: conversion to Boolean, Double and String, named calls with a
 * context and an argument list, iteration, and unwrapping. It also holds shared single instances
 * for nil, void, the continue, break and return jumps, true, false and the empty string.
 */
package o;

import java.util.Iterator;
import java.util.List;

public interface Value {
    public static final Value NIL = new NilValue();
    public static final Value VOID = new VoidValue();
    public static final Value CONTINUE = new JumpValue("continue");
    public static final Value BREAK = new JumpValue("break");
    public static final Value RETURN = new JumpValue("return");
    public static final Value TRUE = new BooleanValue(Boolean.TRUE);
    public static final Value FALSE = new BooleanValue(Boolean.FALSE);
    public static final Value EMPTY = new StringValue("");

    Boolean asBoolean();

    Double asDouble();

    String asString();

    Value call(String name, CallContext context, List<Value> list);

    Iterator<Value> iterator();

    Value unwrap();
}
