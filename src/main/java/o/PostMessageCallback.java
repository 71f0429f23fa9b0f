/*
 * Extends BaseCallback with one boolean request for a post message channel with extras.
 */
package o;

public interface PostMessageCallback extends BaseCallback {
    boolean requestPostMessageChannelWithExtras();
}
