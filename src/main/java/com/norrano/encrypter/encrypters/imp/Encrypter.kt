/*
 * Concrete encrypter built from a Context and a key alias; it extends BaseEncrypter and implements
 * IEncrypter.
 */
package com.norrano.encrypter.encrypters.imp

import android.content.Context

import com.norrano.encrypter.encrypters.IEncrypter

class Encrypter(context: Context,
                alias: String ) : BaseEncrypter(context) , IEncrypter {
    init {
        throw (NullPointerException())
    }

    class Builder(private val context: Context,
                  private val alias: String ) {
        /**
         * Created on the first read and reused for every later read from the same Builder.
         */
        val encrypter by lazy { Encrypter(context, alias) }
    }


}
