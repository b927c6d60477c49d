/*
 * Opens a single Realm named selmetia.realm at schema version 13 with the migration from
 * Migration, and exposes reads and writes for users, modules, pools and subscriptions on that one
 * instance. Reads return detached copies through copyFromRealm, so callers can change them outside
 * a transaction. Writes run inside executeTransaction and mostly use copyToRealmOrUpdate, which
 * replaces any stored object that has the same primary key.
 */
package com.selmetia.flipr.model.db;

import android.content.Context;

import com.selmetia.flipr.model.City;
import com.selmetia.flipr.model.Measure;
import com.selmetia.flipr.model.Module;
import com.selmetia.flipr.model.NewModule;
import com.selmetia.flipr.model.Pool;
import com.selmetia.flipr.model.PoolValue;
import com.selmetia.flipr.model.PurchaseDataSave;
import com.selmetia.flipr.model.User;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

public class RealmHelper {

	private static final String DB_NAME = "selmetia.realm";
	private Realm mRealm;

	public RealmHelper(Context context) {
		// If opening throws IllegalArgumentException, the trace is printed and mRealm stays null,
		// so every later method depends on construction having succeeded.
		try {
			Realm.init(context);
			RealmConfiguration config = new RealmConfiguration.Builder().allowWritesOnUiThread(true)
			        .name(DB_NAME)
					.schemaVersion(13)
					.deleteRealmIfMigrationNeeded()
					.migration(new Migration().getMigration())
			        .build();
			mRealm = Realm.getInstance(config);
		}

		catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	public void deleteAll() {
			// PurchaseDataSave is not in this list, so a saved subscription survives a full wipe.
			mRealm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.delete(City.class);
					realm.delete(Measure.class);
					realm.delete(Module.class);
					realm.delete(Pool.class);
					realm.delete(PoolValue.class);
					realm.delete(User.class);
					realm.delete(NewModule.class);

				}
			});
	}

	public PurchaseDataSave getSub(String email){
		PurchaseDataSave value = mRealm.where(PurchaseDataSave.class).equalTo("email",email).findFirst();
		// Returns null when no record has that email.
		return value != null ? mRealm.copyFromRealm(value) : value;
	}

	public void createOrUpdateSub(final PurchaseDataSave sub){
		mRealm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(sub);
			}
		});
	}


	public User getUser() {
		// Takes the first stored User with no filter, or returns null when none exists.
		User u = mRealm.where(User.class).findFirst();
		return u != null ? mRealm.copyFromRealm(u) : u;
	}

	public void createOrUpdateUser(final User user) {
			mRealm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.copyToRealmOrUpdate(user);
				}
			});
	}

	public void updateUsersPools(final List<Pool> pools) {
		mRealm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				// Deleting the user's current pool objects from the database also empties the
				// list; addPools then appends the given pools, so an id repeated in the input is
				// stored only once.
				User u = realm.where(User.class).findAll().first();
				u.getPools().deleteAllFromRealm();
				u.addPools(pools);
			}
		});
	}


	public void createOrUpdateModule(final Module module) {
			mRealm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.copyToRealmOrUpdate(module);
				}
			});
	}

	public void createOrUpdateNewModule(final NewModule module) {
		mRealm.executeTransaction(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.copyToRealmOrUpdate(module);
			}
		});
	}

	public void delelteModule(final String serial) {
				mRealm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						// Queries through mRealm, the instance running this transaction, and does
						// nothing when no module has that serial.
						Module n = mRealm.where(Module.class).equalTo("serial", serial).findFirst();
						if (n != null) {
							n.deleteFromRealm();
						}
					}
				});
	}



	public void createOrUpdatePool(final Pool pool) {
			mRealm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.copyToRealmOrUpdate(pool);
				}
			});

	}

}
