/*
 * Reports whether the device has a connected active network and reads an HTTP connection's
 * response body into a byte array. The network check goes through the system connectivity service
 * on the context, which is used only after ensureInitialized.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectivityChecker extends ContextAware{
        /**
         * Buffers the whole response in memory, so the result's length equals the body's length.
         */
        private static byte[] readStream(final HttpURLConnection urlConn) throws IOException{
            InputStream input = null;
            try{
                ByteArrayOutputStream byteOutputStream = new ByteArrayOutputStream();
                input = urlConn.getInputStream();
                byte[] buff = new byte[1024];
                // Copies in 1 KB chunks and stops when read returns a count that is not positive,
                // as it does with -1 at end of stream.
                for(int bytesRead=input.read(buff); bytesRead>0;bytesRead=input.read(buff)) {
                    byteOutputStream.write(buff, 0, bytesRead);
                }
                return byteOutputStream.toByteArray();
            }finally{
                if(input!=null) {
                    input.close();
                }
            }
        }
    ConnectivityChecker(final AppContext ctx){
        super(ctx);
    }

    public final boolean isNetworkConnected(){
        ensureInitialized();
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo net_info;
        if(cm != null){
            // A missing permission raises SecurityException, which is treated as no network
            // instead of being propagated.
            try {
                net_info=cm.getActiveNetworkInfo();
            } catch (SecurityException secEx) {
                net_info=null;
            }
        }else{
            net_info=null;
        }
        // Returns false when there is no manager, no active network, or a network that is not
        // connected.
        return net_info != null && net_info.isConnected();
    }

    /**
     * Delegates to readStream for the given connection.
     */
    static byte[] readResponse(final ConnectivityChecker checker, final HttpURLConnection urlConn) throws IOException{
        return readStream(urlConn);
    }

    @Override
    protected final boolean isMetered(){
        return false;
    }
}
