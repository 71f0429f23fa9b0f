package o;

public final class R {

    public static final class id {
        private id() {
        }

        public static int ICustomTabsCallback = 2131363281;
        public static int onActivityResized = 2131362708;
    }

    public static final class styleable {

        public static int ActionBarOverlayLayoutNoSystemUiLayoutFlagView = 109;

        public static int ActionBar = 20;

        public static int ResultReceiverMyRunnable = 1;

        public static int AppCompatTextView = 6;

        public static int Toolbar = 45;

        public static int AppCompatDelegate = 62;

        public static int AlignmentLineOffsetDpElement = 1;

        public static int AppCompatImageButton = 11;

        public static int AppCompatImageView = 14;

        public static int BoxChildDataElement = 0;

        public static int FillElement = 1;

        public static int FitWindowsFrameLayout = 17;

        public static int FocusRequesterElement = 12;

        public static int FocusableElement = 15;

        public static int FocusableKtFocusableInNonTouchModeElement1 = 18;

        public static int FocusOwnerImplmodifier2 = 7;

        public static int GraphicsLayerElement = 8;

        public static int HoverableElement = 16;

        public static int RippleHostView = 2;

        public static int IconCompatParcelizer = 103;

        public static int Keep = 16;

        public static int MinimumInteractiveModifier = 3;

        public static int RippleContainer = 1;

        public static int StylusHandwritingElementWithNegativePadding = 10;

        public static int SwitchCompat = 23;

        public static int OnContextAvailableListener = 28;

        public static int OffsetPxElement = 6;

        public static int PaddingElement = 7;

        public static int PaddingValuesElement = 8;

        public static int RemoteActionCompatParcelizer = 99;

        public static int ResultReceiver = 110;

        public static int[] ResultReceiver1 = {2130968932, 2130969600};

        public static int[] ResultReceiverMyResultReceiver = {16842948, 16842960, 16842972, 16842996, 16842997,
                16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552,
                16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
                16843770, 16843840, 2130968629, 2130968632, 2130968684, 2130968685, 2130968686, 2130968792, 2130968929,
                2130969026, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
                2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969144, 2130969145,
                2130969146, 2130969147, 2130969148, 2130969171, 2130969285, 2130969286, 2130969287, 2130969291,
                2130969295, 2130969296, 2130969297, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
                2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969314,
                2130969319, 2130969320, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969330, 2130969332, 2130969333, 2130969337, 2130969338, 2130969339, 2130969340,
                2130969341, 2130969342, 2130969343, 2130969346, 2130969357, 2130969537, 2130969538, 2130969539,
                2130969585, 2130969596, 2130969601, 2130969620, 2130969621, 2130969622, 2130969938, 2130969940,
                2130969942, 2130969971};

        public static int LazyLayoutItemAnimatorDisplayingDisappearingItemsElement = 2;

        public static int[] LazyLayoutSemanticState = {16842960, 2130968651, 2130968927, 2130968928, 2130969042,
                2130969277, 2130969534, 2130969585, 2130969720, 2130969939, 2130969941};

        public static int LazyLayoutSemanticsModifier = 4;

        public static int collectionInfo = 9;

        public static int WrapContentElement = 1;

        public static int _init_lambda2 = 6;

        public static int _init_lambda3 = 5;

        public static int _init_lambda4 = 21;

        public static int _init_lambda5 = 22;

        public static int access100 = 38;

        public static int access200 = 59;

        public static int addMenuProvider = 2;

        public static int addOnConfigurationChangedListener = 34;

        public static int addOnContextAvailableListener = 54;

        public static int addOnMultiWindowModeChangedListener = 33;

        public static int addOnNewIntentListener = 31;

        public static int addOnPictureInPictureModeChangedListener = 32;

        public static int addOnTrimMemoryListener = 58;

        public static int addOnUserLeaveHintListener = 56;

        public static int areNotificationsEnabled = 79;

        public static int asBinder = 4;

