/*
 * Holds LiveData flags and results for MainActivity and runs the app-update request in
 * viewModelScope. The visibility setters write synchronously, while the network coroutine posts
 * its outcome: an AppUpdate from a usable response, or an error message when the call throws.
 */
package com.sollano.at100hd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sollano.at100hd.domain.pojo.AppUpdate
import com.sollano.at100hd.domain.repository.Repository
import com.sollano.at100hd.view.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: Repository) :
    BaseViewModel() {
    val overlayVisible = MutableLiveData<Boolean>()
    val bottomNavigationVisible = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val appUpdate = MutableLiveData<AppUpdate>()
    /**
     * Uses value rather than postValue, so callers must be on the main thread.
     */
    fun setBottomNavigationVisible(visible: Boolean) {
        bottomNavigationVisible.value = visible
    }

    fun setOverlayVisible(visible: Boolean) {
        overlayVisible.value = visible
    }

    /**
     * A failed response, a null body or null data posts nothing at all, so neither observer fires.
     * Only a thrown exception reaches errorMessage.
     */
    fun checkForAppUpdate() {
        viewModelScope.launch {
            try {
                val response = repository.api.getAppUpdate()
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        val update = body.data
                        if (update != null) {
                            appUpdate.postValue(update)
                        }
                    }
                }
            } catch (e: Exception) {
                errorMessage.postValue("")
                e.printStackTrace()
            }
        }
    }
}
