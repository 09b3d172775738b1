package callback;

import android.view.View;

/**
 * The click listener the data-binding compiler generates once per app: it hands a click to its binding
 * together with the id of the listener expression, so one handleClick serves every clickable view.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final ClickHandler mListener;
    public final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View callbackArg_0);
    }
}
