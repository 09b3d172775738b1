/*
 * Keeps a day-log row binding so the pager adapter can set its data on reuse without looking up
 * views.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayLogBaseBinding;

public final class DayLogViewHolder extends RecyclerView.ViewHolder {
    public final DayLogBaseBinding binding;

    public DayLogViewHolder(DayLogBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
