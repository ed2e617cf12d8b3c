package com.example.lms_student

import android.content.Context
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * An LMS API on the address of the app's base_url setting: each endpoint answers what the test
 * put under its name, and every request is kept for the test to read.
 */
class LmsServer : ExternalResource() {
    private val server = MockWebServer()
    private val replies = mutableMapOf<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return replies[request.requestUrl!!.pathSegments.last()]
                    ?: MockResponse().setResponseCode(404)
            }
        }
        val url = RuntimeEnvironment.getApplication()
            .getString(R.string.base_url).toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
    }

    override fun after() = server.shutdown()

    fun reply(endpoint: String, json: String, code: Int = 200) {
        replies[endpoint] = MockResponse().setResponseCode(code)
            .setHeader("Content-Type", "application/json").setBody(json)
    }

    fun requestsTo(endpoint: String) = requests.filter { it.requestUrl!!.pathSegments.last() == endpoint }
}

/** Runs the main looper until the condition holds, while OkHttp answers on its own threads. */
fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

fun launchMain(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup()

fun MainActivity.navController(): NavController =
    Navigation.findNavController(this, R.id.nav_host_fragment_content_main)

/** Stores a token as a sign-in does, so that screens behind it can be opened directly. */
fun signedIn(token: String = "test-token") {
    RuntimeEnvironment.getApplication()
        .getSharedPreferences("lms_student_prefs", Context.MODE_PRIVATE)
        .edit().putString("login_token", token).commit()
}
