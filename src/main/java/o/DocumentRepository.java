/*
 * Declares asynchronous document storage: each method takes a continuation that receives its
 * result and returns an Object rather than the typed value.
 */
package o;

import java.util.List;

public interface DocumentRepository {
    public abstract Object getDocument(String id, Continuation<? super Document> continuation) throws Exception;

    public abstract Object clear(Continuation<? super Unit> continuation) throws Exception;

    public abstract Object getDocuments(Continuation<? super List<Document>> continuation) throws Exception;

    Object saveDocument(Document document, Continuation<? super Unit> continuation) throws Exception;
}
