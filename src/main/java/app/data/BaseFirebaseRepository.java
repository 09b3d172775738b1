package app.data;

import b7.d_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import g8.u_2;

import h7.m_2;

import p8.e_2;

/**
 * Each instance looks up the default Firestore, Auth and us-central1 Functions instances once, at
 * construction.
 */
public class BaseFirebaseRepository {

    public final FirebaseAuth auth;
    public final FirebaseFirestore firestore;
    public final e_2 functions;

    {
        // Default Firestore instance, cached in the Firestore component.
        d_2 firestoreApp = d_2.c();
        p5.a_2.p(firestoreApp, "Provided FirebaseApp must not be null.");
        firestoreApp.a();
        com.google.firebase.firestore.e_2 firestoreComponent = firestoreApp.d.a(com.google.firebase.firestore.e_2.class);
        p5.a_2.p(firestoreComponent, "Firestore component is not present.");
        FirebaseFirestore instance;
        // Lookup and insert happen under the component's lock, so concurrent repositories get one
        // shared "(default)" instance instead of creating two.
        synchronized (firestoreComponent) {
            instance = firestoreComponent.a.get("(default)");
            if (instance == null) {
                instance = FirebaseFirestore.c(firestoreComponent.c, firestoreComponent.b, firestoreComponent.d, "(default)", firestoreComponent, firestoreComponent.e);
                firestoreComponent.a.put("(default)", instance);
            }
        }
        firestore = instance;

        auth = FirebaseAuth.getInstance();

        // Functions instance for the us-central1 region, cached in the functions component.
        d_2 functionsApp = d_2.c();
        com.google.android.gms.common.internal.a_2.i(functionsApp, "You must call FirebaseApp.initializeApp first.");
        functionsApp.a();
        p8.f_2 functionsComponent = functionsApp.d.a(p8.f_2.class);
        com.google.android.gms.common.internal.a_2.i(functionsComponent, "Functions component does not exist.");
        e_2 functionsInstance;
        synchronized (functionsComponent) {
            functionsInstance = functionsComponent.a.get("us-central1");
            d_2 componentApp = functionsComponent.d;
            componentApp.a();
            // Read on every construction but used only when a new Functions instance is created.
            String optionValue = componentApp.c.g;
            if (functionsInstance == null) {
                // Once a region entry is stored, later calls return it unchanged and ignore the
                // current option value.
                functionsInstance = new e_2(functionsComponent.d, functionsComponent.b, optionValue, "us-central1", functionsComponent.c);
                functionsComponent.a.put("us-central1", functionsInstance);
            }
        }
        functions = functionsInstance;
    }

    public final String currentUserId() {
        m_2 user = auth.f;
        // With no signed-in user this returns the four-character text "null", not a null
        // reference, and that text ends up in document paths.
        return String.valueOf(user == null ? null : user.Q());
    }

    public final u_2 openFirestore() {
        firestore.b();
        return new u_2(firestore);
    }
}
