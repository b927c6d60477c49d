// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// the classes of a store by simple name, each with the fields it stores.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    /** The schema of a class, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** Records a model class the first time the store holds or looks for it. */
    void register(Class<?> type, List<Field> fields, Field primaryKey) {
        if (classes.containsKey(type.getSimpleName())) {
            return;
        }
        RealmObjectSchema schema = create(type.getSimpleName());
        for (Field field : fields) {
            if (field.equals(primaryKey)) {
                schema.addField(field.getName(), field.getType(), FieldAttribute.PRIMARY_KEY);
            } else {
                schema.addField(field.getName(), field.getType());
            }
        }
    }
}
