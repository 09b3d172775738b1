/*
 * Declares a ranking row binding. A subclass stores mProfile and mRank through the abstract
 * setters and fills the medal, rank, name and level views from them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.model.UserPublicProfile;

public abstract class RankingItemBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public UserPublicProfile mProfile;
    public Integer mRank;
    public final View divider;
    /**
     * medalImage and rankText are marked nullable; the subclass shows one of them and hides the
     * other, depending on rank.
     */
    @Nullable
    public final ImageView medalImage;
    public final TextView levelText;
    public final TextView nameText;
    @Nullable
    public final TextView rankText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The guideline is received but not kept; only the divider, medal, rank, name and level views
     * become fields.
     */
    public RankingItemBinding(@Nullable Object _bindingComponent, View _root, int _localFieldCount, View divider, Guideline guideline2, ImageView medalImage, TextView rankText, TextView levelText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.medalImage = medalImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.rankText = rankText;
    }

    public abstract void setProfile(@Nullable UserPublicProfile profile);

    public abstract void setRank(@Nullable Integer rank);
}
