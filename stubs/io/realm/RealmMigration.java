// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// run by Realm.getInstance when a store kept in this process is opened with a higher schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
