/*
 * Holds one pending deep-link request and converts it to and from a JSON string, so it can be
 * saved as text and restored later. matchesAppLink compares an incoming URI with the stored app
 * link by scheme and host only.
 */
package o;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkRequest {
    private final Uri url;
    public final int requestCode;
    final JSONObject metadata;
    final String returnUrlScheme;
    private Uri appLinkUri;
    boolean shouldNotify;

    static DeepLinkRequest fromJson(String json) throws JSONException {
        JSONObject data = new JSONObject(json);
        // getInt and getString throw JSONException when requestCode or url is absent. Every other
        // key is optional.
        int requestCode = data.getInt("requestCode");
        String url = data.getString("url");
        JSONObject metadata = data.optJSONObject("metadata");
        Uri appLinkUri = null;
        if (data.has("appLinkUri")) {
            appLinkUri = Uri.parse(data.getString("appLinkUri"));
        }
        String returnUrlScheme = null;
        if (data.has("returnUrlScheme")) {
            returnUrlScheme = data.getString("returnUrlScheme");
        }
        // A missing shouldNotify key defaults to true, so requests stored without it still notify.
        boolean shouldNotify = data.optBoolean("shouldNotify", true);
        return new DeepLinkRequest(requestCode, Uri.parse(url), metadata, returnUrlScheme, appLinkUri, shouldNotify);
    }

    DeepLinkRequest(int requestCode, Uri url, JSONObject metadata, String returnUrlScheme, Uri appLinkUri, boolean shouldNotify) {
        this.url = url;
        this.requestCode = requestCode;
        this.metadata = metadata;
        this.returnUrlScheme = returnUrlScheme;
        this.appLinkUri = appLinkUri;
        this.shouldNotify = shouldNotify;
    }

    final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("requestCode", this.requestCode);
        json.put("url", this.url.toString());
        // Written even when null. org.json's put removes the key for a null value, so fromJson's
        // has check then leaves the scheme null.
        json.put("returnUrlScheme", this.returnUrlScheme);
        json.put("shouldNotify", this.shouldNotify);
        if (this.metadata != null) {
            json.put("metadata", this.metadata);
        }
        if (this.appLinkUri != null) {
            json.put("appLinkUri", this.appLinkUri.toString());
        }
        return json.toString();
    }

    final boolean matchesAppLink(Uri uri) {
        return this.appLinkUri != null && uri.getScheme().equals(this.appLinkUri.getScheme()) && uri.getHost().equals(this.appLinkUri.getHost());
    }
}
