/*
 * Collects a snapshot of Android device and display properties into fields when constructed, turns
 * them into a JSONObject on request, and clears them when run. The constructor reads display
 * metrics from the Context and the WindowManager, the system locale, the Bluetooth adapter name
 * behind a permission check, Build constants and the root partition size, and stores text values
 * as char arrays through CharArrayUtil.toChars. toJson turns those arrays back into strings under
 * fixed keys, and run hands each array to CharArrayUtil.wipe and zeroes the numeric fields.
 * Because run zeroes the numbers, a toJson call after run reports zeros for them, so the expected
 * order is construct, toJson, then run. The static state and counter fields are shared by every
 * instance and are updated in the constructor and in both methods.
 */
package o;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Being Serializable lets an instance be written out along with its collected arrays, and
 * implementing Runnable makes run the clearing step.
 */
public final class MobileStacktraceAndroidThreadReportFrameBuilder implements Serializable, Runnable {
    /**
     * The constructor assigns null and nothing in this class assigns it again, so the
     * AdvertisingId entry depends on what CharArrayUtil.toStringValue returns for null.
     */
    private char[] advertisingId;
    private char[] bootLoader;
    private char[] brand;
    /**
     * Holds the densityDpi figure as text, not a colour depth: a densityDpi of 420 is stored as
     * "420".
     */
    private char[] colorDepth;
    private char[] device;
    /**
     * Either the Bluetooth adapter name, "N/A", or null when the permission check passed but no
     * adapter exists.
     */
    private char[] deviceName;
    private char[] display;
    private char[] hardware;
    private char[] locale;

    private char[] manufacturer;
    private char[] product;
    private char[] radio;
    /**
     * The toString text of the StatFs object built for the system root directory.
     */
    private char[] rootStats;
    /**
     * Width and height joined by "*", for example "1080*2400", or "0*0" when no display was found.
     */
    private char[] screenResolution;
    /**
     * One bracketed string from Arrays.toString, such as "[armeabi-v7a, armeabi]", not a list.
     */
    private char[] supported32;
    private char[] supported64;
    private char[] tags;
    private char[] type;
    private char[] user;
    private int densityDpi;
    /**
     * Display density truncated by an int cast, so a density of 2.75 is stored as 2.
     */
    private int screenDensity;
    /**
     * Build.TIME, the build time in milliseconds since the epoch.
     */
    private long time;
    private long totalBytes;
    private char[] model;
    private float density;
    private float scaledDensity;
    private double xdpi;
    private double ydpi;

    // Counters mixed through the code; the branches that throw depend only on their parity.
    static int state = 0;
    static int counter = 1;


    /**
     * All values are read here on the calling thread, so the Context must give access to resources
     * and system services. The Bluetooth name is read only when the permission check for the
     * running API level returns 0.
     */
    MobileStacktraceAndroidThreadReportFrameBuilder(Context context) {
        // Stored below in colorDepth, so toJson reports the dpi figure under the ColorDepth key.
        String xdpi = String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
        int i = counter;
        int i1 = ((i | 8) << 1) - (i ^ 8) - 1;
        state = i1 % 128;
        char[] chars = CharArrayUtil.toChars(xdpi);
        int i2 = i1 % 2;
        this.colorDepth = chars;
        if (i2 != 0) {
            throw null;
        }
        int st = state;
        counter = (((st | 0x43) << 1) - (st ^ 0x43)) % 128;
        // The cast drops the fraction: 2.75 gives 2 here, while toJson rounds the density field to
        // 3 for its Density key.
        int i3 = (int) context.getResources().getDisplayMetrics().density;
        int i4 = counter;
        state = (i4 + 37) % 128;
        this.screenDensity = i3;
        int i5 = (i4 ^ 2) + ((i4 & 2) << 1);
        int i6 = (~i5 + (i5 << 1)) % 128;
        state = i6;
        int i7 = i6 & 0x2d;
        int i8 = i6 ^ 0x2d | i7;
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        counter = i9 % 128;
        if (i9 % 2 == 0) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            throw new ArithmeticException();
        }

