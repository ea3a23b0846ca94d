/*
 * Makes a fresh CategoryDataSource with the same content type and repository each time the paging
 * library asks for one. Each new source is published through sourceLiveData, so observers can
 * reach the current source's state and retry action.
 */
package com.sollano.at100hd.domain.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType

class CategoryDataSourceFactory(private val contentType: ContentType?, private val repository: Repository) : DataSource.Factory<Int, ContentCategory>() {

    val sourceLiveData = MutableLiveData<CategoryDataSource>()

    override fun create(): DataSource<Int, ContentCategory> {
        val source = CategoryDataSource(contentType, repository)
        sourceLiveData.postValue(source)
        return source
    }
}
