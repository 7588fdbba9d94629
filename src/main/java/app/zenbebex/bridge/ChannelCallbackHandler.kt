/*
 * Routes calls from several callback interfaces through one class: the constructor's kind value
 * picks the branch that a shared method takes, and payload is cast to the type that branch
 * expects. Branches forward payloads to listeners, fold decoded items into a decoder or list
 * builder, build per-group track lists, turn a JSON reply into a handled flag, scale a time index,
 * answer a method-channel proxy request and commit input-method content. A payload or listener
 * whose type does not match the cast in the branch reached throws ClassCastException.
 */
package app.zenbebex.bridge

import a1.m_2
import a1.p0_2

import a7.o_2
import a7.p_2
import a7.q_2

import android.content.ClipData
import android.content.Context
import android.net.ConnectivityManager
import android.net.ProxyInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputConnection

import app.zenbebex.MainActivity

import b1.w_2

import c2.v_2

import f1.l_2

import g7.f0_2

import i0.n0_2

import j3.c0_2

import com.google.common.collect.ImmutableList

import java.io.IOException

import o.u_2

import org.json.JSONException
import org.json.JSONObject

import x0.b0_2
import x0.e0_2
import x0.h0_2
import x0.q0_2
import x0.z_2

import x1.n_2

/**
 * One class behind several callback interfaces:
 * [kind] selects the behaviour of a call and [payload] holds the object the callback works on.
 */
