/*
 * Routes app-wide events by string key through LiveEventBus, always typed as AppLiveEvent, so
 * subscribers and posters share one channel per key.
 */
package app.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 *
 *   app全局事件post,订阅处理类
 */
object AppLiveEventBus {

    fun getChannel(key: String): Observable<AppLiveEvent> {
        return LiveEventBus.get(key, AppLiveEvent::class.java)
    }

    fun postEvent(key: String, data: AppLiveEvent?) {
        LiveEventBus.get(key, AppLiveEvent::class.java).post(data)
    }
}
