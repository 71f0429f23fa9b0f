/*
 * Callback that receives a JSONObject result together with an Exception.
 */
package o;

import org.json.JSONObject;

public interface JsonResultCallback {


    void onResponse(JSONObject result, Exception e);


}
