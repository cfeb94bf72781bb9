/*
 * Holds one value whose kind is picked by the integer type code, and implements many unrelated
 * interfaces whose members each cast value to the kind they need. Calling a member that doesn't
 * match the held kind fails at that cast. Constructors set the code and build the value: a content
 * info or its builder, a dialog Uri, an image registry, a header name/value array, a set, a state
 * holder or text support. The header members all read one flat array of alternating names and
 * values, the ContentInfo builder members feed build(), and the byte readers share one
 * InputStream. The companion's network helper needs no instance.
 */
package unnamed

import android.content.ClipData
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResultRegistry
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Collections

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function0

/**
 * Multi-purpose holder; what [value] holds and which members apply depends on [type].
 */
class TypedHolder : InstanceConstructor, ContentBuilder, ContentInfoAccess, PopupPositioner, InsetsListener,
    HeaderByteReader, ValueFunction<Void?, ActivityResultRegistry>, ServiceFactory, ServiceProvider {

    /**
     * Set once by a constructor and never changed; construct, create and toString branch on it,
     * while the other members rely only on value having the right kind.
     */
    @JvmField
    val type : Int

    /**
     * Public and mutable, so code outside the constructors can replace it; every member reads it
     * afresh on each call instead of caching a typed copy.
     */
    @JvmField
    var value : Any? = null

    /**
     * Leaves value null, so a caller must assign value before using any member that casts it.
     */
    constructor(type : Int, flag : Boolean) {
        this.type = type
    }

    /**
     * The caller must pass a value that matches what the members for that code cast to, such as a
     * Class for type 2 in construct or a CompactServiceModule for type 21 in create.
     */
    constructor(value : Any?, type : Int) {
        this.type = type
        this.value = value
    }

    constructor(imageRegistry : ImageRegistry) {
        type = 27
        value = imageRegistry
    }

    constructor(builder : AttributeMapBuilder) {
        type = 26
        // Copies the attributes into a new HashMap before wrapping it, so later changes to the
        // builder don't show through, and the held map can't be changed.
        value = Collections.unmodifiableMap(HashMap(builder.attributes))
    }

    constructor(action : String, parameters : Bundle?) {
        type = 9
        // A null parameter bundle becomes an empty one, so buildUri always receives a Bundle.
        val bundle = parameters ?: Bundle()
        // Turns each ordinal returned into a gaming action name; an ordinal other than 1 or 2
        // throws instead of being skipped.
        val ordinals = IntEnums.values(2)
        val gamingActions = ArrayList<String>(ordinals.size)
        for (ordinal in ordinals) {
            val name = when (ordinal) {
                1 -> "context_choose"
                2 -> "join_tournament"
                else -> throw NullPointerException()
            }
            gamingActions.add(name)
        }
        // Gaming dialogs are served from their own host
        value = if (gamingActions.contains(action)) {
            // A gaming action such as "join_tournament" gets the path "/dialog/join_tournament" on
            // its fixed host with no version prefix, while any other action gets the Graph API
            // version before "/dialog/" on the configured dialog authority.
            UriUtils.buildUri(String.format("%s", "fb.gg"), "/dialog/" + action, bundle)
        } else {
            UriUtils.buildUri(ServerConfig.getDialogAuthority(), SdkSettings.getGraphApiVersion() + "/dialog/" + action, bundle)
        }
    }

    constructor(type : Int) {
        this.type = type
        // Type 10 starts as an uninitialized state holder for getState and setState, type 12 a
        // mutable HashSet, type 16 a depth-ordered NodeSet for add, remove and toString; any other
        // code gets the shared immutable empty set.
        value = when (type) {
            10 -> StateHolders.create(UninitializedState.INSTANCE)
            12 -> HashSet<Any?>()
            16 -> NodeSet(NodeComparators.BY_DEPTH)
            else -> Collections.EMPTY_SET
        }
    }

    constructor(builder : HeaderListBuilder) {
        type = 28
        // Copies the builder's alternating names and values into an array, which values, size,
        // getKey, getValueAt and toString then read; later edits to the builder don't reach it.
        val names = builder.namesAndValues as ArrayList<*>
        value = names.toArray(arrayOfNulls<String>(names.size))
    }

    constructor(view : TextView) {
        type = 20
        value = TextViewSupport(view)
    }

    constructor(editText : EditText) {
        type = 19
        // The support object keeps both the view and its watcher, and the watcher is attached to
        // the view before the editable factory is swapped in.
        val support = EditTextSupport()
        support.editText = editText
        val watcher = EditTextWatcher(editText)
        support.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the outer test skips the lock once a factory exists, and the
        // inner test stops two threads from each creating one.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // A failed class lookup is swallowed, so the factory is still created and
                        // installed even when that class can't be found.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e : Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText wrapped this way gets the same shared factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
        value = support
    }

    constructor(info : ContentInfo) {
        type = 5
        value = info
    }

    constructor(clipData : ClipData, source : Int) {
        type = 4
        // Type 4 holds a mutable ContentInfo builder; setLinkUri, setFlags and setExtras change
        // it, and build turns it into a type 5 holder.
        value = ContentInfoApi31.createBuilder(clipData, source)
    }

    companion object {
        @JvmStatic
        fun getNetworkTypes(networkCapabilities : NetworkCapabilities?) : ArrayList<String> {
            val networkTypes = ArrayList<String>()
            if (networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI_AWARE
                    )
                ) {
                    networkTypes.add("wifi")
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    networkTypes.add("ethernet")
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    networkTypes.add("vpn")
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    networkTypes.add("mobile")
                }
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    networkTypes.add("bluetooth")
                }
                if (networkTypes.isEmpty() && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET
                    )
                ) {
                    networkTypes.add("other")
                }
                if (networkTypes.isEmpty()) {
                    networkTypes.add("none")
                }
                return networkTypes
            }
            networkTypes.add("none")
            return networkTypes
        }
    }

    override fun setLinkUri(uri : Uri?) {
        ContentInfoApi31.setLinkUri(value as ContentInfo.Builder, uri)
    }

    /**
     * Ignores the input and hands back the held registry.
     */
    override fun apply(input : Void?) : ActivityResultRegistry {
        return value as ActivityResultRegistry
    }

    @Throws(IOException::class)
    override fun readUnsignedShort() : Int {
        // Big-endian: the first byte read becomes the high byte, so 0x12 then 0x34 gives 0x1234
        // (4660). Either byte missing throws EndOfFileException.
        return (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()
    }

    override fun build() : ContentPayload {
        // Wraps the built ContentInfo in a new type 5 holder, so the payload reads clip, source
        // and flags through that holder.
        return ContentPayload(TypedHolder((value as ContentInfo.Builder).build()))
    }

    override fun toContentInfo() : ContentInfo {
        return value as ContentInfo
    }

    /**
     * The offset function is invoked on every call, so the position follows its current value.
     * Only x takes the layout direction; y is always clamped as left-to-right. For example, an
     * anchor left of 100 and an x offset of 20 gives a candidate x of 120, clamped against the
     * popup and window widths.
     */
    override fun calculatePosition(
        anchorBounds : PixelRect,
        windowSize : Long,
        layoutDirection : Direction,
        popupContentSize : Long
    ) : Long {
        // Sizes and offsets are packed as x in the high and y in the low 32 bits
        val offset = ((value as Function0<*>).invoke() as PackedOffset).packedValue
        val x = PopupMath.clampPosition(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr
        )
        val y = PopupMath.clampPosition(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        )
        // Masking y keeps a negative y, which sign-extends when widened, from overwriting the high
        // half: x 5 and y -1 pack to 0x00000005FFFFFFFF.
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    override fun construct() : Any? {
        // Type 2 creates an instance of the held Class through InstanceAllocator and wraps any
        // failure with a hint. Every other code expects a no-argument Constructor.
        when (type) {
            2 -> {
                val clazz = value as Class<*>
                try {
                    return InstanceAllocator.INSTANCE.newInstance(clazz)
                } catch (e : Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val constructor = value as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e : InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args",
                        e
                    )
                } catch (e : InvocationTargetException) {
                    // Uses the constructor's own exception as the cause instead of the reflection
                    // wrapper, so the real failure shows in the stack trace.
                    throw RuntimeException(
                        "Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args",
                        e.cause
                    )
                } catch (e : IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    override fun create() : Any {
        // Builds a new service on every call: type 21 from the compact module's two dependencies,
        // and any other code from a full module's seven, cast in their declared order.
        return when (type) {
            21 -> {
                val module = value as CompactServiceModule
                CompactService(module.primary as PrimaryDependency, module.shared as SharedDependency)
            }
            else -> {
                val module = value as FullServiceModule
                FullService(
                    module.firstInput as InputDependency,
                    module.secondInput as InputDependency,
                    module.thirdInput as InputDependency,
                    module.fourthInput as InputDependency,
                    module.firstOption as OptionDependency,
                    module.secondOption as OptionDependency,
                    module.shared as SharedDependency
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun readFully(length : Int, buffer : ByteArray) : Int {
        // The loop is needed because a single read may return fewer bytes than asked for.
        var bytesRead = 0
        var result = 0

        while (bytesRead < length) {
            result = (value as InputStream).read(buffer, bytesRead, length - bytesRead)
            if (result == -1) {
                break
            }
            bytesRead += result
        }
        // Only a stream that is already at its end when the call starts throws. A short tail is
        // returned as a count, so length 10 with 4 bytes left returns 4. A length of 0 never reads
        // and returns 0.
        if (bytesRead == 0 && result == -1) {
            throw EndOfFileException()
        }
        return bytesRead
    }

    override fun getClip() : ClipData {
        return (value as ContentInfo).clip
    }

    override fun setFlags(flags : Int) {
        ContentInfoApi31.setFlags(value as ContentInfo.Builder, flags)
    }

    @Throws(IOException::class)
    override fun readUnsignedByte() : Short {
        // read yields 0 to 255, or -1 at the end of the stream, so the value always fits the Short
        // returned.
        val b = (value as InputStream).read()
        if (b == -1) {
            throw EndOfFileException()
        }
        return b.toShort()
    }

    override fun getSource() : Int {
        return (value as ContentInfo).source
    }

    override fun getFlags() : Int {
        return (value as ContentInfo).flags
    }

    fun add(node : UiNode) {
        // The attachment check is reported through Checks.fail before the node reaches the set.
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeSet).add(node)
    }

    fun getValueIgnoreCase(name : String) : String? {
        // Scans the names from the last pair backwards, so a repeated name yields its latest
        // value: ["A","1","a","2"] looked up with "A" returns "2". No match gives null.
        val values = values
        var i = values.size - 2
        while (i >= 0) {
            if (name.equals(values[i], ignoreCase = true)) {
                return values[i + 1]
            }
            i -= 2
        }
        return null
    }

    fun getState() : CacheState {
        return (value as MutableStateHolder).getValue() as CacheState
    }

    fun acquire() : ValueState {
        // A loader in state 1 gives an already-true fixed state. Otherwise a new false state is
        // handed, with this holder, to the callback registered on the loader.
        val loader = AsyncLoader.get()
        if (loader.getLoadState() == 1) {
            return FixedValueState(true)
        }
        val state = States.mutableStateOf(false)
        loader.registerInitCallback(LoadCallback(state, this))
        return state
    }

    fun encodeImagePng(imageDescriptor : ImageDescriptor) : ByteArray? {
        val registry = value as ImageRegistry
        // Returns null when the descriptor has no id or the registry has no image or bitmap for
        // it; use closes the stream after the bytes are taken.
        val id = imageDescriptor.id ?: return null
        val bitmap = registry.getImage(id)?.bitmap ?: return null
        return ByteArrayOutputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

            stream.toByteArray()
        }
    }

    fun listImages() : ArrayList<ImageDescriptor> {
        // Follows the map's insertion order. A null entry becomes a descriptor with all fields
        // null and the REGULAR type, and a type ordinal outside 0 to 2 throws.
        val images = (value as ImageRegistry).images as LinkedHashMap<*, *>
        val descriptors = ArrayList<ImageDescriptor>(images.size)
        for (entry in images.entries) {
            val image = entry.value as RegisteredImage?
            val descriptor = if (image != null) {
                val imageType = when (image.type.ordinal) {
                    0 -> ImageType.REGULAR
                    1 -> ImageType.MANEUVER
                    2 -> ImageType.LANES
                    else -> throw NoWhenBranchMatchedException()
                }
                ImageDescriptor(image.id, image.scale, image.width, image.height, imageType)
            } else {
                ImageDescriptor(null, null, null, null, ImageType.REGULAR)
            }
            descriptors.add(descriptor)
        }
        return descriptors
    }

    fun allCodecsSupported(header : SignedHeader) : Boolean {
        // A header with no critical parameters passes. Otherwise each one must be "b64" or in the
        // held set, so {"b64","exp"} with a held {"exp"} passes, and the first unknown one returns
        // false.
        val params = header.criticalParams
        if (params != null) {
            for (param in params as Set<*>) {
                // "b64" is always accepted in addition to the configured parameters
                if (Collections.singleton("b64").contains(param) || Collections.unmodifiableSet(value as Set<*>).contains(param)) {
                    continue
                }
                return false
            }
        }
        return true
    }

    fun getKey(index : Int) : String? {
        // Index i maps to array slot 2i. A negative index, or one so large that doubling overflows
        // to a negative number, returns null instead of throwing, as does a slot past the end.
        val position = index * 2
        if (position >= 0) {
            val values = values
            if (position < values.size) {
                return values[position]
            }
        }
        return null
    }

    fun copyToBuilder() : HeaderListBuilder {
        // Copies every name and value into a new builder; the held array stays unchanged.
        val builder = HeaderListBuilder(3)
        Collections.addAll(builder.namesAndValues, *values)
        return builder
    }

    override fun onApplyWindowInsets(view : View, insets : WindowInsetsSnapshot) : WindowInsetsSnapshot {
        val impl = insets.impl
        val parent = value as CoordinatorLayout
        // Repeated identical insets do nothing. New ones are recorded, turn on status bar
        // background drawing when the top inset is positive, and let the layout skip drawing when
        // it has neither that nor a background.
        if (parent.mLastInsets != insets) {
            parent.mLastInsets = insets
            val drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0
            parent.mDrawStatusBarBackground = drawStatusBarBackground
            parent.setWillNotDraw(!drawStatusBarBackground && parent.background == null)
            if (!impl.isConsumed()) {
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val childAt = parent.getChildAt(i)
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                }
            }
            // Layout is requested only when the insets changed, and the insets are returned as
            // received.
            parent.requestLayout()
        }
        return insets
    }

    override fun setExtras(bundle : Bundle?) {
        ContentInfoApi31.setExtras(value as ContentInfo.Builder, bundle)
    }

    @Throws(IOException::class)
    override fun skip(total : Long) : Long {
        val inputStream = value as InputStream
        // A negative total skips nothing and returns 0.
        if (total < 0) {
            return 0L
        }
        var toSkip = total
        while (toSkip > 0) {
            val skipped = inputStream.skip(toSkip)
            // skip may return 0 before the end, so reading one byte tells a stall from the end of
            // the stream. Either that byte counts as skipped or the loop stops.
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break
                } else {
                    toSkip--
                }
            } else {
                toSkip -= skipped
            }
        }
        // Returns the number of bytes actually passed over, which is lower than total only when
        // the stream ended first.
        return total - toSkip
    }

    @Throws(CodedException::class)
    fun addImage(imageId : String, bytes : ByteArray, scale : Double, width : Double?, height : Double?) : ImageDescriptor {
        val registry = value as ImageRegistry
        // Sizes are given in density-independent units and turned into pixels with the system
        // density.
        val density = Resources.getSystem().displayMetrics.density
        // An undecodable byte array throws a CodedException with the code "imageDecodingFailed"
        // before anything is registered.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw CodedException("imageDecodingFailed", "Failed to decode bitmap, is the byte array valid image?", null)
        val scaledWidth : Double
        val scaledHeight : Double
        if (width != null && height != null) {
            scaledWidth = width * density
            scaledHeight = height * density
        } else if (width != null) {
            // Keep the aspect ratio when only the width is given
            val derivedHeight = width / bitmap.width * bitmap.height
            scaledWidth = width * density
            scaledHeight = density * derivedHeight
        } else if (height != null) {
            // Keep the aspect ratio when only the height is given
            val derivedWidth = height / bitmap.height * bitmap.width
            scaledWidth = derivedWidth * density
            scaledHeight = height * density
        } else {
            // With no size given, the bitmap's own pixels are divided by scale: a 300x150 bitmap
            // at scale 3 and density 2 becomes 200x100.
            scaledWidth = bitmap.width / scale * density
            scaledHeight = bitmap.height / scale * density
        }
        // toInt drops the fraction, so 99.9 pixels become 99.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth.toInt(), scaledHeight.toInt(), true)
        // Until the registry is ready, images are queued as pending with their requested sizes;
        // afterwards they are registered at once.
        if (!registry.isReady) {
            (registry.pendingImages as ArrayList<Any?>).add(PendingImage(imageId, scaledBitmap, scale, width, height))
        } else {
            registry.registerImage(imageId, scaledBitmap, scale, width, height, ImageType.REGULAR)
        }
        // The descriptor carries the requested width and height, not the scaled pixel size.
        return ImageDescriptor(imageId, scale, width, height, ImageType.REGULAR)
    }

    override fun toString() : String {
        return when (type) {
            5 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            16 -> (value as NodeSet).toString()
            // Type 28 prints one "name: value" line for each pair, in array order.
            28 -> {
                val builder = StringBuilder()
                val count = size
                for (i in 0 until count) {
                    builder.append(getKey(i))
                    builder.append(": ")
                    builder.append(getValueAt(i))
                    builder.append("\n")
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    fun remove(node : UiNode) : Boolean {
        // Like add, an unattached node is reported through Checks.fail before the set is changed;
        // the result tells whether the node was present.
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeSet).remove(node)
    }

    /**
     * Number of name/value pairs. Integer division ignores a trailing unpaired element, so 5
     * entries count as 2 pairs.
     */
    val size : Int get() = values.size / 2

    // Replaces the cached state unless a final or newer data state is already held
    fun setState(newState : CacheState) {
        val holder = value as MutableStateHolder
        var current : Any?
        var updated : CacheState
        // Compare-and-set loop: if another thread changes the state between the read and the swap,
        // the decision is recomputed. A held data state at version 3 survives a new version 2,
        // while version 4 replaces it.
        do {
            current = holder.getValue()
            val cached = current as CacheState
            updated = when {
                cached is ReadExceptionState || cached == UninitializedState.INSTANCE -> newState
                cached is DataState -> if (newState.version <= cached.version) cached else newState
                cached is FinalState -> cached
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!holder.compareAndSet(current, updated))
    }

    fun getValueAt(index : Int) : String? {
        // Index i maps to slot 2i + 1, with the same null result as getKey for negative,
        // overflowing or out-of-range positions.
        val position = index * 2 + 1
        if (position >= 0) {
            val values = values
            if (position < values.size) {
                return values[position]
            }
        }
        return null
    }

    // Writes the number into the prefix if it fits, else continues in 7-bit groups
    fun writeInt(number : Int, prefixMask : Int) {
        val sink = value as ByteSink
        // A number below the mask fits in one byte: with mask 31, 10 is written as 10. A number
        // equal to the mask takes the long path and writes 31 then 0.
        if (number < prefixMask) {
            sink.writeByte(number)
            return
        }
        sink.writeByte(prefixMask)
        // With mask 31, 1337 leaves 1306 after the prefix, written as 154 (continuation bit plus
        // 26) then 10, so the bytes are 31, 154, 10. Each lower 7-bit group comes first.
        var remaining = number - prefixMask
        while (remaining >= 128) {
            sink.writeByte(0x80 or (remaining and 0x7f))
            remaining = remaining ushr 7
        }
        sink.writeByte(remaining)
    }

    /**
     * An unchecked view of value as the header array, meaningful only for type 28 holders.
     */
    private val values get() = value as Array<String?>
}
