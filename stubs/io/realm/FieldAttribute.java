// Stands in for Realm (io.realm, a native Android library that cannot load on this JVM):
// the attribute a migration gives a field it adds.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
