/*
 * Callable whose call throws NullPointerException every time, never producing a result.
 */
package com.sollano.at100hd.data.local

import java.util.concurrent.Callable

class DaoCallable14:Callable<Any>{
    override fun call(): Any {
        throw NullPointerException()
    }

}
