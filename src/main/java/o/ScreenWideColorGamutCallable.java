/*
 * On each invoke, returns the result of generateDelta's static access$600 for the held owner
 * instance.
 */
package o;

class ScreenWideColorGamutCallable implements getCreatedMillis {
    private final generateDelta owner;

    @Override
    public Object invoke() {
        return generateDelta.access$600(this.owner);
    }

    public ScreenWideColorGamutCallable(generateDelta owner) {
        this.owner = owner;
    }
}
