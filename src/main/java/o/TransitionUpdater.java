/*
 * Composes a clickable icon-button container: it encodes into flags whether each of six arguments
 * changed or was defaulted, skips work when nothing changed and the composer allows it, and
 * otherwise substitutes defaults, builds a modifier chain and a layout node, and runs lambda with
 * a content color chosen by enabled. defaultMask marks arguments to default (1 provider, 2
 * modifier, 4 enabled, 8 colors, 0x10 interactionSource, 0x20 lambda), and each argument owns a
 * 3-bit slot in changed and flags. Finally a RestartLambda is registered that calls update again
 * with the resolved values.
 */
package o;

public final class TransitionUpdater {
    public static final void update(final Function0<Unit> provider, Modifier modifier, boolean enabled,
            IconButtonColors colors, MutableInteractionSource interactionSource,
            final Function2<? super Composer, ? super Integer, Unit> lambda, Composer composer, final int changed,
            final int defaultMask) {
        int flags = changed;
        // All later calls go through composer2, obtained from composer with a fixed key.
        Composer composer2 = composer.onActivityLayout(-1142896114);
        // Provider's slot is bits 1–2 (mask 6): a defaulted argument sets both bits, an uncompared
        // one gets 4 when extraCallbackWithResult returns true and 2 otherwise, and a slot the
        // caller already set is left as is.
        if ((defaultMask & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composer2.extraCallbackWithResult(provider) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultMask & 2;
        Modifier modifier2;
        // Same pattern for modifier in slot 0x30: a default sets both bits, otherwise
        // extraCallback picks 32 or 16.
        if (modifierDefault != 0) {
            flags |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            flags |= composer2.extraCallback(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaultMask & 4;
        if (enabledDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer2.onActivityLayout(enabled) ? 256 : 128;
        }
        IconButtonColors colors2;
        // Colors is checked by slot before defaultMask: a defaulted colors value is not compared
        // and just gets 1024, so changed 0 with defaultMask 8 adds 0x400.
        if ((changed & 0xc00) == 0) {
            int colorsFlag;
            if ((defaultMask & 8) == 0) {
                colors2 = colors;
                if (composer2.extraCallback(colors)) {
                    colorsFlag = 2048;
                } else {
                    colorsFlag = 1024;
                }
            } else {
                colors2 = colors;
                colorsFlag = 1024;
            }
            flags |= colorsFlag;
        } else {
            colors2 = colors;
        }
        int sourceDefault = defaultMask & 0x10;
        MutableInteractionSource source2;
        if (sourceDefault != 0) {
            flags |= 0x6000;
            source2 = interactionSource;
        } else if ((changed & 0x6000) == 0) {
            source2 = interactionSource;
            flags |= composer2.extraCallback(interactionSource) ? 16384 : 8192;
        } else {
            source2 = interactionSource;
        }
        if ((defaultMask & 0x20) != 0) {
            flags |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            flags |= composer2.extraCallbackWithResult(lambda) ? 131072 : 65536;
        }
        // nothing changed and skipping is allowed: reuse the previous composition
        if ((0x12493 & flags) == 74898 && composer2.ICustomTabsCallbackStubProxy()) {
            composer2.readTypedObject();
        } else {
            composer2.access100();
            // When bit 0 of changed is set and onTransact returns false, the caller's arguments
            // are kept as passed and no defaults are substituted; only the colors slot is cleared
            // if colors was defaulted.
            if ((changed & 1) != 0 && !composer2.onTransact()) {
                composer2.readTypedObject();
                if ((defaultMask & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else {
                // Otherwise each defaulted argument is replaced: modifier by
                // Modifier.extraCallback_4, enabled by true, interactionSource by null and colors
                // by a value derived from the theme.
                if (modifierDefault != 0) {
                    modifier2 = (Modifier) Modifier.extraCallback_4;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaultMask & 8) != 0) {
                    IconButtonDefaults defaults = IconButtonDefaults.onActivityResized;
                    composer2.ICustomTabsCallback(-1519621781);
                    long localContentColor = ((Color) composer2.onActivityLayout((CompositionLocal) ContentColorKt.extraCallback())).ICustomTabsCallback;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    ColorScheme scheme = MaterialTheme.ICustomTabsCallback(composer2);
                    // Default colors are cached on the ColorScheme, so the first call builds them
                    // from the local content color and later calls reuse the cached instance.
                    colors2 = scheme.ICustomTabsCallback;
                    if (colors2 == null) {
                        Color.onActivityLayout colorCompanion = Color.onActivityLayout;
                        long containerColor = ((Color.onActivityLayout) null).onActivityResized();
                        Color.onActivityLayout colorCompanion2 = Color.onActivityLayout;
                        long disabledContainerColor = ((Color.onActivityLayout) null).onActivityResized();
                        long disabledContentColor = Color.onActivityResized(localContentColor, 0.38F);
                        colors2 = new IconButtonColors(containerColor, localContentColor, disabledContainerColor,
                                disabledContentColor, null);
                        scheme.ICustomTabsCallback = colors2;
                    }
                    // The cache holds whatever content color it was built with; if that differs
                    // from the current one, a copy with the current color is used, and the cache
                    // itself is left unchanged.
                    if (Color.onActivityResized(colors2.onActivityLayout(), localContentColor)) {
                        composer2.onPostMessage();
                    } else {
                        colors2 = IconButtonColors.onActivityResized(colors2, localContentColor,
                                Color.onActivityResized(localContentColor, 0.38F));
                        composer2.onPostMessage();
                    }
                    // 0x1c00 covers the whole colors group (bits 10–12), so the flags no longer
                    // carry a colors comparison once the default is filled in.
                    flags &= ~0x1c00;
                }
                if (sourceDefault != 0) {
                    source2 = null;
                }
            }
            composer2.extraCallbackWithResult();
            // The chain builds on modifier2: the graphics layer gets a shape from
            // IconButtonTokens, the background takes colors2.ICustomTabsCallback when enabled and
            // colors2.extraCallback otherwise, and the clickable receives source2, enabled, the
            // role and provider, with a ripple whose Dp argument is half the token value.
            Modifier interactiveModifier = InteractiveComponentSizeKt.onActivityResized(modifier2);
            IconButtonTokens tokens = IconButtonTokens.INSTANCE;
            Modifier sizedModifier = CombinedClickableElement.onActivityLayout(interactiveModifier,
                    IconButtonTokens.ICustomTabsCallback());
            IconButtonTokens tokens2 = IconButtonTokens.INSTANCE;
            Modifier backgroundModifier = BackgroundKt.extraCallbackWithResult(GraphicsLayerModifierKt.extraCallbackWithResult(sizedModifier,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                    ShapesKt.extraCallbackWithResult(IconButtonTokens.onActivityResized(), composer2), true, 0L, 0L, 0,
                    124927), enabled ? colors2.ICustomTabsCallback : colors2.extraCallback,
                    CustomVersionedParcelable.ICustomTabsCallback());
            Role.extraCallbackWithResult roleCompanion = Role.extraCallbackWithResult;
            int role = ((Role.extraCallbackWithResult) null).onActivityLayout();
            IconButtonTokens tokens3 = IconButtonTokens.INSTANCE;
            Modifier clickableModifier = ClickableKt.ICustomTabsCallback(backgroundModifier, source2,
                    RippleKt.onActivityResized(false,
                    Dp.extraCallback(IconButtonTokens.ICustomTabsCallback() / 2.0F), 0L, composer2, 54, 4), enabled,
                    Role.extraCallbackWithResult(role), provider, 8);
            Alignment.onActivityResized alignmentCompanion = Alignment.onActivityResized_4;
            MeasurePolicy measurePolicy = BoxKt.extraCallbackWithResult(Alignment.onActivityResized.extraCallback(),
                    false);
            int compositeKeyHash = composer2.onUnminimized();
            CompositionLocalMap localMap = composer2.ICustomTabsCallback_Parcel();
            composer2.ICustomTabsCallback(439770924);
            Modifier materializedModifier = ComposedModifierKt.extraCallbackWithResult(composer2, clickableModifier);
            composer2.onPostMessage();
            ComposeUiNode.onActivityResized nodeCompanion = ComposeUiNode.onActivityLayout_3;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.onActivityResized.extraCallbackWithResult();
            // Emitting a node requires the composer's applier to be an Applier; anything else
            // throws IllegalStateException.
            if (!(composer2.onWarmupCompleted() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.access000();
            if (composer2.asInterface()) {
                composer2.onActivityResized(nodeFactory);
            } else {
                composer2.newSessionWithExtras();
            }
            ComposeUiNode.onActivityResized nodeCompanion2 = ComposeUiNode.onActivityLayout_3;
            Updater.set(composer2, measurePolicy,
                    ComposeUiNode.onActivityResized.onActivityLayout());
            ComposeUiNode.onActivityResized nodeCompanion3 = ComposeUiNode.onActivityLayout_3;
            Updater.set(composer2, localMap,
                    ComposeUiNode.onActivityResized.onActivityResized());
            ComposeUiNode.onActivityResized nodeCompanion4 = ComposeUiNode.onActivityLayout_3;
            Function2 keyHashSetter = ComposeUiNode.onActivityResized.extraCallback();
            // The key hash is written only for a new node or when the stored value differs, e.g. a
            // stored 5 against a current 7 triggers both calls.
            if (composer2.asInterface() || !Intrinsics.areEqual(composer2.ICustomTabsService(),
                    Integer.valueOf(compositeKeyHash))) {
                composer2.onActivityLayout(Integer.valueOf(compositeKeyHash));
                composer2.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), keyHashSetter);
            }
            ComposeUiNode.onActivityResized nodeCompanion5 = ComposeUiNode.onActivityLayout_3;
            Updater.set(composer2, materializedModifier,
                    ComposeUiNode.onActivityResized.ICustomTabsCallback());
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // When enabled, colors2.extraCallbackWithResult is the content color, otherwise
            // colors2.onActivityLayout; lambda then runs with that color provided.
            long contentColor = enabled ? colors2.extraCallbackWithResult : colors2.onActivityLayout;
            CompositionLocalKt.onActivityLayout(ContentColorKt.extraCallback()
                    .onActivityResized(Color.onActivityResized(contentColor)), lambda, composer2, flags >> 12 & 0x70 | 8);
            composer2.ICustomTabsCallback();
        }
        // A non-null scope receives a RestartLambda so this call can be repeated; it captures the
        // resolved modifier, enabled, colors and source rather than the original arguments.
        ScopeUpdateScope scope = composer2.onMinimized();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final boolean enabled2 = enabled;
            final IconButtonColors colors3 = colors2;
            final MutableInteractionSource source3 = source2;
            final class RestartLambda extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    // re-derive the changed flags for the restarted call
                    int restartFlags = changed | 1;
                    int low = 0x12492492 & restartFlags;
                    int high = 0x24924924 & restartFlags;
                    // defaultMask is passed unchanged, so defaulted arguments are filled in again
                    // on the restarted call unless the bit-0 path keeps the captured values.
                    TransitionUpdater.update(provider, modifier3, enabled2, colors3, source3, lambda, composer3,
                            restartFlags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaultMask);
                    return Unit.INSTANCE;
                }

                RestartLambda() {
                    super(2);
                }
            }
            scope.extraCallback((Function2) new RestartLambda());
        }
    }
}
