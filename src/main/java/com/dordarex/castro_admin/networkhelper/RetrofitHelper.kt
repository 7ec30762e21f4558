/*
 * Builds Retrofit instances that share one OkHttpClient and use Gson to turn JSON bodies into the
 * model classes.
 */
package com.dordarex.castro_admin.networkhelper

import com.dordarex.castro_admin.utils.StringUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * Connect and read each wait up to 200 seconds before a call fails. Because this is a var, a
     * replacement client is used by instances built after the change.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(200, java.util.concurrent.TimeUnit.SECONDS)
        .readTimeout(200, java.util.concurrent.TimeUnit.SECONDS)
        .build()

    fun getInstance(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(StringUtils().baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
