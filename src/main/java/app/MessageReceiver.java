/*
 * Binder-style IInterface with one callback that receives an Android Message.
 */
package app;

import android.os.IInterface;
import android.os.Message;

interface MessageReceiver extends IInterface {
    void onMessageReceived(Message message);
}