        public static int attachBaseContext = 17;

        public static int cancel = 94;

        public static int cancelAll = 90;

        public static int cancelNotification = 82;

        public static int closeOptionsMenu = 19;

        public static int create = 4;

        public static int createCount = 3;

        public static int createFromParcel = 13;

        public static int createFullyDrawnExecutor = 17;

        public static int describeContents = 114;

        public static int dispatchKeyEvent = 18;

        public static int entryRemoved = 7;

        public static int evictAll = 5;

        public static int evictionCount = 6;

        public static int extraCallbackWithResult = 15;

        public static int findViewById = 1;

        public static int getActiveNotifications = 83;

        public static int getActivityResultRegistry = 59;

        public static int getDefaultViewModelCreationExtras = 55;

        public static int getDefaultViewModelProviderFactory = 57;

        public static int getDelegate = 4;

        public static int getDrawerToggleDelegate = 26;

        public static int getFullyDrawnReporter = 64;

        public static int getMaxScrollOffset = 11;

        public static int getMenuInflater = 8;

        public static int getSupportParentActivityIntent = 23;

        public static int getSupportActionBar = 3;

        public static int getLastCustomNonConfigurationInstance = 66;

        public static int getLifecycle = 60;

        public static int getOnBackPressedDispatcher = 65;

        public static int getInterfaceDescriptor = 34;

        public static int getResources = 24;

        public static int getSavedStateRegistry = 67;

        public static int getScrollOffset = 3;

        public static int access000 = 36;

        public static int getSmallIconBitmap = 80;

        public static int getSmallIconId = 81;

        public static int addObserverForBackInvoker = 15;

        public static int onBackPressed = 71;

        public static int addObserverForBackInvokerlambda7 = 19;

        public static int initDelegate = 21;

        public static int accessaddObserverForBackInvoker = 20;

        public static int accessgetReportFullyDrawnExecutorp = 18;

        public static int accessOnBackPressed = 16;

        public static int hitCount = 0;

        public static int onMultiWindowModeChanged = 73;

        public static int onTrimMemory = 85;

        public static int initViewTreeOwners = 13;

        public static int initializeViewTreeOwners = 70;

        public static int invalidateMenu = 72;

        public static int invalidateOptionsMenu = 7;

        public static int isEngagementSignalsApiAvailable = 44;

        public static int isInvalidated = 14;

        public static int maxSize = 1;

        public static int missCount = 8;

        public static int mayLaunchUrl = 40;

        public static int menuHostHelperlambda0 = 30;

        public static int newArray = 1;

        public static int onWindowStartingSupportActionMode = 35;

        public static int notify = 93;

        public static int notifyNotificationWithChannel = 84;

        public static int onActivityResized = 14;

        public static int onActivityResult = 68;

        public static int onConfigurationChanged = 74;

        public static int onContentChanged = 5;

        public static int onCreate = 75;

        public static int onCreatePanelMenu = 76;

        public static int onCreateSupportNavigateUpTaskStack = 6;

        public static int onDestroy = 20;

        public static int onExtraCallback = 73;

        public static int onGreatestScrollPercentageIncreased = 64;

        public static int onLocalesChanged = 0;

        public static int onMenuOpened = 21;

        public static int onKeyDown = 18;

        public static int onMenuItemSelected = 77;

        public static int onMessageChannelReady = 16;

        public static int onMinimized = 0;

        public static int onPictureInPictureModeChanged = 78;

        public static int onNightModeChanged = 22;

        public static int onNewIntent = 81;

        public static int onUnminimized = 2;

        public static int onPreparePanel = 80;

        public static int onPanelClosed = 79;

        public static int onPrepareSupportNavigateUpTaskStack = 16;

        public static int onReceiveResult = 111;

        public static int onRequestPermissionsResult = 82;

        public static int onRetainNonConfigurationInstance = 89;

        public static int onRetainCustomNonConfigurationInstance = 88;

