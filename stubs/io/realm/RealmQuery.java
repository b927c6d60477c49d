// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// filters the stored objects of one class by their fields' values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    /** Exact, case-sensitive match of a String field (null matches null). */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = RealmStore.field(clazz, fieldName, String.class);
        filters.add(row -> Objects.equals(RealmStore.get(field, row), value));
        return this;
    }

    public E findFirst() {
        List<E> rows = store.find(clazz, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store.find(clazz, filters));
    }
}
