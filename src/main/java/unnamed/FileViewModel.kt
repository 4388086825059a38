/*
 * Stores a File in currentFile from a coroutine. exportFile launches runExport in viewModelScope,
 * so the work is cancelled when the view model is cleared, and runExport makes the assignment on
 * the IO dispatcher.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class FileViewModel(application: Application) : AndroidViewModel(application) {
    var currentFile: File? = null
    private val _progress = MutableLiveData<Any?>()
    private val _state = MutableLiveData<Any?>()
    val progressState = MutableLiveData<Any?>()
    /**
     * Read-only view of _state, so callers cannot post to it.
     */
    val uiState: LiveData<Any?> = _state

    override fun onCleared() {}

    suspend fun runExport(file: File) {
        withContext(Dispatchers.IO) {
            currentFile = file
        }
    }

    fun exportFile(file: File) {
        viewModelScope.launch {
            runExport(file)
        }
    }
}
