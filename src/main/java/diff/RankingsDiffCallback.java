package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.ixtavik.posture.model.UserPublicProfile;

/**
 * Two rows show the same profile when their uids match, and the same content when the profiles are equal.
 */
public final class RankingsDiffCallback extends DiffUtil.ItemCallback<UserPublicProfile> {

    @Override
    public boolean areItemsTheSame(UserPublicProfile oldItem, UserPublicProfile newItem) {
        return oldItem.getUid().equals(newItem.getUid());
    }

    @Override
    public boolean areContentsTheSame(UserPublicProfile oldItem, UserPublicProfile newItem) {
        return oldItem.equals(newItem);
    }
}
