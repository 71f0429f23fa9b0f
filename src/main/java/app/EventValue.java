/*
 * Lets a script engine read and change the event that an EventRecorder currently holds, through
 * named methods on an object. Each handled call fetches getCurrentEvent anew rather than keeping
 * an event. Arguments pass through the ScriptEvaluator before use. Names not handled here go to
 * ObjectValue.
 */
package app;

import java.util.List;
import java.util.Map;

public final class EventValue extends ObjectValue {
    private final EventRecorder eventRecorder;

    public EventValue(EventRecorder eventRecorder) {
        this.eventRecorder = eventRecorder;
    }

    @Override // app.ObjectValue
    public final ScriptValue invokeMethod(String name, ScriptEvaluator bridge, List<ScriptValue> arguments) {
        char c;
        // Maps the method name to an index, with 65535 for any name not listed.
        switch (name) {
            case "getEventName":
                c = 0;
                break;
            case "getTimestamp":
                c = 1;
                break;
            case "getParamValue":
                c = 2;
                break;
            case "getParams":
                c = 3;
                break;
            case "setParamValue":
                c = 4;
                break;
            case "setEventName":
                c = 5;
                break;
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            ScriptArgs.checkArgCount("getEventName", 0, arguments);
            return new StringValue(eventRecorder.getCurrentEvent().getName());
        } else if (c == 1) {
            ScriptArgs.checkArgCount("getTimestamp", 0, arguments);
            // Script numbers are doubles, so a long timestamp above 2^53 loses precision here.
            return new NumberValue((double) eventRecorder.getCurrentEvent().getTimestamp());
        } else if (c == 2) {
            ScriptArgs.checkArgCount("getParamValue", 1, arguments);
            // The parameter name is evaluated and then coerced with asString.
            String paramName = bridge.evaluate(arguments.get(0)).asString();
            return ScriptValues.fromObject(eventRecorder.getCurrentEvent().getParamValue(paramName));
        } else if (c == 3) {
            ScriptArgs.checkArgCount("getParams", 0, arguments);
            Map<String, Object> params = eventRecorder.getCurrentEvent().getParams();
            // Builds a new ObjectValue from the parameters rather than handing out the event's own
            // map, converting each value with ScriptValues.fromObject.
            ObjectValue result = new ObjectValue();
            for (String key : params.keySet()) {
                result.put(key, ScriptValues.fromObject(params.get(key)));
            }
            return result;
        } else if (c == 4) {
            ScriptArgs.checkArgCount("setParamValue", 2, arguments);
            String paramName = bridge.evaluate(arguments.get(0)).asString();
            ScriptValue paramValue = bridge.evaluate(arguments.get(1));
            // The event stores the Java form of the value, but the caller gets back the evaluated
            // script value.
            eventRecorder.getCurrentEvent().setParamValue(paramName, ScriptArgs.toJavaObject(paramValue));
            return paramValue;
        } else if (c != 5) {
            return super.invokeMethod(name, bridge, arguments);
        } else {
            ScriptArgs.checkArgCount("setEventName", 1, arguments);
            ScriptValue eventName = bridge.evaluate(arguments.get(0));
            // Undefined and null throw. Any other value is converted with asString, and that same
            // text is set on the event and returned.
            if (UNDEFINED.equals(eventName) || NULL.equals(eventName)) {
                throw new IllegalArgumentException("Illegal event name");
            }
            eventRecorder.getCurrentEvent().setName(eventName.asString());
            return new StringValue(eventName.asString());
        }
    }
}
