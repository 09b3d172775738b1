/*
 * Base activity that sets a data-binding layout, given by the subclass constructor, as its content
 * and keeps the binding until destruction; preInit runs before the platform onCreate and initViews
 * after the layout is bound.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import app.model.NavigationHelper;
import app.ui.SnackbarProvider;

public abstract class BindingActivity<T extends ViewDataBinding> extends AppCompatActivity implements NavController.OnDestinationChangedListener, SnackbarProvider {

    public final int layoutId;
    public T binding;

    public void preInit(){

    }

    public BindingActivity(int id){
        layoutId = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preInit();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, layoutId);
        initViews();
    }

    public void initViews(){

    }

    @Override
    public void onBackPressed() {
        // Finishes with the exit transition only at the task root with both fragment back stacks
        // empty; otherwise default back handling applies.
        if(isTaskRoot() && NavigationHelper.getNavHostFragment(this).getChildFragmentManager().getBackStackEntryCount() == 0 && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            this.finishAfterTransition();
        }else
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
