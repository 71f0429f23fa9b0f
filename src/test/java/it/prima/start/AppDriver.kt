@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package it.prima.start

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkTag
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.appbar.AppBarLayout
import it.prima.Prima
import it.prima.R
import it.prima.ui.widget.DatePickerField
import it.prima.ui.widget.PhoneNumberField
import it.prima.ui.widget.TextField
import it.prima.ui.widget.TimePickerField
import it.prima.worker.WorkManagerInitializer
import shared.GlobalInitializer
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import common.ClientFactory
import common.ServiceFactory
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.secret.SecretString
import it.prima.sessionstore.SessionStoreModule
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import o.LoginRepositoryImpl
import shared.SessionStoreV1Impl

/**
 * Drives the app under Robolectric as a person would: launches an activity, lets the main looper run,
 * follows the activities that the app starts, reads the text on the screen (views and Compose),
 * taps, types and presses back. Used by the README's start command and by the tests.
 * [online] makes the device a phone with a connection, as the start command runs it: its default network has the
 * internet capability, and the work that the app queues finds its network constraint met while that holds.
 */
class AppDriver(private val online: Boolean = false) {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /**
     * Intents that no activity of the build handles (another app's: mail, call, share, a viewer, a picker, or an
     * activity that the build doesn't hold yet): recorded, not launched.
     */
    val unbuilt = ArrayList<Intent>()

    /** Handed each intent that leaves the app (a chooser's wrapped intent), as it is started. */
    var leaving: (Intent) -> Unit = {}

    /** The picker that the app has open (a gallery, a document choice or the camera), and the activity waiting for it. */
    private var picker: Pair<Activity, Intent>? = null

    val current: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    init {
        // FileProvider keeps each authority's roots in a static map, while Robolectric gives every test its own
        // data directory: an earlier test's roots would refuse this test's files.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // The app's start configures WorkManager once a process: the driven app runs its work through
        // work-testing's synchronous executor with its own worker factories, constrained work waiting
        // for the test's driver (WorkManagerTestInitHelper.getTestDriver).
        val app = RuntimeEnvironment.getApplication()
        ((app as? Prima)?.let { Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(it) } as? GlobalInitializer)
            ?.initializers?.filterIsInstance<WorkManagerInitializer>()?.singleOrNull()?.let {
                val started = WorkManagerImpl.getInstance(app).takeIf { online }
                val configuration = Configuration.Builder().setWorkerFactory(it.configuration.workerFactory).setExecutor(SynchronousExecutor()).build()
                WorkManagerTestInitHelper.initializeTestWorkManager(app, configuration)
                started?.let { from -> moveWork(from.workDatabase, WorkManagerImpl.getInstance(app)) }
            }
        if (online) {
            val manager = app.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
            installOtherApps()
        }
    }

