// Stand-in for Cloud Functions for Firebase (firebase-functions is not served): one instance per region,
// as FirebaseFunctions.getInstance gives; the callables the app calls are added with their callers.
package com.google.firebase.functions;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFunctions {
    private static final Map<String, FirebaseFunctions> instances = new HashMap<>();

    private FirebaseFunctions() {
    }

    public static synchronized FirebaseFunctions getInstance(String region) {
        FirebaseFunctions functions = instances.get(region);
        if (functions == null) {
            functions = new FirebaseFunctions();
            instances.put(region, functions);
        }
        return functions;
    }
}
