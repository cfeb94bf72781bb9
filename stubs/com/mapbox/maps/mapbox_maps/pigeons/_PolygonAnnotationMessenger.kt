// Stand-in for the Mapbox Maps Flutter plug-in's pigeon _PolygonAnnotationMessenger, the polygon-annotation
// host API (the plug-in is not served): the Companion holds its setUp handler bodies and its reply-lambda
// bodies under the R8 names that unnamed/AnnotationReplyDispatcher, unnamed/PolygonMessageRouter call. No map
// is behind it, so each handler answers at once with an error saying that the library is not present. Each
// reply lambda turns the Result it is handed into the pigeon reply list.
package com.mapbox.maps.mapbox_maps.pigeons

import io.flutter.plugin.common.BasicMessageChannel.Reply

/**
 * Answers polygon-annotation host calls with no map behind them. Each handler body in the
 * companion passes its reply to absent, which replies at once with a not-present error naming the
 * call. Each reply-lambda body passes its reply and Result to answer, which sends the Result as a
 * pigeon reply and turns a Unit value into null.
 */
interface _PolygonAnnotationMessenger {
    companion object {
        /**
         * Every handler below ignores api and message and only sends this error. A
         * pigeon-generated handler instead decodes the arguments from message, calls the matching
         * method on api, and replies with that method's result or error, so no annotation is ever
         * created, changed or removed here.
         */
        private fun absent(reply: Reply<Any?>, call: String) = notPresent(reply, "_PolygonAnnotationMessenger.$call")

        // called by AnnotationReplyDispatcher
        @JvmName("p") fun p(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("m") fun m(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("N") fun N(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("E") fun E(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("f0") fun f0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("n0") fun n0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("X") fun X(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("b0") fun b0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("s") fun s(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("p0") fun p0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("d") fun d(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("e") fun e(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("i") fun i(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("w") fun w(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("Z") fun Z(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("B") fun B(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("i0") fun i0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("D") fun D(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("q") fun q(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("s0") fun s0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("u") fun u(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("U") fun U(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("o") fun o(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("k") fun k(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("f") fun f(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("t") fun t(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("l0") fun l0(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)
        @JvmName("I") fun I(reply: Reply<Any?>, result: Result<Any?>?) = answer(reply, result)

        // called by PolygonMessageRouter
        fun A(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "A")
        fun O(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "O")
        fun h0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "h0")
        fun v(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "v")
        fun T(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "T")
        fun M(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "M")
        fun Q(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "Q")
        fun m0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "m0")
        fun V(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "V")
        fun H(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "H")
        fun r0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "r0")
        fun Y(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "Y")
        fun y(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "y")
        fun W(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "W")
        fun R(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "R")
        fun K(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "K")
        fun C(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "C")
        fun e0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "e0")
        fun o0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "o0")
        fun k0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "k0")
        fun F(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "F")
        fun P(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "P")
        fun L(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "L")
        fun d0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "d0")
        fun b(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "b")
        fun c0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "c0")
        fun g0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "g0")
        fun r(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "r")
        fun G(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "G")
        fun a0(api: _PolygonAnnotationMessenger, message: Any?, reply: Reply<Any?>) = absent(reply, "a0")
    }
}
