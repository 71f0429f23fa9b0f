/*
 * Runnable that marks the held view holder as expanded when it runs.
 */
package o;

public final class ExpandRunnable implements Runnable {
    @Override
    public final void run() {
        this.holder.setExpanded(true);
    }

    public ExpandRunnable(AnimatedViewHolder animatedViewHolder) {
        this.holder = animatedViewHolder;
    }

    private AnimatedViewHolder holder;
}
