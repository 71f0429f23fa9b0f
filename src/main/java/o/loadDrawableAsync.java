/*
 * Deferred call: invoke forwards to getResId.access$700 on the stored id, so that work happens
 * only when invoke is called.
 */
package o;

class loadDrawableAsync implements getCreatedMillis {
    private final getResId id;

    @Override
    public Object invoke() {
        return getResId.access$700(this.id);
    }

    public loadDrawableAsync(getResId id) {
        this.id = id;
    }
}
