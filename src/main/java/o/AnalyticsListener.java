/*
 * Receives analytics messages and logs each one at verbose level. It then forwards each named
 * event, with its parameter bundle, to one of two receivers chosen by the "_o" parameter.
 */
package o;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

class AnalyticsListener implements ClockFaceView.extraCallback{
AnalyticsEventReceiver appListener;
AnalyticsEventReceiver clxListener;

    @Override
    public final void onMessage(int messageId, Bundle args){
        LoggerConfig logger = LoggerConfig.getInstance();
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
                Integer.valueOf(messageId), args);
        // Logs when the configured level is verbose (2) or lower, or when the platform allows
        // verbose logging for the tag.
        if(logger.level <= 2 || Log.isLoggable(logger.tag, 2)){
            Log.v(logger.tag, message, null);
        }
        // A message without a "name" is dropped after logging, and a missing "params" bundle is
        // replaced by an empty one, so receivers never get a null bundle.
        String origin=args.getString("name");
        if(origin==null){
            return;
        }
        Bundle params = args.getBundle("params");
        if(params==null){
            params = new Bundle();
        }
        String cls_origin = params.getString("_o");
        // Events whose "_o" is "clx" go to clxListener and all others go to appListener; an event
        // whose receiver is null is dropped.
        if("clx".equals(cls_origin)){
            if(clxListener!=null){
                clxListener.onLogEvent(origin, params);
            }
        }else{
            if(appListener!=null){
                appListener.onLogEvent(origin, params);
            }
        }
    }
}
