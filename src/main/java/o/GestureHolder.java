/*
 * Holds one GestureBuilder, fixed at construction and exposed as a public field.
 */
package o;

public class GestureHolder {
    public final GestureBuilder builder;

    public GestureHolder(GestureBuilder gestureBuilder) {
        this.builder = gestureBuilder;
    }
}