        public static int onSaveInstanceState = 87;

        public static int startActivityForResult = 105;

        public static int onSupportContentChanged = 28;

        public static int onSessionEnded = 63;

        public static int onSupportActionModeFinished = 29;

        public static int onStart = 15;

        public static int onTitleChanged = 30;

        public static int onStop = 17;

        public static int onVerticalScrollEvent = 62;

        public static int onTransact = 6;

        public static int onUserLeaveHint = 83;

        public static int onWarmupCompleted = 3;

        public static int openOptionsMenu = 31;

        public static int peekAvailableContext = 91;

        public static int performMenuItemShortcut = 27;

        public static int postMessage = 47;

        public static int put = 9;

        public static int putCount = 2;

        public static int lambdaIndex3 = 3;

        public static int lambdaIndex4 = 4;

        public static int lambdaIndex7 = 7;

        public static int lambdaIndex8 = 8;

        public static int lambdaIndex23 = 23;

        public static int lambdaIndex24 = 24;

        public static int read = 97;

        public static int readTypedObject = 37;

        public static int receiveFile = 48;

        public static int registerForActivityResult = 92;

        public static int remove = 0;

        public static int removeMenuProvider = 90;

        public static int removeOnConfigurationChangedListener = 94;

        public static int removeOnContextAvailableListener = 95;

        public static int removeOnMultiWindowModeChangedListener = 100;

        public static int removeOnNewIntentListener = 101;

        public static int removeOnPictureInPictureModeChangedListener = 97;

        public static int removeOnTrimMemoryListener = 98;

        public static int removeOnUserLeaveHintListener = 96;

        public static int reportFullyDrawn = 104;

        public static int requestPostMessageChannel = 49;

        public static int requestPostMessageChannelWithExtras = 45;

        public static int run = 26;

        public static int safeSizeOf = 2;

        public static int scrollToItem = 2;

        public static int send = 104;

        public static int setActionBarHideOffset = 96;

        public static int setActionBarVisibilityCallback = 95;

        public static int setActivityChooserModel = 0;

        public static int setAdapter = 17;

        public static int setAllCaps = 3;

        public static int setAllowCollapse = 8;

        public static int setAllowStacking = 3;

        public static int setAttachListener = 2;

        public static int setAutoSizeTextTypeUniformWithConfiguration = 1;

        public static int getViewport = 1;

        public static int onNavigationEvent = 1;

        public static int setAutoSizeTextTypeUniformWithPresetSizes = 15;

        public static int setAutoSizeTextTypeWithDefaults = 13;

        public static int setBackInvokedCallbackEnabled = 44;

        public static int setBackgroundDrawable = 0;

        public static int setBackgroundResource = 65;

        public static int setBaselineAligned = 12;

        public static int setButtonDrawable = 0;

        public static int setCanUseCompositingLayerui_graphics_release = 13;

        public static int setCardElevation = 5;

        public static int setCheckMarkDrawable = 3;

        public static int setCheckable = 69;

        public static int setChecked = 74;

        public static int setCollapseContentDescription = 47;

        public static int setCollapsible = 46;

        public static int setCollapseIcon = 48;

        public static int setCompoundDrawables = 9;

        public static int setCompoundDrawablesRelative = 8;

        public static int setCompoundDrawablesRelativeWithIntrinsicBounds = 5;

        public static int setCompoundDrawablesWithIntrinsicBounds = 8;

        public static int setContent = 4;

        public static int setContentHeight = 82;

        public static int setContentInsetsRelative = 50;

        public static int setContentInsetStartWithNavigation = 49;

        public static int setContentInsetsAbsolute = 51;

        public static int setContentInsetEndWithActions = 53;

        public static int setContentView = 103;

        public static int setCustomView = 90;

        public static int setDecorPadding = 11;

        public static int setDefaultActionButtonContentDescription = 2;

        public static int setDividerDrawable = 18;

        public static int setDividerPadding = 0;

