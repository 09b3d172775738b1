/*
 * Shows a list of user public profiles as ranking rows, diffing list updates with
 * RankingsDiffCallback and binding each row's profile, position and divider.
 */
package ui.rankings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.UserPublicProfile;

import app.databinding.RankingItemBinding;

import diff.RankingsDiffCallback;

import app.model.NavigationHelper;

public final class RankingsAdapter extends ListAdapter<UserPublicProfile, RankingViewHolder> {
    public RankingsAdapter() {
        super(new RankingsDiffCallback());
    }

    @Override
    public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RankingItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.ranking_profile_vh, parent, false, null);
        return new RankingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RankingViewHolder holder, int position) {
        // The last row hides its divider; in a list of 5, only position 4 does.
        boolean isLastItem = position == getItemCount() - 1;
        RankingItemBinding binding = holder.binding;
        View divider = binding.divider;
        if (isLastItem) {
            NavigationHelper.hide(divider);
        } else {
            NavigationHelper.show(divider);
        }
        binding.setProfile(getItem(position));
        // The rank is the zero-based position, so the first row gets 0.
        binding.setRank(position);
        // Applies the bindings now rather than on the next frame, so the row is measured with its
        // data.
        binding.executePendingBindings();
    }
}
