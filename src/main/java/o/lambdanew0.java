/*
 * Three UI functions that follow one pattern, each starting from parentComposer.onActivityLayout
 * with a fixed key. Each builds a dirty mask with three bits per parameter from the caller's
 * changed flags, and asks the composer about any parameter the caller left undecided. It then runs
 * its body, or calls readTypedObject when all inputs read as unchanged and the composer allows
 * skipping. Finally it gives the composer's scope, if there is one, an object that captures the
 * arguments. The second and third functions also keep a created object in the composer's slot, so
 * that later calls reuse it.
 */
package o;

import android.content.Intent;

import it.prima.feature.payment.UiPaymentMethod;

public final class lambdanew0 {
    public static final void extraCallback(final NodesInternalNodeSpliteratorOfLong action, final getStagedSessionErrorCode<? super CollectorVivifiedWrapper, getGlEsVersion> onWrapperEvent, final getStagedSessionErrorCode<? super UiPaymentMethod, getGlEsVersion> onPaymentMethodClick, final getCreatedMillis<getGlEsVersion> onAddClick, final getCreatedMillis<getGlEsVersion> onBackClick, final getStagedSessionErrorCode<? super UiPaymentMethod, getGlEsVersion> onPaymentMethodDelete, final getCreatedMillis<getGlEsVersion> onRetryClick, final getCreatedMillis<getGlEsVersion> onCloseClick, final getCreatedMillis<getGlEsVersion> onConfirmClick, final getCreatedMillis<getGlEsVersion> onHelpClick, restoreChildFragmentState parentComposer, final int changed) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(1252049341);
        int dirty;
        // When both flag bits of a group are 0, the caller has given no answer, so the composer
        // compares the argument with its stored value. A reported change sets 4 in that group; no
        // change sets 2.
        if ((changed & 6) == 0) {
            dirty = (composer.extraCallbackWithResult(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.extraCallbackWithResult(onWrapperEvent) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.extraCallbackWithResult(onPaymentMethodClick) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.extraCallbackWithResult(onAddClick) ? 2048 : 1024);
        }
        if ((changed & 24576) == 0) {
            dirty |= (composer.extraCallbackWithResult(onBackClick) ? 16384 : 8192);
        }
        if ((196608 & changed) == 0) {
            dirty |= (composer.extraCallbackWithResult(onPaymentMethodDelete) ? 131072 : 65536);
        }
        if ((1572864 & changed) == 0) {
            dirty |= (composer.extraCallbackWithResult(onRetryClick) ? 1048576 : 524288);
        }
        if ((12582912 & changed) == 0) {
            dirty |= (composer.extraCallbackWithResult(onCloseClick) ? 8388608 : 4194304);
        }
        if ((100663296 & changed) == 0) {
            dirty |= (composer.extraCallbackWithResult(onConfirmClick) ? 67108864 : 33554432);
        }
        if ((805306368 & changed) == 0) {
            dirty |= (composer.extraCallbackWithResult(onHelpClick) ? 536870912 : 268435456);
        }
        // The mask tests bit 0 together with the middle bit of each of the ten groups. Equality
        // means bit 0 is clear and every parameter reads as unchanged. Only then, and only if
        // ICustomTabsCallbackStubProxy returns true, is the body skipped.
        if ((306783379 & dirty) != 306783378 || !composer.ICustomTabsCallbackStubProxy()) {
            // dirty & 2147483646 clears the lowest and highest bits before the flags are passed
            // on. The trailing 0 and 1024 are passed through as they are.
            NodesConcNodeOfPrimitive.extraCallback(action, onWrapperEvent, onPaymentMethodClick, onAddClick, onBackClick, onPaymentMethodDelete, onRetryClick, onCloseClick, onConfirmClick, onHelpClick, null, composer, dirty & 2147483646, 0, 1024);
        } else {
            composer.readTypedObject();
        }
        // The scope is fetched after both branches have run, so it is registered whether the body
        // ran or was skipped.
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            // The captured value is the caller's original changed, not dirty, so flags worked out
            // during this call are not stored.
            scope.extraCallback(new NodesConcNodeOfInt(action, onWrapperEvent, onPaymentMethodClick, onAddClick, onBackClick, onPaymentMethodDelete, onRetryClick, onCloseClick, onConfirmClick, onHelpClick, changed));
        }
    }

    public static final void extraCallback(final boolean enabled, restoreChildFragmentState parentComposer, final int changed) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(2142739053);
        int dirty;
        if ((changed & 6) == 0) {
            // A boolean argument is checked with the boolean overload of onActivityLayout instead
            // of extraCallbackWithResult.
            dirty = (composer.onActivityLayout(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single parameter, only bits 0 and 1 decide whether to skip. Skipping needs bit 0
        // clear and the unchanged bit set.
        if ((dirty & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            // The ICustomTabsCallback call with this key and the onPostMessage call below surround
            // the stored-value lookup, so they must stay paired.
            composer.ICustomTabsCallback(-899562047);
            Object remembered = composer.ICustomTabsService();
            // When the slot still holds the sentinel from
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(), a
            // NodesConcNodeOfDouble is created and stored. Later calls get that same instance
            // back.
            if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = new NodesConcNodeOfDouble();
                composer.onActivityLayout(remembered);
            }
            getCreatedMillis onClick = (getCreatedMillis) remembered;
            composer.onPostMessage();
            // (dirty & 14) keeps the group for enabled, bits 1 to 3. The added 48 sets both bits
            // of the next group for onClick.
            onServiceConnected.extraCallbackWithResult(enabled, onClick, null, composer, (dirty & 14) | 48, 4);
        } else {
            composer.readTypedObject();
        }
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new NodesConcNodeOfLong(enabled, changed));
        }
    }

    public static final void extraCallback(final NodesInternalNodeSpliteratorOfLong.extraCallback action, final getCreatedMillis<getGlEsVersion> onSaveInstanceState, getStagedSessionErrorCode<? super Intent, getGlEsVersion> onRequestWebview, restoreChildFragmentState parentComposer, final int changed) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(1131106157);
        int dirty;
        if ((changed & 6) == 0) {
            // The first parameter is checked with composer.extraCallback rather than
            // extraCallbackWithResult, which the other two parameters use.
            dirty = changed | (composer.extraCallback(action) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.extraCallbackWithResult(onSaveInstanceState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.extraCallbackWithResult(onRequestWebview) ? 256 : 128;
        }
        // Mask 147 covers bit 0 and the middle bit of each of the three groups. 146 means every
        // group reads as unchanged and bit 0 is clear.
        if ((dirty & 147) != 146 || !composer.ICustomTabsCallbackStubProxy()) {
            // A null action registers the scope object and returns straight away. It skips the
            // stored effect, getSupportFragmentManager.extraCallback and the shared registration
            // at the end.
            if (action == null) {
                getCloseable scope = composer.onMinimized();
                if (scope != null) {
                    scope.extraCallback(new NodesConcNode(action, onSaveInstanceState, onRequestWebview, changed));
                }
                return;
            }
            composer.ICustomTabsCallback(-1450494177);
            // Each flag is true only when its group holds exactly the changed bit that the
            // composer check set. Any other caller-supplied pattern, such as 6, reads as
            // unchanged.
            boolean actionChanged = (dirty & 14) == 4;
            boolean webviewChanged = (dirty & 896) == 256;
            boolean closeChanged = (dirty & 112) == 32;
            Object remembered = composer.ICustomTabsService();
            // A new effect is built when any of the three inputs changed or when the slot is still
            // empty. Otherwise the stored effect is reused, so the same instance goes to
            // getSupportFragmentManager.extraCallback.
            if ((actionChanged | webviewChanged | closeChanged) || remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                final class ActionEffect extends addChildSessionId implements setOriginatingUid {
                    private int write;
                    private NodesInternalNodeSpliteratorOfLong.extraCallback onCloseDialog;
                    private getStagedSessionErrorCode<Intent, getGlEsVersion> onRequestWebview;
                    private getCreatedMillis<getGlEsVersion> onPillClosePress;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            // A failure wrapper passed in as the result is unwrapped, and its
                            // stored throwable is thrown before any callback runs.
                            if (result instanceof isProfileable.onActivityResized) {
                                throw ((isProfileable.onActivityResized) result).ICustomTabsCallback;
                            }
                            NodesInternalNodeSpliteratorOfLong.extraCallback onCloseDialog = this.onCloseDialog;
                            // Only an action of the onActivityLayout subtype is handled. Any other
                            // action throws getKnownActivityEmbeddingCerts.
                            if (!(onCloseDialog instanceof NodesInternalNodeSpliteratorOfLong.extraCallback.onActivityLayout)) {
                                throw new getKnownActivityEmbeddingCerts();
                            }
                            // The webview callback receives the subtype's extraCallbackWithResult
                            // value first, and the close callback runs after it.
                            this.onRequestWebview.invoke(((NodesInternalNodeSpliteratorOfLong.extraCallback.onActivityLayout) onCloseDialog).extraCallbackWithResult);
                            this.onPillClosePress.invoke();
                            return getGlEsVersion.INSTANCE;
                        } catch (Throwable thrown) {
                            // Every throwable, including those thrown above, leaves unchanged
                            // through sneakyThrow. That method throws itself and never returns a
                            // value.
                            throw sneakyThrow(thrown);
                        }
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        // invoke builds a fresh instance bound to the given completion through
                        // create, then runs it with the unit value as the result.
                        return ((ActionEffect) (Object) create((getCurrencySymbol) scope, (registerSessionCallback) completion))
                                .invokeSuspend(getGlEsVersion.INSTANCE);
                    }

                    @Override
                    public final registerSessionCallback<getGlEsVersion> create(Object value, registerSessionCallback<?> completion) {
                        // create copies the three callbacks into a new instance, so each run
                        // starts from its own object.
                        return (registerSessionCallback) new ActionEffect(this.onCloseDialog, this.onRequestWebview, this.onPillClosePress, (registerSessionCallback) completion);
                    }

                    ActionEffect(NodesInternalNodeSpliteratorOfLong.extraCallback onCloseDialog,
                            getStagedSessionErrorCode<? super Intent, getGlEsVersion> onRequestWebview,
                            getCreatedMillis<getGlEsVersion> onPillClosePress,
                            registerSessionCallback<? super ActionEffect> completion) {
                        super(2, (registerSessionCallback) completion);
                        this.onCloseDialog = onCloseDialog;
                        this.onRequestWebview = (getStagedSessionErrorCode<Intent, getGlEsVersion>) onRequestWebview;
                        this.onPillClosePress = onPillClosePress;
                    }

                    // Rethrows a checked throwable without declaring it
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // Argument order matters here: onSaveInstanceState is stored as onPillClosePress,
                // the callback run after the webview request.
                remembered = (setOriginatingUid) new ActionEffect(action, onRequestWebview, onSaveInstanceState, null);
                composer.onActivityLayout(remembered);
            }
            setOriginatingUid effect = (setOriginatingUid) remembered;
            composer.onPostMessage();
            getSupportFragmentManager.extraCallback(action, effect, composer);
        } else {
            composer.readTypedObject();
        }
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new NodesCollectorTaskOfRefExternalSyntheticLambda1(action, onSaveInstanceState, onRequestWebview, changed));
        }
    }
}
