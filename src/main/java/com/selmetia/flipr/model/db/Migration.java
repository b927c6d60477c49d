/*
 * Supplies the Realm migration that brings an older on-device schema up to date. Steps are keyed
 * on oldVersion and each step bumps it, so a database at version 2 runs steps 2, 3 and 4 in one
 * pass. The moduleTypeId column is added after all steps whenever it is still missing, whatever
 * the starting version.
 */
package com.selmetia.flipr.model.db;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class Migration {

    private RealmMigration migration = new RealmMigration() {
        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            // DynamicRealm exposes an editable schema
            RealmSchema schema = realm.getSchema();

            if (oldVersion==0){
                schema.get("Pool").addRealmObjectField("mode",schema.get("PoolValue"));
                oldVersion++;
            }

            if (oldVersion==1){
                schema.get("User").addField("lang", String.class);
                oldVersion++;
            }

            // From this step on, each field is added only if hasField reports it absent, so a
            // schema that already has it is left as is instead of receiving it a second time.
            if (oldVersion==2){

                if (!schema.get("Module").hasField("isForSpa")) {
                    schema.get("Module").addField("isForSpa", Boolean.class);
                }

                if (!schema.get("Pool").hasField("numberOfPlaces")){
                    schema.get("Pool").addField("numberOfPlaces", int.class);
                }

                if (!schema.get("Pool").hasField("location")){
                    schema.get("Pool").addRealmObjectField("location",schema.get("PoolValue"));
                }

                if (!schema.get("Pool").hasField("spaKind")){
                    schema.get("Pool").addRealmObjectField("spaKind",schema.get("PoolValue"));
                }

                oldVersion++;
            }

            if (oldVersion==3){

                if (!schema.get("Module").hasField("version")) {
                    schema.get("Module").addField("version", Integer.class);
                }

                if (!schema.get("Pool").hasField("electrolyzerThreshold")) {
                    schema.get("Pool").addField("electrolyzerThreshold", double.class);
                }

                oldVersion++;
            }

            // This step does not increment oldVersion, and the class is created only when the
            // schema does not already have it.
            if (oldVersion==4){
                if (schema.get("PurchaseDataSave") == null)
                {
                    schema.create("PurchaseDataSave")
                            .addField("email", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("token", String.class)
                            .addField("subscriptionId", String.class)
                            .addField("test", Boolean.class);
                }
            }

            // Runs on every migration regardless of oldVersion, so moduleTypeId is added even when
            // the starting version is past 4.
            if (!schema.get("Module").hasField("moduleTypeId")) {
                schema.get("Module").addField("moduleTypeId", Integer.class);
            }
        }
    };

    public RealmMigration getMigration() {
        return migration;
    }

}
