/*
 * Holds named properties in a HashMap from String to NestmsetGesture and answers conversions with
 * constants: Boolean true, Double NaN and the String "[object Object]". ICustomTabsCallback sets
 * or removes properties, while extraCallbackWithResult and onActivityLayout read them. equals and
 * hashCode both use the map alone, so two instances with equal maps are equal.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public class NestmsetCustomError implements NestmmergeWindowResize, NestmsetGesture {

    /**
     * ICustomTabsCallback removes a key instead of storing null.
     */
    private final java.util.Map<String, NestmsetGesture> properties = new HashMap<>();

    @Override
    public int hashCode() {
        return properties.hashCode();
    }

    @Override
    public NestmsetGesture onActivityResized(String name, SessionRecordingV1MoveMutationBuilder nullMutationBuilder, java.util.List<NestmsetGesture> args) {
        // A call named toString is answered here with this object's text wrapped in
        // NestmsetEndOfScreenView; any other name goes to NestmmergeWebviewEvent.onActivityLayout
        // with the name wrapped the same way.
        if ("toString".equals(name)) {
            return new NestmsetEndOfScreenView(toString());
        }
        return NestmmergeWebviewEvent.onActivityLayout(
                this,
                new NestmsetEndOfScreenView(name),
                nullMutationBuilder,
                args);
    }

    @Override
    public final NestmsetGesture extraCallback() {
        NestmsetCustomError copy = new NestmsetCustomError();
        for (java.util.Map.Entry<String, NestmsetGesture> entry: properties.entrySet()) {
            // Values that implement NestmmergeWindowResize, including nested instances of this
            // class, are shared with the copy. Others are copied through their own extraCallback.
            if (entry.getValue() instanceof NestmmergeWindowResize) {
                copy.properties.put(entry.getKey(), entry.getValue());
            } else {
                copy.properties.put(entry.getKey(), entry.getValue().extraCallback());
            }
        }

        return copy;
    }

    @Override
    public final NestmsetGesture extraCallbackWithResult(String name) {
        if (properties.containsKey(name)) {
            return properties.get(name);
        }

        // A missing name yields the extraCallbackWithResult constant rather than null.
        return extraCallbackWithResult;
    }

    @Override
    public final Boolean extraCallbackWithResult() {
        return true;
    }

    @Override
    public final Double onActivityLayout() {
        return Double.NaN;
    }

    @Override
    public final String onNavigationEvent() {
        return "[object Object]";
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");

        if (!properties.isEmpty()) {
            // Order follows the HashMap and is not fixed. Each entry ends with a comma and the
            // last one is then deleted, so a single property a gives {a: value}.
            for (String property : properties.keySet()) {
                builder.append(String.format("%s: %s,", property, properties.get(property)));
            }

            builder.deleteCharAt(builder.lastIndexOf(","));
        }

        builder.append("}");
        return builder.toString();
    }

    @Override
    public final java.util.Iterator<NestmsetGesture> onPostMessage() {
        return NestmmergeWebviewEvent.extraCallbackWithResult(this.properties);
    }

    public final java.util.List<String> keys() {
        // Returns a new list, so changing it does not touch the properties.
        return new ArrayList<String>(properties.keySet());
    }

    @Override
    public final void ICustomTabsCallback(String name, NestmsetGesture value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NestmsetCustomError)) {
            return false;
        }
        NestmsetCustomError other = (NestmsetCustomError) obj;
        return this.properties.equals(other.properties);
    }

    @Override
    public final boolean onActivityLayout(String name) {
        return properties.containsKey(name);
    }


}
