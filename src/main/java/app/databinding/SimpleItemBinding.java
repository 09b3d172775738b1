package app.databinding;

import android.view.View;

import app.model2.WelcomeItem;

/**
 * Base for a list row with an icon and a title. The row's WelcomeItem is set through bindItem and
 * held in mItem.
 */
public abstract class SimpleItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    // variables
    public WelcomeItem item;


    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void bindItem(WelcomeItem Item);
}
