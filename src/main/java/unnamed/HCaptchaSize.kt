package unnamed

/** How an hCaptcha challenge is shown: INVISIBLE runs it with no checkbox. */
enum class HCaptchaSize { INVISIBLE }
