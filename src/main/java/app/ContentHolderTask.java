/*
 * Wraps the source's content in a new ContentHolder when run. The content is read at call time
 * rather than at construction.
 */
package app;

import java.util.concurrent.Callable;

public final class ContentHolderTask implements Callable {
    private ContentSource source;

    public ContentHolderTask(ContentSource source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ContentSource source = this.source;
        return new ContentHolder(source.content);
    }
}
