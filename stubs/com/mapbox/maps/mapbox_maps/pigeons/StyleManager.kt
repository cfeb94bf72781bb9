// Stand-in for the Mapbox Maps Flutter plug-in's pigeon StyleManager, the style host API (layers, sources,
// images, properties) (the plug-in is not served): the Companion holds its setUp handler bodies and its
// reply-lambda bodies under the R8 names that unnamed/StyleManagerMessageHandler, unnamed/PigeonReplyHandler
// call. No map is behind it, so each handler answers at once with an error saying that the library is not
// present. Each reply lambda turns the Result it is handed into the pigeon reply list.
package com.mapbox.maps.mapbox_maps.pigeons

import io.flutter.plugin.common.BasicMessageChannel.Reply

/**
 * Answers style host calls with no map behind them. Each handler body in the companion passes its
 * reply to absent, which replies at once with a not-present error naming the call. Each
 * reply-lambda body passes its reply and Result to answer, which sends the Result as a pigeon
 * reply and turns a Unit value into null.
 */
interface StyleManager {
    companion object {
        /**
         * Every handler here ignores api and message and only sends this error. A pigeon-generated
         * handler instead decodes the arguments from message, calls the matching method on api,
         * and replies with that method's result or error.
         */
        private fun absent(reply: Reply<Any?>, call: String) = notPresent(reply, "StyleManager.$call")

        // called by StyleManagerMessageHandler
        fun o0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "o0")
        fun i(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "i")
        fun i0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "i0")
        fun p(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "p")
        fun E0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "E0")
        fun V(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "V")
        fun S(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "S")
        fun X(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "X")
        fun R0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "R0")
        fun L(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "L")
        fun g(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "g")
        fun Y(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "Y")
        fun D(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "D")
        fun b(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "b")
        fun N(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "N")
        fun B0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "B0")
        fun T(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "T")
        fun A0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "A0")
        fun d(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "d")
        fun q0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "q0")
        fun U0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "U0")
        fun Q(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "Q")
        fun f(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "f")
        fun K(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "K")
        fun p0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "p0")
        fun Y0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "Y0")
        fun P(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "P")
        fun l(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "l")
        fun s0(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "s0")
        fun E(api: StyleManager, message: Any?, reply: Reply<Any?>) = absent(reply, "E")

        // called by PigeonReplyHandler
        @JvmName("J") fun J(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("c") fun c(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("e1") fun e1(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("C") fun C(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("Q0") fun Q0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("Z0") fun Z0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("s") fun s(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("t0") fun t0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("v0") fun v0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("z") fun z(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("l0") fun l0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("N0") fun N0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("h") fun h(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("t") fun t(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("k0") fun k0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("n0") fun n0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("a1") fun a1(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("M0") fun M0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("g0") fun g0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("S0") fun S0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("F0") fun F0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("w") fun w(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("v") fun v(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("R") fun R(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("X0") fun X0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("w0") fun w0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("L0") fun L0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
    }
}
