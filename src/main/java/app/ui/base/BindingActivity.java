package app.ui.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import e.f_2;
import ui.SnackbarProvider;
import app.model.NavigationHelper;

/**
 * Base activity that inflates layoutId and keeps its data binding in binding between onCreate and
 * onDestroy.
 */
public abstract class BindingActivity<T extends ViewDataBinding> extends f_2 implements NavController.b_2, SnackbarProvider {

    public final int layoutId;
    public T binding;

    public void preInit(){

    }

    public BindingActivity(int id){
        layoutId = id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // preInit runs before super.onCreate, so subclass setup there happens before the base
        // activity is created.
        preInit();
        super.onCreate(savedInstanceState);
        androidx.databinding.d_2 defaultComponent = androidx.databinding.f_2.a;
        setContentView(layoutId);
        // Binds the views that setContentView has just placed under android.R.id.content, so
        // initViews can use binding.
        binding = androidx.databinding.f_2.b(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content),
                0, layoutId);
        initViews();
    }

    public void initViews(){

    }

    @Override
    public void onBackPressed() {
        // Finishes only when this is the task root and both back-stack counts are zero; otherwise
        // back handling is delegated.
        if(isTaskRoot() && NavigationHelper.getNavHostFragment(this).n().G() == 0 && B().G() == 0) {
            this.finishAfterTransition();
        }else
            v.b();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after destruction so the destroyed view hierarchy is not held.
        binding = null;
    }

}