        public static int setDropDownBackgroundResource = 10;

        public static int setDropDownHorizontalOffset = 1;

        public static int setDropDownWidth = 4;

        public static int setDropDownVerticalOffset = 3;

        public static int setEmojiCompatEnabled = 9;

        public static int setEngagementSignalsCallback = 46;

        public static int setExpandActivityOverflowButtonDrawable = 123;

        public static int setExpandActivityOverflowButtonContentDescription = 1;

        public static int setExpandedActionViewsExclusive = 112;

        public static int setExpandedFormat = 71;

        public static int setFilters = 12;

        public static int setFirstBaselineToTopHeight = 9;

        public static int setForceShowIcon = 81;

        public static int setLastBaselineToBottomHeight = 0;

        public static int setGravity = 20;

        public static int setGroupDividerEnabled = 83;

        public static int setHasDecor = 23;

        public static int setHasNonEmbeddedTabs = 98;

        public static int setHideOnContentScrollEnabled = 101;

        public static int setHorizontalGravity = 1;

        public static int setHoverListener = 11;

        public static int setIcon = 70;

        public static int setIconified = 12;

        public static int setIconifiedByDefault = 7;

        public static int setImageBitmap = 1;

        public static int setImageDrawable = 8;

        public static int setImageLevel = 10;

        public static int setImageResource = 2;

        public static int setImageURI = 13;

        public static int setImeOptions = 5;

        public static int setInflatedId = 71;

        public static int setInputType = 4;

        public static int setItemInvoker = 73;

        public static int setOnQueryTextFocusChangeListener = 0;

        public static int setKeyListener = 7;

        public static int setLayoutResource = 0;

        public static int setLineHeight = 10;

        public static int setLogo = 102;

        public static int setLogoDescription = 52;

        public static int setMaxWidth = 1;

        public static int setMaxCardElevation = 4;

        public static int setPadding = 72;

        public static int setPaddingRelative = 0;

        public static int setMeasureWithLargestChildEnabled = 2;

        public static int setMenu = 105;

        public static int setMenuCallbacks = 117;

        public static int setMenuPrepared = 100;

        public static int setMinimumHeight = 3;

        public static int setMinimumWidth = 2;

        public static int setNavigationContentDescription = 60;

        public static int setNavigationIcon = 61;

        public static int setNavigationOnClickListener = 54;

        public static int setOnDismissListener = 7;

        public static int setOnCloseListener = 3;

        public static int setOnFitSystemWindowsListener = 15;

        public static int setOnInflateListener = 1;

        public static int setOnMenuItemClickListener = 116;

        public static int setOnQueryTextListener = 9;

        public static int setOnSearchClickListener = 10;

        public static int setOnSuggestionListener = 11;

        public static int setOrientation = 5;

        public static int setSubtitleTextAppearance = 56;

        public static int setSubtitle = 94;

        public static int setOverflowIcon = 118;

        public static int setOverflowReserved = 119;

        public static int setOverlayMode = 104;

        public static int setPopupBackgroundResource = 2;

        public static int setPopupBackgroundDrawable = 0;

        public static int setPopupCallback = 77;

        public static int setPopupTheme = 122;

        public static int setPresenter = 121;

        public static int setPreventCornerOverlap = 1;

        public static int setPrimaryBackground = 88;

        public static int setPrompt = 7;

        public static int setProvider = 4;

        public static int setQuery = 12;

        public static int setQueryRefinementEnabled = 15;

        public static int setQueryHint = 16;

        public static int setRadius = 1;

        public static int setRippleProperties = 0;

        public static int setSearchableInfo = 13;

        public static int setSelected = 8;

        public static int setSelector = 1;

        public static int setShortcut = 76;

        public static int setShowDividers = 4;

        public static int setShowText = 25;

        public static int setShowingForActionMode = 111;

        public static int setSplitBackground = 86;

        public static int setSplitTrack = 19;

