// Stand-in for Firestore's QuerySnapshot (see FirebaseFirestore): the documents a Query found, in order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> valueType) {
        List<T> values = new ArrayList<>();
        for (DocumentSnapshot document : documents) {
            values.add(document.toObject(valueType));
        }
        return values;
    }
}
