/*
 * Implements one Function1 whose behaviour is picked by caseIndex when the object is built. Each
 * invoke call casts firstArg, secondArg and the per-call argument p1 to the types that case
 * expects, then either forwards them to a static helper or runs the logic inline. The two captured
 * values stay fixed for the object's life, so one instance acts as a closure over them. A mismatch
 * between caseIndex and the stored types shows up as a ClassCastException at invoke time, not at
 * construction. The inline cases cover view inflation, change-guarded callbacks, path drawing,
 * listener removal, overscroll deltas, edit-command formatting, cancellation and typeface
 * resolution.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.mapbox.maps.mapbox_maps.mapping.AttributionMappingsKt
import com.mapbox.maps.mapbox_maps.mapping.CompassMappingsKt
import com.mapbox.maps.mapbox_maps.mapping.GesturesMappingsKt
import com.mapbox.maps.mapbox_maps.pigeons.AttributionSettings
import com.mapbox.maps.mapbox_maps.pigeons.CompassSettings
import com.mapbox.maps.mapbox_maps.pigeons.GesturesSettings
import com.stripe.android.core.model.Country
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.PartnerAccount
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt
import com.stripe.android.uicore.elements.DropdownFieldController
import com.stripe.android.uicore.elements.DropdownFieldUIKt
import com.stripe.android.uicore.text.AutofillModifierKt
import com.stripe.android.view.CountryTextInputLayout

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.forms.FormFieldValues

/**
 * firstArg and secondArg are the captured values, and caseIndex selects the branch. Any index
 * outside 0 to 27, negative ones included, falls to the else branch and the GooglePayLauncher
 * call. Casts to generic function types are unchecked at runtime, so a function of the wrong shape
 * fails only when it is called, not when it is cast.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
class DispatchFunction1(
    val firstArg: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch returns. The forwarding cases return whatever the called helper returns, the
     * side-effect cases return Unit, case 20 returns a String and case 26 returns a typeface
     * wrapper.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Forwards the captured view model and partner account, followed by the
            // AccountPickerState that arrives with this call, to g, and returns its result.
            0 -> return AccountPickerViewModel.g(
                firstArg as AccountPickerViewModel,
                secondArg as PartnerAccount,
                p1 as AccountPickerState,
            )

            // Same pattern: the captured interactor and mutable holder go first, then the form
            // field values delivered on this call.
            1 -> return AddPaymentMethodKt.b(
                firstArg as AddPaymentMethodInteractor,
                secondArg as MutableValue,
                p1 as FormFieldValues,
            )

            // Inflates a view through a captured factory and returns the root view, with the
            // holder produced by the factory attached to it as a tag.
            2 -> {
                // The factory takes an inflater, a parent and a Boolean flag, and returns a holder
                // that exposes its root view.
                val factory = secondArg as Function3<LayoutInflater, ViewGroup, Boolean, RootViewHolder>
                val context1 = p1 as Context
                // A captured fragment's own layoutInflater is preferred. When the fragment is
                // null, the inflater is built from the Context passed to this call.
                val inflater = (firstArg as Fragment?)?.layoutInflater
                    ?: LayoutInflater.from(context1)
                // A new FrameLayout on the same context is created on each call and passed as the
                // parent, so no parent is shared between inflations.
                val root = factory.invoke(
                    inflater,
                    FrameLayout(context1),
                    false
                )
                val rootView: View = root.root
                // Storing the holder under R.id.viewBinding lets code that holds only the returned
                // view get the holder back with getTag and the same id.
                rootView.setTag(R.id.viewBinding, root)
                return rootView
            }

            // Captured attribution settings and Context go first; the editor object arrives with
            // each call.
            3 -> return AttributionMappingsKt.a(
                firstArg as AttributionSettings,
                secondArg as Context,
                p1 as AttributionSettingsEditor,
            )

            // Captured registry and entry go first; the layout position arrives with each call.
            4 -> return AutofillModifierKt.a(
                firstArg as AutofillRegistry,
                secondArg as AutofillEntry,
                p1 as LayoutPosition,
            )

            // Captured lifecycle owner and backstack state go first; the modifier data arrives
            // with each call.
            5 -> return BackstackSafeContentKt.c(
                firstArg as LifecycleOwner,
                secondArg as BackstackState,
                p1 as ModifierData,
            )

            // Calls onValueChange only when the new value differs from the captured one by equals.
            // Equal values, including both being null, cause no callback, so repeated delivery of
            // the same value is ignored.
            6 -> {
                val state = firstArg as FieldValue?
                val onValueChange = secondArg as Function1<FieldValue?, Unit>
                val newState = p1 as FieldValue?
                if (state != newState) {
                    onValueChange.invoke(newState)
                }
                return Unit
            }

            // Draws the node's own content first and the cached path after it, so whatever
            // drawPath paints lands on top of the content.
            7 -> {
                val paths = firstArg as PathCache
                val brush = secondArg as FillBrush
                val scope = p1 as ContentDrawer

                scope.drawContent()
                AppBarState.drawPath(scope, paths, brush, 0f, null, 60)
                return Unit
            }

            // Same as case 7, except the path is read from the captured cache on every draw, so a
            // path replaced in the cache is picked up the next time this runs.
            8 -> {
                val cache = firstArg as BitmapPainterResult
                val brush = secondArg as FillBrush
                val scope = p1 as ContentDrawer

                scope.drawContent()
                AppBarState.drawPath(scope, cache.path, brush, 0f, null, 60)
                return Unit
            }

            // The handle's value is read when invoke runs, not when the object is built, so the
            // listener is removed from whichever registry the handle holds at that moment.
            9 -> {
                val ftMaybe = (firstArg as CanvasHandle).value
                val j = ftMaybe as ListenerRegistry

                j.remove(secondArg as RegisteredListener)
                return Unit
            }

            // Captured view model and completed instant-debits result go first; the StripeIntent
            // arrives with each call.
            10 -> return CollectBankAccountViewModel.b(
                firstArg as CollectBankAccountViewModel,
                secondArg as FinancialConnectionsSheetInstantDebitsResult.Completed,
                p1 as StripeIntent,
            )

            // Captured compass settings and Context go first; the editor object arrives with each
            // call.
            11 -> return CompassMappingsKt.a(
                firstArg as CompassSettings,
                secondArg as Context,
                p1 as CompassSettingsEditor,
            )

            // The error callback is cast without a runtime check on its parameter types; the
            // Parcelable arrives with each call.
            12 -> return ConfirmationMediator.b(
                firstArg as ConfirmationMediator,
                secondArg as Function1<Throwable, Unit>,
                p1 as Parcelable,
            )

            // Captured mutable holder and logo state go first; the AppBarState arrives with each
            // call.
            13 -> return ConsentLogoHeaderKt.a(
                firstArg as MutableValue,
                secondArg as LogoState,
                p1 as AppBarState,
            )

            // Here the Context is captured together with the layout, and the ViewGroup arrives
            // with each call.
            14 -> return CountryTextInputLayout.w(
                firstArg as Context,
                secondArg as CountryTextInputLayout,
                p1 as ViewGroup,
            )

            // Captured layout and String go first; the Country arrives with each call.
            15 -> return CountryTextInputLayout.u(
                firstArg as CountryTextInputLayout,
                secondArg as String,
                p1 as Country,
            )

            // Captured launcher and confirmation parameters go first; the CVC recollection data
            // arrives with each call.
            16 -> return CvcRecollectionConfirmationDefinition.a(
                firstArg as CvcRecollectionLauncher,
                secondArg as ConfirmationDefinition.Parameters,
                p1 as CvcRecollectionData,
            )

            // Captured helper and payment method metadata go first; the String arrives with each
            // call.
            17 -> return DefaultEmbeddedContentHelper.f(
                firstArg as DefaultEmbeddedContentHelper,
                secondArg as PaymentMethodMetadata,
                p1 as String,
            )

            // Turns a packed two-float offset into a one-axis displacement. The offset is scaled
            // by the direction sign, the component on the scroll axis is taken, and that component
            // goes through the effect's applyDelta. The result is stored as the target's
            // displacement.
            18 -> {
                val animatable = firstArg as OverscrollHolder
                val resolvedOrientation = secondArg as ScrollConfig
                val boundsSize = (p1 as ChangeEvent).packedValue
                // Reversed scrolling scales the packed offset by -1 and normal scrolling by 1, so
                // with reverseDirection true the component read below has the opposite sign.
                val sign = if (resolvedOrientation.reverseDirection) {
                    -1f
                } else {
                    1f
                }
                val change = PackedOffset.scale(sign, boundsSize)
                val axis = resolvedOrientation.orientation
                val mapping: AxisMapping = AxisMappings.instance
                // The packed value holds x in the high and y in the low 32 bits
                val value = if (axis == ScrollAxis.Vertical) {
                    // For a vertical axis the low 32 bits are reinterpreted as a Float, which
                    // gives y. The horizontal branch shifts the high word down first, which gives
                    // x. With a scaled offset of x 10f and y 4f, vertical yields 4f and horizontal
                    // yields 10f.
                    Float.fromBits((change and 0xffffffffL).toInt())
                } else {
                    Float.fromBits((change shr 32).toInt())
                }
                val controller = animatable.effect
                val link = controller.link
                val pixels = controller.applyDelta(value)
                val target = link.controller
                // Velocity is set to 0f alongside the displacement, so no speed from an earlier
                // update carries over to the new position.
                target.displacement.set(pixels)
                target.velocity.set(0f)
                return Unit
            }

            // Captured controller and mutable holder go first; the Int arrives with each call and
            // may be null.
            19 -> return DropdownFieldUIKt.b(
                firstArg as DropdownFieldController,
                secondArg as MutableValue,
                p1 as Int?,
            )

            // Builds a one-line description of an edit command. The entry that is the same
            // instance (===) as the captured newState is prefixed with " > ", and every other
            // entry gets three spaces, so listed lines stay aligned.
            20 -> {
                val newState = firstArg as TextEdit?
                val command = p1 as TextEdit
                val prefix = if (newState === command) " > " else "   "
                // Commit and composing-text commands print only the text length and cursor
                // position, never the text itself. Unmatched types print their runtime class name,
                // or a placeholder when simpleName is null because the class is anonymous.
                val commandName = when (command) {
                    is CommitTextEdit -> "CommitTextCommand(text.length=${command.text.content.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextEdit -> "SetComposingTextCommand(text.length=${command.text.content.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetSelectionEdit -> command.toString()
                    is DeleteSurroundingEdit -> command.toString()
                    is DeleteSurroundingCodePointsEdit -> command.toString()
                    is SetComposingRegionEdit -> command.toString()
                    is FinishComposingEdit -> "FinishComposingTextCommand()"
                    is DeleteAllEdit -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                // Example: a CommitTextEdit holding 5 characters with newCursorPosition 1 that is
                // the marked instance gives " > CommitTextCommand(text.length=5,
                // newCursorPosition=1)".
                return "$prefix$commandName"
            }

            // Captured executor and serializer go first; the String arrives with each call.
            21 -> return FinancialConnectionsRequestExecutor.b(
                firstArg as FinancialConnectionsRequestExecutor,
                secondArg as ValueSerializer,
                p1 as String,
            )

            // Captured manifest and sync response go first; the current sheet state arrives with
            // each call.
            22 -> return FinancialConnectionsSheetViewModel.e(
                firstArg as FinancialConnectionsSessionManifest,
                secondArg as SynchronizeSessionResponse,
                p1 as FinancialConnectionsSheetState,
            )

            // Captured manifest and String go first; the current sheet state arrives with each
            // call.
            23 -> return FinancialConnectionsSheetViewModel.k(
                firstArg as FinancialConnectionsSessionManifest,
                secondArg as String,
                p1 as FinancialConnectionsSheetState,
            )

            // Captured activity result and nullable Int go first; the current sheet state arrives
            // with each call.
            24 -> return FinancialConnectionsSheetViewModel.l(
                firstArg as FinancialConnectionsSheetActivityResult,
                secondArg as Int?,
                p1 as FinancialConnectionsSheetState,
            )

            // The captured runner is cast down to SuspendRunner, and cancel is called on it with
            // the captured target. The per-call argument plays no part.
            25 -> {
                val controller = secondArg as CoroutineTarget
                val onCancellation = firstArg as CancellableRunner

                (onCancellation as SuspendRunner).cancel(controller)
                return Unit
            }

            // Resolves a typeface request. For a font-list family it picks the best font by style
            // and weight, loads that font through a lock-guarded two-level cache and applies
            // synthesis. For any other family it builds a platform typeface, and it throws if that
            // cannot be made either. The callback in p1 is handed only to the asynchronous load
            // path.
            26 -> {
                val cardData = firstArg as FontResolver
                val imp = secondArg as TypefaceRequestSpec
                val feature = p1 as Function1<Any?, Unit>

                val synchronizedFontFamilyCache = cardData.listAdapter
                val createDefaultTypeface = cardData.loader
                val resolution = cardData.fallback

                val family = imp.family
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    val fonts = family.fonts
                    val weight = imp.weight
                    val style = imp.style

                    // Exact match on weight and style
                    var matches = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as ResourceFontEntry).weight == weight && font.style == style) {
                            matches.add(font)
                        }
                    }
                    // When no font matches both weight and style, the candidates narrow to fonts
                    // of the requested style, or to all fonts when none share it, and the weight
                    // is then chosen among them. Example: a request for 400 italic against 400
                    // normal and 700 italic keeps only 700 italic.
                    if (matches.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as ResourceFontEntry).style == style) {
                                styleMatches.add(font)
                            }
                        }
                        val candidates: List<*> = if (!styleMatches.isEmpty()) styleMatches else fonts
                        // compared < 0 means the requested weight is below RANGE_START. The three
                        // branches differ only in which neighbour wins when no candidate has the
                        // exact weight.
                        val compared = weight.compareTo(FontWeightSpec.RANGE_START)
                        val target = weight.weight
                        if (compared < 0) {
                            // Below the range: closest lighter weight, else closest heavier one
                            var lighter: FontWeightSpec? = null
                            var heavier: FontWeightSpec? = null
                            // Each scan tracks the heaviest weight below the target and the
                            // lightest weight at or above it. A candidate equal to the target
                            // becomes both and stops the scan at once.
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as ResourceFontEntry).weight
                                val candidateWeight = candidate.weight
                                if (candidateWeight < target) {
                                    if (lighter == null || candidateWeight > lighter.weight) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidateWeight <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateWeight < heavier.weight) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // Below the range the lighter neighbour wins, and the heavier one is
                            // used only when nothing lighter exists. Example: target 300 with
                            // candidates 200 and 500 picks 200; with only 500 present it picks
                            // 500.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every candidate with the chosen weight is collected, so several
                            // fonts can tie; only the first of them is loaded later.
                            matches = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as ResourceFontEntry).weight == lighter) {
                                    matches.add(font)
                                }
                            }
                        } else {
                            val upper = FontWeightSpec.RANGE_END
                            // Above RANGE_END the preference flips: the heavier neighbour wins
                            // when one exists, otherwise the lighter one. Example: target 800 with
                            // candidates 700 and 900 picks 900.
                            if (weight.compareTo(upper) > 0) {
                                // Above the range: closest heavier weight, else closest lighter one
                                var lighter: FontWeightSpec? = null
                                var heavier: FontWeightSpec? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as ResourceFontEntry).weight
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < target) {
                                        if (lighter == null || candidateWeight > lighter.weight) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateWeight < heavier.weight) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as ResourceFontEntry).weight == lighter) {
                                        matches.add(font)
                                    }
                                }
                            } else {
                                // Inside the range: first look at weights up to the range end
                                var lighter: FontWeightSpec? = null
                                var heavier: FontWeightSpec? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as ResourceFontEntry).weight
                                    // Only weights up to RANGE_END take part in this pass. Within
                                    // that cap the closest weight at or above the target wins, and
                                    // the closest lighter one is used only when none is found.
                                    if (candidate.weight <= upper.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < target) {
                                            if (lighter == null || candidateWeight > lighter.weight) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateWeight < heavier.weight) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as ResourceFontEntry).weight == lighter) {
                                        matches.add(font)
                                    }
                                }
                                // Matches can be empty here only when no candidate weight is at or
                                // below RANGE_END. The same heavier-first rule then runs over the
                                // weights at or above RANGE_END.
                                if (matches.isEmpty()) {
                                    // Then at weights from the range end upwards
                                    val upperBound: FontWeightSpec? = FontWeightSpec.RANGE_END
                                    var lower2: FontWeightSpec? = null
                                    var higher2: FontWeightSpec? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = (candidates[i] as ResourceFontEntry).weight
                                        if (upperBound == null || candidate.weight >= upperBound.weight) {
                                            val candidateWeight = candidate.weight
                                            if (candidateWeight < target) {
                                                if (lower2 == null || candidateWeight > lower2.weight) {
                                                    lower2 = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= target) {
                                                    lower2 = candidate
                                                    higher2 = lower2
                                                    break
                                                }
                                                if (higher2 == null || candidateWeight < higher2.weight) {
                                                    higher2 = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (higher2 != null) {
                                        lower2 = higher2
                                    }
                                    matches = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as ResourceFontEntry).weight == lower2) {
                                            matches.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Only the first match is used. The lookup holds cache.lock and checks the LRU
                    // result map first and the permanent store second, both under one key built
                    // from the font.
                    val cache = synchronizedFontFamilyCache.cache
                    val pair: Pair<List<Any?>?, Any?>
                    if (matches.size > 0) {
                        val font = matches[0] as ResourceFontEntry
                        val cached = synchronized(cache.lock) {
                            val key = TypefaceCacheKey(font)
                            (cache.resultMap as LruMap).get(key) as CachedTypeface?
                                ?: (cache.permanentCache as PermanentStore).get(key) as CachedTypeface?
                        }
                        var loaded: Any?
                        var loadFailed = false
                        // A cache hit can hold null, because the permanent store records fonts
                        // whose load returned null, so a hit alone does not mean a usable
                        // typeface.
                        if (cached != null) {
                            loaded = cached.result
                        } else {
                            loaded = try {
                                val context = createDefaultTypeface.context
                                if (font is ResourceFontEntry) {
                                    // A null resource load throws a NullPointerException. The
                                    // catch below turns it into the fallback result, as it does
                                    // for any other Exception.
                                    val typeface: Typeface = ResourceTypefaces.load(context, font.resId)!!
                                    TypefaceVariations.applySettings(typeface, font.settings, context)
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                // On a load error the fallback result serves this request only and
                                // nothing is cached for this key, so a later lookup loads it again.
                                loadFailed = true
                                resolution.invoke(imp)
                            }
                            val key = TypefaceCacheKey(font)
                            // Successful loads are stored under the same lock as the lookup:
                            // non-null typefaces in the LRU map and null results in the permanent
                            // store, so lookups and writes do not interleave.
                            if (!loadFailed) synchronized(cache.lock) {
                                if (loaded == null) {
                                    (cache.permanentCache as PermanentStore).put(key, CachedTypeface(null))
                                } else {
                                    (cache.resultMap as LruMap).put(key, CachedTypeface(loaded))
                                }
                            }
                        }
                        // A null load, whether fresh or cached, falls back to the resolution
                        // callback. Synthesis is then applied with the requested weight and style
                        // to whichever value is used.
                        val loadedValue = if (loaded == null) resolution.invoke(imp) else loaded
                        pair = null to TypefaceSynthesis.apply(imp.synthesis, loadedValue, font, imp.weight, imp.style)
                    } else {
                        // When no font matched at all, for example because the family's list is
                        // empty, the fallback result is used directly.
                        pair = null to resolution.invoke(imp)
                    }
                    val pending = pair.component1()
                    val resolved = pair.component2()
                    if (pending == null) {
                        result = ReadyTypeface(resolved, true)
                    } else {
                        val loadCache = synchronizedFontFamilyCache.cache
                        val load = AsyncFontLoad(pending, resolved, imp, loadCache, feature, createDefaultTypeface)
                        val scope = synchronizedFontFamilyCache.scope
                        val start = StartMode.DEFAULT
                        ScopeLauncher.launch(scope, null, AsyncFontLoadTask(load, null), 1)
                        result = PendingTypeface(load)
                    }
                }
                // Platform branch: a default or absent family uses createDefault, a named family
                // uses createNamed, and a loaded family reuses the typeface it holds. Any other
                // family type makes the run block yield null, and an IllegalStateException is
                // thrown.
                if (result == null) {
                    val typefaces = cardData.platformAdapter.typefaces as TypefaceFactory
                    val requestedFamily = imp.family
                    val style = imp.style
                    val weight = imp.weight
                    val ready: ReadyTypeface? = run {
                        val typeface: Typeface
                        if (requestedFamily != null && requestedFamily !is DefaultFamily) {
                            if (requestedFamily is NamedFamily) {
                                typeface = typefaces.createNamed(requestedFamily, weight, style)
                            } else {
                                if (requestedFamily !is LoadedFamily) {
                                    return@run null
                                }
                                typeface = requestedFamily.typeface.value as Typeface
                            }
                        } else {
                            typeface = typefaces.createDefault(weight, style)
                        }
                        ReadyTypeface(typeface, true)
                    }
                    if (ready == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = ready
                }
                return result
            }

            // Captured gestures settings and Context go first; the editor object arrives with each
            // call.
            27 -> return GesturesMappingsKt.a(
                firstArg as GesturesSettings,
                secondArg as Context,
                p1 as GesturesSettingsEditor,
            )

            else -> return GooglePayLauncher.b(
                firstArg as ComponentActivity,
                secondArg as GooglePayLauncher.Config,
                p1 as GooglePayEnvironment,
            )

        }
    }

}
