/*
 * Bundles four abstract nested classes whose bodies are empty, so each exists only to be a single
 * type that a subclass can extend to become assignable to all of its interfaces at once. Because
 * they are abstract, none of them has to implement the interfaces' methods. Every method left
 * abstract must be supplied by the first concrete subclass, so adding an interface to a list
 * obliges all such subclasses. Being static, they need no outer instance, and a subclass that
 * extends one cannot extend any other class.
 */
package o;

/**
 * This class has no members. Each nested abstract class only gathers interfaces, and every one of
 * them includes WelraLinOccupationCompanion.
 */
public final class getInterruptionReasons {
    @edit
    public static abstract class onActivityResized implements WelraLinViewModelStepOutputDataCacheCompanion.extraCallbackWithResult, getVehicleActivityValues, WelraLinOccupationCompanion, getSelectedInterruptionReason, it.prima.feature.quotation.hiddensaves.HideSaveView.onActivityLayout, it.prima.feature.quotation.home.guarantees.MultiPackageGroupView.extraCallbackWithResult, setSuppressableBubble, canAdminGrantSensorsPermissions, isFactoryResetProtectionEnabled {
    }

    /**
     * Includes getInterruptionDate, so a concrete subclass must provide its void
     * ICustomTabsCallback(MainFragment) method. That method can share this class's name because
     * its void return type makes it an ordinary method, not a constructor.
     */
    public static abstract class ICustomTabsCallback implements getPlateNumberStepOutputData, WelraLinCivilStatus.onActivityResized, WelraLinOccupationCompanion, getInterruptionDate, UiPaymentMethodGooglePayCardserializer, getAvailablePaymentMethods, getGender, HomeGuaranteeOptionserializer, HomeSaveCompanion, getContract, HomeSaveEffectiveDateSelectEffectiveDateCompanion, GuaranteesSelectionViewModelInternalState, getBottomBarViewState, CivilStatusMarriedserializer, CivilStatusNotDeclared, CivilStatusWidowCompanion, OccupationBusinessmanserializer, OccupationEmployeeserializer, SaveActionPreAuthorize, SaveProvidedDiscountCompanion, TotalPriceAmountsserializer, getCivilStatuses, multipliedBy, toEpochDay, queryFrom, LocalDateTimeExternalSyntheticBackport0, LocalTime1, OffsetDateTime, distinct, JavaIncompatibilityRulesOverridabilityCondition, getAds, setDuration, isInPictureInPictureMode {
    }

    /**
     * Combines getBirthDateStepOutputData with WelraLinConfiguration.extraCallback and
     * WelraLinConfigurationValueCompanion.
     */
    public static abstract class extraCallbackWithResult implements getBirthDateStepOutputData, WelraLinConfiguration.extraCallback, WelraLinConfigurationValueCompanion, WelraLinOccupationCompanion {
    }

    /**
     * Among its interfaces is setZenPolicy, the type getInterruptionFilter casts its component
     * result to before calling extraCallback with a SubstitutionFormActivity, so a concrete
     * subclass of this class satisfies that cast. With this many interfaces, two that declare the
     * same signature with incompatible return types would stop the class from compiling, so check
     * any new entry against the existing ones.
     */
    public static abstract class onActivityLayout implements WelraLinViewModelStepOutputDataCache, WelraLinCivilStatus.ICustomTabsCallback, WelraLinOccupation.ICustomTabsCallback, WelraLinOccupationCompanion, isInvalidInterruptionDateErrorShown, ReactivationActivity, getMinDate, LoginErrorWrongCredentials, DestinationInsuranceBoughtInAgency, isLoading, PaymentActivity, BraintreeModule, getFunnel, getPaymentMethods, PaymentDataMotorCompanion, PriceSuffixLabelCompanion, PaymentThankYouActivitySourceActionBook, PaymentThankYouActivitySourceActionPurchaseSubstitution, PaymentThankYouActivitySourceActionPurchaseserializer, PdfActivity, getStreetNumber, CountryCompanion, getAutocompleteCitiesimpl_release, QuotationRouterGuaranteesSelectionDataCompanion, HomeQuoteClusterSlug, HomeQuoteGuaranteeSlug, HomeQuoteOptionGroup, deserializegQ9nKmY, HomeQuotePackageserializer, HomeQuotePackageSlug, FamilyStandaloneQuotePreviewDataCompanion, StandaloneHomeQuoteGuaranteeOptionCompanion, OccupationHousewifeCompanion, OccupationMerchantCompanion, OccupationSalesRepresentative, getLastPosition, getRawErrorType, RoadAssistanceGeoTrackingStatusUnknown, getArchivedInsurancesRouterimpl_release, UserNaturalUserserializer, NetworkingModule, getRefreshToken, getHint, getSecondaryLabel, putObjectRelease, plusMillis, LocalDate, toInstant, Period, ZoneId, HomeInsuranceGuaranteesActivityInjector, ChronoLocalDateCC, ChronoZonedDateTimeCC, JapaneseDate, resolveInstantFields0, zoneNameStyleIndex, getMaximum, getMinimalDaysInFirstWeek, ZoneOffsetTransitionRule1, ZoneRulesProvider1, lambdaentryConsumer0, comparator, first, getAverage, DoubleSummaryStatisticsConversions, defaultsort, defaultgetOrDefault, defaultremove, nextLong, SpliteratorOfDoubleVivifiedWrapper, SpliteratorsEmptySpliteratorOfDouble, ConcurrentHashMapBaseIterator, rotateLeft, mix32, RootLoginActivityInjector, PredicateExternalSyntheticLambda0, lazySpliterator, unordered, reduce, lambdacollect7, evaluateSequential, ForEachOps, defaultgetShape, NodesEmptyNode, NodesSizedCollectorTaskOfLong, ReduceOps4, SpinedBufferExternalSyntheticLambda0, SpinedBufferOfDouble1Splitr, exceptionCharacteristics, StreamSpliteratorsArrayBuffer, StreamSpliteratorsDistinctSpliteratorExternalSyntheticLambda0, TerminalSink, getCompletion, createDispatcher, Decoder, setServiceWorkerClient, setBlockNetworkLoads, setDomainUris, getStartDelay, setTarget, loadAnimator, getTarget, jumpToCurrentState, areAnimatorsEnabled, getRepeatMode, setStackedBackgroundDrawable, getDisplayOptions, stopManagingCursor, requestWindowFeature, getLaunchedFromPackage, isFinishing, createPendingResult, isLaunchedFromBubble, ChangePasswordThankYouActivityInjector, isImmersive, setVrModeEnabled, ChangePhoneNumberRequestActivityInjector, onScreenCaptured, getRunningServiceControlPanel, isRunningInUserTestHarness, makeScaleUpAnimation, setZenPolicy, getBreadCrumbShortTitleRes, isKeyguardLocked, restartLoader, setSemanticAction, setWhen, getPackageNames {
    }

    /**
     * Combines the owner-selection companion with the
     * WelraLinBirthDateViewModel_HiltModulesKeyModule.onActivityResized key.
     */
    public static abstract class extraCallback implements WelraLinStepOutputDataSelectOwnerSelectedOwnerCompanion, WelraLinBirthDateViewModel_HiltModulesKeyModule.onActivityResized, WelraLinOccupationCompanion {
    }
}
