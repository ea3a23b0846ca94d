/*
 * A row of the Room table MovieLocal, keyed by id; Room uses each field name as the column name.
 */
package com.sollano.at100hd.domain.pojo

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "MovieLocal")
data class MovieResult(
    @PrimaryKey val id: Int,
    val original_title: String?,
    val poster_path: String?,
    val backdrop_path: String?,
    val popularity: Double,
    val title: String?,
    val vote_average: Double
)
