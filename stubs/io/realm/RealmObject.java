// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// the base of stored models. It has no fields, so Gson and Hawk see only the model's own.
package io.realm;

public abstract class RealmObject {

    /** Removes this stored object from its store and from every list and link that holds it. */
    public final void deleteFromRealm() {
        RealmStore store = RealmStore.owner(this);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(this);
    }
}