        public static int setStackedBackground = 87;

        public static int setSubmitButtonEnabled = 17;

        public static int setSupportActionBar = 33;

        public static int setSupportAllCaps = 14;

        public static int[] setSupportButtonTintList = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130968977, 2130969166, 2130969537, 2130969539, 2130969940,
                2130969942, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979};

        public static int setSupportButtonTintMode = 17;

        public static int setSupportCheckMarkTintMode = 5;

        public static int setSupportCheckMarkTintList = 4;

        public static int setSupportCompoundDrawablesTintMode = 4;

        public static int setSupportCompoundDrawablesTintList = 5;

        public static int setSupportProgressBarVisibility = 56;

        public static int setSupportProgressBarIndeterminate = 54;

        public static int setSupportProgress = 32;

        public static int setSupportProgressBarIndeterminateVisibility = 57;

        public static int setSupportImageTintMode = 15;

        public static int setSupportImageTintList = 12;

        public static int setSupportBackgroundTintList = 8;

        public static int setSupportBackgroundTintMode = 11;

        public static int setSwitchMinWidth = 26;

        public static int setSwitchPadding = 27;

        public static int setSwitchTextAppearance = 30;

        public static int setSwitchTypeface = 28;

        public static int setTabContainer = 91;

        public static int setTabSelected = 9;

        public static int setTextAppearance = 6;

        public static int setTextClassifier = 6;

        public static int setTextFuture = 9;

        public static int setTextMetricsParamsCompat = 11;

        public static int setTextOff = 29;

        public static int setTextSize = 10;

        public static int setTextOn = 38;

        public static int setThreshold = 24;

        public static int setThumbDrawable = 33;

        public static int setTheme = 58;

        public static int setThumbResource = 31;

        public static int setThumbTextPadding = 34;

        public static int setThumbTintList = 32;

        public static int setThumbTintMode = 40;

        public static int setTitle = 78;

        public static int setTitleMarginBottom = 62;

        public static int setTitleMargin = 64;

        public static int setTitleMarginEnd = 66;

        public static int setTitleMarginTop = 65;

        public static int setTitleMarginStart = 67;

        public static int setTitleOptional = 99;

        public static int setTitleTextAppearance = 69;

        public static int setTrackDrawable = 41;

        public static int setTrackResource = 43;

        public static int setTrackTintList = 39;

        public static int setTrackTintMode = 42;

        public static int setTransitioning = 92;

        public static int setTypeface = 6;

        public static int setUiOptions = 108;

        public static int setUseCompatPadding = 0;

        public static int setVerticalGravity = 3;

        public static int setVisibility = 85;

        public static int setWeightSum = 6;

        public static int setWindowCallback = 107;

        public static int setWindowTitle = 106;

        public static int size = 3;

        public static int sizeOf = 1;

        public static int snapshot = 8;

        public static int startIntentSenderForResult = 102;

        public static int startSupportActionMode = 59;

        public static int supportInvalidateOptionsMenu = 55;

        public static int supportNavigateUpTo = 61;

        public static int supportRequestWindowFeature = 60;

        public static int supportShouldUpRecreateTask = 64;

        public static int toString = 5;

        public static int trimToSize = 6;

        public static int updateVisuals = 53;

        public static int validateRelationship = 51;

        public static int valueOf = 4;

        public static int values = 7;

        public static int warmup = 54;

        public static int write = 95;

        public static int newSessionWithExtras = 41;

        public static int newSession = 43;

        public static int extraCommand = 42;

        public static int getContentPadding = 0;

        public static int writeToParcel = 0;

        public static int ViewLayer = 0;

        public static int writeTypedList = 55;

        public static int[] setLayoutInflater = {2130969560, 2130969563};

        public static int[] setCardBackgroundColor = {2130968636, 2130968974, 2130969276, 2130969497, 2130969537,
                2130969689};

        public static int[] setContentPadding = {2130968995, 2130969277};

