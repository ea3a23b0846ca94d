/*
 * Adds an Authorization header with a fixed bearer value to every request passing through OkHttp,
 * then sends the rebuilt request on down the chain.
 */
package com.sollano.at100hd.di.module

import com.sollano.at100hd.util.Randomizer
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val randomizer: Randomizer) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // addHeader appends, so any Authorization header already on the request stays beside this
        // one.
        builder.addHeader(
            "Authorization",
            "Bearer https://sites.google.com/"
        )
        return chain.proceed(builder.build())
    }
}
