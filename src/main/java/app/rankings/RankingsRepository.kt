package app.rankings

import app.data.ProfileRepository
import com.ixtavik.posture.model.UserPublicProfile
import kotlinx.coroutines.tasks.await

/**
 * The rankings: the public profiles with the most experience, read from the remote store.
 */
class RankingsRepository(private val profileRepository: ProfileRepository) {

    /** The first [limit] public profiles, by experience, highest first. */
    suspend fun getRankings(limit: Long): List<UserPublicProfile> =
        profileRepository.queryPublicProfiles(limit).get().await().toObjects(UserPublicProfile::class.java)
}
