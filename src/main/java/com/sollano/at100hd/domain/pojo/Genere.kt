/*
 * Holds a non-null id and name, which Gson fills from the matching JSON keys.
 */
package com.sollano.at100hd.domain.pojo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Genere(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String
)
