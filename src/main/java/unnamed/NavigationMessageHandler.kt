/*
 * Dispatches a message from a Flutter BasicMessageChannel to image operations on the handler,
 * chosen by the kind fixed at construction. Each branch reads positional arguments from the
 * message list and casts the handler to PigeonVarsEntity. It then replies once, with either a
 * one-element list holding the result or a three-element error list. Kinds 1 and 3 change the
 * image cache map directly instead of calling a handler method.
 */
package unnamed

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

class NavigationMessageHandler(@JvmField val handler: NavigationApi, @JvmField val kind: Int) :
  BasicMessageChannel.MessageHandler<Any?> {
  /**
   * A FlutterError keeps its own code, message and details. Any other throwable is reported as its
   * simple class name, its toString, and a string holding its cause and full stack trace.
   */
  private fun errorReply(e: Throwable): List<Any?> {
    if (e is FlutterError) {
      return listOf<Any?>(
        e.code,
        e.message,
        e.details
      )
    } else {
      return listOf<Any?>(
        e.javaClass.simpleName,
        e.toString(),
        "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    // Kind 0 registers image bytes, 1 removes one image, 2 lists registered images, 3 removes
    // images by kind, and any other value encodes one image as PNG.
    when (kind) {
      0 -> {
        val args = message as List<Any?>
        val imageIdArg = args[0] as String
        val imageBytesArg = args[1] as ByteArray
        val imagePixelRatioArg = args[2] as Double
        // Width and height may be null, while id, bytes and pixel ratio must be present or the
        // cast throws.
        val widthArg = args[3] as Double?
        val heightArg = args[4] as Double?
        val wrapped: List<Any?> = try {
          listOf((handler as PigeonVarsEntity).nativePush(imageIdArg, imageBytesArg, imagePixelRatioArg, widthArg, heightArg))
        } catch (exception: Throwable) {
          errorReply(exception)
        }
        reply.reply(wrapped)
      }
      1 -> {
        val args = message as List<Any?>
        val imageDescriptorArg = args[0] as ImageDescriptor
        val wrapped: List<Any?> = try {
          val items = handler as PigeonVarsEntity
          val imageId = imageDescriptorArg.imageId
          // A descriptor without an image id removes nothing but still replies with success.
          if (imageId != null) {
            ((items.value as ImageCache).images as LinkedHashMap<Any?, Any?>).remove(imageId)
          }
          // A one-element list holding null signals success with no return value.
          listOf<Any?>(null)
        } catch (exception: Throwable) {
          errorReply(exception)
        }
        reply.reply(wrapped)
      }
      2 -> {
        val wrapped: List<Any?> = try {
          listOf((handler as PigeonVarsEntity).getRegisteredImages())
        } catch (exception: Throwable) {
          errorReply(exception)
        }
        reply.reply(wrapped)
      }
      3 -> {
        val args = message as List<Any?>
        val requestedImageKindsArg = args[0] as ImageKind?
        val wrapped: List<Any?> = try {
          val requestedImages = ((handler as PigeonVarsEntity).value as ImageCache).images as LinkedHashMap<Any?, Any?>
          // A null kind clears every cached image. Otherwise only entries whose RegisteredImage
          // kind matches are removed, and the others keep their insertion order.
          if (requestedImageKindsArg == null) {
            requestedImages.clear()
          } else {
            requestedImages.entries.removeIf { entry -> (entry.value as RegisteredImage).kind == requestedImageKindsArg }
          }
          listOf<Any?>(null)
        } catch (exception: Throwable) {
          errorReply(exception)
        }
        reply.reply(wrapped)
      }
      else -> {
        val args = message as List<Any?>
        val imageDescriptorArg = args[0] as ImageDescriptor
        val wrapped: List<Any?> = try {
          listOf((handler as PigeonVarsEntity).encodeImagePng(imageDescriptorArg))
        } catch (exception: Throwable) {
          errorReply(exception)
        }
        reply.reply(wrapped)
      }
    }
  }
}