        public static int[] get = {2130968837, 2130969794};

        public static int[] resize = {2130968643, 2130969023, 2130969024, 2130969025, 2130969361, 2130969468,
                2130969478, 2130969542, 2130969552, 2130969565, 2130969644, 2130969713, 2130969714, 2130969715,
                2130969716, 2130969717, 2130969921, 2130969922, 2130969923};

        public static int[] DraggableElement = {16842972, 16843551, 2130969319, 2130969537, 2130969971};

        public static int BackgroundElement = 9;

        public static int BlockGraphicsLayerElement = 11;

        public static int BorderModifierNodeElement = 11;

        public static int BringIntoViewRequesterElement = 5;

        public static int BrowserActionsFallbackMenuView = 0;

        public static int ButtonBarLayout = 5;

        public static int CardView = 1;

        public static int ClickableElement = 13;

        public static int CombinedClickableElement = 10;

        public static int ContentFrameLayout = 4;

        public static int DialogTitle = 10;

        public static int DrawBehindElement = 0;

        public static int DrawWithContentElement = 3;

        public static int DropDownListView = 8;

        public static int EnterExitTransitionElement = 12;

        public static int ExpandedMenuView = 75;

        public static int FitWindowsLinearLayout = 13;

        public static int FocusChangedElement = 4;

        public static int FocusPropertiesElement = 10;

        public static int FocusTargetNodeFocusTargetElement = 9;

        public static int HorizontalAlignElement = 0;

        public static int ICustomTabsCallback = 22;

        public static int ICustomTabsCallbackDefault = 18;

        public static int ICustomTabsCallbackStub = 19;

        public static int ICustomTabsCallbackStubProxy = 25;

        public static int ICustomTabsCallback_Parcel = 27;

        public static int ICustomTabsService = 39;

        public static int ICustomTabsServiceDefault = 50;

        public static int ICustomTabsServiceStub = 52;

        public static int ICustomTabsServiceStubProxy = 58;

        public static int ICustomTabsService_Parcel = 56;

        public static int IEngagementSignalsCallback = 57;

        public static int IEngagementSignalsCallbackDefault = 61;

        public static int IEngagementSignalsCallbackStub = 60;

        public static int IEngagementSignalsCallbackStubProxy = 67;

        public static int IEngagementSignalsCallback_Parcel = 69;

        public static int IPostMessageService = 66;

        public static int IPostMessageServiceDefault = 65;

        public static int IPostMessageServiceStub = 68;

        public static int IPostMessageServiceStubProxy = 74;

        public static int IPostMessageService_Parcel = 71;

        public static int INotificationSideChannel = 85;

        public static int INotificationSideChannelDefault = 91;

        public static int INotificationSideChannelStub = 92;

        public static int INotificationSideChannelStubProxy = 96;

        public static int INotificationSideChannel_Parcel = 98;

        public static int IResultReceiver = 100;

        public static int IResultReceiverStub = 101;

        public static int IResultReceiverDefault = 102;

        public static int IResultReceiverStubProxy = 107;

        public static int IResultReceiver_Parcel = 106;

        public static int IResultReceiver2 = 105;

        public static int IResultReceiver2Stub = 108;

        public static int IResultReceiver2Default = 109;

        public static int IResultReceiver2StubProxy = 113;

        public static int IResultReceiver2_Parcel = 112;

        public static int[] IntrinsicWidthElement = {2130969000};

        public static int IndicationModifierElement = 14;

        public static int ITrustedWebActivityCallback = 70;

        public static int ITrustedWebActivityCallbackDefault = 72;

        public static int ITrustedWebActivityCallback_Parcel = 76;

        public static int ITrustedWebActivityCallbackStub = 75;

        public static int ITrustedWebActivityService = 77;

        public static int ITrustedWebActivityService_Parcel = 86;

        public static int ITrustedWebActivityServiceStubProxy = 87;

        public static int ITrustedWebActivityServiceDefault = 88;

