package com.dorterio.ruitong

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.dorterio.ruitong.repository.UpdateAppRepository
import com.dorterio.ruitong.repository.UserRepository
import com.dorterio.ruitong.ui.login.VerificationCodeLoginActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Tests run the app against the backend stand-in, started once per class loader on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: BackendServer by lazy { BackendServer.start(0) }
    }

    /** The app's own base-URL setting points it at the stand-in before its first request. */
    @Before
    fun pointAppAtBackend() {
        UpdateAppRepository.baseDevUrl = backend.url()
        // Robolectric's clock starts at 1970; the app compares dates with the backend's (today's)
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }

    private val opened = mutableListOf<Activity>()

    /**
     * Destroys the screens that a test opened, so their fragments leave the app's static
     * login-callback list, and closes DialogX's static list of dialogs; both outlive a test otherwise, as
     * FileProvider's folders do.
     */
    @After
    fun closeScreens() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        opened.reversed().filterNot { it.isDestroyed }.forEach { activity ->
            runCatching {
                val state = (activity as? LifecycleOwner)?.lifecycle?.currentState
                if (state == Lifecycle.State.RESUMED) instrumentation.callActivityOnPause(activity)
                if (state?.isAtLeast(Lifecycle.State.STARTED) == true) instrumentation.callActivityOnStop(activity)
                instrumentation.callActivityOnDestroy(activity)
            }
        }
        BaseDialog.cleanAll()
        // FileProvider keeps each authority's folders for the process, and each test has folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Logs in as a user does, with a password on the login screen (the seeded account), so the app
     * stores its own token; returns once it has.
     */
    fun logIn(mobile: String = "13800000000", password: String = "123456") {
        val login = Robolectric.buildActivity(VerificationCodeLoginActivity::class.java).setup().get()
        if (login.findViewById<View>(R.id.et_login_code).visibility != View.GONE) {
            login.findViewById<View>(R.id.tv_login_mode).performClick()
        }
        login.findViewById<EditText>(R.id.et_login_account).setText(mobile)
        login.findViewById<EditText>(R.id.et_login_pwd).setText(password)
        login.findViewById<View>(R.id.checkbox).performClick()
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil { UserRepository.oauth_token.isNotEmpty() && login.isFinishing }
        while (nextStarted() != null) Unit
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached in $timeoutMs ms")
    }

    /** Lets [ms] of main-looper time pass (the splash waits before it routes). */
    fun shadowIdle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
        waitUntil { true }
    }

    /** The next activity that the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The row of [list] that shows [text], scrolling through the list as a user would; waits for it. */
    open fun row(list: RecyclerView, text: String): View {
        var hit: View? = null
        var next = 0
        waitUntil {
            hit = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
            val count = list.adapter?.itemCount ?: 0
            if (hit == null && count > 0) list.scrollToPosition(next++ % count)
            hit != null
        }
        return hit!!
    }

    /** The started screen of class [cls], skipping others started before it; waits for the app to start it. */
    fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        waitUntil { intent = nextStarted(); intent?.component?.className == cls.name }
        return intent!!
    }

    /** Whether a toast showed [msg], as plain text or in a view of its own (the app's centred toasts). */
    fun toasted(msg: String) = ShadowToast.showedToast(msg) ||
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { t -> t.view?.let { msg in texts(it) || texts(it).joinToString("") == msg } == true }

    /** The text of the latest toast, also when it shows a view of its own (the app's centred toasts). */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: toast.view?.let { texts(it).joinToString("") }
    }

    /** Every text that a view tree shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The text of [activity]'s text view [id]. */
    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The first web view in a view tree. */
    fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
