/*
 * Declares Retrofit endpoints for the content backend: top movies and shows, categories, single
 * and random movies and shows, app update info and a fuzzy search. Each call is a suspend function
 * returning the raw Retrofit Response, so callers must check the HTTP status and body themselves.
 * Most wrap the payload in ApiResponse, while search returns SearchResponse directly. The query
 * strings fixed in the annotations go out on every call, and the optional QueryMap parameters add
 * further parameters beside them.
 */
package com.sollano.at100hd.data.remote

import com.sollano.at100hd.data.ApiResponse
import com.sollano.at100hd.domain.pojo.AppUpdate
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.pojo.SearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface Api {
    @GET("top-movie?populate[movies][populate]=*")
    suspend fun getTopMovies(): Response<ApiResponse<ContentCategory>>

    @GET("top-show?populate[shows][populate]=*,Thumbnail,Cover,Seasons.Episodes.Video")
    suspend fun getTopShows(): Response<ApiResponse<ContentCategory>>

    @GET("categories?sort=rank:asc&populate=*")
    suspend fun getCategories(@QueryMap query: Map<String, String> = mapOf()): Response<ApiResponse<List<ContentCategory>>>

    @GET("movies/{movie_id}?populate=*")
    suspend fun getMovie(@Path("movie_id") id: Int): Response<ApiResponse<Content>>

    @GET("movies?populate=*&sort=createdAt:desc&random=true")
    suspend fun getRandomMovies(@QueryMap query: Map<String, String> = mapOf()): Response<ApiResponse<List<Content>>>

    @GET("shows/{show_id}?populate=Thumbnail,Cover,Categories,Languages,Seasons.Episodes.Video")
    suspend fun getShow(@Path("show_id") id: Int): Response<ApiResponse<Content>>

    @GET("shows?populate=Thumbnail,Cover,Categories,Languages,Seasons.Episodes.Video&sort=createdAt:desc&random=true")
    suspend fun getRandomShows(@QueryMap query: Map<String, String> = mapOf()): Response<ApiResponse<List<Content>>>

    @GET("update?populate=*")
    suspend fun getAppUpdate(): Response<ApiResponse<AppUpdate>>

    /**
     * The backslash stops Kotlin from treating $notNull as a template, so the literal filter is
     * sent and only published movies and shows match; the typed text goes in the query parameter.
     */
    @GET("fuzzy-search/search?filters[movies][publishedAt][\$notNull]=true&filters[shows][publishedAt][\$notNull]=true")
    suspend fun search(@Query("query") query: String, @QueryMap map: Map<String, String> = mapOf()): Response<SearchResponse>

}
