package com.ixtavik.posture.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsRepository
import app.user.UserRepository
import com.ixtavik.posture.data.datasource.local.DataStore
import com.ixtavik.posture.model.UserPrivateData
import kotlinx.coroutines.launch

/** The settings' model: the user, the stored theme, sign-out; the username's repository. */
class SettingsViewModel(
    @JvmField val repository: SettingsRepository,
    private val dataStore: DataStore,
    private val userRepository: UserRepository
) : ViewModel() {

    /** Whether a user is signed in (username and sign-out entries) or not (sign-in entry). */
    @JvmField
    val signedIn = MutableLiveData(userRepository.isSignedIn)

    @JvmField
    val user: LiveData<UserPrivateData> = repository.userDao.getUserPrivateDataLive()

    /** The stored theme, an AppCompatDelegate night mode. */
    val theme: Int
        get() = dataStore.theme

    fun signOut() {
        viewModelScope.launch {
            userRepository.signOut()
            signedIn.value = false
        }
    }
}
