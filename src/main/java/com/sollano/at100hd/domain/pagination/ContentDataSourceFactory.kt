/*
 * Builds a new ContentDataSource with the same type, category and repository whenever the paging
 * library asks for one. It publishes the newest source through sourceLiveData, so observers can
 * reach its paginationState.
 */
package com.sollano.at100hd.domain.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.domain.pojo.ContentCategory
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.util.ContentType

class ContentDataSourceFactory(
    val contentType: ContentType,
    val contentCategory: ContentCategory,
    val repository: Repository
) : DataSource.Factory<Int, Content>() {

    val sourceLiveData = MutableLiveData<ContentDataSource>()

    override fun create(): DataSource<Int, Content> {
        val source = ContentDataSource(contentType, contentCategory,repository)
        // postValue is used because create may run off the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
