/*
 * Passes a text value, modifier, optional label, hint and trailing element, read-only and error
 * flags, input type, theme and three change callbacks to openConnection, through a composer that
 * keeps stored values between calls. Each parameter first gets a 3-bit status field in one of two
 * int masks. If every field reports no change and the composer allows it, the body is skipped.
 * Otherwise defaults are filled in; callbacks, a source, a factory and content are taken from the
 * composer's stored slots or rebuilt, then handed to openConnection. Either way, a scope from
 * onMinimized is then given the arguments.
 */
package o;

public final class getMimeType {
    public static final void onActivityResized(String text, offsetPositionRecordsForMove modifier, removeService label, String hint, readRemoteRssi trailing, boolean readOnly, notifyCharacteristicChanged inputType, getMimeTypeCount theme, boolean isError, getStagedSessionErrorCode<? super String, getGlEsVersion> onTextChange, getStagedSessionErrorCode<? super Boolean, getGlEsVersion> onFocusChange, getStagedSessionErrorCode<? super Boolean, getGlEsVersion> onActiveChange, restoreChildFragmentState composer, int changed, int changed1, int defaults) {
        getGroupOfPlatformPermission.extraCallback(text, "");
        // All later calls, including onMinimized at the end, use the composer returned by this
        // keyed call.
        composer = composer.onActivityLayout(-2039930338);
        // dirty packs a 3-bit field per parameter: text at bits 1-3 (mask 14), modifier at bits
        // 4-6 (mask 112), and so on up to onTextChange at bits 28-30. dirty1 holds onFocusChange
        // and onActiveChange in the same way.
        int dirty = changed;
        // For each field, a set defaults bit forces value 6. Otherwise the caller's bits are kept
        // unless both low bits are zero; then the composer compares the argument, giving 4 when
        // extraCallback returns true and 2 when it returns false. E.g. defaults 0, changed 0 and a
        // true comparison leave 4 in dirty's text field.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.extraCallback(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.extraCallback(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.extraCallback(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.extraCallback(hint) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.extraCallback(trailing) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.onActivityLayout(readOnly) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.extraCallback(inputType) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.extraCallback(theme) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.onActivityLayout(isError) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.extraCallbackWithResult(onTextChange) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= composer.extraCallbackWithResult(onFocusChange) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.extraCallbackWithResult(onActiveChange) ? 32 : 16;
        }
        // The mask 306783379 takes bit 0 plus the lowest bit of each of the ten fields. Equality
        // with 306783378 needs bit 0 clear and every field at 2 or 6, and dirty1 is tested the
        // same way for its two fields. The composer must also agree before the body is skipped.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            // Defaults replace arguments only on the non-skipped path, so the values handed to the
            // scope at the end are the defaulted ones when this branch ran.
            if ((defaults & 2) != 0) {
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if ((defaults & 4) != 0) {
                label = null;
            }
            if ((defaults & 8) != 0) {
                hint = null;
            }
            if ((defaults & 16) != 0) {
                trailing = null;
            }
            if ((defaults & 32) != 0) {
                readOnly = false;
            }
            if ((defaults & 64) != 0) {
                inputType = notifyCharacteristicChanged.TEXT;
            }
            if ((defaults & 128) != 0) {
                theme = getMimeTypeCount.LIGHT;
            }
            if ((defaults & 256) != 0) {
                isError = false;
            }
            // Each defaulted callback is created on the first call and reused afterwards. A stored
            // slot equal to the composer's empty sentinel triggers creation and storage, and every
            // keyed open is closed by onPostMessage.
            if ((defaults & 512) != 0) {
                composer.ICustomTabsCallback(-388330246);
                Object remembered = composer.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new getConfidenceScore();
                    composer.onActivityLayout(remembered);
                }
                onTextChange = (getStagedSessionErrorCode<? super String, getGlEsVersion>) remembered;
                composer.onPostMessage();
            }
            if ((defaults & 1024) != 0) {
                composer.ICustomTabsCallback(-388328518);
                Object remembered = composer.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new isStyledText();
                    composer.onActivityLayout(remembered);
                }
                onFocusChange = (getStagedSessionErrorCode<? super Boolean, getGlEsVersion>) remembered;
                composer.onPostMessage();
            }
            if ((defaults & 2048) != 0) {
                composer.ICustomTabsCallback(-388327174);
                Object remembered = composer.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new setPrimaryClip();
                    composer.onActivityLayout(remembered);
                }
                onActiveChange = (getStagedSessionErrorCode<? super Boolean, getGlEsVersion>) remembered;
                composer.onPostMessage();
            }
            composer.ICustomTabsCallback(-388325511);
            Object rememberedSource = composer.ICustomTabsService();
            if (rememberedSource == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                // This source is created once and never rebuilt; no parameter feeds it.
                findInterceptingOnItemTouchListener listener = findInterceptingOnItemTouchListener.INSTANCE;
                getGroupOfPlatformPermission.extraCallbackWithResult(listener, "");
                rememberedSource = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(null, (consumeFlingInStretch) listener);
                composer.onActivityLayout(rememberedSource);
            }
            internalPathIteratorSize source = (internalPathIteratorSize) rememberedSource;
            composer.onPostMessage();
            offsetPositionRecordsForMove wrappedModifier = CombinedClickableElement.ICustomTabsCallback(modifier);
            composer.ICustomTabsCallback(-388321271);
            // These tests pick out value 4 in a field. E.g. onTextChange sits at shift 27, so 4 <<
            // 27 is 536870912 within mask 0x70000000.
            boolean onTextChangeChanged = (dirty & 0x70000000) == 536870912;
            boolean onFocusChangeChanged = (dirty1 & 14) == 4;
            boolean onActiveChangeChanged = (dirty1 & 112) == 32;
            Object rememberedFactory = composer.ICustomTabsService();
            // The factory is rebuilt only when one of the three callbacks shows value 4 or nothing
            // is stored yet; source is left out because it never changes.
            if (onTextChangeChanged | onFocusChangeChanged | onActiveChangeChanged || rememberedFactory == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedFactory = new clearPrimaryClip(onTextChange, onFocusChange, source, onActiveChange);
                composer.onActivityLayout(rememberedFactory);
            }
            getStagedSessionErrorCode factory = (getStagedSessionErrorCode) rememberedFactory;
            composer.onPostMessage();
            composer.ICustomTabsCallback(-388291015);
            boolean textChanged = (dirty & 14) == 4;
            boolean labelChanged = (dirty & 896) == 256;
            boolean hintChanged = (dirty & 7168) == 2048;
            boolean readOnlyChanged = (458752 & dirty) == 131072;
            boolean inputTypeChanged = (3670016 & dirty) == 1048576;
            boolean themeChanged = (29360128 & dirty) == 8388608;
            boolean isErrorChanged = (234881024 & dirty) == 67108864;
            boolean trailingChanged = (dirty & 57344) == 16384;
            Object rememberedContent = composer.ICustomTabsService();
            // Content depends on eight parameters; modifier is excluded and reaches openConnection
            // separately through wrappedModifier.
            if ((inputTypeChanged | ((textChanged | labelChanged | hintChanged) | readOnlyChanged)) | themeChanged | isErrorChanged | trailingChanged || rememberedContent == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                rememberedContent = new getPrimaryClipDescription(text, label, hint, readOnly, inputType, theme, isError, trailing);
                composer.onActivityLayout(rememberedContent);
            }
            getStagedSessionErrorCode content = (getStagedSessionErrorCode) rememberedContent;
            composer.onPostMessage();
            // Zero flag words are passed, so openConnection gets no change information from this
            // call.
            openConnection.onActivityLayout(factory, wrappedModifier, content, composer, 0, 0);
        }
        // onMinimized may return null; when it does not, the scope receives an object holding
        // every argument and the original changed, changed1 and defaults masks.
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new getPrimaryClip(text, modifier, label, hint, trailing, readOnly, inputType, theme, isError, onTextChange, onFocusChange, onActiveChange, changed, changed1, defaults));
        }
    }
}
