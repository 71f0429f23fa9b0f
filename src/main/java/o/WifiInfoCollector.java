/*
 * Stores Wi-Fi capability flags, network id, SSID and BSSID as public fields, plus the device's
 * first non-loopback IP address found at construction, and turns the Wi-Fi values into a
 * JSONObject. Callers fill the public fields, read them through toJson, then call start, which
 * runs this object's run method on a background thread to clear the char arrays and reset the
 * other fields to defaults. Calling toJson after start can race with that thread and return partly
 * or fully reset values.
 */
package o;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POJO for collection and storing WifiInfo
 *
 */
public final class WifiInfoCollector implements Serializable, Runnable {
    /**
     * bssid and ssid turn back into strings only in toJson; if never set they stay null and reach
     * CharArrayUtil as null.
     */
    public char[] bssid;

    public boolean tdlsSupported;

    public boolean scanAlwaysAvailable;

    public int networkId;

    public boolean is5GHzBandSupport;

    public boolean enhancedPowerReportingSupported;

    public  char[] ssid;

    public boolean deviceToApRttSupported;

    public boolean p2pSupported;

    public boolean preferredNetworkOffloadSupported;
    /**
     * Shared logger instance, used to record failures while enumerating network interfaces.
     */
    private final ErrorLogger logger = ErrorLogger.getInstance();

    /**
     * Filled once in the constructor and never written by toJson; run passes it to
     * CharArrayUtil.clear along with bssid and ssid.
     */
    private char[] ipAddressChars;
    static int lastCounter = 0;
    static int counter = 1;

    WifiInfoCollector() {
        // The lookup runs synchronously, so construction walks the network interfaces until a
        // match is found; a null result goes straight to CharArrayUtil.toCharArray.
        final String ipAdress = getIpAddress();
        ipAddressChars = CharArrayUtil.toCharArray(ipAdress);
    }

    /**
     * Looks up the first non-loopback address of this device
     *
     * @return the host address, or null
     */
    private String getIpAddress() {
        counter = (lastCounter + 63) % 128;
        try {
            // getNetworkInterfaces can return null when no interfaces exist; the
            // NullPointerException from hasMoreElements is then caught below, logged, and null is
            // returned.
            final Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            lastCounter = (((counter | 88) << 1) - (counter ^ 88) - 1) % 128;
            while (interfaces.hasMoreElements()) {
                lastCounter = (-2 - ~(((counter | 38) << 1) - (counter ^ 38))) % 128;
                final NetworkInterface networkInterface = interfaces.nextElement();
                final Enumeration<InetAddress> addrs = networkInterface.getInetAddresses();
                final int i = counter + 66;
                lastCounter = (~i + (i << 1)) % 128;
                while (addrs.hasMoreElements()) {
                    counter = (((lastCounter | 27) << 1) - ~-(lastCounter ^ 27) - 1) % 128;
                    final InetAddress inetAddress = addrs.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        final int i2 = ((counter | 95) << 1) - (counter ^ 95);
                        lastCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            inetAddress.getHostAddress();
                            throw new NullPointerException();
                        }
                        final String sAddr = inetAddress.getHostAddress();
                        counter = (((lastCounter | 46) << 1) - (lastCounter ^ 46) - 1) % 128;
                        return sAddr;
                    }
                    lastCounter = (((counter | 19) << 1) - (counter ^ 19)) % 128;
                }
                counter = ((lastCounter ^ 71) + ((lastCounter & 71) << 1)) % 128;
            }
            counter = (((lastCounter | 69) << 1) - (lastCounter ^ 69)) % 128;
        } catch (final Exception ex ) {

            // A SocketException or any other exception is logged under the label "IP Address", and
            // the method falls through to return null.
            logger.logError("IP Address", ex.toString(), null);
        }
        final int i3 = ((counter | 39) << 1) - (counter ^ 39);
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((WifiInfoCollector) null).ipAddressChars.toString();
        }
        // Reached when every address is loopback, no interfaces are listed, or the lookup failed.
        return null;
    }

    /**
     * Returns a JSON object holding this POJO values
     *
     * @return a JSON object
     */
    public final JSONObject toJson() {
        final JSONObject json =  new JSONObject();
        try {
            // putOpt skips null values, so a null result from fromCharArray leaves BSSID or SSID
            // out, while the boolean flags and networkId are always written.
            json.putOpt("Is5GHzBandSupport", is5GHzBandSupport);
            json.putOpt("IsDeviceToApRttSupported", deviceToApRttSupported);
            json.putOpt("IsEnhancedPowerReportingSupported", enhancedPowerReportingSupported);
            json.putOpt("IsP2pSupported", p2pSupported);
            json.putOpt("IsPreferredNetworkOffloadSupported", preferredNetworkOffloadSupported);
            json.putOpt("IsScanAlwaysAvailable", scanAlwaysAvailable );
            json.putOpt("IsTdlsSupported", tdlsSupported);
            json.putOpt("BSSID", CharArrayUtil.fromCharArray(bssid));
            json.putOpt("NetworkID", networkId);
            json.putOpt("SSID", CharArrayUtil.fromCharArray(ssid));
            lastCounter = (counter + 97) % 128;
        } catch (final JSONException e) {
            // A JSONException is logged with code "13101", and the partly filled object is still
            // returned rather than null.
            ErrorLogger.getInstance().logError("13101", e.getLocalizedMessage(), null);
        }
        final int i2 = (counter & 19) + (counter | 19);
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((WifiInfoCollector) null).ipAddressChars.toString();
        }
        return json;
    }

    /**
     * Clears the collected values on a background thread
     */
    public final void start() {
        final int i = counter | 55;
        final int i2 = counter ^ 55;
        lastCounter = (i << 1) - i2;
        lastCounter %= 128;
        // A new single-thread executor is made on each call; shutdown right after execute lets the
        // queued run finish and the thread end, and start returns before the reset is done.
        final ExecutorService configScannerExecutor = Executors.newSingleThreadExecutor();
        configScannerExecutor.execute(this);
        configScannerExecutor.shutdown();
        lastCounter = (((counter | 4) << 1) - (counter ^ 4) + ~0) % 128;
    }

    @Override
    public final void run() {
        lastCounter = (counter + 49) % 128;
        // Clears the three char arrays and resets the int and boolean fields to Java defaults, so
        // a retained object no longer holds the earlier readings.
        CharArrayUtil.clear(ipAddressChars);
        CharArrayUtil.clear(bssid);
        CharArrayUtil.clear(ssid);
        networkId = 0;
        is5GHzBandSupport = false;
        deviceToApRttSupported = false;
        enhancedPowerReportingSupported = false;
        p2pSupported = false;
        preferredNetworkOffloadSupported = false;
        tdlsSupported = false;
        scanAlwaysAvailable = false;
        counter = ((lastCounter ^ 97) + ((lastCounter & 97) << 1)) % 128;
    }
}
