/*
 * Renders a claim banner for a ClaimType, which must be Single, Count or Guarantee. claimBanner
 * first asks three helpers for the title text, a pair of colors and an icon painter, each chosen
 * by subtype. It then hands the pair to a container call whose content lambda lays out the icon,
 * an element sized from 21.0F and the styled title. Every helper opens a keyed group on the
 * composer and ends it with onPostMessage() before returning, and any other subtype makes the
 * helpers throw getKnownActivityEmbeddingCerts. Afterwards a ClaimBannerRestartLambda holding the
 * same type and flags is given to the scope from onMinimized(), when there is one.
 */
package o;

import java.util.Arrays;

public final class ClaimBanner {
   /**
    * $changed carries change bits for type supplied by the caller; the body is drawn unless those
    * bits, or the composer's own check, allow it to be skipped.
    */
   public static final void claimBanner(ClaimType type, restoreChildFragmentState $composer, int $changed) {
      // Starts a group with a fixed key, and all later calls, including the final onMinimized(),
      // go to the composer returned here rather than to $composer.
      restoreChildFragmentState composer = $composer.onActivityLayout(-773605279);
      // When neither bit of 6 is set in $changed, the composer is asked about type, and 4 (true)
      // or 2 (false) is OR'd in; for example, $changed 0 with a false answer gives dirty 2, and
      // with a true answer gives 4.
      int dirty = ($changed & 6) == 0 ? (composer.extraCallback(type) ? 4 : 2) | $changed : $changed;
      // Skips only when bit 2 is set, bit 1 is clear and the composer also allows it: dirty 2
      // gives 2 & 3 == 2 and may skip, while dirty 4 gives 0 and always draws.
      if ((dirty & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
         composer.readTypedObject();
      } else {
         // The three lookups run here, outside the content lambda, each inside its own group; the
         // lambda only reads them through these final captured locals.
         final DynamicVarLongValidatorCompanion title = titleText(type, composer);
         final isResourceOverlay<setTrimPathEnd, setTrimPathEnd> colors = textBounds(type, composer);
         final setExpirationError icon = iconResource(type, composer);
         // The pair's first color and then its second are passed as separate arguments, next to a
         // value built from 8.0F; the content lambda is wrapped with its own fixed key and this
         // composer.
         lambdaperformCreateView0androidxfragmentappFragment.extraCallbackWithResult(
               CombinedClickableElement.extraCallback(CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4)),
               (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(8.0F)),
               colors.extraCallback.ICustomTabsCallback,
               colors.onActivityLayout.ICustomTabsCallback, 0.0F, 0.0F, null,
               (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(425219452, new setOriginatingUid() {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               restoreChildFragmentState contentComposer = (restoreChildFragmentState) composerArg;
               // The content lambda repeats the skip test on its own change flags, which arrive as
               // a boxed Number in changedArg.
               if ((((Number) changedArg).intValue() & 3) == 2 && contentComposer.ICustomTabsCallbackStubProxy()) {
                  contentComposer.readTypedObject();
               } else {
                  offsetPositionRecordsForMove.extraCallback modifierCompanion = offsetPositionRecordsForMove.extraCallback_4;
                  float vertical = setRecordingId.extraCallback(13.0F);
                  float horizontal = setRecordingId.extraCallback(20.0F);
                  // Builds the content modifier from the companion, passing the 20.0F horizontal
                  // value before the 13.0F vertical one.
                  offsetPositionRecordsForMove modifier = sizeOf.extraCallback((offsetPositionRecordsForMove) modifierCompanion,
                        horizontal, vertical);
                  isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
                  isAnimating.ICustomTabsCallback alignment = isAnimating.onActivityResized.onNavigationEvent();
                  setExpirationError bannerIcon = icon;
                  DynamicVarLongValidatorCompanion bannerTitle = title;
                  isResourceOverlay<setTrimPathEnd, setTrimPathEnd> bannerColors = colors;
                  setNavigationContentDescription policies = setNavigationContentDescription.INSTANCE;
                  // The measure policy combines the alignment from onNavigationEvent() with the
                  // value from setNavigationContentDescription; the first Updater.set below stores
                  // it on the node.
                  Rdrawable measurePolicy = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(),
                        alignment, contentComposer, 48);
                  // The hash and the locals are read before the node is started, because both are
                  // written into the node further down.
                  int hash = contentComposer.onUnminimized();
                  setNextTransition locals = contentComposer.ICustomTabsCallback_Parcel();
                  // The modifier is resolved inside its own keyed group, which onPostMessage()
                  // closes right away.
                  contentComposer.ICustomTabsCallback(439770924);
                  offsetPositionRecordsForMove nodeModifier = markKnownViewsInvalid.extraCallbackWithResult(contentComposer, modifier);
                  contentComposer.onPostMessage();
                  onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                  getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                  // A node can only be emitted when the applier is a requireContext; any other
                  // applier stops drawing with an IllegalStateException.
                  if (!(contentComposer.onWarmupCompleted() instanceof requireContext)) {
                     throw new IllegalStateException("Invalid applier");
                  }
                  // The no-argument ICustomTabsCallback() after the title text pairs with this
                  // call, so the icon, spacer and text sit between the two.
                  contentComposer.access000();
                  // When asInterface() is true (the insert case, per the comment below), a new
                  // node comes from factory; otherwise newSessionWithExtras() runs instead.
                  if (contentComposer.asInterface()) {
                     contentComposer.onActivityResized(factory);
                  } else {
                     contentComposer.newSessionWithExtras();
                  }
                  onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
                  // Writes the measure policy, then the locals, then the hash through setHash,
                  // then the modifier, each using its own setter from the node companion.
                  Updater.set(contentComposer, measurePolicy,
                        onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                  onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
                  Updater.set(contentComposer, locals,
                        onBackStackChangeCommitted.onActivityResized.onActivityResized());
                  onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
                  setOriginatingUid setHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                  // Store the key only when inserting or when it changed
                  if (contentComposer.asInterface()
                        || !getGroupOfPlatformPermission.onActivityResized(contentComposer.ICustomTabsService(),
                        Integer.valueOf(hash))) {
                     // Records the hash and then runs setHash with it, so on a later pass with an
                     // unchanged hash nothing is written.
                     contentComposer.onActivityLayout(Integer.valueOf(hash));
                     contentComposer.ICustomTabsCallback(Integer.valueOf(hash), setHash);
                  }
                  onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
                  Updater.set(contentComposer, nodeModifier,
                        onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                  BackgroundElement element = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
                  // The icon is drawn first, with its other parameters left null or zero.
                  getLayoutInflater.onActivityLayout(bannerIcon, null, null, 0L, contentComposer, 48, 12);
                  // An element sized from 21.0F separates the icon from the title.
                  MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(21.0F)), contentComposer);
                  isUiContext theme = isUiContext.INSTANCE;
                  int themeStable = isUiContext.onActivityResized;
                  // The title uses the theme's text style from onTransact(), copied with the
                  // pair's second color, so the text and the container share that color; the other
                  // style arguments are null or zero.
                  noteStateNotSaved.extraCallbackWithResult(bannerTitle, null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null,
                        getComposeScroller.ICustomTabsCallback(isUiContext.extraCallbackWithResult(contentComposer)
                        .onTransact(), bannerColors.onActivityLayout.ICustomTabsCallback, 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                        null, 16777214), contentComposer, 0, 0, 131070);
                  contentComposer.ICustomTabsCallback();
               }
               // Both paths return the getGlEsVersion instance as the lambda's result.
               return getGlEsVersion.INSTANCE;
            }
         }, composer), composer, 12582918, 112);
      }

