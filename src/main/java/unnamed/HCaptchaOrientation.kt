package unnamed

/** Orientation of an hCaptcha challenge. */
enum class HCaptchaOrientation { PORTRAIT }
