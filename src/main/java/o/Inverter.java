/*
 * A Supplier that returns Skew.invert applied to the Skew given at construction.
 */
package o;

class Inverter implements Supplier {
    private final Skew skew;

    public Inverter(Skew skew) {
        this.skew = skew;
    }

    @Override public Object invoke() {
        return Skew.invert(skew);
    }
}
