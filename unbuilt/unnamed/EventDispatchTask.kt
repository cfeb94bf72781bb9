/*
 * Delivers one app event when run and picks the path by type: 0 sends it to AnalyticsLogger, and
 * any other value posts it as a one-item list under CUSTOM_APP_EVENTS. Each step first checks
 * CrashHandler.isDisabled for its class and routes throwables to CrashHandler.handleThrowable, so
 * failures never escape run.
 */
package unnamed

class EventDispatchTask:Runnable {

	val applicationId:String
	val event:AppEvent
	val type:Int


	constructor(applicationId:String, event:AppEvent, type:Int) {
		this.applicationId = applicationId
		this.event = event
		this.type = type
	}

	override fun run() {
		when(type) {
			0 -> if(!CrashHandler.isDisabled(AnalyticsLogger::class.java)) {
                try {
	                AnalyticsLogger.instance.processEvent(applicationId, event)
                } catch(e:Throwable) {
                    CrashHandler.handleThrowable(AnalyticsLogger::class.java, e)
                }
            }
            else -> if (!CrashHandler.isDisabled(AppEventsSender::class.java)) try {
                val list = listOf(event)
                // Posting needs both AppEventsSender and CustomEventPoster enabled. A posting
                // failure is reported against CustomEventPoster, and the outer catch reports the
                // rest against AppEventsSender.
                if(!CrashHandler.isDisabled(CustomEventPoster::class.java)) {
                    try {
                        CustomEventPoster.instance.postEvents(
                                AppEventCategory.CUSTOM_APP_EVENTS,
                                applicationId,
                                list
                        )
                    } catch(e:Throwable) {
                        CrashHandler.handleThrowable(
                                CustomEventPoster::class.java,
                                e
                        )
                    }
                }
	            } catch(e:Throwable) {
					CrashHandler.handleThrowable(AppEventsSender::class.java, e);
				}
		}

	}

}
