/*
 * Binds one ranking row from a rank and a public profile. Rank changes (bit 0x1) choose between a
 * medal image and a numeric rank. Profile changes (bit 0x2) set the level text and a shortened
 * user name, and the full-invalidate bit 0x4 runs both. Setters store the value, set the bit under
 * the lock and request a rebind; executeBindings takes and clears the bits before reading the
 * fields.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtavik.posture.R;
import com.ixtavik.posture.model.UserPublicProfile;

import app.model.NavigationHelper;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public class RankingItemBindingImpl extends RankingItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The divider and guideline have ids but no expressions, so they take slots 5 and 6, after
        // the bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }
    public long mDirtyFlags = -1L;

    public RankingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither rank nor profile is observed, so only the setters trigger
        // rebinds.
        super(bindingComponent, root, 0, (View) bindings[5], (Guideline) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.medalImage.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rank = mRank;
        UserPublicProfile profile = mProfile;

        // Rank is zero-based. A null rank unboxes to 0 and is treated as first place.
        int rankToInt = 0L != (dirtyFlags & 0x5L) ? ViewDataBinding.safeUnbox(rank) : 0;
        Integer setImageResourceRank = null;
        String profileUsername;
        int profileExperience;
        // A missing profile leaves the name null and experience 0.
        if ((dirtyFlags & 0x6L) != 0 && profile != null) {
            profileUsername = profile.getUsername();
            profileExperience = profile.getExperience();
        } else {
            profileUsername = null;
            profileExperience = 0;
        }

        // 0x5 is the rank or full-invalidate bit. Ranks 0, 1 and 2 map to gold, silver and bronze;
        // any other rank leaves the resource null, which hides the medal.
        if ((dirtyFlags & 0x5L) != 0) {
            // The first three places get a medal instead of a number
            if (rankToInt == 0) {
                setImageResourceRank = R.drawable.ic_gold_medal;
            } else if (rankToInt == 1) {
                setImageResourceRank = R.drawable.ic_silver_medal;
            } else if (rankToInt == 2) {
                setImageResourceRank = R.drawable.ic_bronze_medal;
            }
            if (setImageResourceRank != null) {
                NavigationHelper.show(medalImage);
                Context context = medalImage.getContext();
                medalImage.setImageDrawable(ContextCompat.getDrawable(context, setImageResourceRank));
            } else {
                NavigationHelper.hide(medalImage);
            }
            // The number appears only outside the medal ranks and is shown one-based, so rank 4
            // reads "5". Ranks 0 to 2 hide the text so the medal stands alone.
            if (rankToInt >= 0 && rankToInt <= 2) {
                NavigationHelper.hide(rankText);
            } else {
                NavigationHelper.show(rankText);
                rankText.setText(String.valueOf(rankToInt + 1));
            }
        }
        // 0x6 is the profile or full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // Level is experience / 1000 + 1, so 0 to 999 is level 1 and 2999 is level 3.
            levelText.setText(levelText.getContext().getString(R.string.ranking_level, Integer.valueOf(profileExperience / 1000 + 1)));

            // Shorten the user name to at most 25 characters
            Iterable<String> words = StringsKt.split(profileUsername, new String[]{" "}, false, 0);
            // Splitting on single spaces yields empty pieces where spaces repeat; the blank check
            // drops them before the name is rebuilt.
            ArrayList<String> nonBlankWords = new ArrayList<>();
            for (String word : words) {
                if (!StringsKt.isBlank(word)) {
                    nonBlankWords.add(word);
                }
            }
            ArrayList<String> cleanWords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankWords, 10));
            for (String word : nonBlankWords) {
                cleanWords.add(StringsKt.replace(word, " ", "", false));
            }
            // If no words remain, the loop below never runs and the name text is set empty.
            String displayName = "";
            // A single word of 25 or more characters is cut to its first 25 plus "..", so a
            // 30-letter word becomes 27 characters.
            if (cleanWords.size() == 1) {
                displayName = CollectionsKt.first(cleanWords);
                if (displayName.length() >= 25) {
                    displayName = displayName.substring(0, 25) + "..";
                }
            } else {
                // Several words are joined with single spaces while the text is under 25
                // characters and the text plus the next word, not counting the space, stays under
                // 25. Example: words of 10, 10 and 4 letters give lengths 10, then 21; adding the
                // last would reach 25, so the result stops at 21. Once a word does not fit, later
                // words are not tried.
                for (int i = 0; displayName.length() < 25 && i < cleanWords.size() && (displayName + cleanWords.get(i)).length() < 25; i++) {
                    displayName = displayName + (displayName.length() == 0 ? cleanWords.get(i) : " " + cleanWords.get(i));
                }
            }
            this.nameText.setText(displayName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidate bit, contained in both 0x5 and 0x6, so the next pass binds
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProfile(@Nullable UserPublicProfile Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixtavik.posture.BR.profile);
        requestRebind();
    }

    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.mRank = Rank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rank is announced and dispatched under the BR.position id, so the layout's position
        // variable reaches setRank.
        notifyPropertyChanged(com.ixtavik.posture.BR.position);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than position and profile.
        if (com.ixtavik.posture.BR.position == variableId) {
            setRank((java.lang.Integer) variable);
        } else if (com.ixtavik.posture.BR.profile == variableId) {
            setProfile((com.ixtavik.posture.model.UserPublicProfile) variable);
        } else {
            return false;
        }
        return true;
    }

    /* flag mapping
        flag 0 (0x1L): rank
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
