// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// a plain list (Gson builds it with the no-argument constructor). A list held by a stored object
// belongs to the store: objects added to it are copied into the store.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /** The store whose object holds this list; null for a list of the caller's own. */
    transient RealmStore store;

    public RealmList() {
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    @Override
    public boolean add(E element) {
        return super.add(adopt(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, adopt(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, adopt(element));
    }

    /** Deletes the listed objects from the store, which also empties the list. */
    public void deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.deleteAll(this);
    }

    @SuppressWarnings("unchecked")
    void addStored(Object element) {
        super.add((E) element);
    }

    private E adopt(E element) {
        return store == null ? element : store.adopt(element);
    }
}
