package app.profile;

import ad.i_2;

import b7.j_2;

import com.ixtavik.posture.model.UserPrivateData;

import h7.d_2;
import h7.m_2;
import h7.n_2;

import j7.h0_2;

import java.util.Date;

import app.model.NavigationHelper;
import app.model.ProfileState;

import o5.e_2;
import o5.f_2;

/**
 * Turns a profile lookup into a ProfileState: a success publishes Loaded with the mapped data, and
 * any failure publishes Failed.
 */
public final class UserDataCallback implements f_2, e_2 {
    public final i_2 flow;

    /**
     * kind is accepted but ignored; only flow is kept.
     */
    public UserDataCallback(i_2 flow, int kind) {
        this.flow = flow;
    }

    @Override
    public void d(Object obj) {
        i_2 flow = this.flow;
        d_2 result = (d_2) obj;
        w.f_2.j(flow, "$flow");
        m_2 user = result.z();
        n_2 metadata;
        Long millis;
        // millis is read only when both the user and its metadata exist.
        if (user != null && (metadata = user.L()) != null) {
            millis = ((h0_2) metadata).q;
        } else {
            millis = null;
        }
        j_2 timestamp;
        // With no stored time, timestamp falls back to j_2.j() rather than staying null.
        if (millis == null) {
            timestamp = j_2.j();
        } else {
            long longValue = millis;
            timestamp = new j_2(new Date(longValue));
        }
        // String.valueOf turns a missing user or field into the text "null", so these strings are
        // never Java null.
        String name = NavigationHelper.format(String.valueOf(user == null ? null : user.J()));
        String userId = String.valueOf(user == null ? null : user.Q());
        String email = String.valueOf(user == null ? null : user.K());
        String photoUrl = String.valueOf(user != null ? user.N() : null);
        // Parameters 0, 3, 7 and 8 take UserPrivateData's defaults, written out for javac
        UserPrivateData userPrivateData = new UserPrivateData(1, userId, name, "", email, photoUrl, timestamp, 0, "");
        flow.setValue(new ProfileState.Loaded(userPrivateData));
    }

    @Override
    public void e(Exception exception) {
        i_2 flow = this.flow;
        w.f_2.j(flow, "$flow");
        flow.setValue(ProfileState.Failed.INSTANCE);
    }
}
