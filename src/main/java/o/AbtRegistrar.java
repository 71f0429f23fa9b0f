/*
 * Service whose onBind returns null, so binding clients receive no interface.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AbtRegistrar extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
