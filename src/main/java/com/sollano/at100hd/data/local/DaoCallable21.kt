/*
 * Both call and finalize throw NullPointerException unconditionally, so neither ever completes
 * normally.
 */
package com.sollano.at100hd.data.local

import java.util.concurrent.Callable

class DaoCallable21 :Callable<Any?>{
    @Throws(Throwable::class)
    protected fun finalize() {
        throw NullPointerException()
    }

    override fun call(): Any? {
        throw NullPointerException()
    }

}
