/*
 * Binding fragment that turns on its options menu in onCreate and shows the settings and
 * new-reminder items each time the menu is built.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.databinding.ViewDataBinding;

public abstract class BindingMenuFragment<T extends ViewDataBinding> extends BindingFragment<T> {

    public final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public BindingMenuFragment(int layoutId) {
        super(layoutId);
        this.layoutId = layoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Both items must already be in the menu passed in, because findItem finds nothing
        // otherwise.
        menu.findItem(com.ixtavik.posture.R.id.settings).setVisible(true);
        menu.findItem(com.ixtavik.posture.R.id.newReminder).setVisible(true);
    }

}
