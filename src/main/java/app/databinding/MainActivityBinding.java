/*
 * Holds the bottom navigation view and the toolbar from the main layout; this binding declares no
 * variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The fragment container view is received but not stored; only bottomNav and toolbar become
     * fields.
     */
    public MainActivityBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNav, FragmentContainerView navHostContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.toolbar = toolbar;
    }
}
