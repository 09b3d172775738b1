package app.welcome;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SimpleItemBinding;

/**
 * One welcome page (HomePagerAdapter kind 1); the item view is the binding's root.
 */
public final class WelcomeViewHolder extends RecyclerView.ViewHolder {
    public final SimpleItemBinding binding;

    public WelcomeViewHolder(SimpleItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
