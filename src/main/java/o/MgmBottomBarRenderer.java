/*
 * Draws a Jetpack Compose bottom bar whose content depends on which of two variants the bottomBar
 * state is. One variant shows a capped-reward message and the other shows a discount progress bar,
 * and both are followed by an action button. renderBottomBar lays out a padded row and passes the
 * state to renderActions and renderButtonText; renderActions then calls renderMaxReachedText or
 * renderDiscountBar. Each function opens its own group and builds dirty bits from changed and
 * defaults. It skips its body when nothing relevant changed, then registers a restart lambda that
 * holds its own arguments. Parents forward masked dirty bits so that children can skip without
 * comparing again.
 */
package o;

import java.util.Arrays;
import java.util.List;

public final class MgmBottomBarRenderer {
   /**
    * Entry point for the bar. changed holds three bits per argument, starting at bit 1: 6 for
    * bottomBar, 48 for modifier and 384 for onActionClick. defaults holds one bit per argument (1,
    * 2, 4); a set bit fills that argument's slot in dirty with both low bits instead of comparing
    * the argument.
    */
   public static final void renderBottomBar(formatTo.onActivityResized bottomBar, offsetPositionRecordsForMove modifier, getCreatedMillis<getGlEsVersion> onActionClick, restoreChildFragmentState composer, int changed, int defaults) {
      getGroupOfPlatformPermission.extraCallback(bottomBar, "");
      getGroupOfPlatformPermission.extraCallback(onActionClick, "");
      // Every later call goes through the returned group, not composer, so the function's slots
      // and restart scope belong to this fixed key.
      restoreChildFragmentState group = composer.onActivityLayout(-291392536);
      // Bit flags telling which arguments changed since the previous pass
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // Runs only when the caller left bottomBar's slot clear. It compares bottomBar with the
         // stored value and records 4 if it differs or 2 if it is equal. With changed 0 and an
         // equal value, dirty becomes 2.
         dirty = (group.extraCallback(bottomBar) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // modifierDefault is kept because it decides both this slot and, later, whether the default
      // modifier replaces the null or given one.
      int modifierDefault = defaults & 2;
      offsetPositionRecordsForMove currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.extraCallback(modifier) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         // onActionClick is compared through extraCallbackWithResult rather than extraCallback,
         // giving 256 if it differs and 128 if it is equal.
         dirty |= group.extraCallbackWithResult(onActionClick) ? 256 : 128;
      }

      // Skip when nothing changed and the composer allows skipping
      if ((dirty & 147) == 146 && group.ICustomTabsCallbackStubProxy()) {
         // Example: if all three arguments compare equal, dirty is 2|16|128 = 146, and 146 & 147 =
         // 146, so the body is skipped. If bottomBar differs, its slot holds 4 instead of 2 and
         // the masked value is 144, so the body runs. A caller that sets bit 1 in changed also
         // blocks the skip.
         group.readTypedObject();
      } else {
         if (modifierDefault != 0) {
            // The default modifier is only substituted on the path that draws. currentModifier
            // also goes into the restart lambda, but defaults still carries bit 2 there, so a
            // re-run substitutes it again.
            currentModifier = (offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4;
         }

         // Each modifier below wraps the previous result. The order is therefore: theme-colour
         // background, the intrinsic-height element, then the 20 and 13 spacing from sizeOf.
         offsetPositionRecordsForMove backgroundModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(currentModifier, isUiContext.extraCallback(group).ICustomTabsCallback_Parcel(), CustomVersionedParcelable.ICustomTabsCallback());
         evictionCount intrinsicSize = evictionCount.Min;
         onFlutterSrEvent.ICustomTabsCallback();
         getStagedSessionErrorCode inspectorInfo = onFlutterSrEvent.extraCallback();
         // Wraps the chain in an IntrinsicHeightElement with the Min value before passing it
         // through CombinedClickableElement.ICustomTabsCallback.
         offsetPositionRecordsForMove sizedModifier = CombinedClickableElement.ICustomTabsCallback(backgroundModifier.onActivityResized((offsetPositionRecordsForMove)(new androidx.compose.foundation.layout.IntrinsicHeightElement(intrinsicSize, inspectorInfo))));
         float verticalPadding = setRecordingId.extraCallback(13.0F);
         offsetPositionRecordsForMove paddedModifier = sizeOf.extraCallback(sizedModifier, setRecordingId.extraCallback(20.0F), verticalPadding);
         setNavigationContentDescription.ICustomTabsCallback arrangement = (setNavigationContentDescription.ICustomTabsCallback)setNavigationContentDescription.extraCallback();
         // Builds the row's layout policy from the arrangement and alignment. The literal 54 is
         // passed as that helper's flag argument.
         Rdrawable rowPolicy = ClickableElement.extraCallback(arrangement, isAnimating.onActivityResized.onNavigationEvent(), group, 54);
         // The composite key is read before the node opens and is written into the node only in
         // the block further down.
         int compositeKey = group.onUnminimized();
         setNextTransition localMap = group.ICustomTabsCallback_Parcel();
         group.ICustomTabsCallback(439770924);
         // Key 439770924 wraps the modifier materialization in every node block of this file, so
         // the calls between it and onPostMessage must stay paired.
         offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(group, paddedModifier);
         group.onPostMessage();
         getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
         // The applier type is checked before any node is created. A mismatch throws
         // IllegalStateException and leaves nothing half-built.
         if (!(group.onWarmupCompleted() instanceof requireContext)) {
            throw new IllegalStateException("Invalid applier".toString());
         }

         group.access000();
         // When asInterface() is true, the node is created from nodeFactory. Otherwise
         // newSessionWithExtras() is called, so the factory is used only on the first branch.
         if (group.asInterface()) {
            group.onActivityResized(nodeFactory);
         } else {
            group.newSessionWithExtras();
         }

         // Writes the layout policy, then the local map, then (conditionally) the composite key,
         // then the materialized modifier. All four go through Updater.set with the matching node
         // setter.
         Updater.set(group, rowPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
         Updater.set(group, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
         setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
         // The key is written when asInterface() is true or when the stored value differs from
         // compositeKey; an equal stored key is left alone.
         if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(), Integer.valueOf(compositeKey))) {
            group.onActivityLayout(Integer.valueOf(compositeKey));
            group.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
         }

         Updater.set(group, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
         // bottomBar is the first parameter here and in renderActions, so its slot bits can be
         // forwarded by masking alone: 14 = 2|4|8. defaults 2 makes the child use its own default
         // modifier in place of the null.
         renderActions(bottomBar, null, group, dirty & 14, 2);
         // 910 = 14|896 forwards the slots of bottomBar (bits 1–3) and onActionClick (bits 7–9).
         // Both keep the same positions in renderButtonText. The modifier slot (112) is left out
         // because the child receives null with defaults 2.
         renderButtonText(bottomBar, null, onActionClick, group, dirty & 910, 2);
         // Closes the row node opened above; it must come after both children so they are placed
         // inside it.
         group.ICustomTabsCallback();
      }

      getCloseable scope = group.onMinimized();
      if (scope != null) {
         // The restart lambda captures the original changed and defaults, not dirty, so a re-run
         // recomputes every comparison from scratch.
         scope.extraCallback(new isCaseSensitive(bottomBar, currentModifier, onActionClick, changed, defaults));
      }

   }

   /**
    * Draws the left part of the bar inside a box 147 wide and picks the content from the runtime
    * subtype of bottomBar. The onActivityResized_2 variant shows the capped message from its int
    * field. The onActivityLayout variant shows the discount bar from its two ints. Any other
    * subtype throws getKnownActivityEmbeddingCerts.
    */
   static final void renderActions(formatTo.onActivityResized bottomBar, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed, int defaults) {
      restoreChildFragmentState group = composer.onActivityLayout(-1513882390);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (group.extraCallback(bottomBar) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.extraCallback(modifier) ? 32 : 16;
      }

      // There are only two slots here: 19 = 16|2|1. The body is skipped only when both arguments
      // compare equal (18) and bit 1 is clear.
      if ((dirty & 19) == 18 && group.ICustomTabsCallbackStubProxy()) {
         group.readTypedObject();
      } else {
         if (modifierDefault != 0) {
            modifier = (offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4;
         }

         // The fixed 147 width is applied to the incoming or default modifier.
         // renderMaxReachedText uses the same value for its text.
         offsetPositionRecordsForMove widthModifier = CombinedClickableElement.onActivityResized(modifier, setRecordingId.extraCallback(147.0F));
         Rdrawable boxPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false);
         int compositeKey = group.onUnminimized();
         setNextTransition localMap = group.ICustomTabsCallback_Parcel();
         group.ICustomTabsCallback(439770924);
         offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(group, widthModifier);
         group.onPostMessage();
         getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
         if (!(group.onWarmupCompleted() instanceof requireContext)) {
            throw new IllegalStateException("Invalid applier".toString());
         }

         group.access000();
         if (group.asInterface()) {
            group.onActivityResized(nodeFactory);
         } else {
            group.newSessionWithExtras();
         }

         Updater.set(group, boxPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
         Updater.set(group, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
         setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
         if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(), Integer.valueOf(compositeKey))) {
            group.onActivityLayout(Integer.valueOf(compositeKey));
            group.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
         }

         Updater.set(group, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
         // Each branch opens its own keyed group, so switching between variants replaces the child
         // content instead of reusing the other variant's slots.
         if (bottomBar instanceof formatTo.onActivityResized.onActivityResized_2) {
            group.ICustomTabsCallback(489734156);
            // The child gets changed 0, so it compares the amount itself, and defaults 2, so it
            // uses its default modifier.
            renderMaxReachedText(((formatTo.onActivityResized.onActivityResized_2)bottomBar).onActivityLayout, null, group, 0, 2);
            group.onPostMessage();
         } else {
            // For an unknown subtype, the keyed group is opened and closed before throwing, which
            // keeps group starts and ends balanced up to the throw.
            if (!(bottomBar instanceof formatTo.onActivityResized.onActivityLayout)) {
               group.ICustomTabsCallback(489732380);
               group.onPostMessage();
               throw new getKnownActivityEmbeddingCerts();
            }

            group.ICustomTabsCallback(489738760);
            formatTo.onActivityResized.onActivityLayout discountState = (formatTo.onActivityResized.onActivityLayout)bottomBar;
            // defaults 4 is the modifier bit of the three-argument renderDiscountBar. amount and
            // progressPercent are compared inside it.
            renderDiscountBar(discountState.onActivityLayout, discountState.extraCallbackWithResult, null, group, 0, 4);
            group.onPostMessage();
         }

         group.ICustomTabsCallback();
      }

      getCloseable scope = group.onMinimized();
      if (scope != null) {
         // The lambda captures modifier after the default substitution above, together with the
         // original changed and defaults.
         scope.extraCallback(new setParsedField(bottomBar, modifier, changed, defaults));
      }

   }

   /**
    * Draws the capped-reward sentence as annotated text 147 wide. The formatted amount appears in
    * the sentence and is also highlighted, as is a second highlight string.
    */
   static final void renderMaxReachedText(int amount, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed, int defaults) {
      restoreChildFragmentState group = composer.onActivityLayout(-2073531300);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // amount is an int, so it is compared with extraCallbackWithResult, giving 4 if it
         // differs and 2 if it is equal.
         dirty = (group.extraCallbackWithResult(amount) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      offsetPositionRecordsForMove currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.extraCallback(modifier) ? 32 : 16;
      }

      if ((dirty & 19) == 18 && group.ICustomTabsCallbackStubProxy()) {
         group.readTypedObject();
      } else {
         if (modifierDefault != 0) {
            currentModifier = (offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4;
         }

         // The amount is formatted once and used both as the resource's format argument and as a
         // highlight target, so both places show the same text.
         String formattedAmount = setEditChoicesBeforeSending.onActivityResized(amount);
         Object[] formatArgs = new Object[]{formattedAmount};
         // Arrays.copyOf hands getString a one-element copy of the format arguments.
         String description = unregisterExternalBridgelambda1.ss_(group).getString(it.prima.R.string.insurance_detail_mgm_bottombar_maximum_reached_description, Arrays.copyOf(formatArgs, 1));
         group.ICustomTabsCallback(563546396);
         // Builder, highlight style and finished text are created inside group 563546396, and that
         // group is closed right after onActivityResized() builds the text.
         DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
         HeapInterfaceCompanion highlightStyle = isUiContext.extraCallbackWithResult(group).ICustomTabsService().onActivityLayout_3;
         builder.extraCallbackWithResult.append(description);
         // The highlight style is applied to the highlight resource string and then to
         // formattedAmount, both inside the description appended just before.
         InsuranceActionReactivate.ICustomTabsCallback(builder, highlightStyle, unregisterExternalBridgelambda1.ss_(group).getString(it.prima.R.string.insurance_detail_mgm_bottombar_maximum_reached_description_highlight));
         InsuranceActionReactivate.ICustomTabsCallback(builder, highlightStyle, formattedAmount);
         DynamicVarLongValidatorCompanion annotatedText = builder.onActivityResized();
         group.onPostMessage();
         offsetPositionRecordsForMove textModifier = CombinedClickableElement.onActivityResized(currentModifier, setRecordingId.extraCallback(147.0F));
         // The defaults mask 131068 sets bits 2 to 16. It asks for defaults on every argument from
         // the first 0L through the second trailing null, so only the text, the modifier and the
         // theme style are supplied.
         noteStateNotSaved.extraCallbackWithResult(annotatedText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, isUiContext.extraCallbackWithResult(group).newSessionWithExtras(), group, 0, 0, 131068);
      }

      getCloseable scope = group.onMinimized();
      if (scope != null) {
         scope.extraCallback(new setCaseSensitive(amount, currentModifier, changed, defaults));
      }

   }

   /**
    * Draws the discount message, a label with the formatted amount, and a 119-wide progress track
    * with a gradient fill. The label is offset so that it follows the fill. progressPercent is
    * read on a 0–100 scale and divided by 100.
    */
   static final void renderDiscountBar(int amount, int progressPercent, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed, int defaults) {
      restoreChildFragmentState group = composer.onActivityLayout(-1367464030);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (group.extraCallbackWithResult(amount) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         // progressPercent uses the second slot (16/32). The modifier therefore moves to the third
         // slot (128/256), and its default bit is 4 instead of 2.
         dirty |= group.extraCallbackWithResult(progressPercent) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      offsetPositionRecordsForMove currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= group.extraCallback(modifier) ? 256 : 128;
      }

      if ((dirty & 147) == 146 && group.ICustomTabsCallbackStubProxy()) {
         group.readTypedObject();
      } else {
         if (modifierDefault != 0) {
            currentModifier = (offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4;
         }

         String formattedAmount = setEditChoicesBeforeSending.onActivityResized(amount);
         // Example: progressPercent 40 gives progress 0.4. Values above 100 give progress above
         // 1.0, because nothing clamps it here.
         float progress = progressPercent / 100.0F;
         group.ICustomTabsCallback(-1227649189);
         Object rememberedWidth = group.ICustomTabsService();
         // The stored slot is compared with the empty marker, so the width holder is created only
         // on the first pass and reused afterwards.
         if (rememberedWidth == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            setRecordingId initialWidth = setRecordingId.onActivityResized(setRecordingId.extraCallback(0.0F));
            findInterceptingOnItemTouchListener policy = findInterceptingOnItemTouchListener.INSTANCE;
            getGroupOfPlatformPermission.extraCallbackWithResult(policy, "");
            // The holder starts at width 0. On the first pass the label offset is therefore the
            // full progress × 119, for example 0.4 × 119 = 47.6.
            rememberedWidth = (internalPathIteratorSize)registerForContextMenu.onActivityLayout(initialWidth, (consumeFlingInStretch)policy);
            group.onActivityLayout(rememberedWidth);
         }

         internalPathIteratorSize labelWidth = (internalPathIteratorSize)rememberedWidth;
         group.onPostMessage();
         // Shifts the amount label along the 119-wide bar, never below zero
         float labelOffset = Math.max(progress * 119.0F - ((setRecordingId)((findNextViewToFocus)labelWidth).ICustomTabsCallback()).extraCallback, 0.0F);
         // The density read here is an input of the remembered positioning callback further down.
         setMasked density = (setMasked)group.onActivityLayout((setExitSharedElementCallback)process.onActivityResized());
         setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
         Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), group, 0);
         int compositeKey = group.onUnminimized();
         setNextTransition localMap = group.ICustomTabsCallback_Parcel();
         group.ICustomTabsCallback(439770924);
         offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(group, currentModifier);
         group.onPostMessage();
         getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
         if (!(group.onWarmupCompleted() instanceof requireContext)) {
            throw new IllegalStateException("Invalid applier".toString());
         }

         group.access000();
         if (group.asInterface()) {
            group.onActivityResized(nodeFactory);
         } else {
            group.newSessionWithExtras();
         }

         Updater.set(group, columnPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
         Updater.set(group, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
         setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
         if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(), Integer.valueOf(compositeKey))) {
            group.onActivityLayout(Integer.valueOf(compositeKey));
            group.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
         }

         Updater.set(group, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
         String description = unregisterExternalBridgelambda1.ss_(group).getString(it.prima.R.string.insurance_detail_mgm_bottombar_more_discount_available_description);
         // The mask 65534 sets bits 1 to 15, so everything except the description and the theme
         // style takes its default.
         noteStateNotSaved.extraCallback(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(group).mayLaunchUrl(), group, 0, 0, 65534);
         getComposeScroller amountStyle = isUiContext.extraCallbackWithResult(group).ICustomTabsService();
         offsetPositionRecordsForMove.extraCallback emptyModifier = offsetPositionRecordsForMove.extraCallback_4;
         float topPadding = setRecordingId.extraCallback(5.0F);
         float bottomPadding = setRecordingId.extraCallback(2.0F);
         float startPadding = setRecordingId.extraCallback(labelOffset);
         // Only the start padding depends on progress. The 5 and 2 are fixed, and 4 is the
         // defaults mask for this padding helper.
         offsetPositionRecordsForMove amountModifier = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove)emptyModifier, startPadding, topPadding, 0.0F, bottomPadding, 4);
         group.ICustomTabsCallback(1082502137);
         boolean densityChanged = group.extraCallback(density);
         Object rememberedCallback = group.ICustomTabsService();
         // The callback is rebuilt when density changes or the slot is empty, so it always holds
         // the current density together with the same width holder.
         if (densityChanged || rememberedCallback == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedCallback = new isStrict(density, labelWidth);
            group.onActivityLayout(rememberedCallback);
         }

         getStagedSessionErrorCode onPositioned = (getStagedSessionErrorCode)rememberedCallback;
         group.onPostMessage();
         // The mask 65532 leaves bit 1 clear, because this text passes its own modifier, the
         // padded label with the positioning callback.
         noteStateNotSaved.extraCallback(formattedAmount, amountModifier.onActivityResized((offsetPositionRecordsForMove)(new androidx.compose.ui.layout.OnGloballyPositionedElement(onPositioned))), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, group, 0, 0, 65532);
         // The 119 width here must match the 119 in labelOffset, or the label would drift away
         // from the fill end.
         offsetPositionRecordsForMove barModifier = CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(119.0F));
         Rdrawable boxPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onMessageChannelReady(), false);
         int barCompositeKey = group.onUnminimized();
         setNextTransition barLocalMap = group.ICustomTabsCallback_Parcel();
         group.ICustomTabsCallback(439770924);
         offsetPositionRecordsForMove materializedBarModifier = markKnownViewsInvalid.extraCallbackWithResult(group, barModifier);
         group.onPostMessage();
         getCreatedMillis<onBackStackChangeCommitted> barNodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
         if (!(group.onWarmupCompleted() instanceof requireContext)) {
            throw new IllegalStateException("Invalid applier".toString());
         }

         group.access000();
         if (group.asInterface()) {
            group.onActivityResized(barNodeFactory);
         } else {
            group.newSessionWithExtras();
         }

         Updater.set(group, boxPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
         Updater.set(group, barLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
         setOriginatingUid setBarCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
         if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(), Integer.valueOf(barCompositeKey))) {
            group.onActivityLayout(Integer.valueOf(barCompositeKey));
            group.ICustomTabsCallback(Integer.valueOf(barCompositeKey), setBarCompositeKey);
         }

         Updater.set(group, materializedBarModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
         // One shape, built from 7, is stored in barShape and used for both the 8-high track and
         // the 6-high fill, so their corners match.
         DialogLayout cornerShape = getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(7.0F));
         setOnPageChangeListener barShape;
         offsetPositionRecordsForMove trackModifier = setPivotX.extraCallbackWithResult(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4), setRecordingId.extraCallback(8.0F)), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, barShape = (setOnPageChangeListener)cornerShape, true, 0L, 0L, 0, 124927);
         // Draws the track as an empty box with a theme background on the shaped modifier.
         setTitleMarginTop.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(trackModifier, isUiContext.extraCallback(group).getInterfaceDescriptor(), CustomVersionedParcelable.ICustomTabsCallback()), group, 0);
         // The fill adds the 1 and 0 spacing from sizeOf and takes progress in
         // CombinedClickableElement.ICustomTabsCallback. progress is used there, in labelOffset
         // and in the test tag.
         offsetPositionRecordsForMove fillModifier = setPivotX.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(sizeOf.extraCallback(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(6.0F)), setRecordingId.extraCallback(1.0F), setRecordingId.extraCallback(0.0F)), progress), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, barShape, true, 0L, 0L, 0, 124927);
         getTrimPathEnd.onActivityLayout brushFactory = getTrimPathEnd.onActivityLayout_3;
         setTrimPathEnd startColor = setTrimPathEnd.onActivityResized(isUiContext.extraCallback(group).onNavigationEvent());
         // The gradient runs between two theme colours in this order. The array and the list are
         // each passed to a check helper before being given to the brush.
         setTrimPathEnd[] gradientColors = new setTrimPathEnd[]{startColor, setTrimPathEnd.onActivityResized(isUiContext.extraCallback(group).onPostMessage())};
         getGroupOfPlatformPermission.extraCallback(gradientColors, "");
         getGroupOfPlatformPermission.extraCallback(gradientColors, "");
         List colorList = Arrays.asList(gradientColors);
         getGroupOfPlatformPermission.onActivityResized(colorList, "");
         offsetPositionRecordsForMove gradientModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(fillModifier, getTrimPathEnd.onActivityLayout.ICustomTabsCallback(brushFactory, colorList), null, 0.0F, 6);
         // Example: progress 0.4 gives the tag "insurance_detail_header_title0.4", so each
         // progress value yields a different tag.
         String testTag = new StringBuilder("insurance_detail_header_title").append(progress).toString();
         setTitleMarginTop.extraCallbackWithResult(gradientModifier.onActivityResized((offsetPositionRecordsForMove)(new androidx.compose.ui.platform.TestTagElement(testTag))), group, 0);
         // Two closing calls for the two nodes opened in this body: first the inner box, then the
         // outer column.
         group.ICustomTabsCallback();
         group.ICustomTabsCallback();
      }

      getCloseable scope = group.onMinimized();
      if (scope != null) {
         // The lambda holds both ints and the resolved modifier, with the original changed and
         // defaults.
         scope.extraCallback(new setParsed(amount, progressPercent, currentModifier, changed, defaults));
      }

   }

   /**
    * Draws the action button. The label and style depend on the bottomBar variant and, for the
    * capped variant, on its renewal state. onActionClick goes straight to the button.
    */
   static final void renderButtonText(formatTo.onActivityResized bottomBar, offsetPositionRecordsForMove modifier, getCreatedMillis<getGlEsVersion> onActionClick, restoreChildFragmentState composer, int changed, int defaults) {
      restoreChildFragmentState group = composer.onActivityLayout(-2120727139);
      int dirty;
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (group.extraCallback(bottomBar) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      offsetPositionRecordsForMove currentModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= group.extraCallback(modifier) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= group.extraCallbackWithResult(onActionClick) ? 256 : 128;
      }

      if ((dirty & 147) == 146 && group.ICustomTabsCallbackStubProxy()) {
         group.readTypedObject();
      } else {
         if (modifierDefault != 0) {
            currentModifier = (offsetPositionRecordsForMove)offsetPositionRecordsForMove.extraCallback_4;
         }

         // isMaxReached is computed once and drives two separate selections below: the label
         // string and then the button style.
         boolean isMaxReached = bottomBar instanceof formatTo.onActivityResized.onActivityResized_2;
         String actionLabel;
         if (isMaxReached) {
            group.ICustomTabsCallback(-1482118886);
            formatTo.onActivityResized.onActivityResized_2.onActivityLayout renewalState = ((formatTo.onActivityResized.onActivityResized_2)bottomBar).ICustomTabsCallback;
            // RENEWAL_AVAILABLE picks the "with save" label and RENEWAL_NOT_AVAILABLE picks the
            // "no save" label. Each reads its string inside its own keyed group, and any other
            // value closes its group and throws.
            switch (renewalState) {
               case RENEWAL_AVAILABLE:
                  group.ICustomTabsCallback(-1433281022);
                  actionLabel = unregisterExternalBridgelambda1.ss_(group).getString(it.prima.R.string.insurance_detail_mgm_bottombar_maximum_reached_with_save_action);
                  group.onPostMessage();
                  break;
               case RENEWAL_NOT_AVAILABLE:
                  group.ICustomTabsCallback(-1433275899);
                  actionLabel = unregisterExternalBridgelambda1.ss_(group).getString(it.prima.R.string.insurance_detail_mgm_bottombar_maximum_reached_with_no_save_action);
                  group.onPostMessage();
                  break;
               default:
                  group.ICustomTabsCallback(-1433283608);
                  group.onPostMessage();
                  throw new getKnownActivityEmbeddingCerts();
            }

            // Closes the outer group opened for the capped variant, after the inner one closed
            // inside the switch.
            group.onPostMessage();
         } else {
            // The discount variant always gets the "more discount" label. Subtypes other than the
            // two handled ones throw, after balancing their group.
            if (!(bottomBar instanceof formatTo.onActivityResized.onActivityLayout)) {
               group.ICustomTabsCallback(-1433285460);
               group.onPostMessage();
               throw new getKnownActivityEmbeddingCerts();
            }

            group.ICustomTabsCallback(-1433271082);
            actionLabel = unregisterExternalBridgelambda1.ss_(group).getString(it.prima.R.string.insurance_detail_mgm_bottombar_more_discount_action);
            group.onPostMessage();
         }

         setOrderedHint buttonStyle;
         // Label and style must agree with the earlier selection. RENEWAL_AVAILABLE is Primary,
         // and RENEWAL_NOT_AVAILABLE and the discount variant are Secondary.
         if (isMaxReached) {
            formatTo.onActivityResized.onActivityResized_2.onActivityLayout renewalState = ((formatTo.onActivityResized.onActivityResized_2)bottomBar).ICustomTabsCallback;
            switch (renewalState) {
               case RENEWAL_AVAILABLE:
                  buttonStyle = setOrderedHint.Primary;
                  break;
               case RENEWAL_NOT_AVAILABLE:
                  buttonStyle = setOrderedHint.Secondary;
                  break;
               default:
                  throw new getKnownActivityEmbeddingCerts();
            }
         } else {
            if (!(bottomBar instanceof formatTo.onActivityResized.onActivityLayout)) {
               throw new getKnownActivityEmbeddingCerts();
            }

            buttonStyle = setOrderedHint.Secondary;
         }

         // The button's changed value is remapped. dirty & 112 keeps the modifier slot in place
         // (the second parameter in both). 24576 = 6 << 12 fills the fifth parameter's slot. dirty
         // << 21 & 1879048192 moves onActionClick from bits 7–9 to bits 28–30, the tenth
         // parameter's slot. defaults 488 sets bits 3, 5, 6, 7 and 8 for the null and false
         // arguments.
         getPsm.ICustomTabsCallback(actionLabel, currentModifier, buttonStyle, null, getSentFromPackage.M, false, null, null, false, onActionClick, group, dirty & 112 | 24576 | dirty << 21 & 1879048192, 488);
      }

      getCloseable scope = group.onMinimized();
      if (scope != null) {
         // The lambda reuses the original changed and defaults, so a re-run recomputes the label,
         // the style and every comparison.
         scope.extraCallback(new getParsed(bottomBar, currentModifier, onActionClick, changed, defaults));
      }

   }
}
