package unnamed

/** What a camera animator moves to: [target], from [startValue] or, when null, from the camera. */
class CameraRequest<T>(@JvmField val startValue: T?, @JvmField val owner: String?, @JvmField val target: T)
