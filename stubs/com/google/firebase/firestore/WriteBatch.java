// Stand-in for Firestore's WriteBatch (see FirebaseFirestore): sets gathered, then applied
// to the in-memory store together by commit().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final Map<String, Map<String, Object>> changes = new LinkedHashMap<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public WriteBatch set(DocumentReference document, Object data) {
        changes.put(document.getPath(), DocumentReference.toMap(data));
        return this;
    }

    public Task<Void> commit() {
        firestore.write(changes);
        return Tasks.forResult(null);
    }
}
