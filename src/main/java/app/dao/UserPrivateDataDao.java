/*
 * Declares access to the stored user private data: an observable read, a suspending read, an
 * insert, and suspending updates of the current reminder id, uid, username and experience. Each
 * method that takes a Continuation is a Kotlin suspend function as seen from Java.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.ixtavik.posture.model.UserPrivateData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserPrivateDataDao {

   Object insertUserPrivateData(UserPrivateData userPrivateData, Continuation<? super Unit> $completion);

   LiveData<UserPrivateData> getUserPrivateDataLive();

   Object getUserPrivateData(Continuation<? super UserPrivateData> $completion);

   Object updateCurrentReminderId(String id, Continuation<? super Unit> $completion);

   Object updateUid(String uid, Continuation<? super Unit> $completion);

   Object setUsername(String username, Continuation<? super Unit> $completion);

   Object addExperience(int experience, Continuation<? super Unit> $completion);
}
