package com.ixtavik.posture.ui.login

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ProfileState
import app.user.UserRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The login page's model: the sign-in's result and the profile it gives. */
class LoginViewModel(@JvmField val repository: UserRepository) : ViewModel() {

    /** The repository's profile state, for the page to observe. */
    @JvmField
    val profile = MutableLiveData<ProfileState>()

    init {
        viewModelScope.launch { repository.profileState.collect { profile.value = it } }
    }

    /** The sign-in activity's result (its data holds the Google account). */
    fun onSignInResult(data: Intent?) = repository.signIn(data)

    /** The profile was taken to the sync page: back on this page, a sign-in can start again. */
    fun onProfileShown() {
        repository.profileState.value = ProfileState.Loading.INSTANCE
    }
}
