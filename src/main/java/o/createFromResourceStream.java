/*
 * Constant wrapping a long whose type is whatever module.onActivityLayout().onPostMessage()
 * returns. Its toString prints the number followed by ".toLong()", so 5 shows as "5.toLong()".
 */
package o;

public final class createFromResourceStream extends createFromXmlInner<Long> {
    public createFromResourceStream(long j) {
        super(Long.valueOf(j));
    }

    @Override
    public final setColorEffect extraCallback(beginTransactionWithListenerNonExclusive module) {
        getGroupOfPlatformPermission.extraCallback(module, "");
        getFocusMode onPostMessage = module.onActivityLayout().onPostMessage();
        getGroupOfPlatformPermission.onActivityResized(onPostMessage, "");
        return (setColorEffect) onPostMessage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(((Number) extraCallback()).longValue());
        sb.append(".toLong()");
        return sb.toString();
    }
}
