/*
 * Holds request settings, filled with defaults by the constructor and left public so callers can
 * change them, and builds a JSONObject from them whenever toJson is called.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestConfig {
    public int timeout;
    public int retryCount;
    private String proxyAddress;
    public boolean enableDfSync;
    public UiType uiType;
    public Environment environment;
    public TimeSource timeSource;
    public String threeDsRequestorAppUrl;
    public boolean enableLogging;
    public boolean locationConsent;
    public JSONArray renderTypes;
    private final ErrorReporter errorReporter;

    public RequestConfig() {
        this.timeout = 8000;
        this.retryCount = 5;
        this.proxyAddress = "";
        this.enableDfSync = true;
        this.uiType = UiType.BOTH;
        this.environment = Environment.PRODUCTION;
        this.timeSource = new TimeSource();
        this.threeDsRequestorAppUrl = "";
        this.enableLogging = true;
        this.locationConsent = false;
        this.errorReporter = ErrorReporter.getInstance();
        // All five render types are allowed by default, and the array is written unchanged under
        // the RenderType key.
        JSONArray renderTypes = new JSONArray();
        renderTypes.put(RenderType.OTP);
        renderTypes.put(RenderType.SINGLE_SELECT);
        renderTypes.put(RenderType.MULTI_SELECT);
        renderTypes.put(RenderType.OOB);
        renderTypes.put(RenderType.HTML);
        this.renderTypes = renderTypes;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips any entry whose value is null, so a null environment, uiType or
            // renderTypes leaves that key out rather than failing.
            json.putOpt("Environment", this.environment);
            json.putOpt("ProxyAddress", this.proxyAddress);
            json.putOpt("RenderType", this.renderTypes);
            json.putOpt("Timeout", this.timeout);
            json.putOpt("UiType", this.uiType);
            json.putOpt("EnableDFSync", this.enableDfSync);
            json.putOpt("EnableLogging", this.enableLogging);
            json.putOpt("LocationDataConsentGiven", this.locationConsent);
            // The app URL key is added only when the URL is non-empty, so the default "" leaves it
            // out.
            if (!this.threeDsRequestorAppUrl.equals("")) {
                json.putOpt("ThreeDSRequestorAppURL", this.threeDsRequestorAppUrl);
            }
            return json;
        } catch (JSONException e) {
            // On a JSON failure the error is reported, and the keys already added are still
            // returned, so the result may be partial.
            this.errorReporter.report(new SdkError(10610, e), null);
            return json;
        }
    }
}
