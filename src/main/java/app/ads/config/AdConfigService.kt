/*
 * Declares a Retrofit form POST for ad location policies and keeps one lazily built service shared
 * by all callers.
 */
package app.ads.config

import com.zalnevan.exampaper.advertise.config.objects.AdvertiseResult
import network.ServiceCreator
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AdConfigService {

    companion object {

        @Volatile
        private var instance: AdConfigService? = null

        fun getService(): AdConfigService {
            // Double-checked locking: the volatile field skips the lock once set, and the inner
            // check stops two threads building two services.
            return instance ?: synchronized(this) {
                instance ?: ServiceCreator.create(
                    AdConfigService::class.java
                ).also { instance = it }
            }
        }
    }

    @FormUrlEncoded
    @POST("http://ads.example/api/ads-location-policies")
    fun fetchLocationPolicies(@FieldMap params: Map<String, String>): Observable<AdvertiseResult>
}
