/*
 * Asks a server which resource hashes already exist by POSTing them as JSON to the "/exist" path
 * under a base URL that BaseUrlInitializer provides. fetchExistence wraps hashLength and hashes in
 * an SrmJson$Payload, sends it through HttpConnection and decodes the string response into a list.
 * A transport error or a parse failure is logged and produces null instead of throwing.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.features.http.HttpConnection;
import com.solraren.android.core.features.logging.Logger;
import com.solraren.android.internal.features.srm.SrmJson$Payload;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.clearPreferredMixerAttributes;
import o.distanceBetween;
import o.getChannelIndexMasks;
import o.getGroupOfPlatformPermission;
import o.getStreamMaxVolume;
import o.getTargetOverlayableName;
import o.getTimeToFirstFix;
import o.hasEphemerisData;
import o.isVirtualPreload;
import o.onInputDeviceAdded;

public final class SrmHttpClient {
    public final SdkConfig config;
    public final getTargetOverlayableName baseUrl;

    public final HttpConnection connection;

    public final Logger logger;

    public SrmHttpClient(SdkConfig config) {
        getGroupOfPlatformPermission.extraCallback(config, "");
        HttpConnection connection = new HttpConnection();
        getGroupOfPlatformPermission.extraCallback(connection, "");
        getGroupOfPlatformPermission.extraCallback(config, "");
        this.connection = connection;
        this.config = config;
        this.logger = new Logger("SrmHttpClient");
        BaseUrlInitializer initializer = new BaseUrlInitializer(this);
        getGroupOfPlatformPermission.extraCallback(initializer, "");
        // Built from an initializer that holds this client; each onActivityLayout() call on it
        // yields the URL string used for both the request and the error message.
        this.baseUrl = (getTargetOverlayableName) new isVirtualPreload<>(initializer, null, 2, null);
    }

    public final List fetchExistence(int hashLength, ArrayList hashes) throws IOException {
        getGroupOfPlatformPermission.extraCallback(hashes, "");
        SrmJson$Payload payload = new SrmJson$Payload(hashLength, hashes);
        getStreamMaxVolume.onActivityLayout json = getStreamMaxVolume.onActivityLayout;
        json.ICustomTabsCallback();
        byte[] bytes = json.ICustomTabsCallback(SrmJson$Payload.Companion.serializer(), payload).getBytes(onInputDeviceAdded.ICustomTabsCallback);
        getGroupOfPlatformPermission.onActivityResized(bytes, "");
        // For a base URL value U, the request goes to U + "/exist" with one header, Content-Type:
        // application/json.
        HttpConnection.HttpResponse response = this.connection.performHttpPost((String) this.baseUrl.onActivityLayout() + "/exist", bytes, Collections.singletonMap("Content-Type", "application/json"));
        Throwable exception = response.getException();
        Object result = null;
        // When the response carries an exception, nothing is parsed and null is returned.
        if (exception != null) {
            this.logger.e(exception, "Failed to request resources existence at: " + ((String) this.baseUrl.onActivityLayout()) + "/exist");
        } else {
            try {
                String stringResponse = response.getStringResponse();
                // A null body also leaves result null, so callers must handle null as well as a
                // list.
                if (stringResponse != null) {
                    clearPreferredMixerAttributes serializersModule = json.onActivityResized;
                    result = json.extraCallback(getTimeToFirstFix.onActivityLayout(new distanceBetween<>(getChannelIndexMasks.INSTANCE)), stringResponse);
                }
            } catch (hasEphemerisData data) {
                ErrorLogger.log(this.logger, "Failed to parse exist JSON response", data);
            } catch (IllegalArgumentException e) {
                ErrorLogger.log(this.logger, "Failed to parse exist JSON response", e);
            }
        }
        return (List) result;
    }
}
