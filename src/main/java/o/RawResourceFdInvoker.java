/*
 * Defers a call to getAnimation.access$600 on the held target until invoke, and returns its
 * result.
 */
package o;

class RawResourceFdInvoker implements getCreatedMillis {
    private final getAnimation target;

    @Override
    public Object invoke() {
        return getAnimation.access$600(this.target);
    }

    public RawResourceFdInvoker(getAnimation target) {
        this.target = target;
    }
}
