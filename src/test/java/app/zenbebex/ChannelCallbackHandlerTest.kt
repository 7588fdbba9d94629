/*
 * Drives ChannelCallbackHandler, used through its H alias with an integer first argument and a
 * target object, against recording fakes. Each test checks what the calls leave behind: listener
 * calls, counters, decoded samples, track lists, key replies, seek indexes, frame logs, view
 * matches, proxy replies and committed keyboard content. Every test builds its own objects, so no
 * state carries between tests. Robolectric supplies the Android views, the connectivity service
 * and the activity.
 */
package app.zenbebex

import android.content.ClipData
import android.content.ClipDescription
import android.net.ConnectivityManager
import android.net.ProxyInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.TextView
import app.zenbebex.bridge.ChannelCallbackHandler as H
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelCallbackHandlerTest {
    @Test
    fun playerEvents() {
        val calls = mutableListOf<Pair<String, Any>>()
        val listener = object : x0.h0_2 {
            override fun i(value: x0.z_2) { calls += "i" to value }
            override fun x(value: x0.d_2) { calls += "x" to value }
            override fun w(value: z0.c_2) { calls += "w" to value }
            override fun o(value: x0.b0_2) { calls += "o" to value }
            override fun n(cues: List<Any>) { calls += "n" to cues }
        }
        val player = x1.k(x0.z_2())
        // Each payload goes in with its 1-based position as the first argument. The fourth, a
        // holder of player, is expected to reach i as player.R rather than as itself.
        val payloads = listOf(x0.z_2(), x0.d_2(), z0.c_2(), e1.z_2(player), x0.b0_2(), listOf("cue"))
        payloads.forEachIndexed { index, payload -> H(index + 1, payload).a(listener) }
        assertEquals(listOf("i" to payloads[0], "x" to payloads[1], "w" to payloads[2], "i" to player.R,
                "o" to payloads[4], "n" to payloads[5]), calls)

        val analytics = f1.l_2()
        val time = x0.e0_2()
        H(8, time).a(analytics)
        // Two counter objects with g=2 and e=3 are expected to add up to y=4 and z=6.
        repeat(2) { H(9, e1.c_2(2, 3)).a(analytics) }
        H(null, u1.u_2(), r1.g_2(7), null, false).a(analytics)
        H(null, r1.g_2(9), 5L).a(analytics)
        // w stays 7, so the later call carrying load data 9 and 5L is expected not to replace it.
        assertEquals(listOf(time, 4, 6, 7), with(analytics) { listOf(o, y, z, w) })
    }

    @Test
    fun subtitleSamples() {
        val decoder = z2.g_2(100)
        // early spans 0 to 50 and late spans 60 to 100, which ends at the decoder's j of 100.
        val early = z2.a_2(listOf("a"), 0, 50)
        val late = z2.a_2(listOf("b"), 60, 40)
        listOf(early, late).forEach { H(24, decoder).accept(it) }
        assertEquals(listOf(0L, 60L), decoder.c.map { it.time })
        // Both samples are recorded in c, but only the late one is expected in output, encoded
        // with its duration of 40 and its single cue.
        assertEquals(listOf(60L), decoder.output.map { it.time })
        assertArrayEquals(r6.a_2.m(40, listOf("b")), decoder.output[0].bytes)
        // With j left at its default, even the early sample is expected to produce one output.
        val unset = z2.g_2()
        H(24, unset).accept(early)
        assertEquals(1, unset.output.size)
        val builder = com.google.common.collect.ImmutableList.builder<Any>()
        // With a builder as target and 0 as first argument, the sample is expected to be added to
        // the builder unchanged.
        H(0, builder).accept(early)
        assertEquals(listOf(early), builder.build())
    }

    @Test
    fun trackInfo() {
        val player = x1.k(x0.z_2())
        val groups = x0.q0_2(2)
        // A group count of 2 with supports 4 and 3 gives one info per group, where c is the group
        // index and e is its support value.
        val infos = H(0, player).b(1, groups, intArrayOf(4, 3))
        assertEquals(listOf(0 to 4, 1 to 3), infos.map { it.c to it.e })
        // A support array shorter than the group count is expected to throw.
        assertThrows(IndexOutOfBoundsException::class.java) { H(0, player).b(1, groups, intArrayOf(4)) }
    }

    @Test
    fun keyEventReply() {
        val replies = mutableListOf<Boolean>()
        val handler = H(0, H(0, object : g7.f0_2 { override fun e(handled: Boolean) { replies += handled } }))
        // Only a true boolean under handled counts. A missing key, the number 1 and a null reply
        // all give false.
        listOf(JSONObject("{\"handled\":true}"), JSONObject("{}"), JSONObject("{\"handled\":1}"), null)
                .forEach { handler.D(it) }
        assertEquals(listOf(true, false, false, false), replies)
    }

    @Test
    fun seekIndex() {
        val handler = H(0, c2.v_2(1000, 10))
        // The map has a step of 1000 and 10 entries. 1500 gives 1, while -5000 and 20000 are
        // expected to land on the ends, 0 and 9.
        assertEquals(listOf(1L, 0L, 9L), listOf(1500L, -5000L, 20000L).map { handler.e(it) })
    }

    @Test
    fun frameCallback() {
        val log = j3.c0_2()
        // First argument 16 leads to the f log line and 17 to the g line, each tagged with its
        // render time.
        H(16, log).c(5, a1.z_2())
        H(17, log).c(6, a1.z_2())
        assertEquals(listOf("f 5", "g 6"), log.c)
    }

    @Test
    fun viewFilter() {
        val view = View(RuntimeEnvironment.getApplication())
        val lists = listOf(arrayOf(String::class.java, View::class.java), arrayOf(TextView::class.java), arrayOf())
        // A plain View matches only the list that names View itself. A subclass alone or an empty
        // list gives false.
        assertEquals(listOf(true, false, false), lists.map { H(0, it).d(view) })
    }

    @Test
    fun systemProxy() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val replies = mutableListOf<Any?>()
        val result = object : a7.o_2 {
            override fun success(result: Any?) { replies += result }
            override fun notImplemented() { replies += "notImplemented" }
        }
        val ask = { method: String -> activity.handler.onMethodCall(a7.n_2(method), result) }
        // Before any proxy is set, the reply is null.
        ask("getSystemProxy")
        // The padded host is expected to come back trimmed. A blank host gives null instead of a
        // map.
        for (host in listOf(" proxy.test ", " ")) {
            shadowOf(activity.getSystemService(ConnectivityManager::class.java))
                    .setProxyForNetwork(null, ProxyInfo.buildDirectProxy(host, 3128))
            ask("getSystemProxy")
        }
        // Any other method name gets notImplemented.
        ask("other")
        assertEquals(listOf(null, mapOf("host" to "proxy.test", "port" to 3128), null, "notImplemented"), replies)
    }

    @Test
    fun keyboardContent() {
        val uri = Uri.parse("content://app/image")
        val link = Uri.parse("https://link.test")
        val info = InputContentInfo(uri, ClipDescription("image", arrayOf("image/png")), link)
        val opts = Bundle()
        val field = o.u_2(arrayOf("image/png"))
        // With flags 1 and a field that accepts image/png, the commit succeeds and the field keeps
        // the built content.
        assertTrue(H(0, field).commitContent(a0.g_2(k0.g_2(info), 0), 1, opts))
        val content = field.content as i0.d_2
        assertEquals(uri, (content.k as ClipData).getItemAt(0).uri)
        // l is expected to become 2 even though 0 was passed in.
        assertEquals(listOf(2, link), listOf(content.l, content.linkUri))
        assertSame(info, content.bundle!!.get("androidx.core.view.extra.INPUT_CONTENT_INFO"))
        // The caller's opts bundle stays empty, because the info travels in the content's own
        // bundle.
        assertTrue(opts.isEmpty)
        // A field that takes only text/plain refuses the PNG content, so the commit returns false,
        // even with null options.
        assertFalse(H(0, o.u_2(arrayOf("text/plain"))).commitContent(a0.g_2(k0.g_2(info), 0), 0, null))
    }
}
