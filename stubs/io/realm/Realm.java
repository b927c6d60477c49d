// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// one in-memory store per configuration name for the life of the process. Objects handed in are
// copied into the store; queries inside a transaction give the stored objects themselves, which
// copyFromRealm copies back out.
package io.realm;

import android.content.Context;

public class Realm {

    static volatile boolean initialised;

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialised = true;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.open(configuration));
    }

    /** Runs the transaction alone on the store; when it throws, the store is put back as it was. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        store.execute(this, transaction);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteAll(clazz);
    }

    /** Stores a copy of the object (and of the objects it links), replacing the one with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.copyIn(object);
    }

    /** A copy of a stored object that no later change to the store reaches. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        return store.copyOut(realmObject);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
