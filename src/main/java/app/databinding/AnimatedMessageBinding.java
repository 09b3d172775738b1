/*
 * Base type for a layout with a title, an animation and a message. It holds final references to
 * the three views, which a subclass finds and passes in through its constructor, and it declares
 * no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AnimatedMessageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @androidx.annotation.NonNull
    public final android.widget.TextView messageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    /**
     * Stores each view as given and hands the binding component, root and field count to
     * ViewDataBinding unchanged.
     */
    public AnimatedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView messageView, android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.messageView = messageView;
        this.titleView = titleView;
    }
}
