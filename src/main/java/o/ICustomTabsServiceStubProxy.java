/*
 * Holds integer tables in one nested holder: scalar int positions and int arrays of attribute
 * values. Nothing here runs code; other classes read these static fields directly. A scalar is
 * meaningful only as a position into one of the arrays, so it must be smaller than that array's
 * length. The fields are public static but not final. That means they are not compile-time
 * constants: a reader gets the value at run time, and any code may reassign one, which would
 * change what every later reader sees.
 */
package o;

/**
 * The outer class declares no fields or methods of its own. It only namespaces the nested holder,
 * so code reaches the data as ICustomTabsServiceStubProxy.extraCallback.<field>.
 */
public final class ICustomTabsServiceStubProxy {
    // Styleable attribute arrays and the attribute indices into them.
    public static final class extraCallback {
        /**
         * Each scalar from here down is a zero-based position into one of the arrays further down,
         * and the shown code does not say which array a given scalar pairs with. Many scalars
         * share a value: ActionBarContainer, ICustomTabsCallback and several others are all 0. A
         * shared value is expected, since each index counts only within its own array. Reusing a
         * value across scalars is therefore not a conflict.
         */
        public static int AbsActionBarView = 1;
        public static int ActionBar = 3;
        public static int ActionBarContainer = 0;
        public static int ActionMenuItemView = 20;
        public static int ActionMode = 17;
        public static int ActionModeCallback = 19;
        public static int ActivityResultCallback = 22;
        public static int ActivityResultContract = 25;
        public static int ActivityResultLauncher = 28;
        public static int ActivityResultRegistry = 23;
        public static int AlertControllerRecycleListView = 0;
        public static int AppCompatDelegate = 13;
        public static int AppCompatDelegateImplListMenuDecorView = 12;
        public static int ExpandedMenuView = 28;
        public static int ICustomTabsCallback = 0;
        public static int ICustomTabsCallbackDefault = 12;
        public static int ICustomTabsCallbackStub = 17;
        public static int ICustomTabsCallbackStubProxy = 25;
        public static int ICustomTabsCallback_Parcel = 27;
        public static int ICustomTabsService = 28;
        public static int ICustomTabsServiceDefault = 2;
        public static int ICustomTabsServiceStub = 4;
        public static int ICustomTabsServiceStubProxy = 7;
        public static int ICustomTabsService_Parcel = 2;
        public static int IEngagementSignalsCallback = 3;
        public static int IEngagementSignalsCallbackDefault = 2;
        public static int IEngagementSignalsCallbackStub = 3;
        public static int IEngagementSignalsCallbackStubProxy = 2;
        public static int IEngagementSignalsCallback_Parcel = 3;
        public static int INotificationSideChannel = 15;
        public static int INotificationSideChannelDefault = 1;
        public static int INotificationSideChannelStub = 0;
        /**
         * This position, 117, and the neighbouring 116 to 126 values are larger than the length of
         * every array here except cancelAll. That array has 127 entries, so its last valid
         * position is 126. IResultReceiver2Default, at 126, is the highest index in the holder and
         * lands exactly on that last entry. Any edit that shortens cancelAll would push these
         * values out of bounds and cause an ArrayIndexOutOfBoundsException.
         */
        public static int INotificationSideChannelStubProxy = 117;
        public static int INotificationSideChannel_Parcel = 119;
        public static int IPostMessageService = 6;
        public static int IPostMessageServiceStub = 4;
        public static int IPostMessageServiceStubProxy = 1;
        public static int IResultReceiver = 121;
        public static int IResultReceiver2 = 0;
        public static int IResultReceiver2Default = 126;
        public static int IResultReceiver2_Parcel = 2;
        public static int IResultReceiverDefault = 125;
        public static int IResultReceiverStub = 123;
        public static int IResultReceiver_Parcel = 0;
        public static int ITrustedWebActivityCallback = 0;
        public static int ITrustedWebActivityCallbackDefault = 5;
        public static int ITrustedWebActivityCallbackStub = 3;
        public static int ITrustedWebActivityCallbackStubProxy = 5;
        public static int ITrustedWebActivityCallback_Parcel = 4;
        public static int ITrustedWebActivityService = 2;
        public static int ITrustedWebActivityServiceDefault = 14;
        public static int ITrustedWebActivityServiceStub = 12;
        public static int ITrustedWebActivityServiceStubProxy = 13;
        public static int ITrustedWebActivityService_Parcel = 18;
        public static int IconCompatParcelizer = 124;
        public static int Keep = 2;
        public static int ListMenuItemView = 29;
        public static int MenuItemWrapperICSCollapsibleActionViewWrapper = 0;
        public static int OnBackPressedDispatcher = 20;
        public static int OnContextAvailableListener = 26;
        public static int RemoteActionCompatParcelizer = 116;
        public static int ResultReceiver = 0;
        public static int ResultReceiverMyResultReceiver = 2;
        public static int ResultReceiverMyRunnable = 4;
        public static int initIndex = 2;
        public static int initLayoutIndex = 7;
        public static int initMenuIndex = 5;
        public static int initViewIndex = 6;
        public static int accessIndex = 0;
        public static int backInvokerIndex = 0;
        public static int viewModelStoreIndex = 4;
        public static int fullyDrawnExecutorIndex = 1;
        public static int backPressedIndex = 1;
        public static int addContentView = 5;
        public static int addObserverForBackInvoker = 7;
        public static int addOnConfigurationChangedListener = 14;
        public static int addOnContextAvailableListener = 2;
        public static int addOnNewIntentListener = 4;
        public static int addOnPictureInPictureModeChangedListener = 13;
        public static int addOnTrimMemoryListener = 3;
        public static int addOnUserLeaveHintListener = 15;
        public static int areNotificationsEnabled = 6;
        public static int asBinder = 15;
        public static int asInterface = 22;
        /**
         * At 86, this value also fits only the 127-entry cancelAll, because the next longest
         * array, onSupportActionModeStarted, has 30 entries (positions 0 to 29).
         */
        public static int cancel = 86;
        public static int cancelNotification = 8;
        public static int closeOptionsMenu = 0;
        public static int createFromParcel = 1;
        public static int createFullyDrawnExecutor = 8;
        public static int describeContents = 1;
        public static int dispatchKeyEvent = 1;
        public static int ensureViewModelStore = 0;
        public static int extraCallbackWithResult = 0;
        public static int extraCommand = 4;
        public static int findViewById = 3;
        public static int getActiveNotifications = 11;
        public static int getActivityResultRegistry = 11;
        public static int getDefaultViewModelCreationExtras = 9;
        public static int getDefaultViewModelProviderFactory = 16;
        public static int getDelegate = 6;
        public static int getDrawerToggleDelegate = 7;
        public static int getFullyDrawnReporter = 10;
        public static int getInterfaceDescriptor = 26;
        public static int getLastCustomNonConfigurationInstance = 2;
        public static int getLifecycle = 5;
        public static int getMenuInflater = 4;
        public static int getOnBackPressedDispatcher = 0;
        public static int backPressedDispatcherIndex = 1;
        public static int getResources = 5;
        public static int getSavedStateRegistry = 1;
        public static int savedStateControllerIndex = 0;
        public static int getSmallIconBitmap = 10;
        public static int getSmallIconId = 7;
        public static int getSupportActionBar = 10;
        public static int getSupportParentActivityIntent = 11;
        public static int getViewModelStore = 7;
        public static int initDelegate = 1;
        public static int initViewTreeOwners = 4;
        public static int initializeViewTreeOwners = 4;
        public static int invalidateMenu = 8;
        public static int invalidateOptionsMenu = 12;
        public static int isEngagementSignalsApiAvailable = 5;
        public static int mayLaunchUrl = 3;
        public static int menuHostIndex = 3;
        public static int newArray = 0;
        public static int newSession = 2;
        public static int notify = 19;
        public static int notifyNotificationWithChannel = 9;
        public static int onActivityLayout = 1;
        /**
         * This array has 29 entries, so its valid positions run from 0 to 28. Scalars such as
         * ActivityResultLauncher, ExpandedMenuView and ICustomTabsService equal 28 and could
         * address its last entry. Like every array in this holder, its values rise strictly, with
         * no repeats. Keep that order when adding a value, because an attribute array passed to
         * Android's obtainStyledAttributes must be sorted ascending.
         */
        public static int[] onActivityResized = {2130968654, 2130968661, 2130968662, 2130968934, 2130968935, 2130968936,
                2130968937, 2130968938, 2130968939, 2130968984, 2130969009, 2130969010, 2130969047, 2130969175,
                2130969183, 2130969189, 2130969190, 2130969194, 2130969214, 2130969238, 2130969381, 2130969549,
                2130969609, 2130969618, 2130969619, 2130969751, 2130969755, 2130969894, 2130969908};
        /**
         * Scalars after the array field resume the same scheme. The declaration order of fields
         * has no effect on their values, because every initializer here is a literal and none
         * refers to another field.
         */
        public static int onActivityResult = 6;
        public static int onBackPressed = 12;
        public static int onConfigurationChanged = 19;
        public static int onContentChanged = 8;
        public static int onCreate = 20;
        public static int onCreatePanelMenu = 17;
        public static int onCreateSupportNavigateUpTaskStack = 9;
        public static int onDestroy = 10;
        public static int onExtraCallback = 1;
        public static int onGreatestScrollPercentageIncreased = 1;
        public static int onKeyDown = 3;
        public static int onMenuItemSelected = 21;
        public static int onMenuOpened = 13;
        public static int onMessageChannelReady = 2;
        public static int onMinimized = 7;
        public static int onMultiWindowModeChanged = 18;
        public static int onNavigationEvent = 10;
        public static int onNewIntent = 7;
        public static int onNightModeChanged = 4;
        public static int onPictureInPictureModeChanged = 22;
        public static int onPostCreate = 2;
        public static int onPostMessage = 3;
        public static int onPostResume = 11;
        public static int onPreparePanel = 1;
        public static int onPrepareSupportNavigateUpTaskStack = 0;
        public static int onReceiveResult = 3;
        public static int onRelationshipValidationResult = 9;
        public static int onRequestPermissionsResult = 5;
        public static int onRetainCustomNonConfigurationInstance = 2;
        public static int onSessionEnded = 0;
        public static int onStart = 1;
        public static int onStop = 5;
        public static int onSupportActionModeFinished = 14;
        public static int onSupportContentChanged = 15;
        public static int onSupportNavigateUp = 13;
        public static int onTitleChanged = 12;
        public static int onTransact = 20;
        public static int onTrimMemory = 0;
        public static int onUnminimized = 14;
        public static int onUserLeaveHint = 8;
        public static int onWarmupCompleted = 13;
        public static int onWindowStartingSupportActionMode = 4;
        public static int openOptionsMenu = 5;
        public static int performMenuItemShortcut = 2;
        public static int postMessage = 1;
        public static int callbackIndex = 1;
        public static int listenerIndex = 3;
        public static int actionIndex = 3;
        public static int runnableIndex = 5;
        public static int handlerIndex = 6;
        public static int read = 120;
        public static int receiveFile = 0;
        public static int registerForActivityResult = 1;
        public static int removeMenuProvider = 0;
        public static int removeOnConfigurationChangedListener = 6;
        public static int removeOnContextAvailableListener = 1;
        public static int removeOnMultiWindowModeChangedListener = 12;
        public static int removeOnNewIntentListener = 14;
        public static int removeOnPictureInPictureModeChangedListener = 2;
        public static int removeOnTrimMemoryListener = 5;
        public static int removeOnUserLeaveHintListener = 13;
        public static int reportFullyDrawn = 18;
        public static int requestPostMessageChannelWithExtras = 1;
        public static int run = 2;
        public static int send = 122;
        public static int setBackgroundResource = 18;
        public static int setCheckable = 16;
        public static int setChecked = 22;
        public static int setContentView = 19;
        public static int setEngagementSignalsCallback = 0;
        public static int setExpandedFormat = 21;
        public static int setGroupDividerEnabled = 2;
        public static int setIcon = 23;
        public static int setItemInvoker = 25;
        public static int setPadding = 24;
        public static int setPrimaryBackground = 4;
        public static int setShortcut = 27;
        public static int setSplitBackground = 0;
        public static int setStackedBackground = 1;
        public static int setSupportActionBar = 0;
        public static int setSupportProgress = 2;
        public static int setSupportProgressBarIndeterminate = 3;
        public static int setSupportProgressBarIndeterminateVisibility = 10;
        public static int setSupportProgressBarVisibility = 9;
        public static int setTheme = 7;
        public static int setTitle = 26;
        public static int setVisibility = 2;
        public static int startActivityForResult = 21;
        public static int startIntentSenderForResult = 15;
        public static int startSupportActionMode = 8;
        public static int supportInvalidateOptionsMenu = 6;
        public static int supportNavigateUpTo = 15;
        public static int supportRequestWindowFeature = 14;
        public static int supportShouldUpRecreateTask = 11;
        public static int updateVisuals = 6;
        public static int validateRelationship = 3;
        public static int warmup = 5;
        public static int write = 118;
        public static int writeToParcel = 3;
        public static int writeTypedList = 1;
        public static int writeTypedObject = 0;
        /**
         * A one-entry array like this admits only position 0. Reading it through any scalar other
         * than 0 would throw, for example one of the many 1 values above.
         */
        public static int[] extraCallback = {16842931};
        public static int[] readTypedObject = {16843071};
        /**
         * These six entries begin with the same two values as onActivityResized, 2130968654 and
         * 2130968661. Each array is a separate object, so changing an element in one leaves the
         * other unchanged. The same value appearing in several arrays is therefore independent per
         * array.
         */
        public static int[] access100 = {2130968654, 2130968661, 2130968849, 2130969175, 2130969755, 2130969908};
        public static int[] newSessionWithExtras = {2130969077, 2130969221};
        /**
         * With eight entries, this array accepts positions 0 to 7. The entries are ascending; only
         * the first sits below the 2130968750 that follows it.
         */
        public static int[] requestPostMessageChannel = {16842994, 2130968750, 2130968753, 2130969369, 2130969370,
                2130969543, 2130969691, 2130969699};
        public static int[] access200 = {16843033, 2130969718, 2130969891, 2130969892};
        public static int[] onVerticalScrollEvent = {16843074, 2130969885, 2130969886, 2130969887};
        /**
         * This array and IPostMessageService_Parcel below both start with 16842804, as does
         * peekAvailableContext. Because each array is sorted, this shared smallest value always
         * lands at position 0 in all three.
         */
        public static int[] IPostMessageServiceDefault = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};
        /**
         * This array has 24 entries, so its valid positions are 0 to 23.
         */
        public static int[] IPostMessageService_Parcel = {16842804, 2130968646, 2130968647, 2130968648, 2130968649,
                2130968650, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034,
                2130969035, 2130969051, 2130969112, 2130969150, 2130969159, 2130969268, 2130969362, 2130969800,
                2130969855};
        /**
         * At 127 entries this is the longest array here, running from position 0 to 126. The other
         * arrays top out at 30 entries. Its ascending run skips some values, for example
         * 2130968592 and 2130968612 to 2130968615. Because of these gaps, an entry's position
         * cannot be computed from its value: the value 2130968593 sits at position 16, not at its
         * offset from the first such entry.
         */
        public static int[] cancelAll = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621,
                2130968644, 2130968703, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968755,
                2130968756, 2130968796, 2130968807, 2130968862, 2130968863, 2130968864, 2130968866, 2130968867,
                2130968868, 2130968869, 2130968894, 2130968896, 2130968918, 2130968953, 2130969006, 2130969007,
                2130969008, 2130969015, 2130969020, 2130969040, 2130969041, 2130969044, 2130969045, 2130969046,
                2130969189, 2130969208, 2130969365, 2130969366, 2130969367, 2130969368, 2130969371, 2130969372,
                2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969577,
                2130969578, 2130969579, 2130969608, 2130969610, 2130969626, 2130969628, 2130969629, 2130969630,
                2130969659, 2130969661, 2130969662, 2130969663, 2130969709, 2130969710, 2130969763, 2130969823,
                2130969825, 2130969826, 2130969827, 2130969829, 2130969830, 2130969831, 2130969832, 2130969843,
                2130969844, 2130969912, 2130969913, 2130969916, 2130969917, 2130969965, 2130969980, 2130969981,
                2130969982, 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989};
        /**
         * This one-entry array accepts only position 0.
         */
        public static int[] IResultReceiver2Stub = {2130968624};
        /**
         * This array and the next hold four entries each, so their positions run 0 to 3. They
         * differ only in their first values, 16843016 and 16843015, and in the three entries after
         * those.
         */
        public static int[] IResultReceiverStubProxy = {16843016, 2130968793, 2130968794, 2130968795};
        public static int[] IResultReceiver2StubProxy = {16843015, 2130968747, 2130968758, 2130968759};
        /**
         * This array has eight ascending entries, so its positions are 0 to 7.
         */
        public static int[] resultReceiverAttrs = {2130968639, 2130968640, 2130968683, 2130968861, 2130969031,
                2130969167, 2130969708, 2130969866};
        /**
         * Nine entries, so positions 0 to 8. The two values 2130969010 and 2130969018 also appear
         * elsewhere: 2130969010 is in onActivityResized, and neither is shared with cancelAll.
         */
        public static int[] layoutAttrs = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969010, 2130969018,
                2130969480, 2130969686};
        /**
         * Two entries, so only positions 0 and 1 are valid here. The backInvokerIndex scalar above
         * is 0.
         */
        public static int[] backInvokerAttrs = {16843436, 16843437};
        /**
         * These six values all reappear, in the same relative order, inside the longer
         * addOnMultiWindowModeChangedListener array on the next field. Its position numbers
         * differ, though: 16842766 is at position 0 here but at position 1 there.
         */
        public static int[] addMenuProvider = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * This array has 23 entries, so its positions run from 0 to 22.
         */
        public static int[] addOnMultiWindowModeChangedListener = {16842754, 16842766, 16842960, 16843014, 16843156,
                16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612,
                2130968614, 2130968626, 2130968933, 2130969200, 2130969201, 2130969557, 2130969681, 2130969919};
        /**
         * Nine entries, so positions 0 to 8.
         */
        public static int[] onPanelClosed = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969615, 2130969745};
        public static int[] onSaveInstanceState = {16843126, 16843465, 2130969566};
        public static int[] onRetainNonConfigurationInstance = {2130969568, 2130969575};
        /**
         * This array has 29 entries, so its positions run 0 to 28, the same range as
         * onActivityResized.
         */
        public static int[] peekAvailableContext = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
                16843364, 2130968630, 2130968631, 2130968645, 2130968653, 2130968663, 2130968842, 2130968923,
                2130968998, 2130969169, 2130969174, 2130969182, 2130969202, 2130969275, 2130969623, 2130969624,
                2130969655, 2130969656, 2130969658, 2130969750, 2130969759, 2130969959, 2130969972};
        /**
         * Five entries, so positions 0 to 4. Its last value, 2130969609, also appears in
         * onActivityResized at position 22 and in onSupportActionModeStarted at position 17, which
         * shows again that an index belongs to one array only.
         */
        public static int[] setHasDecor = {16842930, 16843126, 16843131, 16843362, 2130969609};
        /**
         * Fourteen entries, so positions 0 to 13.
         */
        public static int[] attachBaseContext = {16843044, 16843045, 16843074, 2130969690, 2130969712, 2130969761,
                2130969762, 2130969764, 2130969877, 2130969878, 2130969879, 2130969924, 2130969936, 2130969937};
        /**
         * Sixteen entries, so positions 0 to 15. The four values 2130969150, 2130969159,
         * 2130969800 and 2130969855 are also the last four entries of IPostMessageService_Parcel.
         */
        public static int[] onLocalesChanged = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969150, 2130969159, 2130969800, 2130969855};
        /**
         * At 30 entries, this is the second-longest array here, with valid positions 0 to 29. No
         * scalar in this holder equals 29, so every scalar is at most 28 or else at least 86.
         */
        public static int[] onSupportActionModeStarted = {16842927, 16843072, 2130968748, 2130968850, 2130968851,
                2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130969381, 2130969383,
                2130969470, 2130969481, 2130969545, 2130969546, 2130969609, 2130969751, 2130969753, 2130969754,
                2130969894, 2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969905,
                2130969906};
        /**
         * This array and setContentHeight and setForceShowIcon that follow are short: five, three
         * and three entries. Only small scalars such as 0, 1 and 2 are in range for all three.
         */
        public static int[] setPopupCallback = {16842752, 16842970, 2130969570, 2130969573, 2130969865};
        public static int[] setContentHeight = {16842964, 2130968663, 2130968664};
        /**
         * Three entries, so positions 0 to 2. This is the last field of the holder; each array
         * above is fixed at its literal length when the class is initialized.
         */
        public static int[] setForceShowIcon = {16842960, 16842994, 16842995};
    }
}
