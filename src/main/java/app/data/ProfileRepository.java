package app.data;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.f_2;

import g8.i_2;

import i8.a0_2;
import i8.l_2;
import i8.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k8.h_2;
import k8.k_2;

public final class ProfileRepository extends BaseFirebaseRepository{

    // The argument does not change how the repository is built.
    public ProfileRepository(int variant) {
        super();
    }

    public com.google.firebase.firestore.a_2 userDocument(){
        return firestore.a("users").e(currentUserId());
    }

    public com.google.firebase.firestore.a_2 publicProfileDocument(){
        return firestore.a("users").e(currentUserId())
                .a("public_profile").e("profile");
    }

    /**
     * Limit must be positive. Zero or a negative value throws IllegalArgumentException before any
     * query is returned.
     */
    public f_2 queryPublicProfiles(long limit){
        FirebaseFirestore firestore = this.firestore;
        Objects.requireNonNull(firestore);
        firestore.b();
        // Query over every "public_profile" collection, ordered by experience.
        k_2 rootPath = k_2.q;
        a0_2 query = new a0_2(rootPath, "public_profile");
        h_2 orderField = i_2.a("experience").a;
        h_2 inequalityField = query.g();
        // These checks run on a freshly built query that has no filters. They enforce the rule
        // that an inequality field must lead the ordering.
        if (query.c() == null && inequalityField != null && !orderField.equals(inequalityField)) {
            String fieldName = inequalityField.k();
            String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                    fieldName, fieldName, orderField.k());
            throw new IllegalArgumentException(message);
        }
        z_2 orderBy = new z_2(2, orderField);
        p5.a_2.N(!query.i(), "No ordering is allowed for document query");
        if (query.a.isEmpty()) {
            k8.a_2 firstInequality = query.g();
            if (firstInequality != null && !firstInequality.equals(orderField)) {
                p5.a_2.B("First orderBy must match inequality field");
                throw null;
            }
        }
        List explicitOrder = query.a;
        // The base order list is copied so it is not mutated. The experience order goes after any
        // orders already present.
        ArrayList orders = new ArrayList<>(explicitOrder);
        orders.add(orderBy);
        List<l_2> filters = query.d;
        if (limit <= 0L) {
            String message = "Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.";
            throw new IllegalArgumentException(message);
        }
        // The limited query keeps the base query's root, collection id and filters, adding only
        // the new order list and the limit.
        a0_2 limitedQuery = new a0_2(rootPath, "public_profile", filters, orders, limit, 1, null, null);
        return new f_2(limitedQuery, firestore);
    }


}