class ChannelCallbackHandler(val kind: Int, val payload: Any)

    : m_2

    , p_2

    , c2.h_2, w_2, j7.c_2, n_2, a1.h_2, a7.c_2 {

    constructor(unused: f1.a_2?, payload: Any, kind: Int) : this(kind, payload)

    constructor(unused: f1.a_2?, payload: Any, time: Long) : this(11, payload)

    // Keeps only mediaLoadData as payload, with kind 10, the branch in a() that copies its a field
    // onto the listener's w.
    constructor(unused: f1.a_2?, loadEventInfo: u1.u_2?, mediaLoadData: r1.g_2, error: IOException?, wasCanceled: Boolean) : this(10, mediaLoadData)

    override fun a(listener: Any) {
        // Kinds 1 to 6 call a method on an h0_2 listener; kinds 8 to 10 write into fields of an
        // l_2 listener.
        when (kind) {
            1 -> (listener as h0_2).i(payload as z_2)
            2 -> (listener as h0_2).x(payload as x0.d_2)
            3 -> (listener as h0_2).w(payload as z0.c_2)
            4 -> (listener as h0_2).i((payload as e1.z_2).a.R)
            5 -> (listener as h0_2).o(payload as b0_2)
            @Suppress("UNCHECKED_CAST")
            6 -> (listener as h0_2).n(payload as List<Nothing>)
            8 -> (listener as l_2).o = payload as e0_2
            9 -> {
                val counters = payload as e1.c_2
                (listener as l_2).let {
                    // Adds rather than assigns, so repeated calls accumulate; for example y of 3
                    // and g of 2 leaves y at 5.
                    it.y += counters.g
                    it.z += counters.e
                }
            }
            10 -> (listener as l_2).w = (payload as r1.g_2).a
            else -> listener as l_2
        }
    }

    override fun accept(value: Any) {
        // Kind 24 folds the value into a decoder payload; any other kind appends it to an
        // ImmutableList builder payload.
        when (kind) {
            24 -> {
                val decoder = payload as z2.g_2
                val item = value as z2.a_2
                val startTime = item.b
                val entries = item.a
                val encoded = r6.a_2.m(item.c, entries)
                val sample = z2.f_2(startTime, encoded)
                // The sample is always added to c, but it is passed to f only when no threshold is
                // set or item.d reaches it; with threshold 5000 and d 4000 it is stored without
                // calling f.
                decoder.c.add(sample)
                val threshold = decoder.j
                // -9223372036854775807L marks an unset threshold
                if (threshold == -9223372036854775807L || item.d >= threshold) {
                    decoder.f(sample)
                }
            }
            else -> (payload as ImmutableList.Builder<Any>).add(value as z2.a_2)
        }
    }

    override fun b(rendererIndex: Int, trackGroups: q0_2, formatSupport: IntArray) : ImmutableList<x1.h_2> {
        val exoPlayer = payload as x1.k
        val builder = ImmutableList.builder<x1.h_2>()
        // One entry per index from 0 until trackGroups.a, each reading formatSupport at the same
        // index, so that array must be at least that long.
        for (index in 0 until trackGroups.a) {
            builder.add(x1.h_2(rendererIndex, trackGroups, index, exoPlayer, formatSupport[index]))
        }
        return builder.build()
    }

    override fun D(result: Any?) {
        // The payload is another handler whose own payload receives the handled flag.
        val keyEventChannel = payload as ChannelCallbackHandler
        var handled = false
        // A null result or a reply without a boolean handled field yields false instead of
        // failing, and e is called once either way.
        if (result != null) {
            try {
                handled = (result as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                handled = false;
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e");
            }
        }
        keyEventChannel.payload.let { (it as f0_2).e(handled) }
    }

    override fun e(timeIndexUs: Long) : Long {
        val clock = payload as v_2
        // Multiplies before dividing, then passes bounds 0 and j - 1 to p0_2.k; an index of
        // 2500000 with e of 44100 gives 110250.
        return p0_2.k(timeIndexUs * clock.e / 1000000L, 0L, clock.j - 1L)
    }

    override fun c(renderTimeNs: Long, format: a1.z_2) {
        when (kind) {
            16 -> c2.b_2.f(renderTimeNs, format, (payload as c0_2).c)
            else -> c2.b_2.g(renderTimeNs, format, (payload as c0_2).c)
        }
    }

    override fun d(view: View) : Boolean {
        val viewList = payload as Array<Class<*>>
        // True when view is an instance of any listed class, subclasses included; an empty array
        // gives false.
        return viewList.any { it.isInstance(view) }
    }

    override fun onMethodCall(call: a7.n_2, result: q_2) {
        val activity: Context = payload as MainActivity
        // Only getSystemProxy is answered; every other method name gets notImplemented.
        if (call.a != "getSystemProxy") {
            (result as o_2).notImplemented()
            return
        }
        var info: ProxyInfo? = null
        // A SecurityException leaves info null, which ends in a null success rather than an error.
        try {
            val systemService = activity.getSystemService("connectivity")
            info = (systemService as ConnectivityManager).defaultProxy
        } catch (e: SecurityException) {
        }
        val host = info?.host?.trim() ?: ""
        val port = info?.port ?: -1
        // A blank host or a port outside 1 to 65535 reports null; port -1 gives null, while a host
        // with port 8080 returns the map.
        if (host.length == 0 || 1 > port || port >= 65536) {
            (result as o_2).success(null)
        } else {
            (result as o_2).success(mapOf("host" to host, "port" to port))
        }
    }

    fun commitContent(inputContent: a0.g_2, flags: Int, opts: Bundle?) : Boolean {
        val commit = payload as u_2
        var b = opts;
        // The permission extra is only added on API 25 and later, and the bundle is copied so the
        // caller's opts is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            if (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                // If h throws, the content is rejected with false before anything is committed.
                try {
                    (inputContent.k as k0.g_2).h();
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat",
                            "Can't insert content from IME; requestPermission() failed", e)
                    return false;
                }
                val inputContentInfo = (inputContent.k as k0.g_2).d() as Parcelable;
                if (b == null) {
                    b = Bundle()
                } else {
                    b = Bundle(b)
                }
                b.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            }
        }
        val c = with (inputContent.k as k0.g_2) { ClipData(description, ClipData.Item(f())) }
        // API 31 and later use a0.g_2; older versions fill the fields of an i0.d_2 directly.
        val builder: i0.c_2 =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    a0.g_2(c, ContentInfo.SOURCE_INPUT_METHOD)
                } else
                {
                    val d = i0.d_2()
                    d.k = c
                    d.l = ContentInfo.SOURCE_INPUT_METHOD
                    d
                }
        builder.n((inputContent.k as k0.g_2).j())
        builder.setExtras(b)
        // Success is reported only when n0_2.g returns null.
        return n0_2.g(commit, builder.build()) == null
    }
}
