/*
 * Adapter that forwards each awt_ call, with the receiver id and bundle unchanged, to the
 * extraCallback of the getSerializedSize given at construction.
 */
package o;

import android.os.Bundle;

public final class getMemoizedSerializedSize implements checkMessageInitialized {

    private getSerializedSize serializedSize;

    @Override
    public final void awt_(String receiverId, Bundle bundle) {
        serializedSize.extraCallback.awt_(receiverId,bundle);
    }

    public getMemoizedSerializedSize(getSerializedSize provider) {
        serializedSize = provider;
    }

}
