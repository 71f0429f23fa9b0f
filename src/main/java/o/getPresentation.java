/*
 * Runnable that, each time it runs, calls extraCallbackWithResult(false) on the slug given to its
 * constructor.
 */
package o;

public final class getPresentation implements Runnable {
    private QuoteGuaranteeOptionSlug slug;

    @Override
    public final void run() {
        slug.extraCallbackWithResult(false);
    }

    public getPresentation(QuoteGuaranteeOptionSlug slug) {
        this.slug = slug;
    }
}
