/*
 * Storage contract for getTriggerParams pages: getPages and getPage return floorDivide wrappers,
 * while clear, insertPage and insertPages take a registerSessionCallback continuation and return
 * Object.
 */
package o;

public interface PageStore {
    Object clear(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception;

    floorDivide<java.util.List<getTriggerParams>> getPages();

    floorDivide<getTriggerParams> getPage(String str);

    Object insertPage(getTriggerParams page, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception;

    Object insertPages(java.util.List<getTriggerParams> list, registerSessionCallback<? super getGlEsVersion> continuation);
}
