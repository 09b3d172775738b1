package app.welcome;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleItemBinding;

/**
 * A welcome page (welcome_item_vh) of HomePagerAdapter's welcome pager.
 */
public final class WelcomeViewHolder extends RecyclerView.ViewHolder {
    public final SimpleItemBinding binding;

    public WelcomeViewHolder(SimpleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