        public static int ITrustedWebActivityServiceStub = 89;

        public static int ITrustedWebActivityCallbackStubProxy = 78;

        public static int[] IntrinsicHeightElement = {16842960, 2130968931};

        public static int LegacyAdaptingPlatformTextInputModifier = 8;

        public static int LinearLayoutCompat = 14;

        public static int ListMenuItemView = 79;

        public static int MagnifierElement = 17;

        public static int MenuItemWrapperICSCollapsibleActionViewWrapper = 80;

        public static int MenuPopupWindowMenuDropDownListView = 7;

        public static int OnBackPressedDispatcher = 106;

        public static int ParentSizeElement = 4;

        public static int ScrollSemanticsElement = 0;

        public static int SelectableTextAnnotatedStringElement = 9;

        public static int SizeElement = 10;

        public static int TextAnnotatedStringElement = 6;

        public static int TextStringSimpleElement = 7;

        public static int TraversablePrefetchStateModifierElement = 3;

        public static int UnspecifiedConstraintsElement = 0;

        public static int VerticalAlignElement = 5;

        public static int ViewStubCompat = 68;

        public static int ZIndexElement = 2;

        public static int accessensureViewModelStore = 0;

        public static int ShadowGraphicsLayerElement = 5;

        public static int onSupportNavigateUp = 2;

        public static int AppCompatSpinner = 18;

        public static int AppCompatRadioButton = 20;

        public static int AppCompatSeekBar = 19;

        public static int AppCompatAutoCompleteTextView = 3;

        public static int AbsActionBarView = 84;

        public static int ActionBarContainer = 89;

        public static int ActionBarContextView = 93;

        public static int ActionBarOverlayLayout = 97;

        public static int ActionMenuItemView = 66;

        public static int ActionMenuPresenterOverflowMenuButton = 114;

        public static int ActionMenuView = 113;

        public static int ActionMode = 67;

        public static int ActionModeCallback = 68;

        public static int ActivityChooserView = 120;

        public static int ActivityChooserViewInnerLayout = 5;

        public static int ActivityResultCallback = 15;

        public static int ActivityResultContract = 22;

        public static int ActivityResultRegistry = 107;

        public static int AlertControllerRecycleListView = 24;

        public static int AlertDialogLayout = 6;

        public static int AppCompatButton = 2;

        public static int AppCompatCheckBox = 9;

        public static int AppCompatCheckedTextView = 18;

        public static int AppCompatDelegateImplListMenuDecorView = 63;

        public static int AppCompatEditText = 7;

        public static int AppCompatMultiAutoCompleteTextView = 16;

        public static int AppCompatToggleButton = 7;

        public static int DraggableAnchorsElement = 1;

        public static int PainterElement = 6;

        public static int ScrollableElement = 4;

        public static int ScrollingLayoutElement = 3;

        public static int ScrollingTabContainerView = 10;

        public static int ScrollingTabContainerViewTabView = 6;

        public static int SearchView = 2;

        public static int SearchViewSearchAutoComplete = 22;

        public static int addContentView = 25;

        public static int asInterface = 26;

        public static int ensureViewModelStore = 14;

        public static int getOnBackPressedDispatcherannotations = 29;

        public static int getSavedStateRegistryControllerannotations = 28;

        public static int getViewModelStore = 69;

        public static int onPostCreate = 14;

        public static int onPostMessage = 17;

        public static int onPostResume = 19;

        public static int onRelationshipValidationResult = 5;

        public static int onSupportActionModeStarted = 25;

        public static int setSubtitleTextColor = 55;

        public static int setSuggestionsAdapter = 18;

        public static int writeTypedObject = 35;

