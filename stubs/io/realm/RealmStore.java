// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// the in-memory store behind every Realm of one configuration name. Its rows are its own copies
// of the objects handed in (stored fields read and written by reflection), one table per class.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class RealmStore {

    /**
     * Stores stay in this map for the life of the process, so no data outlasts it, unlike Realm,
     * which keeps its data in a file.
     */
    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final Set<Object> stored = Collections.newSetFromMap(new IdentityHashMap<>());
    private final RealmSchema schema = new RealmSchema();
    private long schemaVersion;
    /** The thread running a transaction, or null. */
    private Thread writer;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store = STORES.computeIfAbsent(configuration.name, name -> new RealmStore(configuration.schemaVersion));
        store.upgrade(configuration);
        return store;
    }

    /** The store holding this object, or null when it is the caller's own object. */
    static RealmStore owner(RealmObject object) {
        for (RealmStore store : STORES.values()) {
            if (store.holds(object)) {
                return store;
            }
        }
        return null;
    }

    private synchronized void upgrade(RealmConfiguration configuration) {
        if (configuration.schemaVersion < schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                    + " is less than last set version " + schemaVersion + ".");
        }
        // Only the version number decides here: model classes whose fields changed at the same
        // version open without complaint, whereas Realm throws RealmMigrationNeededException.
        if (configuration.schemaVersion == schemaVersion) {
            return;
        }
        if (configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(schema), schemaVersion, configuration.schemaVersion);
        } else if (configuration.deleteRealmIfMigrationNeeded) {
            tables.clear();
            stored.clear();
        } else {
            // Realm throws RealmMigrationNeededException here, not IllegalStateException.
            throw new IllegalStateException("Migration is required due to the following errors:\n- Schema version changed from "
                    + schemaVersion + " to " + configuration.schemaVersion + ".");
        }
        schemaVersion = configuration.schemaVersion;
    }

    private synchronized boolean holds(Object object) {
        return stored.contains(object);
    }

    /**
     * The monitor is held for the whole transaction, so reads from other threads wait until it
     * ends, while Realm lets other threads read during a write.
     */
    synchronized void execute(Realm realm, Realm.Transaction transaction) {
        if (writer != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        Snapshot before = new Snapshot();
        writer = Thread.currentThread();
        try {
            transaction.execute(realm);
        } catch (RuntimeException | Error e) {
            before.restore();
            throw e;
        } finally {
            writer = null;
        }
    }

    /**
     * The list is fixed when the query runs, unlike Realm's live results, which follow later
     * changes to the store.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> List<E> find(Class<E> clazz, List<Predicate<Object>> filters) {
        List<E> found = new ArrayList<>();
        for (RealmObject row : table(clazz)) {
            if (filters.stream().allMatch(filter -> filter.test(row))) {
                found.add((E) row);
            }
        }
        return found;
    }

    synchronized <E> E copyIn(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return copyIn(object, new IdentityHashMap<>());
    }

    /** An object added to a stored list: a model object is copied in, any other value kept. */
    synchronized <E> E adopt(E element) {
        checkInTransaction();
        return element instanceof RealmObject ? copyIn(element, new IdentityHashMap<>()) : element;
    }

    synchronized <E> E copyOut(E object) {
        if (object == null || !stored.contains(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copyOut(object, new IdentityHashMap<>());
    }

    synchronized void deleteAll(Class<?> clazz) {
        checkInTransaction();
        for (RealmObject row : new ArrayList<>(table(clazz))) {
            delete(row);
        }
    }

    synchronized void deleteAll(RealmList<?> list) {
        checkInTransaction();
        for (Object row : new ArrayList<>(list)) {
            if (stored.contains(row)) {
                delete(row);
            }
        }
    }

    /** Removes the row from its table and unlinks it from every stored list and field. */
    synchronized void delete(Object row) {
        checkInTransaction();
        table(row.getClass()).remove(row);
        stored.remove(row);
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            for (Field field : fields(table.getKey())) {
                for (RealmObject other : table.getValue()) {
                    Object value = get(field, other);
                    if (value == row) {
                        set(field, other, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(element -> element == row);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <E> E copyIn(E object, Map<Object, Object> copied) {
        if (stored.contains(object)) {
            return object;
        }
        if (copied.containsKey(object)) {
            return (E) copied.get(object);
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = table(clazz);
        Field key = primaryKey(clazz);
        RealmObject row = null;
        // Without a primary key every call adds a new row, whereas Realm's copyToRealmOrUpdate
        // throws IllegalArgumentException for a class that has none.
        if (key != null) {
            Object id = get(key, object);
            for (RealmObject candidate : table) {
                if (Objects.equals(get(key, candidate), id)) {
                    row = candidate;
                    break;
                }
            }
        }
        if (row == null) {
            // Rows are plain instances of the model, so setting their fields outside a transaction
            // or from another thread goes through, which Realm refuses with an
            // IllegalStateException.
            row = (RealmObject) instantiate(clazz);
            table.add(row);
            stored.add(row);
        }
        copied.put(object, row);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (RealmList.class.isAssignableFrom(field.getType())) {
                List<Object> elements = value == null ? Collections.emptyList() : new ArrayList<>((List<Object>) value);
                Object current = get(field, row);
                RealmList<Object> list = current instanceof RealmList && ((RealmList<?>) current).store == this
                        ? (RealmList<Object>) current : new RealmList<>();
                list.store = null;
                list.clear();
                for (Object element : elements) {
                    list.addStored(element instanceof RealmObject ? copyIn(element, copied) : element);
                }
                list.store = this;
                set(field, row, list);
            } else if (value instanceof RealmObject) {
                set(field, row, copyIn(value, copied));
            } else {
                set(field, row, detach(value));
            }
        }
        return (E) row;
    }

    @SuppressWarnings("unchecked")
    private <E> E copyOut(E row, Map<Object, Object> copied) {
        if (copied.containsKey(row)) {
            return (E) copied.get(row);
        }
        Object copy = instantiate(row.getClass());
        copied.put(row, copy);
        for (Field field : fields(row.getClass())) {
            Object value = get(field, row);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(element instanceof RealmObject ? copyOut(element, copied) : element);
                }
                set(field, copy, list);
            } else if (value instanceof RealmObject) {
                set(field, copy, copyOut(value, copied));
            } else {
                set(field, copy, detach(value));
            }
        }
        return (E) copy;
    }

    /** Mutable values are copied so that the caller's and the store's objects share none. */
    private static Object detach(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> {
            schema.register(c, fields(c), primaryKey(c));
            return new ArrayList<>();
        });
    }

    private void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** The stored fields: not static, transient or @Ignore. */
    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> type = c; type != null && type != RealmObject.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    /**
     * Only a field declared on the class or its superclasses is found, so a dotted path through a
     * link, which Realm queries accept, fails here.
     */
    static Field field(Class<?> clazz, String name, Class<?> type) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                if (field.getType() != type) {
                    throw new IllegalArgumentException("Field '" + name + "': type mismatch. Was " + type.getSimpleName()
                            + ", expected " + field.getType().getSimpleName() + ".");
                }
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object instantiate(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments.", e);
        }
    }

    /** The tables, the stored fields and the stored lists' contents, to put back when a transaction fails. */
    private final class Snapshot {

        private final Map<Class<?>, List<RealmObject>> rows = new LinkedHashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<RealmList<?>, Object[]> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                rows.put(table.getKey(), new ArrayList<>(table.getValue()));
                List<Field> fields = fields(table.getKey());
                for (RealmObject row : table.getValue()) {
                    Object[] rowValues = new Object[fields.size()];
                    for (int i = 0; i < rowValues.length; i++) {
                        rowValues[i] = get(fields.get(i), row);
                        if (rowValues[i] instanceof RealmList) {
                            lists.put((RealmList<?>) rowValues[i], ((RealmList<?>) rowValues[i]).toArray());
                        }
                    }
                    values.put(row, rowValues);
                }
            }
        }

        void restore() {
            tables.clear();
            stored.clear();
            for (Map.Entry<Class<?>, List<RealmObject>> table : rows.entrySet()) {
                tables.put(table.getKey(), table.getValue());
                List<Field> fields = fields(table.getKey());
                for (RealmObject row : table.getValue()) {
                    stored.add(row);
                    Object[] rowValues = values.get(row);
                    for (int i = 0; i < rowValues.length; i++) {
                        set(fields.get(i), row, rowValues[i]);
                    }
                }
            }
            for (Map.Entry<RealmList<?>, Object[]> list : lists.entrySet()) {
                list.getKey().clear();
                for (Object element : list.getValue()) {
                    list.getKey().addStored(element);
                }
            }
        }
    }
}
