// Stand-in for Firestore's Query (see FirebaseFirestore): documents of one collection, or of every
// collection with one id (collection group), ordered by fields and limited, read from the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Documents are ordered and cut to the limit only when get() is called, and values of different
 * types are ordered by Java class name, not by Firestore's fixed type order, such as numbers
 * before timestamps before strings.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String collectionId;
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> directions = new ArrayList<>();
    private long limit = -1;

    Query(FirebaseFirestore firestore, String collectionPath, String collectionId) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.collectionId = collectionId;
    }

    private Query copy() {
        Query query = new Query(firestore, collectionPath, collectionId);
        query.orderFields.addAll(orderFields);
        query.directions.addAll(directions);
        query.limit = limit;
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orderFields.add(field);
        query.directions.add(direction);
        return query;
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        Query query = copy();
        query.limit = limit;
        return query;
    }

    /** As in Firestore, a document without an ordered field is left out. */
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = firestore.list(collectionPath, collectionId);
        documents.removeIf(document -> orderFields.stream().anyMatch(field -> document.get(field) == null));
        // Ties always fall back to ascending path order, whereas Firestore orders them by document
        // name in the direction of the last orderBy.
        Comparator<DocumentSnapshot> order = Comparator.comparing(DocumentSnapshot::getReference,
                Comparator.comparing(DocumentReference::getPath));
        for (int i = orderFields.size() - 1; i >= 0; i--) {
            String field = orderFields.get(i);
            Comparator<DocumentSnapshot> byField = (a, b) -> compare(a.get(field), b.get(field));
            order = (directions.get(i) == Direction.DESCENDING ? byField.reversed() : byField).thenComparing(order);
        }
        documents.sort(order);
        if (limit > 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp && b instanceof Timestamp) {
            return ((Timestamp) a).toDate().compareTo(((Timestamp) b).toDate());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