        public static int[] extraCallback = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968629, 2130968632, 2130968684, 2130968685, 2130968686, 2130968792, 2130968929, 2130968930,
                2130969026, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
                2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969144, 2130969145,
                2130969146, 2130969147, 2130969148, 2130969171, 2130969285, 2130969286, 2130969287, 2130969288,
                2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
                2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
                2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
                2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
                2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
                2130969329, 2130969330, 2130969332, 2130969333, 2130969337, 2130969338, 2130969339, 2130969340,
                2130969341, 2130969342, 2130969343, 2130969346, 2130969357, 2130969537, 2130969538, 2130969585,
                2130969596, 2130969601, 2130969620, 2130969621, 2130969622, 2130969938, 2130969940, 2130969942,
                2130969971};

        public static int[] onActivityLayout = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
                16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
                16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968684, 2130968685,
                2130968686, 2130968792, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968926,
                2130968929, 2130968930, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135,
                2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969144,
                2130969145, 2130969146, 2130969147, 2130969148, 2130969171, 2130969276, 2130969285, 2130969286,
                2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
                2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
                2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
                2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
                2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
                2130969327, 2130969328, 2130969329, 2130969330, 2130969332, 2130969333, 2130969337, 2130969338,
                2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969346, 2130969351, 2130969357};

        public static int[] ActivityResultLauncher = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
                16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
                16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968684, 2130968685, 2130968686, 2130968792,
                2130968925, 2130968929, 2130968930, 2130969003, 2130969026, 2130969130, 2130969131, 2130969132,
                2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140,
                2130969141, 2130969142, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969171,
                2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
                2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
                2130969301, 2130969302, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
                2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
                2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
                2130969327, 2130969328, 2130969329, 2130969330, 2130969332, 2130969333, 2130969337, 2130969338,
                2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969346, 2130969357, 2130969537,
                2130969538, 2130969585, 2130969596, 2130969601, 2130969622, 2130969940, 2130969942};

        public static int[] setInitialActivityCount = {2130968641, 2130968978, 2130968979, 2130968980, 2130968981,
                2130968982, 2130968983, 2130968985, 2130968986, 2130968987, 2130969484};

        public static int[] setCustomSelectionActionModeCallback = {16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968977, 2130969166,
                2130969537, 2130969539, 2130969938, 2130969940, 2130969942};

        public static int[] AppCompatRatingBar = {2130968977, 2130969026, 2130969166, 2130969260, 2130969539,
                2130969585, 2130969591, 2130969592, 2130969593, 2130969594, 2130969702, 2130969940};

        public static int[] setPrecomputedText = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968977, 2130969166, 2130969537, 2130969539, 2130969940, 2130969942,
                2130969974, 2130969975, 2130969976, 2130969977, 2130969978};

        public static int[] setBaselineAlignedChildIndex = {2130969166, 2130969539, 2130969540, 2130969541, 2130969559,
                2130969561, 2130969562, 2130969944, 2130969945, 2130969946, 2130969967, 2130969968, 2130969969};

        public static int[] setAppSearchData = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843701, 16843702, 2130968684, 2130968685, 2130968686, 2130968792, 2130968929, 2130968930, 2130969171,
                2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292,
                2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
                2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308,
                2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
                2130969317, 2130969318, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
                2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969332, 2130969333, 2130969337,
                2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969346, 2130969357,
                2130969472, 2130969479, 2130969486, 2130969490};

        public static int[] setTitleTextColor = {2130968629, 2130968632, 2130969026, 2130969536, 2130969538, 2130969585,
                2130969620, 2130969621, 2130969622, 2130969940};

        public static int[] LayoutWeightElement = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
                16843559, 16843560, 16843770, 16843840, 2130969938};

        public static int[] ModalBottomSheetDialogLayout = {2130968931, 2130969636, 2130969637, 2130969638, 2130969639};

        public static int[] DrawWithCacheElement = {16842960, 2130968576, 2130968577, 2130968836, 2130969042,
                2130969203, 2130969204, 2130969534, 2130969539, 2130969564, 2130969585, 2130969666, 2130969939,
                2130969956, 2130969966};

        public static int[] setDrawParams = {2130968926};
    }
}
