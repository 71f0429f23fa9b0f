/*
 * Ties an entry dictionary to a DocumentHandle and exposes that dictionary as its base object.
 */
package app;

public class DocumentEntry implements BaseObjectSource {
    public final DocumentHandle resolver;
    public final DictionaryObject callToAction;

    public DocumentEntry(DocumentHandle resolver) {
        this.resolver = resolver;
        DictionaryObject dictionary = new DictionaryObject();
        this.callToAction = dictionary;
        dictionary.put(DictionaryKey.TYPE, DictionaryKey.ENTRY_TYPE);
        // A new entry is registered under ENTRY in the document body's root dictionary; the
        // two-argument constructor adopts an existing dictionary and registers nothing.
        resolver.body.rootDictionary.put(DictionaryKey.ENTRY, dictionary);
    }

    public DocumentEntry(DocumentHandle resolver, DictionaryObject callToAction) {
        this.resolver = resolver;
        this.callToAction = callToAction;
    }

    @Override // app.BaseObjectSource
    public BaseObject getBaseObject() {
        return this.callToAction;
    }
}
