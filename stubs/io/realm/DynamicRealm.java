// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// what a migration sees of the store: its schema.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
