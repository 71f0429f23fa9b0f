/*
 * Builds a new getComposeScroller from style. Its extraCallback part goes through
 * HeapInterfaceHeapMetadata.extraCallback, its onActivityResized part is combined with width by
 * NestfgetmValue.extraCallback, and ICustomTabsCallback() is passed on unchanged.
 */
package o;

public final class StyleResolver {
    public static final getComposeScroller resolve(getComposeScroller style, setWidth width) {
        return new getComposeScroller(HeapInterfaceHeapMetadata.extraCallback(style.extraCallback()), NestfgetmValue.extraCallback(style.onActivityResized(), width), style.ICustomTabsCallback());
    }
}
