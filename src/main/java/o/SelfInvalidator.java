/*
 * A stateless Transform that casts its input to UnscheduleTarget and returns
 * Unscheduler.invalidate of it; INSTANCE is one shared copy.
 */
package o;

class SelfInvalidator implements Transform {
    @Override public Object invoke(Object o) {
        return Unscheduler.invalidate((UnscheduleTarget)o);
    }

    public static final SelfInvalidator INSTANCE = new SelfInvalidator();
    public SelfInvalidator() { }
}
