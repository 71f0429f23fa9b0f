/*
 * Opens assets as InputStreams for AssetFetcherBase: loadFromAssets opens the named asset,
 * closeResource closes the stream it returned, and getDataClass reports InputStream as the data
 * type. Opening goes through a static method that takes an AssetManager and a path and is found by
 * reflection. Its Method object is kept in ReflectionCache, so later opens skip the lookup.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class AssetStreamLoader extends AssetFetcherBase {
    private static int stateHigh;
    private static int stateLow = 1;

    @Override // o.AssetFetcherBase
    protected final void closeResource(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // o.AssetFetcherBase
    protected final Object loadFromAssets(AssetManager assetManager, String str) {
        return openAsset(assetManager, str);
    }

    public AssetStreamLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    // The stream opener is resolved reflectively and its Method is cached by id.
    private static InputStream openAsset(AssetManager assetManager, String str) {
        try {
            int i = 2 % 2;
            // stateLow is never reassigned in this class, so i2 is 1 + 23 = 24 and i3 is 0, which
            // selects the first branch.
            int i2 = stateLow + 23;
            stateHigh = i2 % 128;
            int i3 = i2 % 2;
            InputStream inputStream;
            try {
                if (i3 == 0) {
                    Object[] objArr = {assetManager, str};
                    Object obj = ReflectionCache.methods.get(883037617);
                    // Both branches read and fill the same cache key, so a method resolved on one
                    // call is reused by later calls whichever branch runs.
                    if (obj == null) {
                        int first = AndroidCharacter.getMirror('0') - 48;
                        int second = 45 - (byte) KeyEvent.getModifierMetaStateMask();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The class comes from ReflectionCache.loadClass with three computed
                        // arguments, and it must declare ayo_ with parameters (AssetManager,
                        // String).
                        obj = ((Class) ReflectionCache.loadClass(first, second,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1)))
                                .getMethod("ayo_", AssetManager.class, String.class);
                        ReflectionCache.methods.put(883037617, obj);
                    }
                    // The target is static, so null is passed as the receiver, and its result must
                    // be an InputStream.
                    return (InputStream) ((Method) obj).invoke(null, objArr);
                }
                Object[] objArr = {assetManager, str};
                Object obj = ReflectionCache.methods.get(883037617);
                if (obj == null) {
                    obj = ((Class) ReflectionCache.loadClass(Color.red(0),
                            (byte) KeyEvent.getModifierMetaStateMask() + 47, (char) View.resolveSize(0, 0)))
                            .getMethod("ayo_", AssetManager.class, String.class);
                    ReflectionCache.methods.put(883037617, obj);
                }
                inputStream = (InputStream) ((Method) obj).invoke(null, objArr);
            } catch (Throwable th) {
                // Method.invoke wraps whatever the target throws, so the cause is rethrown to pass
                // on the original exception instead of the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i4 = 34 / 0;
            return inputStream;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // o.AssetFetcherBase
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; the RuntimeException
     * return type only lets a caller write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
