package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/** What a registered image is for: one Dart sent, a maneuver icon or a lane icon. */
enum class ImageKind { REGULAR, MANEUVER, LANES }

/** How Dart refers to a registered image. */
data class ImageDescriptor(
    val imageId: String?,
    val imagePixelRatio: Double?,
    val width: Double?,
    val height: Double?,
    val type: ImageKind,
) : PigeonValue {
    override fun toList(): List<Any?> = listOf(imageId, imagePixelRatio, width, height, type)
}

class RegisteredImage(
    val imageId: String,
    val bitmap: Bitmap,
    val imagePixelRatio: Double,
    val width: Double?,
    val height: Double?,
    val kind: ImageKind,
) {
    fun toImageDescriptor() = ImageDescriptor(imageId, imagePixelRatio, width, height, kind)
}

/**
 * The images registered under their ids, in the order they came. Images that Dart sends before a map is
 * ready wait in [pendingImages] until [refresh].
 */
class ImageCache {
    val images = LinkedHashMap<String, RegisteredImage>()
    val pendingImages = ArrayList<RegisteredImage>()
    var isReady = false

    fun findRegisteredImage(imageId: String): RegisteredImage? = images[imageId]

    /** Registers an image drawn on this side (a maneuver or lane icon); it waits for no map. */
    fun registerImage(imageId: String, bitmap: Bitmap, imagePixelRatio: Double, width: Double?, height: Double?,
        kind: ImageKind) {
        images[imageId] = RegisteredImage(imageId, bitmap, imagePixelRatio, width, height, kind)
    }

    /** A map is ready: the waiting images are registered. */
    fun refresh() {
        isReady = true
        pendingImages.forEach { images[it.imageId] = it }
        pendingImages.clear()
    }
}

/** The image-registry host API that Dart calls. */
interface NavigationApi

/** The image-registry host API over an [ImageCache] held in [value]. */
class PigeonVarsEntity(val value: ImageCache) : NavigationApi {
    /**
     * Decodes the bytes and scales the bitmap to the size asked for in logical pixels (keeping the aspect
     * ratio when only one side is given, else the bitmap's size over [imagePixelRatio]).
     */
    fun nativePush(imageId: String, bytes: ByteArray, imagePixelRatio: Double, width: Double?, height: Double?):
        ImageDescriptor {
        val density = Resources.getSystem().displayMetrics.density
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw FlutterError("imageDecodingFailed", "Failed to decode bitmap, is the byte array valid image?", null)
        val scaledWidth = width ?: (height?.let { it / bitmap.height * bitmap.width } ?: (bitmap.width / imagePixelRatio))
        val scaledHeight = height ?: (width?.let { it / bitmap.width * bitmap.height } ?: (bitmap.height / imagePixelRatio))
        val scaled = Bitmap.createScaledBitmap(bitmap, (scaledWidth * density).toInt(), (scaledHeight * density).toInt(), true)
        val image = RegisteredImage(imageId, scaled, imagePixelRatio, width, height, ImageKind.REGULAR)
        if (value.isReady) value.images[imageId] = image else value.pendingImages.add(image)
        return image.toImageDescriptor()
    }

    fun getRegisteredImages(): List<ImageDescriptor> = value.images.values.map { it.toImageDescriptor() }

    /** The image as PNG bytes, or null when the descriptor names no registered image. */
    fun encodeImagePng(imageDescriptor: ImageDescriptor): ByteArray? {
        val bitmap = imageDescriptor.imageId?.let { value.findRegisteredImage(it) }?.bitmap ?: return null
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
}
