package com.dordarex.castro_admin

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.dordarex.castro_admin.home.HomeViewModel
import com.dordarex.castro_admin.prefs.UserInfo
import com.google.gson.JsonObject
import com.squareup.picasso.PicassoProvider
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in of stubs/server, as the tests reach it: started here when it isn't
 * already listening at the castro.server address, reset to its seed, read back, and driven from
 * the client's side.
 */
object StandIn {
    val url: String = System.getProperty("castro.server", "http://127.0.0.1:3917/")
    private val http = OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build()
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (listening()) return
        val log = File("target/stand-in.log")
        process = ProcessBuilder("node", "stubs/server/server.js")
            .apply { environment()["PORT"] = URI(url).port.toString() }
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        repeat(100) {
            if (listening()) return
            Thread.sleep(100)
        }
        error("The stand-in did not start; see $log")
    }

    /** Starts it if needed and restores its seed, with [overrides] (JSON) merged over it. */
    fun reset(overrides: String = "{}") {
        start()
        send(Request.Builder().url(url + "__reset")
            .post(RequestBody.create(MediaType.parse("application/json"), overrides)).build())
    }

    fun state(): JsonObject = send(Request.Builder().url(url + "__state").build())

    fun astrologer(id: Int): JsonObject =
        state().getAsJsonArray("astrologers").map { it.asJsonObject }.first { it["id"].asInt == id }

    /** A form POST as an app would send it, e.g. the client's own calls. */
    fun post(path: String, token: String?, vararg fields: Pair<String, String>): JsonObject {
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        return send(Request.Builder().url(url + path).post(form).apply { token?.let { header("token", it) } }.build())
    }

    private fun send(request: Request): JsonObject = http.newCall(request).execute().use {
        JsonParser().parse(it.body()!!.string()).asJsonObject
    }

    private fun listening(): Boolean = try {
        http.newCall(Request.Builder().url(url + "versioncheckconsultant").build()).execute().use { it.isSuccessful }
    } catch (e: Exception) {
        false
    }
}

/** The session of seed astrologer [id] (1 has history, 2 has none), as a login leaves it. */
fun loginAs(id: Int) {
    UserInfo.clear()
    UserInfo.isLogin = 1
    UserInfo.token = "astro-token-$id"
    UserInfo.userId = "$id"
}

/** Runs [block] with the app's server at [url]: by default a port where nothing listens, as offline. */
fun <T> serverAt(url: String = "http://127.0.0.1:9/", block: () -> T): T {
    val before = System.setProperty("castro.server", url)
    try {
        return block()
    } finally {
        System.setProperty("castro.server", before)
    }
}

/** Runs [block] with the app's server behind a proxy that answers every request with a plain-text 502 page. */
fun <T> behindBadGateway(block: () -> T): T {
    val proxy = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    proxy.createContext("/") { x ->
        x.requestBody.readBytes()
        val page = "Bad Gateway".toByteArray()
        x.sendResponseHeaders(502, page.size.toLong())
        x.responseBody.use { it.write(page) }
    }
    proxy.start()
    try {
        return serverAt("http://127.0.0.1:${proxy.address.port}/", block)
    } finally {
        proxy.stop(0)
    }
}

/** Runs the main looper until [done] holds, while the app's calls to the stand-in complete. */
fun waitFor(what: String, seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("Timed out waiting for $what")
}

/**
 * HomeActivity screens that a test opens; [close] ends their socket connections, so that a later
 * test's events reach no screen of an earlier one.
 */
object Homes {
    private val opened = mutableListOf<HomeActivity>()

    /** A fresh stand-in and seed astrologer 1's session; the screen's images load through Picasso. */
    fun loggedInAsAsha() {
        StandIn.reset()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        loginAs(1)
        UserInfo.name = "Asha Verma"
    }

    fun open(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { opened.add(it) }

    fun close() {
        opened.forEach { ViewModelProvider(it)[HomeViewModel::class.java].disconnectIO() }
        opened.clear()
    }
}
