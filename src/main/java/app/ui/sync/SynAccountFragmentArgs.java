/*
 * Carries the UserPrivateData navigation argument for the sync-account screen and rebuilds it from
 * a Bundle. fromBundle needs the key userPrivateData to be present and non-null, and its type to
 * be Parcelable or Serializable; otherwise it throws. Equality, hashing and toString are based on
 * that one value.
 */
package app.ui.sync;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixtavik.posture.model.UserPrivateData;

import java.io.Serializable;

public final class SynAccountFragmentArgs implements NavArgs {
  public final UserPrivateData userPrivateData;

  public SynAccountFragmentArgs(final UserPrivateData userPrivateData) {
    this.userPrivateData = userPrivateData;
  }

  public static final SynAccountFragmentArgs fromBundle(final Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the class loader lets the Bundle unmarshal the UserPrivateData it holds.
    bundle.setClassLoader(SynAccountFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("userPrivateData")) {
      throw new IllegalArgumentException("Required argument \"userPrivateData\" is missing and does not have an android:defaultValue");
    } else {
      // The check is on the declared class, not on the stored value, so it gives the same answer
      // for every bundle.
      final boolean assignable = Parcelable.class.isAssignableFrom(UserPrivateData.class) || Serializable.class.isAssignableFrom(UserPrivateData.class);
      if (assignable) {
        final UserPrivateData userPrivateData = (UserPrivateData) bundle.get("userPrivateData");
        if (userPrivateData == null) {
          throw new IllegalArgumentException("Argument \"userPrivateData\" is marked as non-null but was passed a null value.");
        } else {
          return new SynAccountFragmentArgs(userPrivateData);
        }
      } else {
        throw new UnsupportedOperationException(UserPrivateData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof SynAccountFragmentArgs)) return false;
    SynAccountFragmentArgs that = (SynAccountFragmentArgs) object;
    // areEqual compares two null values as equal.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(userPrivateData, that.userPrivateData)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return userPrivateData.hashCode();
  }

  @Override
  public String toString() {
    return "SynAccountFragmentArgs(userPrivateData=" + userPrivateData + ")";
  }
}
