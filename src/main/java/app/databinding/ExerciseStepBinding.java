package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for an exercise step row. The Impl subclass joins position and user name into one text.
 */
public abstract class ExerciseStepBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public String mUserName;
    public Integer mPosition;

    static {
        DEFAULT_ID = 0;
    }

    public ExerciseStepBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setUserName(@Nullable String userName);
}
