/*
 * Holds a ranking row's data binding so the adapter can set its values on bind; the binding's root
 * serves as the item view.
 */
package ui.rankings;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RankingItemBinding;

public final class RankingViewHolder extends RecyclerView.ViewHolder {

    public final RankingItemBinding binding;

    public RankingViewHolder(RankingItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
