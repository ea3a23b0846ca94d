/*
 * Empty class; Dao_Impl instantiates it, but it defines no conversions.
 */
package com.sollano.at100hd.data.local

class Converters
