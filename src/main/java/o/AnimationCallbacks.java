/*
 * Binds two notification sources and passes them, with both arguments cast to BlobEntry, to a
 * static IntrinsicSizes helper, returning its result.
 */
package o;

class AnimationCallbacks implements TwoArgFunction {
    private final NotificationSource first;
    private final NotificationSource second;

    @Override
    public Object invoke(Object firstEntry, Object secondEntry) {
        return IntrinsicSizes.access$700(this.first, this.second, (BlobEntry) firstEntry, (BlobEntry) secondEntry);
    }

    public AnimationCallbacks(NotificationSource first, NotificationSource second) {
        this.first = first;
        this.second = second;
    }
}
