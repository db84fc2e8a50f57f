package com.obdadex.iptvstream

import com.google.gson.JsonParser
import com.google.gson.JsonObject
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.test.StandardTestDispatcher
import stubs.AccountServer

/**
 * Test helper: Robolectric does not run the manifest's androidx.startup provider that initialises WorkManager on a
 * device (MainActivity's onCreate needs it), so this initialises it before the compose rule launches the activity.
 */
fun workManagerFirst(compose: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        }
    }
}).around(compose)

/**
 * Test helper: the compose rule for [activity], its composition's effects run by a StandardTestDispatcher on the main
 * thread. Under the rule's default unconfined dispatcher an effect resumes on whichever thread finished its work (a
 * Room query's arch_disk_io, Dispatchers.IO), and now and then recomposed there, off the main thread. Here the queued
 * work runs on the main looper, as on a device: a watcher posts it there whenever some is queued (the scheduler's
 * isIdle is internal, so it is looked up by name), and the looper runs it again each time it goes idle.
 */
@OptIn(ExperimentalTestApi::class)
fun <A : ComponentActivity> appComposeRule(activity: Class<A>): AndroidComposeTestRule<ActivityScenarioRule<A>, A> {
    val dispatcher = StandardTestDispatcher()
    val scheduler = dispatcher.scheduler
    val main = Handler(Looper.getMainLooper())
    Looper.getMainLooper().queue.addIdleHandler { scheduler.runCurrent(); true }
    val isIdle = scheduler.javaClass.methods.first { it.name.startsWith("isIdle") && it.parameterCount == 1 }
    Thread {
        while (true) {
            Thread.sleep(2)
            if (!(isIdle.invoke(scheduler, false) as Boolean)) main.post { scheduler.runCurrent() }
        }
    }.apply { isDaemon = true }.start()
    return createAndroidComposeRule(activity, dispatcher)
}

/**
 * Test helper (a class rule): the account server's stand-in for one test class, with the app pointed at it through
 * the iptv.gateway.url setting before the app starts; each of [emails] is registered (password "secret123").
 */
class AppAccountServer(private vararg val emails: String) : ExternalResource() {
    val server = AccountServer()

    override fun before() {
        server.start()
        System.setProperty("iptv.gateway.url", server.baseUrl())
        for (email in emails) {
            val body = """{"username":"$email","password":"secret123","name":"${email.substringBefore('@')}"}"""
                .toRequestBody("application/json".toMediaType())
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/auth/register").post(body).build()).execute().close()
        }
    }

    /** A request to the account server's HTTP API as a client would send it (POST when [body] is given). */
    fun call(path: String, token: String?, body: String?): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path)
        if (token != null) request.header("Authorization", "Bearer $token")
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** The account server's token for [email] (registered with password "secret123"), as its login answers. */
    fun token(email: String): String =
        call("api/auth/login", null, """{"username":"$email","password":"secret123"}""").get("token").asString

    override fun after() {
        System.clearProperty("iptv.gateway.url")
        server.stop()
    }
}
