/*
 * Packs many unrelated one-argument callbacks into one function object: kind picks the branch,
 * target is the captured receiver and p1 the call argument, each cast to the type its branch
 * expects. Most branches forward both values to a static helper and return its result. A few work
 * inline: resolving a font request, recording a captcha failure, matching image categories,
 * consuming a drag delta on a lazy scroll state, and translating route results through
 * completeRoute. A cast that does not fit the chosen kind fails with ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.libraries.navigation.Navigator
import com.mapbox.maps.interactions.FeatureState
import com.mapbox.maps.mapbox_maps.ExtentionsKt
import com.mapbox.maps.mapbox_maps.pigeons.AmbientLight
import com.mapbox.maps.mapbox_maps.pigeons.DirectionalLight
import com.mapbox.maps.mapbox_maps.pigeons.FlatLight
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.navigation.PopUpToBehavior
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivityKt
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.ui.inline.InlineSignupViewModel
import com.stripe.android.link.ui.signup.SignUpState
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.hcaptcha.HCaptchaException
import kotlin.text.`MatcherMatchResult$groups$1`

/**
 * Kind is fixed at construction and read on every call; any kind outside 0 to 28 falls through to
 * the final branch, which needs an Int argument.
 */
class DispatchingFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0, 3, 8 to 12, 20 and 26 to 28 pass the cast target and p1 to static helpers
            // and return whatever those return.
            0 ->
                DefaultPaymentMethodVerticalLayoutInteractor.d(
                    target as DefaultPaymentMethodVerticalLayoutInteractor,
                    p1 as WalletsState
                )

            // Ignores p1 and runs the stored callback only for its effect.
            1 -> {
                (target as NoArgCallback).invoke()
                Unit
            }

            // Ignores p1; takes the source's current modifier and chains EmptyModifierElement
            // after it, returning the combined modifier.
            2 ->
                (target as ModifierSource).current().then(EmptyModifierElement)

            3 ->
                EmbeddedFormInteractorFactory.b(
                    target as EmbeddedFormInteractorFactory,
                    p1 as PaymentSelection
                )

            // Kinds 4 to 7 hand the light or feature-state target and the builder argument to
            // helpers in ExtentionsKt; for kind 7 the target map may be null.
            4 ->
                ExtentionsKt.h(
                    target as AmbientLight,
                    p1 as AmbientLightBuilder
                )

            5 ->
                ExtentionsKt.f(
                    target as FlatLight,
                    p1 as FlatLightBuilder
                )

            6 ->
                ExtentionsKt.d(
                    target as DirectionalLight,
                    p1 as DirectionalLightBuilder
                )

            7 ->
                ExtentionsKt.c(
                    target as Map<String, Any?>?,
                    p1 as FeatureState.Builder
                )

            8 ->
                FinancialConnectionsSheetNativeActivity.i(
                    target as FinancialConnectionsSheetNativeActivity,
                    p1 as ScreenEvent
                )

            9 ->
                FinancialConnectionsSheetNativeActivityKt.e(
                    target as PopUpToBehavior,
                    p1 as PopUpToBuilder,
                )

            10 ->
                FinancialConnectionsSheetNativeViewModel.b(
                    target as FinancialConnectionsSheetActivityResult,
                    p1 as FinancialConnectionsSheetNativeState,
                )

            11 ->
                FinancialConnectionsSheetViewModel.a(
                    target as FinancialConnectionsSheetActivityResult.Failed,
                    p1 as FinancialConnectionsSheetState,
                )

            12 ->
                FinancialConnectionsSheetViewModel.h(
                    target as Uri,
                    p1 as FinancialConnectionsSheetState,
                )

            // The other four request fields carry over unchanged, and the branch returns the value
            // of the resolved result rather than the result holder.
            13 -> {
                val resolver = target as FontResolver
                val request = p1 as FontRequest
                // Resolve the same request without its font family
                resolver.resolve(
                    FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)
                ).value
            }

            // Kinds 14 to 17 share one path: each passes the Result to completeRoute and returns
            // Unit.
            14 ->
                completeRoute(
                    target as RouteCancelledFunction,
                    p1 as Result<*>
                )

            15 ->
                completeRoute(
                    target as RouteCancelledFunction,
                    p1 as Result<*>
                )

            16 ->
                completeRoute(
                    target as RouteCancelledFunction,
                    p1 as Result<*>
                )

            17 ->
                completeRoute(
                    target as RouteCancelledFunction,
                    p1 as Result<*>
                )

            18 -> {
                val holder = target as CaptchaResultHolder
                val exception = p1 as HCaptchaException
                // The failure is assigned before dispatch() runs, so the exception is already
                // stored when the holder dispatches.
                holder.failure = exception
                holder.dispatch()
                Unit
            }

            // Returns a Boolean match over map entries: ordinal 0, 1 or 2 picks REGULAR, MANEUVER
            // or LANES, and any other ordinal throws NoWhenBranchMatchedException. For ordinal 1,
            // only entries whose ImageEntry value has category MANEUVER give true.
            19 -> {
                val imageKind = target as ImageKind
                val entry = p1 as Map.Entry<*, *>
                val category = when (imageKind.ordinal) {
                    0 -> ImageCategory.REGULAR
                    1 -> ImageCategory.MANEUVER
                    2 -> ImageCategory.LANES
                    else -> throw NoWhenBranchMatchedException()
                }
                category == (entry.value as ImageEntry).category
            }

            20 ->
                InlineSignupViewModel.a(
                    target as InlineSignupViewModel,
                    p1 as SignUpState,
                )

            // Kinds 21 and 22 ignore p1 and build a new DeferredProvider around the owner on each
            // call.
            21 ->
                DeferredProvider(target as ListItemOwner, 8)

            22 ->
                DeferredProvider(target as GridItemOwner, 10)

            // Returns the captured value itself and ignores p1.
            23 ->
                target

            // Consumes a drag delta and returns the consumed part with the sign of p1. The input
            // is negated into delta; if the list cannot move in that direction, delta becomes zero
            // and the state is left untouched.
            24 -> {
                val state = target as LazyScrollState
                var delta = -(p1 as Float)
                if (delta < 0.0f && !state.canScrollBackward || delta > 0.0f && !state.canScrollForward) {
                    delta = 0.0f
                } else {
                    // Pending scroll must be within half a pixel on entry; otherwise
                    // StateChecks.fail is called.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }
                    state.hasScrolled = true
                    state.scrollToBeConsumed += delta
                    // Only whole pixels are applied; the fraction stays pending
                    if (Math.abs(state.scrollToBeConsumed) > 0.5f) {
                        // Only whole pixels are shifted: a pending of -10.3 gives an intDelta of
                        // -10.
                        val pending = state.scrollToBeConsumed
                        val intDelta = Math.round(pending)
                        var result = state.measureResultState.value
                            .copyWithScrollDelta(intDelta, !state.hasLookaheadOccurred)
                        if (result != null) {
                            val approach = state.approachResult
                            // An existing approach result must also accept the shift; if its copy
                            // fails, result is set to null so neither copy is applied.
                            if (approach != null) {
                                val approachCopy = approach.copyWithScrollDelta(intDelta, true)
                                if (approachCopy != null) {
                                    state.approachResult = approachCopy
                                } else {
                                    result = null
                                }
                            }
                        }
                        // The shifted result is applied and placement invalidated; prefetch is
                        // told the amount taken out of pending, measured as pending minus what is
                        // left in scrollToBeConsumed.
                        if (result != null) {
                            state.applyMeasureResult(result, state.hasLookaheadOccurred, true)
                            state.placementInvalidator.value = Unit
                            state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, result)
                        } else {
                            // Otherwise a full remeasure is requested if a remeasurement is
                            // attached, and prefetch gets the current layout info.
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetchOnScroll(pending - state.scrollToBeConsumed, state.layoutInfo)
                        }
                    }
                    // Whatever stays pending beyond half a pixel counts as unconsumed: with delta
                    // -10.3 and -4.0 still pending, delta becomes -6.3, pending is cleared, and
                    // the branch returns 6.3.
                    if (!(Math.abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                }
                -delta
            }

            // A null registry lets any value be saved; otherwise canBeSaved decides.
            25 ->
                (target as StateRegistry?)?.canBeSaved(
                    p1
                ) ?: true

            26 ->
                LinkActivityViewModel.Companion.b(
                    target as SavedStateHandle,
                    p1 as CreationExtras,
                )

            27 ->
                ManageActivity.i(
                    target as ManageActivity,
                    p1 as ScreenEvent,
                )

            28 ->
                ManageNavigator.Screen.All.a(
                    target as ManageNavigator.Screen.All,
                    p1 as ManageScreenInteractor.State,
                )

            else ->
                `MatcherMatchResult$groups$1`.f(
                    target as `MatcherMatchResult$groups$1`,
                    p1 as Int,
                )
        }
    }

    /**
     * Turns a Result holding a Navigator.RouteStatus into a Result holding the matching
     * RouteResultCode and passes it to callback. A failed Result is passed on as a failure with
     * the same exception, so the callback runs once either way.
     */
    private fun completeRoute(
        callback: RouteCancelledFunction,
        result: Result<*>
    ) {
        if (result.isSuccess) {
            // getOrThrow cannot throw after the isSuccess check, but the payload must be a
            // RouteStatus or the cast fails.
            val status = result.getOrThrow() as Navigator.RouteStatus
            // Most statuses keep their name; NO_ROUTE_FOUND becomes ROUTE_NOT_FOUND,
            // ROUTE_CANCELED becomes STATUS_CANCELED, LOCATION_DISABLED becomes
            // LOCATION_UNAVAILABLE and OK becomes STATUS_OK.
            val code = when (status) {
                Navigator.RouteStatus.NO_ROUTE_FOUND -> RouteResultCode.ROUTE_NOT_FOUND
                Navigator.RouteStatus.ROUTE_CANCELED -> RouteResultCode.STATUS_CANCELED
                Navigator.RouteStatus.LOCATION_DISABLED -> RouteResultCode.LOCATION_UNAVAILABLE
                Navigator.RouteStatus.LOCATION_UNKNOWN -> RouteResultCode.LOCATION_UNKNOWN
                Navigator.RouteStatus.NETWORK_ERROR -> RouteResultCode.NETWORK_ERROR
                Navigator.RouteStatus.OK -> RouteResultCode.STATUS_OK
                Navigator.RouteStatus.QUOTA_CHECK_FAILED -> RouteResultCode.QUOTA_CHECK_FAILED
                Navigator.RouteStatus.WAYPOINT_ERROR -> RouteResultCode.WAYPOINT_ERROR
                Navigator.RouteStatus.DUPLICATE_WAYPOINTS_ERROR -> RouteResultCode.DUPLICATE_WAYPOINTS_ERROR
            }
            callback.invoke(Result.success(code))
        } else {
            result.exceptionOrNull()?.let { callback.invoke(Result.failure<Any?>(it)) }
        }
    }
}
