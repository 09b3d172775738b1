// Stand-in for Cloud Firestore (firebase-firestore is not served): an in-memory document store under
// the public API names the app calls. Documents are field maps kept by path; each call completes its
// Task at once.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new TreeMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public Query collectionGroup(String collectionId) {
        return new Query(this, null, collectionId);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new HashMap<>(data);
    }

    /** Writes (data non-null) or deletes (data null) each path, all under one lock. */
    synchronized void write(Map<String, Map<String, Object>> changes) {
        for (Map.Entry<String, Map<String, Object>> change : changes.entrySet()) {
            if (change.getValue() == null) {
                documents.remove(change.getKey());
            } else {
                documents.put(change.getKey(), new HashMap<>(change.getValue()));
            }
        }
    }

    synchronized List<DocumentSnapshot> list(String collectionPath, String collectionId) {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
            String path = document.getKey();
            String parent = path.substring(0, path.lastIndexOf('/'));
            if (collectionPath != null ? parent.equals(collectionPath)
                    : parent.substring(parent.lastIndexOf('/') + 1).equals(collectionId)) {
                found.add(new DocumentSnapshot(new DocumentReference(this, path), new HashMap<>(document.getValue())));
            }
        }
        return found;
    }
}
