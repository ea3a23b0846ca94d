/*
 * Declares an encrypter interface with no members, so implementing it adds no methods.
 */
package com.norrano.encrypter.encrypters

interface IEncrypter
