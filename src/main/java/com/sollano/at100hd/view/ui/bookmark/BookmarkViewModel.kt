/*
 * Hilt-injected view model for the bookmark screen that holds the repository and adds nothing to
 * BaseViewModel.
 */
package com.sollano.at100hd.view.ui.bookmark

import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookmarkViewModel @Inject constructor(
 val repository: Repository
 ):BaseViewModel() {

}
