/*
 * Wraps a dictionary object that describes encryption settings and resolves an EncryptionHandler
 * from its filter name. It can also register named filter dictionaries and remove all filter
 * entries. The no-argument constructor starts from an empty dictionary with no handler.
 */
package o;

import java.io.IOException;

public class SecurityHandlerHolder implements BaseObjectHolder {
    private EncryptionHandler securityHandler;
    final DictionaryObject root;

    public SecurityHandlerHolder() {
        this.root = new DictionaryObject();
    }

    /**
     * Looks up the handler class registered for the filter name. An unknown filter leaves the
     * handler null, and the error only surfaces when getSecurityHandler is called.
     */
    public SecurityHandlerHolder(DictionaryObject dictionary) {
        this.root = dictionary;
        String filterName = dictionary.getNameValue(DictionaryKey.FILTER);
        EncryptionHandlerRegistry registry = EncryptionHandlerRegistry.INSTANCE;
        Class handlerClass = registry.handlerClasses.get(filterName);
        // The handler is created through its no-argument constructor.
        this.securityHandler = handlerClass == null ? null : (EncryptionHandler) EncryptionHandlerRegistry.newInstance(handlerClass, new Class[0], new Object[0]);
    }

    @Override
    public BaseObject getBaseObject() {
        return this.root;
    }

    /**
     * Creates the filter-dictionaries entry on first use, then stores the wrapper's dictionary
     * under the given name, replacing any earlier entry with that name.
     */
    public final void setFilterDictionary(DictionaryKey name, FilterDictionaryWrapper filterDictionary) {
        DictionaryObject filters = this.root.getDictionary(DictionaryKey.FILTER_DICTIONARIES);
        if (filters == null) {
            filters = new DictionaryObject();
            this.root.setItem(DictionaryKey.FILTER_DICTIONARIES, filters);
        }
        filters.direct = true;
        filters.setItem(name, filterDictionary.dictionary);
    }

    /**
     * Setting each key to null clears the filter dictionaries and both the stream and string
     * filter entries.
     */
    public final void removeFilters() {
        this.root.setItem(DictionaryKey.FILTER_DICTIONARIES, (BaseObject) null);
        this.root.setItem(DictionaryKey.STREAM_FILTER, (BaseObject) null);
        this.root.setItem(DictionaryKey.STRING_FILTER, (BaseObject) null);
    }

    /**
     * Throws an IOException that names the filter whenever no handler was resolved, including
     * after the no-argument constructor.
     */
    public final EncryptionHandler getSecurityHandler() throws IOException {
        EncryptionHandler handler = this.securityHandler;
        if (handler != null) {
            return handler;
        }
        StringBuilder sb = new StringBuilder("No security handler for filter ");
        sb.append(this.root.getNameValue(DictionaryKey.FILTER));
        throw new IOException(sb.toString());
    }
}
