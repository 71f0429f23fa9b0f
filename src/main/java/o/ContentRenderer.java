/*
 * Picks what to run for one RenderContent value: null, Action, Link or End, and anything else
 * throws getKnownActivityEmbeddingCerts. render, renderAction and renderLink follow the same
 * order: open a group on the composer, build per-argument change bits from the caller's flags and
 * the group's comparisons, skip the body when nothing changed, and finally register a restart
 * object holding the original arguments and flags. render hands Action and Link to the other two.
 * Those keep a block stored in the group, build it again only when their inputs change, and pass
 * it to getSupportFragmentManager.
 */
package o;

import android.content.Intent;

public final class ContentRenderer {
    public static final void render(final RenderContent content, final getStagedSessionErrorCode<? super Intent, getGlEsVersion> onIntent, final getStagedSessionErrorCode<? super it.prima.domain.websitelinks.ExternalLink, Boolean> onLink, final getCreatedMillis<getGlEsVersion> onHandled, final getCreatedMillis<getGlEsVersion> onNotHandled, final getCreatedMillis<getGlEsVersion> onEnd, restoreChildFragmentState composer, int changed) {
        // Each of the five callbacks goes through getGroupOfPlatformPermission.extraCallback
        // before any group opens; content is not passed there, since null content is a handled
        // case below.
        getGroupOfPlatformPermission.extraCallback(onIntent, "");
        getGroupOfPlatformPermission.extraCallback(onLink, "");
        getGroupOfPlatformPermission.extraCallback(onHandled, "");
        getGroupOfPlatformPermission.extraCallback(onNotHandled, "");
        getGroupOfPlatformPermission.extraCallback(onEnd, "");
        // Opens this call's group under a fixed key; the paths that finish normally end by reading
        // group.onMinimized, which is where a restart object gets registered.
        final restoreChildFragmentState group = composer.onActivityLayout(143703829);
        // Two change bits per argument, filled in where the caller left them unset
        int dirty;
        if ((changed & 0x6) == 0x0) {
            // For content, a true from group.extraCallback sets 4 and a false sets 2, merged with
            // the caller's flags; e.g. changed 0 and true give dirty 4. Bits the caller already
            // set are kept as given.
            dirty = (group.extraCallback(content) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            // Callbacks are compared with extraCallbackWithResult instead; each later slot sits
            // three bits higher, so onIntent reports 32 or 16, onLink 256 or 128, up to onEnd at
            // 131072 or 65536.
            dirty |= group.extraCallbackWithResult(onIntent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= group.extraCallbackWithResult(onLink) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= group.extraCallbackWithResult(onHandled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= group.extraCallbackWithResult(onNotHandled) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= group.extraCallbackWithResult(onEnd) ? 131072 : 65536;
        }
        // Nothing changed: skip the group if the composer allows it
        if ((0x12493 & dirty) == 0x12492 && group.ICustomTabsCallbackStubProxy()) {
            // Reached only when bit 0 is clear and every slot holds its low value 2, 16, 128,
            // 1024, 8192 or 65536; content at 4 alone fails the 0x12493 mask and the body runs.
            group.readTypedObject();
        }
        else {
            // Null content opens and closes an empty group of its own and registers
            // RenderNullRestart, then returns, so the RenderRestart registration at the end runs
            // only for non-null content.
            if (content == null) {
                group.ICustomTabsCallback(-2034802564);
                group.onPostMessage();
                final getCloseable scope = group.onMinimized();
                if (scope != null) {
                    scope.extraCallback(new RenderNullRestart(content, onIntent, onLink, onHandled, onNotHandled, onEnd, changed));
                }
                return;
            }
            // Each branch wraps its work in a group with its own key, so switching between Action,
            // Link and End changes which group occupies this position.
            if (content instanceof RenderContent.Action) {
                group.ICustomTabsCallback(-1728205158);
                // Only the onIntent and onHandled slots are forwarded; the shift moves onHandled
                // from slot 3 down to slot 2, e.g. 2048 becomes 256. The content slot is passed as
                // 0, so renderAction compares the action itself.
                renderAction((RenderContent.Action)content, onIntent, onHandled, group, dirty & 0x70 | dirty >> 3 & 0x380);
                group.onPostMessage();
            }
            else if (content instanceof RenderContent.Link) {
                group.ICustomTabsCallback(-1728198822);
                // Shifting by three moves onLink, onHandled and onNotHandled from slots 2 to 4
                // into slots 1 to 3; the 0x1FF0 mask drops the bits that onIntent would shift into
                // slot 0.
                renderLink((RenderContent.Link)content, onLink, onHandled, onNotHandled, group, dirty >> 3 & 0x1FF0);
                group.onPostMessage();
            }
            else {
                // Anything that is not null, Action or Link must match RenderContent.End.INSTANCE
                // under getGroupOfPlatformPermission.onActivityResized; otherwise the group is
                // closed before the throw.
                if (!getGroupOfPlatformPermission.onActivityResized(content, RenderContent.End.INSTANCE)) {
                    group.ICustomTabsCallback(-1728207418);
                    group.onPostMessage();
                    throw new getKnownActivityEmbeddingCerts();
                }
                group.ICustomTabsCallback(-1728191085);
                group.onPostMessage();
                // onEnd runs directly on each pass that gets here, not through a stored block, so
                // it fires again whenever this group is not skipped.
                onEnd.invoke();
            }
        }
        final getCloseable scope = group.onMinimized();
        if (scope != null) {
            // The restart keeps the caller's original changed value, not the computed dirty bits.
            scope.extraCallback(new RenderRestart(content, onIntent, onLink, onHandled, onNotHandled, onEnd, changed));
        }
    }
    
    /**
     * Launches a remembered block that passes the action's intent to onIntent and calls onHandled.
     * Slots in changed: content 0, onIntent 1, onHandled 2.
     */
    static final void renderAction(final RenderContent.Action content, final getStagedSessionErrorCode<? super Intent, getGlEsVersion> onIntent, final getCreatedMillis<getGlEsVersion> onHandled, restoreChildFragmentState composer, int changed) {
        final restoreChildFragmentState group = composer.onActivityLayout(-1026303551);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (group.extraCallback(content) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= group.extraCallbackWithResult(onIntent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= group.extraCallbackWithResult(onHandled) ? 256 : 128;
        }
        // Skips only with bit 0 clear and content at 2, onIntent at 16 and onHandled at 128.
        if ((dirty & 0x93) == 0x92 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        }
        else {
            group.ICustomTabsCallback(1774164278);
            // True when a slot holds its "changed" value: content 4, onIntent 32, onHandled 256.
            final boolean inputsChanged = (dirty & 0xE) == 0x4 || (dirty & 0x70) == 0x20 || (dirty & 0x380) == 0x100;
            // Reads the block stored at this position; the value from
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback() means none has
            // been stored yet.
            Object tag = group.ICustomTabsService();
            // Remembered effect block, recreated when the action or either callback changes; it
            // runs once per action, so the intent is handed over once.
            if (inputsChanged || tag == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // Captures content and onIntent from the enclosing call but keeps onHandled in its
                // action field, so new arguments from a later call reach it only once the block is
                // built again.
                final class ActionSuspendLambda extends addChildSessionId implements setOriginatingUid {
                    private int label;
                    private getCreatedMillis<getGlEsVersion> action;
                    
                    @Override
                    public final Object invokeSuspend(final Object result) {
                        try {
                            // A result of type isProfileable.onActivityResized carries a throwable
                            // in ICustomTabsCallback, which is rethrown before either callback
                            // runs.
                            if (result instanceof isProfileable.onActivityResized) {
                                throw ((isProfileable.onActivityResized)result).ICustomTabsCallback;
                            }
                            // The intent goes out first, then the handled callback; if onIntent
                            // throws, action is not invoked and the throwable propagates through
                            // rethrow.
                            onIntent.invoke(content.intent);
                            action.invoke();
                            return getGlEsVersion.INSTANCE;
                        }
                        catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                    
                    @Override
                    public final Object invoke(final Object scope, final Object continuation) {
                        // Each invoke runs a fresh copy built by create, starting from
                        // getGlEsVersion.INSTANCE as the result.
                        return ((ActionSuspendLambda)(Object)create((getCurrencySymbol)scope, (registerSessionCallback)continuation)).invokeSuspend(getGlEsVersion.INSTANCE);
                    }
                    
                    @Override
                    public final registerSessionCallback<getGlEsVersion> create(final Object value, final registerSessionCallback<?> completion) {
                        // Ignores value and copies only action; content and onIntent stay the
                        // captured ones.
                        return (registerSessionCallback)new ActionSuspendLambda(action, (registerSessionCallback)completion);
                    }
                    
                    ActionSuspendLambda(final getCreatedMillis<getGlEsVersion> action, final registerSessionCallback<? super ActionSuspendLambda> completion) {
                        super(2, (registerSessionCallback)completion);
                        this.action = action;
                    }
                    
                    // Throws a checked throwable without declaring it
                    private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                        throw (T)thrown;
                    }
                }
                // Built with a null completion and stored through group.onActivityLayout, so later
                // passes with unchanged inputs reuse this same instance.
                tag = (setOriginatingUid)new ActionSuspendLambda(onHandled, null);
                group.onActivityLayout(tag);
            }
            final setOriginatingUid block = (setOriginatingUid)tag;
            group.onPostMessage();
            // The action and the block go to getSupportFragmentManager.extraCallback after the
            // inner group has closed.
            getSupportFragmentManager.extraCallback(content, block, group);
        }
        final getCloseable onMinimized = group.onMinimized();
        if (onMinimized != null) {
            onMinimized.extraCallback(new RenderActionRestart(content, onIntent, onHandled, changed));
        }
    }
    
    static final void renderLink(final RenderContent.Link content, final getStagedSessionErrorCode<? super it.prima.domain.websitelinks.ExternalLink, Boolean> onLink, final getCreatedMillis<getGlEsVersion> onHandled, final getCreatedMillis<getGlEsVersion> onNotHandled, restoreChildFragmentState composer, int changed) {
        final restoreChildFragmentState group = composer.onActivityLayout(-225631821);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (group.extraCallback(content) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= group.extraCallbackWithResult(onLink) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= group.extraCallbackWithResult(onHandled) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= group.extraCallbackWithResult(onNotHandled) ? 2048 : 1024;
        }
        // Skips only with bit 0 clear and content at 2, onLink at 16, onHandled at 128 and
        // onNotHandled at 1024.
        if ((dirty & 0x493) == 0x492 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        }
        else {
            // onLink is called on every pass that is not skipped, before the inner group opens;
            // its Boolean is unboxed next, so a null result fails with a NullPointerException.
            final Boolean b = onLink.invoke(content.link);
            final boolean booleanValue = b;
            group.ICustomTabsCallback(-1570603196);
            // The unboxed result goes to group.onActivityLayout, whose return joins the onHandled
            // (256) and onNotHandled (2048) change tests; a changed onLink with the same result
            // does not rebuild the block.
            final boolean handledValueChanged = group.onActivityLayout(booleanValue);
            final boolean handledChanged = (dirty & 0x380) == 0x100;
            final boolean notHandledChanged = (dirty & 0x1C00) == 0x800;
            Object tag = group.ICustomTabsService();
            // Remembered effect block, recreated when the result or a callback changes
            if (handledChanged | handledValueChanged | notHandledChanged || tag == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // Keeps the result and both callbacks as fields, so the block acts on the result
                // it was built with.
                final class ToggleSuspendLambda extends addChildSessionId implements setOriginatingUid {
                    private int label;
                    private boolean flag;
                    private getCreatedMillis<getGlEsVersion> onTrue;
                    private getCreatedMillis<getGlEsVersion> onFalse;
                    
                    @Override
                    public final Object invokeSuspend(final Object result) {
                        try {
                            if (result instanceof isProfileable.onActivityResized) {
                                throw ((isProfileable.onActivityResized)result).ICustomTabsCallback;
                            }
                            (flag ? onTrue : onFalse).invoke();
                            return getGlEsVersion.INSTANCE;
                        }
                        catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }
                    
                    @Override
                    public final Object invoke(final Object scope, final Object continuation) {
                        return ((ToggleSuspendLambda)(Object)create((getCurrencySymbol)scope, (registerSessionCallback)continuation)).invokeSuspend(getGlEsVersion.INSTANCE);
                    }
                    
                    @Override
                    public final registerSessionCallback<getGlEsVersion> create(final Object value, final registerSessionCallback<?> completion) {
                        // create copies all three fields into the new instance.
                        return (registerSessionCallback)new ToggleSuspendLambda(flag, onTrue, onFalse, (registerSessionCallback)completion);
                    }
                    
                    ToggleSuspendLambda(final boolean flag, final getCreatedMillis<getGlEsVersion> onTrue, final getCreatedMillis<getGlEsVersion> onFalse, final registerSessionCallback<? super ToggleSuspendLambda> completion) {
                        super(2, (registerSessionCallback)completion);
                        this.flag = flag;
                        this.onTrue = onTrue;
                        this.onFalse = onFalse;
                    }
                    
                    // Throws a checked throwable without declaring it
                    private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
                        throw (T)thrown;
                    }
                }
                tag = (setOriginatingUid)new ToggleSuspendLambda(booleanValue, onHandled, onNotHandled, null);
                group.onActivityLayout(tag);
            }
            final setOriginatingUid block = (setOriginatingUid)tag;
            group.onPostMessage();
            // Passes the link content and the boxed result along with the block, after the inner
            // group has closed.
            getSupportFragmentManager.ICustomTabsCallback(content, b, block, group);
        }
        final getCloseable scope = group.onMinimized();
        if (scope != null) {
            scope.extraCallback(new RenderLinkRestart(content, onLink, onHandled, onNotHandled, changed));
        }
    }
}
