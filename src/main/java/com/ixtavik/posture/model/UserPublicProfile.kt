/*
 * Plain holder for a user's public profile; every field defaults to empty or zero.
 */
package com.ixtavik.posture.model

import androidx.annotation.Keep

@Keep
data class UserPublicProfile (
    var username: String = "",
    var country: String = "",
    var experience: Int = 0,
    var uid: String = ""
){
    companion object
}
