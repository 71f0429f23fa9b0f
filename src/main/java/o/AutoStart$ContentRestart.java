/*
 * Restart callback for a composer's update scope. When invoked with a new composer, it reruns
 * AutoStart.provideViewModel with the holder, content and change flags it captured, ORing 1 into
 * the flags. It returns the getGlEsVersion singleton and ignores its second argument.
 */
package o;

final class AutoStart$ContentRestart extends getPermissionGroupInfo implements setOriginatingUid {
    final int val$changed;
    final setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> val$content;
    final findViewHolderForLayoutPosition val$position;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        Number number = (Number) obj2;
        AutoStart.provideViewModel(this.val$position, this.val$content, composer, this.val$changed | 1);
        return getGlEsVersion.INSTANCE;
    }

    AutoStart$ContentRestart(findViewHolderForLayoutPosition holder, setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content, int changed) {
        super(2);
        this.val$position = holder;
        this.val$content = (setOriginatingUid) content;
        this.val$changed = changed;
    }
}
