/*
 * Support ticket sheet: the type dropdown, name and message fields feed TicketViewModel, which is
 * created lazily on first use. A submit hands name and message to send, and a false return puts
 * ticket_message_empty on the message field. Two observed values drive the rest: sending shows the
 * progress bar and disables submit while true, and sent closes the sheet with a toast on success
 * or shows a snackbar on failure.
 */
package com.ixtavik.posture.ui.ticket;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ixtavik.posture.R;

import app.databinding.BottomSheetTicketBinding;
import app.databinding.TicketBottomSheetBaseBinding;
import app.model.NavigationHelper;
import app.ui.ticket.HiltBottomSheetFragment;
import app.ui.ticket.TicketTypeListener;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The support ticket (settings): its type, the sender's name and the message, sent to the remote store with
 * progress; an empty message is refused.
 */
public final class TicketBottomSheet extends HiltBottomSheetFragment<TicketBottomSheetBaseBinding> {
    /**
     * Lazy, so the view model is requested only once the fragment can supply it, and every later
     * read gets the same instance.
     */
    public final Lazy<TicketViewModel> viewModelDelegate =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(TicketViewModel.class));

    public TicketBottomSheet() {
        super(R.layout.bottom_sheet_ticket, true);
    }

    @Override
    public void onBindingInflated() {
        TicketViewModel viewModel = viewModelDelegate.getValue();
        binding.setBottomSheet(this);
        String[] types = getResources().getStringArray(R.array.ticket_types);
        binding.textView12.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, types));
        // Index 0 of ticket_types stands for the "PROBLEM" type and index 1 for any other; false
        // keeps the dropdown from filtering on the text set here.
        binding.textView12.setText(types[viewModel.ticket.getType().equals("PROBLEM") ? 0 : 1], false);
        binding.textView12.setOnItemClickListener(new TicketTypeListener(this));
        binding.submitButton.setOnClickListener(view -> {
            // The message is read through a cast to BottomSheetTicketBinding, so the bound binding
            // must be that subclass.
            String message = ((BottomSheetTicketBinding) binding).messageInput.getText().toString();
            if (!viewModel.send(String.valueOf(binding.nameInput.getText()), message)) {
                ((BottomSheetTicketBinding) binding).messageInput.setError(getString(R.string.ticket_message_empty));
            }
        });
        viewModel.sending.observe(getViewLifecycleOwner(), sending -> {
            if (sending) {
                NavigationHelper.show(binding.progressBar);
            } else {
                NavigationHelper.hide(binding.progressBar);
            }
            binding.submitButton.setEnabled(!sending);
        });
        viewModel.sent.observe(getViewLifecycleOwner(), sent -> {
            // A null value is skipped, so only true or false produce a message.
            if (sent == null) {
                return;
            }
            if (sent) {
                Toast.makeText(requireContext(), R.string.ticket_sent, Toast.LENGTH_SHORT).show();
                dismiss();
            } else {
                NavigationHelper.showSnackBar(this, R.string.ticket_not_sent);
            }
        });
    }
}