        // getSystemService may return null. In that case display stays null and the metrics below
        // are never filled.
        WindowManager windowManager = (WindowManager)
                context.getSystemService("window");
        Display display;
        if (windowManager != null) {
            int st1 = state;
            counter = (((st1 | 0x23) << 1) - (st1 ^ 0x23)) % 128;
            display = windowManager.getDefaultDisplay();
            int i10 = counter;
            int i11 = ((i10 | 0x4f) << 1) - (i10 ^ 0x4f);
            state = i11 % 128;
            if (i11 % 2 != 0) {
                int i12 = 3 / 4;
            }
        } else {
            display = null;
        }

        // A fresh DisplayMetrics has zero width and height, which is where the "0*0" resolution
        // comes from when there is no display.
        DisplayMetrics metrics = new DisplayMetrics();
        if (display != null) {
            int i10 = counter;
            state = ((i10 ^ 0x5f) + ((i10 & 0x5f) << 1)) % 128;
            display.getMetrics(metrics);
            int i11 = counter;
            int i12 = i11 & 0x1b;
            state = (((i11 | 0x1b) & ~i12) + (i12 << 1)) % 128;
        }

        // Uses the default display's metrics, so a 1080 by 2400 screen gives "1080*2400".
        this.screenResolution = CharArrayUtil.toChars(new StringBuilder().append(metrics.widthPixels)
                .append("*").append(metrics.heightPixels).toString());

        int i10 = counter;
        state = ((i10 & 0x75) + (i10 | 0x75)) % 128;
        int i11 = (i10 & 0x2d) - ~(i10 | 0x2d) - 1;
        state = i11 % 128;
        if (i11 % 2 != 0) {
            Locale locale = Resources.getSystem().getConfiguration().locale;
            throw new ArithmeticException();
        }
        // Resources.getSystem reads the system-wide configuration rather than the app's. Replacing
        // underscores turns "en_US" into "en-US".
        String localeTag = Resources.getSystem().getConfiguration().locale.toString().replaceAll("_", "-");
        int i12 = counter;
        int i13 = i12 & 0x37;
        int i14 = i13 + (i12 ^ 0x37 | i13);
        state = i14 % 128;
        if (i14 % 2 != 0) {
            throw null;
        }
        this.locale = CharArrayUtil.toChars(localeTag);
        int i15 = counter;
        state = (((i15 ^ 0x21 | i15 & 0x21) << 1) - ~-(i15 & ~0x21 | ~i15 & 0x21) - 1) % 128;

        this.advertisingId = null;
        int i16 = i15 ^ 0x11;
        int i17 = (i15 & 0x11 | i16) << 1;
        int i18 = -i16;
        int i19 = (((i17 | i18) << 1) - (i17 ^ i18)) % 128;
        state = i19;
        counter = ((i19 ^ 0x53) + ((i19 & 0x53) << 1)) % 128;

