/*
 * Abstract base that takes an Android Context and gives subclasses a Cipher property that is
 * created lazily.
 */
package com.norrano.encrypter.encrypters.imp

import android.content.Context

import javax.crypto.Cipher

abstract class BaseEncrypter(
    context: Context
) {
    protected val cipher: Cipher by lazy { throw (NullPointerException()) }

    init {
        throw (NullPointerException())
    }
}
