package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.random.Random

/**
 * Вспомогательный класс для сэмплированной логгировки только GPS-событий.
 */
class GpsEventLogger(context: Context) {
    @JvmField
    val logger = IndexedHandler(context, 7)

    /**
     * Логирует событие только если это GPS-событие и оно попало в сэмплирование.
     */
    fun logEvent(bundle: Bundle, eventName: String) {
        if (sampled && eventName.contains("gps")) {
            logger.log(bundle, eventName)
        }
    }

    companion object {
        /**
         * Drawn once per process. About one process in ten thousand logs GPS events, and all
         * others log none.
         */
        @JvmField
        val sampled = Random.nextDouble() <= .0001
    }
}