        // The labelled block picks deviceName by API level. On API 31 or later, if the
        // BLUETOOTH_CONNECT check returns 0 and an adapter exists, its name is stored and the
        // block is left. With no adapter the block is still left and deviceName stays null. A
        // non-zero check skips the SDK<31 block and reaches "N/A".
        deviceNameLookup:
        {
            if (Build.VERSION.SDK_INT >= 31) {
                int i20 = counter;
                int i21 = i20 & 0x1b;
                int i22 = i20 ^ 0x1b | i21;
                int i23 = ((i21 | i22) << 1) - (i22 ^ i21);
                state = i23 % 128;
                if (i23 % 2 != 0) {
                    ThreadExecutor.checkPermission(context, "android.permission.BLUETOOTH_CONNECT");
                    throw new ArithmeticException();
                }

                if (ThreadExecutor.checkPermission(context, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null) {
                        int st1 = state;
                        int i24 = st1 & 0x67;
                        int i25 = st1 ^ 0x67 | i24;
                        int i26 = (i24 & i25) + (i25 | i24);
                        counter = i26 % 128;
                        if (i26 % 2 == 0) {
                            this.deviceName = CharArrayUtil.toChars(adapter.getName());
                            throw null;
                        }
                        this.deviceName = CharArrayUtil.toChars(adapter.getName());
                        int i27 = counter;
                        int i28 = i27 | 0x27;
                        int i29 = i28 << 1;
                        int i30 = -(~(i27 & 0x27) & i28);
                        state = ((i29 ^ i30) + ((i30 & i29) << 1)) % 128;
                    }
                    int st1 = state;
                    int i24 = (st1 ^ 0x17 | st1 & 0x17) << 1;
                    int i25 = -(st1 & ~0x17 | ~st1 & 0x17);
                    counter = ((i24 ^ i25) + ((i25 & i24) << 1)) % 128;
                    break deviceNameLookup;
                }
            }

            // Below API 31 the older BLUETOOTH permission is checked in the same way, and a
            // non-zero result falls through to "N/A".
            if (Build.VERSION.SDK_INT < 31) {
                int i20 = counter;
                int i21 = i20 & 0x73;
                int i22 = (i20 ^ 0x73 | i21) << 1;
                int i23 = -((i20 | 0x73) & ~i21);
                int i24 = (i22 ^ i23) + ((i23 & i22) << 1);
                state = i24 % 128;
                if (i24 % 2 != 0) {
                    ThreadExecutor.checkPermission(context, "android.permission.BLUETOOTH");
                    throw null;
                }
                if (ThreadExecutor.checkPermission(context, "android.permission.BLUETOOTH") == 0) {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

                    if (adapter != null) {
                        int i25 = counter;
                        int i26 = (i25 ^ 0x55) + ((i25 & 0x55) << 1);
                        state = i26 % 128;
                        if (i26 % 2 != 0) {
                            this.deviceName = CharArrayUtil.toChars(adapter.getName());
                            throw null;
                        }
                        this.deviceName = CharArrayUtil.toChars(adapter.getName());
                    }
                    int i25 = counter;
                    int i26 = (i25 ^ 0xb) + ((i25 & 0xb) << 1);
                    state = i26 % 128;
                    if (i26 % 2 != 0) {
                        throw null;
                    }
                    break deviceNameLookup;
                }
            }

            // Reached only when the permission check for the running API level did not return 0.
            this.deviceName = CharArrayUtil.toChars("N/A");
            int i20 = counter + 71;
            state = i20 % 128;
            if (i20 % 2 != 0) {
                throw new ArithmeticException();
            }
        }

        int i20 = counter;
        int i21 = i20 & 0x69;
        int i22 = i20 | 0x69;
        state = ((i21 ^ i22) + ((i22 & i21) << 1)) % 128;

        this.bootLoader = CharArrayUtil.toChars(Build.BOOTLOADER);
        this.brand = CharArrayUtil.toChars(Build.BRAND);
        this.device = CharArrayUtil.toChars(Build.DEVICE);
        this.display = CharArrayUtil.toChars(Build.DISPLAY);
        this.hardware = CharArrayUtil.toChars(Build.HARDWARE);
        this.manufacturer = CharArrayUtil.toChars(Build.MANUFACTURER);
        this.product = CharArrayUtil.toChars(Build.PRODUCT);
        this.radio = CharArrayUtil.toChars(Build.RADIO);
        // toJson later wraps this whole bracketed string as the single element of a JSONArray.
        this.supported32 = CharArrayUtil.toChars(Arrays.toString(Build.SUPPORTED_32_BIT_ABIS));
        this.supported64 = CharArrayUtil.toChars(Arrays.toString(Build.SUPPORTED_64_BIT_ABIS));
        this.tags = CharArrayUtil.toChars(Build.TAGS);
        this.time = Build.TIME;
        this.type = CharArrayUtil.toChars(Build.TYPE);
        this.user = CharArrayUtil.toChars(Build.USER);

        int i23 = counter + 31;
        int i24 = i23 % 128;
        state = i24;
        if (i23 % 2 != 0) {
            throw null;
        }
        counter = (((i24 | 0xf) << 1) - (i24 ^ 0xf)) % 128;

