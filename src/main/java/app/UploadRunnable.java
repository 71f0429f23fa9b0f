/*
 * Performs one HTTP upload on a background thread. It opens a connection for the URL and adds the
 * given headers. If there is a body, it compresses it through the resource's compressor, labels it
 * gzip and streams it. It then reads the status, the header fields and the response body. Each
 * outcome (success, IOException or any other throwable) posts an UploadResultTask with the app id
 * and listener to the resource's scheduler. Once a connection exists, it is disconnected on each
 * path.
 */
package app;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

final class UploadRunnable
    implements Runnable
{

    private final MeasurementNetwork resource;
    private final UploadListener listener;
    private final String appId;
    private final URL url;
    private final byte body[];
    private final Map<String, String> headers;

    /**
     * appId must be non-empty and url and listener non-null; body and headers may be null, which
     * skips the request body or the extra headers.
     */
    public UploadRunnable(MeasurementNetwork resource, String appId, URL url, byte body[], Map headers, UploadListener listener)
    {
        this.resource = resource;
        ArgumentChecks.checkNotEmpty(appId);
        ArgumentChecks.checkNotNull(url);
        ArgumentChecks.checkNotNull(listener);
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run()
    {
        resource.ensureBackgroundThread();
        OutputStream outputstream = null;
        HttpURLConnection httpurlconnection = null;
        // Stays 0 if failure comes before the status is read, and that 0 is what the result task
        // receives.
        int responseCode = 0;
        // Stays null unless the status was read, so failure results may carry no headers.
        Map<String, List<String>> headerFields = null;
        byte response[];
        try
        {
            URLConnection urlconnection = ConnectionFactory.getInstance().openConnection(url, "client-measurement");
            // Any connection that is not HTTP is turned into an IOException so it takes the normal
            // failure path.
            if (!(urlconnection instanceof HttpURLConnection))
            {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpurlconnection = (HttpURLConnection)urlconnection;
            httpurlconnection.setDefaultUseCaches(false);
            // Connect timeout is 60 s and read timeout 61 s.
            httpurlconnection.setConnectTimeout(60000);
            httpurlconnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is reported as it is.
            httpurlconnection.setInstanceFollowRedirects(false);
            httpurlconnection.setDoInput(true);
            if (headers != null)
            {
                for (Map.Entry<String, String> entry : headers.entrySet())
                {
                    httpurlconnection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (body != null)
            {
                // Only the compressed bytes are sent, and the fixed-length mode uses their length,
                // which must match exactly what is written.
                byte compressed[] = resource.getCompressor().compress(body);
                resource.logger().verbose().logValue("Uploading data. size", Integer.valueOf(compressed.length));
                httpurlconnection.setDoOutput(true);
                httpurlconnection.addRequestProperty("Content-Encoding", "gzip");
                httpurlconnection.setFixedLengthStreamingMode(compressed.length);
                httpurlconnection.connect();
                outputstream = httpurlconnection.getOutputStream();
                outputstream.write(compressed);
                outputstream.close();
                // Cleared after a successful close so the catch blocks do not close the stream a
                // second time.
                outputstream = null;
            }
            responseCode = httpurlconnection.getResponseCode();
            headerFields = httpurlconnection.getHeaderFields();
            // Reads the response body
            response = MeasurementNetwork.access$600(resource, httpurlconnection);
        }
        catch (IOException ioexception)
        {
            // On an I/O failure, the open stream is closed, the connection is dropped, and the
            // exception is posted along with any status and headers already read, with no body.
            if (outputstream != null)
            {
                try
                {
                    outputstream.close();
                }
                catch (IOException closeexception)
                {
                    resource.logger().warn().logValues("Error closing HTTP compressed POST connection output stream. appId", LogFormatter.wrapAppId(appId), closeexception);
                }
            }
            if (httpurlconnection != null)
            {
                httpurlconnection.disconnect();
            }
            resource.getScheduler().post(new UploadResultTask(appId, listener, responseCode, ioexception, null, headerFields));
            return;
        }
        catch (Throwable throwable)
        {
            // Any other failure is cleaned up the same way and reported with neither exception nor
            // body, then rethrown.
            if (outputstream != null)
            {
                try
                {
                    outputstream.close();
                }
                catch (IOException closeexception)
                {
                    resource.logger().warn().logValues("Error closing HTTP compressed POST connection output stream. appId", LogFormatter.wrapAppId(appId), closeexception);
                }
            }
            if (httpurlconnection != null)
            {
                httpurlconnection.disconnect();
            }
            resource.getScheduler().post(new UploadResultTask(appId, listener, responseCode, null, null, headerFields));
            throw throwable;
        }
        // Reached only on success, since both catch blocks return or throw, so response is always
        // assigned here.
        if (httpurlconnection != null)
        {
            httpurlconnection.disconnect();
        }
        resource.getScheduler().post(new UploadResultTask(appId, listener, responseCode, null, response, headerFields));
    }
}
