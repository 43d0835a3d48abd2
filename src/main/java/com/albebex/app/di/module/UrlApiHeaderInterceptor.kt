/*
 * Sets the same headers as ApiHeaderInterceptor, in the same order and under the same conditions,
 * and is the interceptor wired into provideRetrofitService1's client.
 */
package com.albebex.app.di.module

import com.albebex.app.utils.PrefUtils
import com.albebex.app.utils.Utility

import okhttp3.Interceptor
import okhttp3.Response

// Sets the API key, user, session and product headers on every request.
object UrlApiHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val key = Utility.keyGenerate()

        requestBuilder.header("X-API-KEY", key)
        // A userId of 0 means no x-user-key header, and a stored id of 42 is sent as the text
        // "42".
        if (PrefUtils().userId!=0)
            requestBuilder.header("x-user-key", PrefUtils().userId.toString())
        if(PrefUtils().sessionId !=null && !PrefUtils().sessionId!!.isEmpty())
            requestBuilder.header("x-session-key", PrefUtils().sessionId!!)
        requestBuilder.header("x-product-key", "1")

        return chain.proceed(requestBuilder.build())
    }
}