        // These density values come from the resources' metrics, while screenResolution came from
        // the window manager's display.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.density = displayMetrics.density;
        this.densityDpi = displayMetrics.densityDpi;
        this.scaledDensity = displayMetrics.scaledDensity;
        this.xdpi = displayMetrics.xdpi;
        this.ydpi = displayMetrics.ydpi;

        int i25 = counter + 90;
        int i26 = (~i25 + (i25 << 1)) % 128;
        state = i26;
        int i27 = i26 | 0x53;
        int i28 = i27 << 1;
        int i29 = -(i27 & ~(i26 & 0x53));
        counter = (((i28 | i29) << 1) - (i29 ^ i28)) % 128;


        this.model = CharArrayUtil.toChars(Build.MODEL);

        int i30 = counter;
        int i31 = ((i30 ^ 0x47 | i30 & 0x47) << 1) - (~i30 & 0x47 | i30 & ~0x47);
        state = i31 % 128;
        if (i31 % 2 != 0) {
            throw null;
        }
        i30 += 117;
        state = i30 % 128;
        if (i30 % 2 != 0) {
            this.brand = CharArrayUtil.toChars(Build.BRAND);
            throw null;
        }

        this.brand = CharArrayUtil.toChars(Build.BRAND);

        int st2 = state;
        int i32 = st2 & ~0x61 | ~st2 & 0x61;
        int i33 = (st2 & 0x61) << 1;
        int i34 = (i32 ^ i33) + ((i32 & i33) << 1);
        counter = i34 % 128;
        if (i34 % 2 == 0) {
            throw new ArithmeticException();
        }
        int i35 = st2 & 0x27;
        counter = (i35 + (st2 ^ 0x27 | i35)) % 128;

        this.manufacturer = CharArrayUtil.toChars(Build.MANUFACTURER);

        int st3 = state;
        int i36 = (st3 ^ 6) + ((st3 & 6) << 1) - 1;
        counter = i36 % 128;
        if (i36 % 2 == 0) {
            throw new ArithmeticException();
        }

