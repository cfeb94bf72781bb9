/*
 * Turns the outcome of an asynchronous host call into the reply sent back over a Flutter
 * BasicMessageChannel. An instance holds the channel's reply object and a case number. The code
 * that finishes the call then invokes it with a Kotlin Result. The case number picks both the
 * expected payload type and the encoding. Boolean cases are encoded here, while the other cases
 * pass the reply and the cast result to static helpers on FirebaseAnalyticsHostApi or
 * InAppPurchaseApi.
 */
package unnamed

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi
import io.flutter.plugins.inapppurchase.InAppPurchaseApi

/**
 * Implements the one-argument function type, so an instance can be passed wherever a callback
 * taking the call's result is expected. It keeps no state beyond its two constructor values.
 */
class ChannelReplyHandler(
    val reply: BasicMessageChannel.Reply<Any>,
    val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Returns Unit for the Boolean cases and whatever the chosen helper returns for the delegated
     * ones. The Result casts check at runtime only that the argument is a Result, because the type
     * argument is erased, so a payload of the wrong type for the case number is not caught by
     * those casts.
     */
    override fun invoke(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Shadows the parameter with a typed view so that exceptionOrNull and getOrNull
                // are available.
                val result = result as Result<Boolean>
                // Null on success, so the check below chooses between the error list and the value
                // list.
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            // An error that is a FlutterError keeps its own three fields; for
                            // example, code "c", message "m" and null details are sent as ["c",
                            // "m", null].
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            // Any other throwable keeps the same three-element shape: the class's
                            // simple name, its toString text, and one string that joins the cause
                            // with the full stack trace from Log.getStackTraceString.
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    // A success is wrapped in a one-element list, so Result.success(true) is sent
                    // as [true].
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                // Makes the Boolean branches yield Unit as the value of invoke, since the when
                // expression must produce a value for every case.
                Unit
            }

            // Cases 1 through 6 repeat the case-0 Boolean encoding unchanged, so any change to how
            // Boolean replies or errors are encoded has to be made in each of them, and also in
            // case 28 and the else branch.
            1 -> {
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }

            2 -> {
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }

            3 -> {
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }

            4 -> {
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }

            5 -> {
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }

            6 -> {
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }

            // Cases 7 to 17 hand off to FirebaseAnalyticsHostApi; the type in each cast is the
            // payload the caller must supply for that case, such as a nullable String for 7 and 8
            // or a nullable Long for 9.
            7 -> FirebaseAnalyticsHostApi.a(reply, result as Result<String?>)
            8 -> FirebaseAnalyticsHostApi.n(reply, result as Result<String?>)
            9 -> FirebaseAnalyticsHostApi.r(reply, result as Result<Long?>)
            10 -> FirebaseAnalyticsHostApi.f(reply, result as Result<Map<String?, Any?>?>)
            // The payload here is a nullable map nested three levels deep, with String values at
            // the innermost level.
            11 -> FirebaseAnalyticsHostApi.h(
                reply,
                result as Result<Map<String?, Map<String?, Map<String?, String?>>?>?>
            )

            12 -> FirebaseAnalyticsHostApi.u(reply, result as Result<Map<String?, Any?>?>)
            // Cases 13 to 17 carry no value, only success or failure, so their payload type is
            // Unit?.
            13 -> FirebaseAnalyticsHostApi.c(reply, result as Result<Unit?>)
            14 -> FirebaseAnalyticsHostApi.b(reply, result as Result<Unit?>)
            15 -> FirebaseAnalyticsHostApi.q(reply, result as Result<Unit?>)
            16 -> FirebaseAnalyticsHostApi.j(reply, result as Result<Unit?>)
            17 -> FirebaseAnalyticsHostApi.o(reply, result as Result<Unit?>)
            // Cases 18 to 27 hand off to InAppPurchaseApi: 19 to 25 carry a nullable
            // PigeonInAppPurchaseResponse, and 18, 26 and 27 carry Unit?.
            18 -> InAppPurchaseApi.v(reply, result as Result<Unit?>)
            19 -> InAppPurchaseApi.r(reply, result as Result<PigeonInAppPurchaseResponse?>)
            20 -> InAppPurchaseApi.c(
                reply,
                result as Result<PigeonInAppPurchaseResponse?>
            )

            21 -> InAppPurchaseApi.k(reply, result as Result<PigeonInAppPurchaseResponse?>)
            22 -> InAppPurchaseApi.g(
                reply,
                result as Result<PigeonInAppPurchaseResponse?>
            )

            23 -> InAppPurchaseApi.b(
                reply,
                result as Result<PigeonInAppPurchaseResponse?>
            )

            24 -> InAppPurchaseApi.j(reply, result as Result<PigeonInAppPurchaseResponse?>)
            25 -> InAppPurchaseApi.n(
                reply,
                result as Result<PigeonInAppPurchaseResponse?>
            )

            26 -> InAppPurchaseApi.u(reply, result as Result<Unit?>)
            27 -> InAppPurchaseApi.d(reply, result as Result<Unit?>)
            // Case 28 returns to the Boolean encoding used by cases 0 to 6.
            28 -> {
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }

            else -> {
                // Any case number not listed, including negatives and values above 28, falls back
                // to the Boolean encoding. If such a call succeeds with a non-Boolean value, the
                // Boolean? cast in the success path throws ClassCastException before any reply is
                // sent.
                val result = result as Result<Boolean>
                val exception: Throwable? = result.exceptionOrNull()
                if (exception != null) {
                    reply.reply(
                        if (exception is FlutterError) {
                            listOf(exception.code, exception.message, exception.details)
                        } else {
                            listOf(
                                exception::class.java.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        }
                    )
                } else {
                    reply.reply(listOf(result.getOrNull() as Boolean?))
                }
                Unit
            }
        }
    }
}