      // onMinimized() may return null, and only a non-null scope receives the restart lambda; that
      // lambda holds the original $changed, not dirty.
      getCloseable scope = composer.onMinimized();
      if (scope != null) {
         scope.extraCallback(new ClaimBannerRestartLambda(type, $changed));
      }
   }

   /**
    * Chooses the title by subtype, each branch in its own keyed group; an unknown subtype opens
    * and ends an empty group and then throws.
    */
   private static final DynamicVarLongValidatorCompanion titleText(ClaimType type, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(-2035979448);
      DynamicVarLongValidatorCompanion title;
      if (type instanceof ClaimType.Single) {
         $composer.ICustomTabsCallback(156095806);
         title = singleText((ClaimType.Single) type, $composer);
         $composer.onPostMessage();
      } else if (type instanceof ClaimType.Count) {
         $composer.ICustomTabsCallback(156097854);
         title = countText((ClaimType.Count) type, $composer);
         $composer.onPostMessage();
      } else {
         if (!(type instanceof ClaimType.Guarantee)) {
            $composer.ICustomTabsCallback(156093831);
            $composer.onPostMessage();
            throw new getKnownActivityEmbeddingCerts();
         }

         $composer.ICustomTabsCallback(156099934);
         title = guaranteeText((ClaimType.Guarantee) type, $composer);
         $composer.onPostMessage();
      }

      $composer.onPostMessage();
      return title;
   }

   /**
    * Picks the color pair by subtype; Single and Count cast their values without reading them, so
    * only the Guarantee colors depend on the value's data.
    */
   private static final isResourceOverlay<setTrimPathEnd, setTrimPathEnd> textBounds(ClaimType type, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(-1262261387);
      isResourceOverlay<setTrimPathEnd, setTrimPathEnd> colors;
      if (type instanceof ClaimType.Single) {
         $composer.ICustomTabsCallback(-1375907438);
         ClaimType.Single single = (ClaimType.Single) type;
         colors = singleBounds($composer);
         $composer.onPostMessage();
      } else if (type instanceof ClaimType.Count) {
         $composer.ICustomTabsCallback(-1375905070);
         ClaimType.Count count = (ClaimType.Count) type;
         colors = countBounds($composer);
         $composer.onPostMessage();
      } else {
         if (!(type instanceof ClaimType.Guarantee)) {
            $composer.ICustomTabsCallback(-1375909393);
            $composer.onPostMessage();
            throw new getKnownActivityEmbeddingCerts();
         }

         $composer.ICustomTabsCallback(-1375902670);
         colors = guaranteeBounds((ClaimType.Guarantee) type, $composer);
         $composer.onPostMessage();
      }

      $composer.onPostMessage();
      return colors;
   }

   /**
    * Single gets the wallet drawable and Count the vehicle drawable, each loaded inside an extra
    * nested group, while Guarantee delegates to guaranteeIcon.
    */
   private static final setExpirationError iconResource(ClaimType type, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(-246298869);
      setExpirationError icon;
      if (type instanceof ClaimType.Single) {
         $composer.ICustomTabsCallback(-801188481);
         ClaimType.Single single = (ClaimType.Single) type;
         $composer.ICustomTabsCallback(1665122025);
         setExpirationError.ICustomTabsCallback painterCompanion = setExpirationError.ICustomTabsCallback;
         icon = XpfWebViewIdProvider.onActivityLayout(it.prima.R.drawable.ic_wallet_21dp, $composer);
         $composer.onPostMessage();
         $composer.onPostMessage();
      } else if (type instanceof ClaimType.Count) {
         $composer.ICustomTabsCallback(-801186785);
         ClaimType.Count count = (ClaimType.Count) type;
         $composer.ICustomTabsCallback(1256852749);
         setExpirationError.ICustomTabsCallback painterCompanion = setExpirationError.ICustomTabsCallback;
         icon = XpfWebViewIdProvider.onActivityLayout(it.prima.R.drawable.ic_scontro_veicoli_30dp, $composer);
         $composer.onPostMessage();
         $composer.onPostMessage();
      } else {
         if (!(type instanceof ClaimType.Guarantee)) {
            $composer.ICustomTabsCallback(-801190478);
            $composer.onPostMessage();
            throw new getKnownActivityEmbeddingCerts();
         }

         $composer.ICustomTabsCallback(-801185057);
         icon = guaranteeIcon((ClaimType.Guarantee) type, $composer);
         $composer.onPostMessage();
      }

      $composer.onPostMessage();
      return icon;
   }

   // Appends the text and gives the highlight its own span style.
   private static final DynamicVarLongValidatorCompanion singleText(ClaimType.Single single, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(-1230439510);
      DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
            1, null);
      String text = single.text;
      builder.extraCallbackWithResult.append(text);
      String sameText = single.text;
      // start is searched for in the same string that was just appended, so the span offsets line
      // up with the builder's content.
      int start = getInterfaceCount.onActivityResized((CharSequence) sameText, single.highlight, 0, false, 6);
      String highlight = single.highlight;
      int length = highlight.length();
      // Only the font slot of the style is set, taken from the theme; the other arguments are null
      // or zero.
      ApiErrorConfigurationV2BodyAttributePath font = isUiContext.extraCallbackWithResult($composer).onUnminimized();
      HeapInterfaceCompanion style = new HeapInterfaceCompanion(0L, 0L, null, null, null, font, null, 0L, null,
            null, null, 0L, null, null, null, null, 65503, null);
      // The span runs from start to start plus the highlight's length; for example, start 4 with a
      // 9-character highlight covers offsets 4 to 13.
      builder.ICustomTabsCallback.add(new DynamicVarLongValidatorCompanion.extraCallbackWithResult.extraCallback(style,
            start, length + start, null, 8, null));
      DynamicVarLongValidatorCompanion result = builder.onActivityResized();
      $composer.onPostMessage();
      return result;
   }

   /**
    * Builds the pair from two theme entries, onMinimized() first and
    * onRelationshipValidationResult() second; countBounds reads the same two, so Single and Count
    * banners share their colors.
    */
   private static final isResourceOverlay<setTrimPathEnd, setTrimPathEnd> singleBounds(restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(1673217747);
      isUiContext theme = isUiContext.INSTANCE;
      int themeStable = isUiContext.onActivityResized;
      setTrimPathEnd background = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer).onMinimized());
      isUiContext theme1 = isUiContext.INSTANCE;
      int themeStable1 = isUiContext.onActivityResized;
      setTrimPathEnd content = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer)
            .onRelationshipValidationResult());
      isResourceOverlay<setTrimPathEnd, setTrimPathEnd> colors = new isResourceOverlay<>(background, content);
      $composer.onPostMessage();
      return colors;
   }

   /**
    * Maps the vehicle count to one of three header strings; a null vehicleCount fails at the
    * switch with a NullPointerException, and any other value throws
    * getKnownActivityEmbeddingCerts.
    */
   private static final DynamicVarLongValidatorCompanion countText(ClaimType.Count count, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(1876697350);
      ClaimType.Count.VehicleCount vehicleCount = count.vehicleCount;
      int textRes;
      switch (vehicleCount) {
      case ONE:
         textRes = it.prima.R.string.claims_flow_accident_one_vehicle_header;
         break;
      case TWO:
         textRes = it.prima.R.string.claims_flow_accident_two_vehicles_header;
         break;
      case MANY:
         textRes = it.prima.R.string.claims_flow_accident_more_than_two_vehicles_header;
         break;
      default:
         throw new getKnownActivityEmbeddingCerts();
      }

      // Count titles add no span, so the built text carries only the plain header string.
      DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
            1, null);
      String string = unregisterExternalBridgelambda1.ss_($composer).getString(textRes);
      builder.extraCallbackWithResult.append(string);
      DynamicVarLongValidatorCompanion text = builder.onActivityResized();
      $composer.onPostMessage();
      return text;
   }

   private static final isResourceOverlay<setTrimPathEnd, setTrimPathEnd> countBounds(restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(387974647);
      isUiContext theme = isUiContext.INSTANCE;
      int themeStable = isUiContext.onActivityResized;
      setTrimPathEnd background = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer).onMinimized());
      isUiContext theme1 = isUiContext.INSTANCE;
      int themeStable1 = isUiContext.onActivityResized;
      setTrimPathEnd content = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer)
            .onRelationshipValidationResult());
      isResourceOverlay<setTrimPathEnd, setTrimPathEnd> colors = new isResourceOverlay<>(background, content);
      $composer.onPostMessage();
      return colors;
   }

   /**
    * Formats the included or not-included template with the guarantee name as its only argument,
    * then styles the name where the search finds it in the formatted string.
    */
   private static final DynamicVarLongValidatorCompanion guaranteeText(ClaimType.Guarantee guarantee, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(1942643686);
      int textRes = guarantee.included ? it.prima.R.string.claims_flow_included_guarantee_format
            : it.prima.R.string.claims_flow_not_included_guarantee_format;
      DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
            1, null);
      Object[] formatArgs = {guarantee.name};
      // Arrays.copyOf passes a fresh one-element copy of formatArgs as the varargs array.
      String string = unregisterExternalBridgelambda1.ss_($composer).getString(textRes, Arrays.copyOf(formatArgs, 1));
      builder.extraCallbackWithResult.append(string);
      // The guarantee name gets its own span style
      int start = getInterfaceCount.onActivityResized((CharSequence) string, guarantee.name, 0,
            false, 6);
      // For example, a name found at offset 10 with length 6 gives a span covering offsets 10 to
      // 16 of the formatted string.
      int length = guarantee.name.length();
      isUiContext theme = isUiContext.INSTANCE;
      int themeStable = isUiContext.onActivityResized;
      ApiErrorConfigurationV2BodyAttributePath font = isUiContext.extraCallbackWithResult($composer).onUnminimized();
      HeapInterfaceCompanion style = new HeapInterfaceCompanion(0L, 0L, null, null, null, font, null, 0L, null,
            null, null, 0L, null, null, null, null, 65503, null);
      builder.ICustomTabsCallback.add(new DynamicVarLongValidatorCompanion.extraCallbackWithResult.extraCallback(style,
            start, length + start, null, 8, null));
      DynamicVarLongValidatorCompanion text = builder.onActivityResized();
      $composer.onPostMessage();
      return text;
   }

   /**
    * Included and not-included guarantees read different theme entries (extraCallback() and
    * onActivityResized() versus getInterfaceDescriptor() and asBinder()), each branch in its own
    * group.
    */
   private static final isResourceOverlay<setTrimPathEnd, setTrimPathEnd> guaranteeBounds(ClaimType.Guarantee guarantee, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(-856824041);
      isResourceOverlay<setTrimPathEnd, setTrimPathEnd> colors;
      if (guarantee.included) {
         $composer.ICustomTabsCallback(300604934);
         isUiContext theme = isUiContext.INSTANCE;
         int themeStable = isUiContext.onActivityResized;
         setTrimPathEnd background = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer).extraCallback());
         isUiContext theme1 = isUiContext.INSTANCE;
         int themeStable1 = isUiContext.onActivityResized;
         setTrimPathEnd content = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer).onActivityResized());
         colors = new isResourceOverlay<>(background, content);
         $composer.onPostMessage();
      } else {
         $composer.ICustomTabsCallback(300681225);
         isUiContext theme = isUiContext.INSTANCE;
         int themeStable = isUiContext.onActivityResized;
         setTrimPathEnd background = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer)
               .getInterfaceDescriptor());
         isUiContext theme1 = isUiContext.INSTANCE;
         int themeStable1 = isUiContext.onActivityResized;
         setTrimPathEnd content = setTrimPathEnd.onActivityResized(isUiContext.extraCallback($composer).asBinder());
         colors = new isResourceOverlay<>(background, content);
         $composer.onPostMessage();
      }

      $composer.onPostMessage();
      return colors;
   }

   /**
    * Picks the ok drawable for an included guarantee and the ko drawable otherwise, and loads it
    * through XpfWebViewIdProvider.
    */
   private static final setExpirationError guaranteeIcon(ClaimType.Guarantee guarantee, restoreChildFragmentState $composer) {
      $composer.ICustomTabsCallback(-2124782035);
      int iconRes = guarantee.included ? it.prima.R.drawable.ic_ok_brandalt_25dp
            : it.prima.R.drawable.ic_ko_shapedark_25dp;
      setExpirationError.ICustomTabsCallback painterCompanion = setExpirationError.ICustomTabsCallback;
      setExpirationError icon = XpfWebViewIdProvider.onActivityLayout(iconRes, $composer);
      $composer.onPostMessage();
      return icon;
   }
}