        // StatFs on Environment.getRootDirectory measures the system partition, and getTotalBytes
        // gives its total size in bytes, not its free space.
        StatFs statFs = new StatFs(Environment.getRootDirectory().getPath());
        this.totalBytes = statFs.getTotalBytes();
        this.rootStats = CharArrayUtil.toChars(statFs.toString());
        counter = (state + 91) % 128;
    }

    /**
     * Builds a new JSONObject from the current field values on each call, so it can be called more
     * than once before run.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // In org.json, putOpt adds an entry only when both key and value are non-null, so any
        // value that converts to null is left out instead of being written as null.
        try {
            json.putOpt("AdvertisingId", CharArrayUtil.toStringValue(this.advertisingId));
            json.putOpt("BootLoader", CharArrayUtil.toStringValue(this.bootLoader));
            json.putOpt("Brand", CharArrayUtil.toStringValue(this.brand));
            json.putOpt("ColorDepth", CharArrayUtil.toStringValue(this.colorDepth));
            // Math.round of a float returns an int, so 2.75 becomes 3, and the parse gives back
            // that same number.
            json.putOpt("Density", Integer.parseInt(String.valueOf(Math.round(this.density))));
            json.putOpt("DensityDpi", this.densityDpi);
            json.putOpt("Device", CharArrayUtil.toStringValue(this.device));
            json.putOpt("DeviceName", CharArrayUtil.toStringValue(this.deviceName));
            json.putOpt("Display", CharArrayUtil.toStringValue(this.display));
            json.putOpt("GetTotalBytes", this.totalBytes);
            json.putOpt("Hardware", CharArrayUtil.toStringValue(this.hardware));
            json.putOpt("Locale", CharArrayUtil.toStringValue(this.locale));
            json.putOpt("Manufacturer", CharArrayUtil.toStringValue(this.manufacturer));
            json.putOpt("Model", CharArrayUtil.toStringValue(this.model));
            json.putOpt("Product", CharArrayUtil.toStringValue(this.product));
            json.putOpt("Radio", CharArrayUtil.toStringValue(this.radio));
            json.putOpt("ScaledDensity", this.scaledDensity);
            json.putOpt("ScreenDensity", this.screenDensity);
            json.putOpt("ScreenResolution", CharArrayUtil.toStringValue(this.screenResolution));

            // The ABI keys appear only when CharArrayUtil.isSet accepts the array. Each key holds
            // a one-element array such as ["[arm64-v8a, armeabi-v7a]"].
            if (CharArrayUtil.isSet(this.supported32)) {
                json.putOpt("Supported32BitAbis", new JSONArray(Collections.singletonList(CharArrayUtil.toStringValue(this.supported32))));
                int i = counter + 101;
                state = i % 128;
                if (i % 2 != 0) {
                    int i1 = 4 / 2;
                }
            }
            if (CharArrayUtil.isSet(this.supported64)) {
                json.putOpt("Supported64BitAbis", new JSONArray(Collections.singletonList(CharArrayUtil.toStringValue(this.supported64))));
                int i = counter;
                state = (((i | 0x6f) << 1) - ~-(i & ~0x6f | ~i & 0x6f) - 1) % 128;
            }
            json.putOpt("Tags", CharArrayUtil.toStringValue(this.tags));
            // Written as the decimal string of the millisecond value rather than as a JSON number.
            json.putOpt("Time", String.valueOf(this.time));
            json.putOpt("Type", CharArrayUtil.toStringValue(this.type));
            json.putOpt("User", CharArrayUtil.toStringValue(this.user));
            json.putOpt("Xdpi", this.xdpi);
            json.putOpt("Ydpi", this.ydpi);

            int i = counter;
            int i1 = i & 0x57;
            int i2 = i | 0x57;
            int i3 = (i1 & i2) + (i2 | i1);
            state = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 4 / 2;
            }
        } catch (JSONException e) {
            ErrorReporter.instance().report("13101", e.getLocalizedMessage(), null);
        }

        int st = state;
        int i = st ^ 0xf;
        int i1 = ((st & 0xf | i) << 1) - i;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            throw new ArithmeticException();
        }
        return json;
    }

    /**
     * Hands every char array, rootStats included, to CharArrayUtil.wipe and sets each numeric
     * field to zero. The references themselves are not set to null, so a later toJson reads
     * whatever the arrays then hold.
     */
    @Override
    public final void run() {
        int i = counter + 80;
        state = (~i + (i << 1)) % 128;
        CharArrayUtil.wipe(this.model);
        CharArrayUtil.wipe(this.brand);
        CharArrayUtil.wipe(this.manufacturer);
        // Because time is zeroed here, a toJson call after run writes "0" for Time and 0 for the
        // other numeric keys.
        this.time = 0L;
        CharArrayUtil.wipe(this.screenResolution);
        this.screenDensity = 0;
        CharArrayUtil.wipe(this.colorDepth);
        CharArrayUtil.wipe(this.locale);
        CharArrayUtil.wipe(this.advertisingId);
        CharArrayUtil.wipe(this.deviceName);
        CharArrayUtil.wipe(this.bootLoader);
        CharArrayUtil.wipe(this.device);
        CharArrayUtil.wipe(this.display);
        CharArrayUtil.wipe(this.hardware);
        CharArrayUtil.wipe(this.product);
        CharArrayUtil.wipe(this.radio);
        CharArrayUtil.wipe(this.user);
        CharArrayUtil.wipe(this.type);
        CharArrayUtil.wipe(this.tags);
        CharArrayUtil.wipe(this.supported32);
        CharArrayUtil.wipe(this.supported64);
        this.density = 0.0f;
        this.densityDpi = 0;
        this.scaledDensity = 0.0f;
        this.xdpi = 0.0d;
        this.ydpi = 0.0d;
        CharArrayUtil.wipe(this.rootStats);
        this.totalBytes = 0L;
        counter = (state + 55) % 128;
    }
}
