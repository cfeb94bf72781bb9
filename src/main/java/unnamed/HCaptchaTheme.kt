package unnamed

/** Colour theme of an hCaptcha challenge. */
enum class HCaptchaTheme { LIGHT }
