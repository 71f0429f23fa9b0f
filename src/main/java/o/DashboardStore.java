/*
 * Reads and writes dashboard data through one Storage, which also serves as its serializer. The
 * insurance and document lists are seeded with default items when a read finds nothing stored, and
 * the seeded list is saved so later reads reuse it. The setters replace the stored list, storing
 * null when given null. A float and a string value are read with fallbacks for when nothing is
 * stored.
 */
package o;

public class DashboardStore implements HasStorage {
    public static final String KEY_S = "S";
    public static final String KEY_D = "D";
    private final Storage storage;

    @Override
    public Serializer getSerializer() {
        return getStorage();
    }

    /**
     * Creates and owns a new Storage.
     */
    public DashboardStore() {
        this.storage = new Storage();
    }

    public DashboardStore(Storage storage) {
        this.storage = storage;
    }

    public Storage getStorage() {
        return storage;
    }

    /**
     * When nothing is stored, three ITEM_INSURANCE entries are added and the list is saved, so
     * later calls reuse it; the result is built with ResultOptions.DEFAULT on every call.
     */
    public InsurancesResult getInsurances() {
        InsuranceList list = (InsuranceList) storage.get(StorageKey.INSURANCE_LIST);
        if (list == null) {
            list = new InsuranceList();
            list.items.add(StorageItem.ITEM_INSURANCE);
            list.items.add(StorageItem.ITEM_INSURANCE);
            list.items.add(StorageItem.ITEM_INSURANCE);
            storage.put(StorageKey.INSURANCE_LIST, list);
        }
        return new InsurancesResult(list.build(), ResultOptions.DEFAULT);
    }

    /**
     * A null argument stores null under INSURANCE_LIST; otherwise a fresh list is filled from
     * data.list through addItem and stored.
     */
    public void setInsurances(InsurancesResult data) {
        InsuranceList list = null;
        if (data != null) {
            list = new InsuranceList();
            list.addItem(data.list);
            StorageKey storageKey = data.key;
        }
        storage.put(StorageKey.INSURANCE_LIST, list);
    }

    /**
     * 1.0F is passed as the fallback value.
     */
    public float getFloat() {
        return storage.getFloat(StorageKey.FLOAT_KEY, 1.0F);
    }

    public void setFloat(float value) {
        storage.putFloat(StorageKey.FLOAT_KEY, value);
    }

    /**
     * KEY_S is passed as the fallback value.
     */
    public String getString() {
        return storage.getString(StorageKey.STRING_KEY, KEY_S);
    }

    public void setString(String value) {
        storage.putString(StorageKey.STRING_KEY, value);
    }

    /**
     * Seeds one ITEM_DOCUMENT when nothing is stored, then wraps the stored list as the single
     * item of a new outer list built on every call.
     */
    public DocumentsResult getDocuments() {
        InsuranceList docs = (InsuranceList) storage.get(StorageKey.DOCUMENTS_LIST);
        if (docs == null) {
            docs = new InsuranceList();
            docs.items.add(StorageItem.ITEM_DOCUMENT);
            storage.put(StorageKey.DOCUMENTS_LIST, docs);
        }

        InsuranceList maps = new InsuranceList();
        maps.items.add(docs);
        return new DocumentsResult(maps);
    }

    /**
     * The given list is passed to storage.put as it is, and null is stored as null.
     */
    public void setDocuments(InsuranceList data) {
        InsuranceList docs = null;
        if (data != null) {
            docs = data;
        }
        storage.put(StorageKey.DOCUMENTS_LIST, docs);
    }
}