    /**
     * The other apps of a phone in use, in one package: mail, phone, browser, PDF viewer, share targets, gallery,
     * files and camera (the phone has one) answer the intents that the app hands out (the app asks first whether one does).
     */
    private fun installOtherApps() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val other = ComponentName("other.app", "other.app.Main")
        packages.addActivityIfNotPresent(other)
        packages.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        listOf(
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") },
            IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") },
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addDataScheme("https") },
            IntentFilter(Intent.ACTION_VIEW, "*/*").apply { addDataScheme("content"); addDataScheme("file") },
            IntentFilter(Intent.ACTION_SEND, "*/*"),
            IntentFilter(Intent.ACTION_GET_CONTENT, "*/*").apply { addCategory(Intent.CATEGORY_OPENABLE) },
            IntentFilter(Intent.ACTION_OPEN_DOCUMENT, "*/*").apply { addCategory(Intent.CATEGORY_OPENABLE) },
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE),
        ).forEach { packages.addIntentFilterForActivity(other, it.apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
    }

    /**
     * Stores a session as a finished login leaves it: the app's login repository, built by the Hilt
     * modules' own providers, logs in against the stand-in that `prima.server.url` names.
     */
    fun logIn(email: String = "mario.rossi@example.it", password: String = "Password123!"): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(app, clients)))
        val result = runBlocking { LoginRepositoryImpl(client, sessions).login(SecretString(email), SecretString(password)) }
        check(sessions.hasSession()) { "login refused: $result" }
        return this
    }

    /** Launches the manifest's launcher activity. */
    fun launchLauncher(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        return launch(intent)
    }

    fun launch(intent: Intent): AppDriver {
        start(intent)
        settle()
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        // The app's own activity first, as its verified links open in it rather than in the browser.
        val target = intent.component ?: app.packageManager.queryIntentActivities(intent, 0).map { it.activityInfo }
            .sortedByDescending { it.packageName == app.packageName }.firstOrNull()?.let { ComponentName(it.packageName, it.name) }
        // Another app's screen or a system one (the permission dialog): no activity of the app shows it.
        if (target == null || target.packageName != app.packageName) return leave(intent)
        val type = runCatching { Class.forName(target.className) as Class<Activity> }.getOrNull()
        if (type == null) {
            unbuilt += intent
        } else {
            val controller = Robolectric.buildActivity(type, intent).setup()
            controllers += controller
            startedBy.remove(intent)?.let { caller -> resultTo[controller.get()] = caller to intent }
        }
    }

    /** Runs the main looper for a while and starts each activity that the app asked for. */
    fun settle(seconds: Long = 10) {
        repeat(seconds.toInt() * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (online) meetNetworkConstraints()
            lastSettled = System.currentTimeMillis()
            // Network calls and database reads run on real threads: give them real time too.
            Thread.sleep(15)
            // An activity that is finishing pauses before the one it started resumes, as on Android.
            val leaving = controllers.filter { it.get().isFinishing }.onEach { it.pause() }
            // Robolectric hands a batch of started intents back last first: start them in their order.
            var batch = generateSequence { nextStarted() }.toList().asReversed()
            while (batch.isNotEmpty()) {
                batch.forEach(::start)
                batch = generateSequence { nextStarted() }.toList().asReversed()
            }
            controllers.filter { it.get().isFinishing }
                .forEach { handResult(it.get()); (if (it in leaving) it else it.pause()).stop().destroy() }
            controllers.removeAll { it.get().isDestroyed }
        }
    }

    /**
     * The activity that started each intent (Robolectric keeps one list of started intents for the whole
     * app: the one on screen started it), and the one that each started activity answers.
     */
    private val startedBy = java.util.IdentityHashMap<Intent, Activity>()
    private val resultTo = java.util.IdentityHashMap<Activity, Pair<Activity, Intent>>()

    /** A finishing activity that set a result hands it to the activity that started it, as Android does. */
    private fun handResult(activity: Activity) {
        val (caller, intent) = resultTo.remove(activity) ?: return
        val shadow = shadowOf(activity)
        if (caller.isDestroyed || (shadow.resultIntent == null && shadow.resultCode == Activity.RESULT_CANCELED)) return
        shadowOf(caller).receiveResult(intent, shadow.resultCode, shadow.resultIntent)
    }

    /** Records an intent that leaves the app and hands it on; a picker's answer goes back to the activity that started it. */
    private fun leave(intent: Intent) {
        unbuilt += intent
        val shown = intent.takeIf { it.action == Intent.ACTION_CHOOSER }
            ?.let { IntentCompat.getParcelableExtra(it, Intent.EXTRA_INTENT, Intent::class.java) } ?: intent
        val caller = startedBy.remove(intent)
        if (caller != null && intent.action in PICKERS) picker = caller to intent
        leaving(shown)
    }

    /**
     * Answers the picker that the app has open with [file], as a person picks it in the other app: the camera
     * writes it into the app's photo file; a gallery or document picker hands back a content URI, which the app's
     * own FileProvider serves here in the picker's place.
     */
    fun pick(file: File) {
        val (caller, request) = picker ?: error("no picker is open")
        picker = null
        val app = RuntimeEnvironment.getApplication()
        val output = IntentCompat.getParcelableExtra(request, MediaStore.EXTRA_OUTPUT, Uri::class.java)
        val result = if (request.action == MediaStore.ACTION_IMAGE_CAPTURE && output != null) {
            app.contentResolver.openOutputStream(output)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            null
        } else {
            val copy = file.copyTo(File(app.cacheDir, "picked/${file.name}"), overwrite = true)
            Intent().setData(FileProvider.getUriForFile(app, app.packageName + ".fileprovider", copy))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, result)
        settle()
    }

    /**
     * The work that the app's start queued before the driven WorkManager took over goes on to the driven one as the
     * app queued it: its specs, tags, unique names and prerequisites. It stands on the WorkManager in place at the
     * start: the app's own in a fresh process (whose schedulers take no work under Robolectric), an earlier
     * driver's in a test JVM, where the work queued before that driver's last step is the earlier test's, left there.
     */
    private fun moveWork(from: WorkDatabase, to: WorkManagerImpl) {
        val db = to.workDatabase
        // The app's database takes no query on the main thread.
        thread { db.runInTransaction {
            from.workSpecDao().getAllUnfinishedWork().map { from.workSpecDao().getWorkSpec(it)!! }.filter { it.lastEnqueueTime > lastSettled }.forEach { spec ->
                val id = spec.id
                db.workSpecDao().insertWorkSpec(spec)
                from.workTagDao().getTagsForWorkSpecId(id).forEach { db.workTagDao().insert(WorkTag(it, id)) }
                from.workNameDao().getNamesForWorkSpecId(id).forEach { db.workNameDao().insert(WorkName(it, id)) }
                from.dependencyDao().getPrerequisites(id).forEach { db.dependencyDao().insertDependency(Dependency(id, it)) }
            }
            // Scheduled again, on the driven WorkManager's scheduler.
            db.workSpecDao().resetScheduledState()
        } }.join()
        Schedulers.schedule(to.configuration, db, to.schedulers)
    }

    /**
     * While the device's default network has the internet capability, WorkManager finds the network constraint
     * of each queued work met, as on a phone in use (neither charging nor idle).
     */
    private fun meetNetworkConstraints() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork?.let(manager::getNetworkCapabilities)
        if (!WorkManager.isInitialized() || network?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) return
        val driver = WorkManagerTestInitHelper.getTestDriver(app) ?: return
        WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
            .filter { it.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED }
            .filter { !it.constraints.requiresCharging() && !it.constraints.requiresDeviceIdle() }
            .forEach { driver.setAllConstraintsMet(it.id) }
    }

    private fun nextStarted(): Intent? {
        for (c in controllers.toList()) {
            shadowOf(c.get()).nextStartedActivity?.let { intent -> current?.let { startedBy[intent] = it }; return intent }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * The windows that show: the current activity's, then those opened above it (dialogs, bottom sheets,
     * popups) in the order they opened, the topmost last.
     */
    fun windows(): List<View> {
        val decor = current?.window?.decorView ?: return emptyList()
        val all = WindowManagerGlobal.getInstance().windowViews
        val from = all.indexOf(decor)
        if (from < 0) return listOf(decor)
        return all.subList(from, all.size).filter { it === decor || (it.visibility == View.VISIBLE && it.isAttachedToWindow) }
    }

    /**
     * The texts that the current screen shows, top to bottom: views, Compose nodes, then each window above. Only
     * what shows on screen prints: inside the visible part of its window, not clipped away by a parent (a list's
     * rows below the fold, a page beside the one shown, a bar slid out of sight), not zero-sized, not faded out.
     */
    fun screenText(): List<String> {
        val out = ArrayList<String>()
        windows().forEach { collect(it, out) }
        return out
    }

    private fun collect(view: View, out: MutableList<String>) {
        // A view faded out (alpha 0, as the archived insurances' offline alert) shows nothing.
        if (view.visibility != View.VISIBLE || view.alpha == 0f) return
        if (view is TextView && shows(view)) {
            // A password field shows its dots, not what was typed.
            if (view.text.isNotBlank()) out += (view.transformationMethod as? PasswordTransformationMethod)?.getTransformation(view.text, view)?.toString() ?: view.text.toString()
            else if (view is EditText && !view.hint.isNullOrBlank()) out += "[${view.hint}]"
        }
        if (view is RootForTest) {
            view.measureAndLayoutForTest()
            view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node -> if (shows(view, node)) nodeText(node)?.let(out::add) }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    /**
     * The part of [rect] (in [view]'s own coordinates) that shows on screen, in its window's coordinates: what is
     * left of it inside each parent that clips its children (a scrolled list, a pager, a bar slid above its parent's
     * top) and inside the window, with no view on the way hidden or faded out; null where nothing of it shows.
     */
    private fun visibleRect(view: View, rect: Rect = Rect(0, 0, view.width, view.height)): Rect? {
        val r = RectF(rect)
        var v = view
        while (true) {
            if (r.isEmpty || v.visibility != View.VISIBLE || v.alpha == 0f) return null
            val parent = v.parent as? ViewGroup ?: break
            r.offset(v.left + v.translationX - parent.scrollX, v.top + v.translationY - parent.scrollY)
            if (parent.clipChildren && !r.intersect(0f, 0f, parent.width.toFloat(), parent.height.toFloat())) return null
            v = parent
        }
        // The window: a window of zero height shows nothing.
        if (!r.intersect(0f, 0f, v.width.toFloat(), v.height.toFloat())) return null
        return Rect().also(r::round).takeUnless { it.isEmpty }
    }

    private fun shows(view: View) = visibleRect(view) != null

    /** A Compose node shows where its bounds, clipped by its scrolling containers, show in its view. */
    private fun shows(host: View, node: SemanticsNode) =
        node.boundsInRoot.let { visibleRect(host, Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())) } != null

    private fun nodeText(node: SemanticsNode): String? {
        val config = node.config
        return listOfNotNull(
            config.getOrNull(SemanticsProperties.EditableText)?.text,
            config.getOrNull(SemanticsProperties.Text)?.joinToString(" ", transform = AnnotatedString::text),
            config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
        ).firstOrNull { it.isNotBlank() }
    }

    /**
     * Taps the view or Compose node that shows [target], or the view whose id name is [target], or a link whose
     * own text is [target] inside a sentence (a TextView's ClickableSpan, a Compose text's link annotation),
     * looking in the topmost window first. A disabled control is not tapped, as a person can't press it: then it
     * returns false.
     */
    fun tap(target: String): Boolean {
        val hit = reach { root ->
            findView(root) { v -> (v is TextView && v.text.toString() == target) || idName(v) == target } ?: findNode(root, target)
                ?: findLink(root, target)
        } ?: error("nothing on screen shows \"$target\"")
        if (hit is View) {
            var clickable: View? = hit
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            val control = clickable ?: hit
            if (!control.isEnabled) return false
            // A control that reads its touches itself (a touch listener) takes a finger's touch, else a click.
            if (touchListener(control) == null) control.performClick() else touch(control)
        } else if (hit is Node) {
            val config = hit.node.config
            if (SemanticsProperties.Disabled in config) return false
            val action = config.getOrNull(SemanticsActions.OnClick)?.action ?: error("\"$target\" can't be tapped")
            action()
        } else {
            (hit as Link).click()
        }
        settle()
        return true
    }

    private fun touchListener(v: View): Any? {
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(v) ?: return null
        return info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info)
    }

    /**
     * The tap on a link whose own text is [target] inside a sentence: a TextView's ClickableSpan (as its link
     * movement hands a touch to the span) or a Compose text's link annotation (the clickable that the text lays
     * over the link, in the order of the text's links).
     */
    private fun findLink(root: View, target: String): Link? {
        findView(root) { v -> v is TextView && spanLink(v, target) != null }?.let { v -> return Link(v) { spanLink(v as TextView, target)!!.onClick(v) } }
        for ((host, node) in composeNodes(root, merged = false)) {
            if (showingOnly && !shows(host, node)) continue
            val links = node.config.getOrNull(SemanticsProperties.Text).orEmpty().flatMap { text ->
                text.getLinkAnnotations(0, text.length).map { text.text.substring(it.start, it.end) }
            }
            val at = links.indexOf(target)
            if (at < 0) continue
            val click = node.children.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }.getOrNull(at)
                ?: error("the link \"$target\" can't be tapped")
            return Link(Node(host, node)) { click() }
        }
        return null
    }

    private fun spanLink(v: TextView, target: String): ClickableSpan? {
        val text = v.text as? Spanned ?: return null
        return text.getSpans(0, text.length, ClickableSpan::class.java)
            .firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == target }
    }

    /** Scrolls as a person does until a view or Compose node that shows [text] is on screen; false where no scrolling brings one. */
    fun scrollTo(text: String): Boolean =
        seek { root -> findView(root) { it is TextView && it.text.toString() == text } ?: findNode(root, text) } != null

    /** Settles until [done] holds or ten seconds have passed: requests run on the network's threads. */
    fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            settle(1)
        }
    }

    /**
     * Looks for what [find] finds showing on the current screen, the topmost window first, giving the app's threads
     * up to a few seconds to show it; what lies beyond the fold is scrolled into view first, as a person scrolls.
     */
    private fun reach(find: (View) -> Any?): Any? {
        repeat(40) {
            seek(find)?.let { return it }
            settle(1)
        }
        return seek(find)
    }

    /** Whether the finders look at what shows only, or also at what lies beyond the fold, to scroll it into view. */
    private var showingOnly = true

    /**
     * What [find] finds showing; else what it finds beyond the fold, scrolled into view through its scrolling
     * parents; else what shows once the scrolling lists and pages are scrolled step by step, down then up, as a
     * person looks for a row that the list has not yet bound. A pager's page is not turned.
     */
    private fun seek(find: (View) -> Any?): Any? {
        val roots = windows().asReversed()
        val showing = { roots.firstNotNullOfOrNull(find) }
        showing()?.let { return it }
        showingOnly = false
        val beyond = try { showing() } finally { showingOnly = true }
        if (beyond != null) {
            bringIntoView(beyond)
            showing()?.let { return it }
        }
        for (direction in listOf(1, -1)) roots.forEach { root ->
            scrollers(root).forEach { scroll ->
                repeat(100) {
                    if (!scroll(direction)) return@forEach
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    showing()?.let { return it }
                }
            }
        }
        return null
    }

    /** Scrolls what [hit] is into view: a view through each of its scrolling parents, a Compose node through its scrolling containers. */
    private fun bringIntoView(hit: Any) {
        val target = if (hit is Link) hit.at else hit
        if (target is View) return scrollIntoView(target).also { settle(1) }
        val (host, node) = target as Node
        val top = node.positionInRoot
        generateSequence(node.parent) { it.parent }.filter { SemanticsActions.ScrollBy in it.config }.forEach { container ->
            val box = container.boundsInRoot
            val delta = { start: Float, end: Float, from: Float, to: Float ->
                if (start < from) start - from else if (end > to) minOf(end - to, start - from) else 0f
            }
            val dx = delta(top.x, top.x + node.size.width, box.left, box.right)
            val dy = delta(top.y, top.y + node.size.height, box.top, box.bottom)
            if (dx != 0f || dy != 0f) container.config[SemanticsActions.ScrollBy].action?.invoke(dx, dy)
        }
        settle(1)
        node.boundsInRoot.let { scrollIntoView(host, Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt())) }
        settle(1)
    }

    /**
     * Scrolls each scrolling parent of [view] (a scroll view or a list; a pager's list is not turned) so that [rect]
     * of it shows, as a person scrolls a page or list; where it still lies below its page's edge, the page's
     * collapsing bar folds away, as a person's drag of the page folds it.
     */
    private fun scrollIntoView(view: View, rect: Rect = Rect(0, 0, view.width, view.height)) {
        var child = view
        while (true) {
            val parent = child.parent as? ViewGroup ?: return
            if (parent is ScrollView || parent is NestedScrollView || parent is HorizontalScrollView || (parent is RecyclerView && parent.parent !is ViewPager2))
                parent.requestChildRectangleOnScreen(child, Rect(rect), true)
            rect.offset(child.left - child.scrollX, child.top - child.scrollY)
            if (parent is CoordinatorLayout && rect.bottom > parent.height)
                (0 until parent.childCount).map(parent::getChildAt).filterIsInstance<AppBarLayout>().forEach { it.setExpanded(false, false) }
            child = parent
        }
    }

    /**
     * The scrolling lists and pages under [root] that show, each as a step of a person's scroll (by three quarters of
     * what it shows) in a direction, false at that end: views that scroll (a pager aside) and Compose scroll containers.
     */
    private fun scrollers(root: View): List<(Int) -> Boolean> {
        val out = ArrayList<(Int) -> Boolean>()
        findView(root) { v ->
            // A Compose view's scrolling is its scroll containers' (below).
            if (v !is ViewPager && v.parent !is ViewPager2 && v !is RootForTest) {
                if (v.canScrollVertically(1) || v.canScrollVertically(-1)) out += { d -> v.canScrollVertically(d).also { if (it) v.scrollBy(0, d * v.height * 3 / 4) } }
                else if (v.canScrollHorizontally(1) || v.canScrollHorizontally(-1)) out += { d -> v.canScrollHorizontally(d).also { if (it) v.scrollBy(d * v.width * 3 / 4, 0) } }
            }
            false
        }
        for ((host, node) in composeNodes(root, merged = false)) {
            val scroll = node.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: continue
            if (!shows(host, node)) continue
            val can = { range: ScrollAxisRange?, d: Int -> range != null && (if (d > 0) range.value() < range.maxValue() else range.value() > 0f) }
            val vertical = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
            val horizontal = node.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange)
            out += { d ->
                val step = d * 0.75f
                when {
                    can(vertical, d) -> true.also { scroll(0f, step * node.size.height) }
                    can(horizontal, d) -> true.also { scroll(step * node.size.width, 0f) }
                    else -> false
                }
            }
        }
        return out
    }

    /** A Compose node and the view that hosts it. */
    private data class Node(val host: View, val node: SemanticsNode)

    /** A link inside a sentence: the view or node that shows it, and its tap. */
    private class Link(val at: Any, val click: () -> Unit)

    /**
     * Types [text] into the field whose id name, hint or label is [field]: an EditText, one of the app's field
     * views (its inner `input`) or a Compose field. A date field takes `dd/MM/yyyy`: touched, it opens its
     * calendar, where the date is picked and confirmed; a day that the calendar doesn't offer is refused.
     */
    fun type(field: String, text: String) {
        val hit = reach { root ->
            findView(root) { v -> v is EditText && (idName(v) == field || v.hint?.toString() == field) } ?: fieldView(root, field)
                ?: findNode(root, field, label = true)
        } ?: error("nothing on screen shows the field \"$field\"")
        // A field that shows in part is scrolled into view whole, its input with it.
        if (hit is View) scrollIntoView(hit)
        when (hit) {
            is DatePickerField -> pickDate(hit, field, text)
            is TimePickerField -> pickTime(hit, field, text)
            is View -> (hit as? EditText ?: findView(hit) { it is EditText && idName(it) == "input" } as EditText).let { input ->
                // A read-only input (a time picker's) takes no typing: a touch opens its picker.
                check(input.inputType != InputType.TYPE_NULL) { "\"$field\" takes no typing" }
                input.setText(text)
            }
            else -> {
                val action = (hit as Node).node.config.getOrNull(SemanticsActions.SetText)?.action ?: error("\"$field\" takes no text")
                action(AnnotatedString(text))
            }
        }
        settle(2)
    }

    private fun isFieldView(v: View) = v is TextField || v is PhoneNumberField || v is DatePickerField || v is TimePickerField

    /**
     * The app's field view whose id name is [name], or the one that the label [name] names: the field view that
     * holds the label, else the first one after it on the screen (a label above its field).
     */
    private fun fieldView(root: View, name: String): View? {
        findView(root) { isFieldView(it) && idName(it) == name }?.let { return it }
        val shown = ArrayList<View>()
        findView(root) { shown += it; false }
        val label = shown.firstOrNull { it is TextView && it !is EditText && it.text.toString() == name } ?: return null
        return generateSequence(label.parent as? View) { it.parent as? View }.firstOrNull(::isFieldView)
            ?: shown.drop(shown.indexOf(label)).firstOrNull(::isFieldView)
    }

    /** Touches the date field, which opens its calendar, picks [text] (dd/MM/yyyy) in it and confirms. */
    private fun pickDate(field: DatePickerField, name: String, text: String) {
        val date = LocalDate.parse(text, DATE)
        touch(findView(field) { it is EditText } ?: error("\"$name\" shows no input"))
        settle(1)
        val calendar = ShadowDialog.getLatestDialog() as? DatePickerDialog
        if (calendar == null || !calendar.isShowing) error("\"$name\" opened no calendar")
        val picker = calendar.datePicker
        val day = { millis: Long -> Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate() }
        if (date < day(picker.minDate) || date > day(picker.maxDate)) {
            calendar.cancel()
            settle(1)
            error("the calendar of \"$name\" offers ${day(picker.minDate).format(DATE)} to ${day(picker.maxDate).format(DATE)}, not $text")
        }
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Touches the time field, which opens its picker, turns its hour and minute wheels to [text] (HH:mm) as a
     * finger does and confirms; a time that the wheels don't offer is refused.
     */
    private fun pickTime(field: TimePickerField, name: String, text: String) {
        val time = LocalTime.parse(text, DateTimeFormatter.ofPattern("HH:mm"))
        touch(findView(field) { it is EditText } ?: error("\"$name\" shows no input"))
        settle(1)
        val picker = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: error("\"$name\" opened no picker")
        val turn = { wheel: NumberPicker, value: Int ->
            if (value !in wheel.minValue..wheel.maxValue) {
                picker.cancel()
                error("the picker of \"$name\" offers ${wheel.displayedValues.joinToString()}, not $text")
            }
            // What a finger's turn of the wheel calls: the value set and the wheel's listener told.
            NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
                .apply { isAccessible = true }.invoke(wheel, value, true)
        }
        turn(picker.findViewById<NumberPicker>(R.id.hourPickerView)!!, time.hour)
        val minutes = picker.findViewById<NumberPicker>(R.id.minutePickerView)!!
        turn(minutes, minutes.displayedValues.indexOf("%02d".format(time.minute)).let { if (it < 0) -1 else it + minutes.minValue })
        picker.findViewById<View>(R.id.confirmButton)!!.performClick()
    }

    /** A finger's touch on [view]: down, then up. */
    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
            .forEach { view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width / 2f, view.height / 2f, 0)) }
    }

    /**
     * Presses back as on a phone: the key goes to the topmost window that takes keys (a dialog or bottom sheet, which
     * a cancelable one closes on; a focusable popup, which closes), and only with none above to the activity.
     */
    fun back() {
        val top = windows().lastOrNull { ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        val activity = current
        when {
            activity == null -> error("no activity on screen")
            top != null && top !== activity.window.decorView -> {
                val time = SystemClock.uptimeMillis()
                listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(time, time, it, KeyEvent.KEYCODE_BACK, 0)) }
            }
            activity is androidx.activity.ComponentActivity -> activity.onBackPressedDispatcher.onBackPressed()
            else -> @Suppress("DEPRECATION") activity.onBackPressed()
        }
        settle()
    }

    /**
     * Draws the current screen into a PNG file (Robolectric's native graphics): the windows that show, the
     * topmost last, each over the dim that it asks for, placed by its gravity as the window manager places it
     * (Robolectric lays every window out at the screen's top left).
     */
    fun screenshot(file: File) {
        val shown = windows()
        val root = shown.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val screen = Rect(0, 0, bitmap.width, bitmap.height)
        val place = Rect()
        shown.forEach { window ->
            val params = window.layoutParams as? WindowManager.LayoutParams
            // A dialog's dim: a black layer at its dim amount over what lies below.
            if (window !== root && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).roundToInt(), 0, 0, 0))
            Gravity.apply(params?.gravity ?: Gravity.NO_GRAVITY, window.width, window.height, screen, params?.x ?: 0, params?.y ?: 0, place)
            canvas.save()
            canvas.translate(place.left.toFloat(), place.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The first view under [v] that [match] takes and that shows (or lies beyond the fold, while the finders look there). */
    private fun findView(v: View, match: (View) -> Boolean): View? {
        if (v.visibility != View.VISIBLE || v.alpha == 0f) return null
        if ((!showingOnly || shows(v)) && match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findView(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun findNode(v: View, target: String, label: Boolean = false): Node? {
        val matches = { node: SemanticsNode ->
            if (showingOnly && !shows(v, node)) false
            else if (label) node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == target } == true &&
                node.config.getOrNull(SemanticsActions.SetText) != null
            else nodeText(node) == target
        }
        if (v is RootForTest) {
            v.measureAndLayoutForTest()
            v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull(matches)?.let { return Node(v, it) }
            v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull(matches)?.let { return Node(v, it) }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) findNode(v.getChildAt(i), target, label)?.let { return it }
        return null
    }

    companion object {
        /** When a driver last let the app run (WorkManager's clock): later work was queued by a later start. */
        @Volatile
        private var lastSettled = 0L

        private val PICKERS = setOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE)

        /**
         * An intent as the other app gets it: its action, data and type, then its text extras one a line (a stream by
         * its file's name).
         */
        @Suppress("DEPRECATION")
        fun describe(intent: Intent): String {
            fun named(uri: Uri) = "$uri" + (displayName(uri)?.let { " ($it)" } ?: "")
            val extras = intent.extras?.let { bundle ->
                bundle.keySet().sorted().mapNotNull { key ->
                    when (val value = bundle.get(key)) {
                        is CharSequence -> value
                        is Array<*> -> value.joinToString()
                        is Uri -> named(value)
                        is List<*> -> value.joinToString { if (it is Uri) named(it) else "$it" }
                        else -> null
                    }?.let { "\n    ${key.removePrefix("android.intent.extra.")}: " + "$it".replace("\n", "\n      ") }
                }
            }.orEmpty()
            return listOfNotNull("action=${intent.action}", intent.data?.let { "data=${named(it)}" }, intent.type?.let { "type=$it" })
                .joinToString(" ") + extras.joinToString("")
        }

        /** The name that the content resolver gives a content URI's file. */
        private fun displayName(uri: Uri): String? = if (uri.scheme != "content") null else runCatching {
            RuntimeEnvironment.getApplication().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()

        private val DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        /** The Compose semantics nodes of every Compose view under [view], merged or not. */
        fun semanticsNodes(view: View, merged: Boolean): List<SemanticsNode> = composeNodes(view, merged).map { it.second }

        /** A Compose view places its nodes anew (a scroll moves them) when it draws, or here, before they are read. */
        private fun composeNodes(view: View, merged: Boolean): List<Pair<View, SemanticsNode>> =
            (if (view is RootForTest) view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged).map { view to it } else emptyList()) +
                ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeNodes(g.getChildAt(it), merged) } } ?: emptyList())
    }
}
