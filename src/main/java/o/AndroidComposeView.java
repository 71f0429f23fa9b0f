/*
 * Callback interface with one method that receives an int.
 */
package o;

public interface AndroidComposeView {
    void onApiResponse(int i);
}
