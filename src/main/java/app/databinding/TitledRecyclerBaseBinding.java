/*
 * Base for a titled list layout binding that keeps only the RecyclerView; the constructor takes
 * the title TextView but does not store it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledRecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public TitledRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView layoutTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
