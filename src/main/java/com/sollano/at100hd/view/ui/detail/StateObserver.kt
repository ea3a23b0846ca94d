/*
 * Updates the detail screen's loading view from one of two streams, chosen by mode. Mode 0 expects
 * the Boolean loading flag, and any other mode expects a Resource whose data is Content. The mode
 * must match the LiveData it observes, because each value is cast without checking.
 */
package com.sollano.at100hd.view.ui.detail

import android.view.View
import androidx.lifecycle.Observer
import com.sollano.at100hd.data.Resource
import com.sollano.at100hd.domain.pojo.Content
import com.sollano.at100hd.view.customview.OverlapLoadingView

class StateObserver(
    private val fragment: DetailFragment,
    private val mode: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when(mode){
            0 -> {
                // A false value changes nothing here, since the content branch is what moves the
                // view to DONE or ERROR.
                if (value as Boolean)
                    fragment.binding.loadingView.setState(OverlapLoadingView.STATETYPE.LOADING)
            }
            else -> {
                val data = (value as Resource<*>).data as Content?

                if (data != null) {
                    fragment.showContentData(data)
                    fragment.binding.loadingView.setState((OverlapLoadingView.STATETYPE.DONE))
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                } else
                    fragment.binding.loadingView.setState(OverlapLoadingView.STATETYPE.ERROR)
            }
        }
    }
}
