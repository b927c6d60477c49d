/*
 * Holds the signed-in account as both a Gson-mapped JSON object and a Realm record keyed by email,
 * together with its lists of modules and pools. Modules are told apart by type id: id 2 marks a
 * hub and any other non-null id a non-hub device, and the current-module, hub and start lookups
 * filter on that. The add methods for modules and pools skip entries whose serial or id is already
 * present, while addModules replaces the module list wholesale. The list methods iterate modules
 * and pools directly, so those lists must be set before they are called.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class User extends RealmObject {

	@SerializedName("Email")
	@PrimaryKey
	private String email;
	/**
	 * Excluded from Realm storage, so the password travels through Gson but is never saved with
	 * the user record.
	 */
	@Ignore
	@SerializedName("Password")
	private String password;

	@SerializedName("FirstName")
	private String firstName;

	@SerializedName("LastName")
	private String lastName;

	@SerializedName("PhoneNumber")
	private String phone;

	@SerializedName("Karma")
	private Integer karma;

	@SerializedName("IsActivated")
	private boolean isActivated;

	@SerializedName("Lang")
	private String lang;

	/**
	 * With no serialized name, Gson maps this field and the next two by their field names.
	 */
	private RealmList<Module> modules;

	private NewModule newModule;

	private RealmList<Pool> pools;



	public User() {
	}



	public String getEmail() {
		return email;
	}



	public void setEmail(String email) {
		this.email = email;
	}



	public String getPassword() {
		return password;
	}



	public void setPassword(String password) {
		this.password = password;
	}



	public String getFirstName() {
		return firstName;
	}



	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}



	public String getLastName() {
		return lastName;
	}



	public void setLastName(String lastName) {
		this.lastName = lastName;
	}



	public String getPhone() {
		return phone;
	}



	public void setPhone(String phone) {
		this.phone = phone;
	}



	public Integer getKarma() {
		return karma;
	}



	public void setKarma(Integer karma) {
		this.karma = karma;
	}



	public String getLang() {
		return lang;
	}



	public void setLang(String lang) {
		this.lang = lang;
	}



	public boolean isActivated() {
		return isActivated;
	}



	public void setActivated(boolean isActivated) {
		this.isActivated = isActivated;
	}



	public RealmList<Module> getModules() {
		return modules;
	}



	public void setCurrentNewModule(NewModule newModule) {
		this.newModule = newModule;
	}



	public NewModule getCurrentNewModule() {

		if (newModule != null) {
			return newModule;
		}

		return null;
	}



	public void setModules(RealmList<Module> modules) {
		this.modules = modules;
	}



	/**
	 * Picks the last module whose type id is non-null and not 2, and falls back to the list's last
	 * entry when none qualifies; for type ids [2, 1, null, 2] it returns the second module, and
	 * for [2, 2] it returns the last one.
	 */
	public Module getCurrentModule() {


		if (modules != null && modules.size() > 0) {
			Module module = modules.last();
			for (Module m:modules){
				if (m.getModuleTypeId()!=null){
					if (m.getModuleTypeId()!=2){
						module=m;
					}
				}
			}
			return  module;
		}

		return null;
	}

	/**
	 * True as soon as one module has a non-null type id other than 2; false for a null or empty
	 * list, or when every module is a hub or has no type id.
	 */
	public Boolean asFliprStart() {


		if (modules != null && modules.size() > 0) {


			for (Module m:modules){
				if (m.getModuleTypeId()!=null){
					if (m.getModuleTypeId()!=2){
						return true;
					}
				}
			}
		}

		return false;

	}

	/**
	 * Collects every module with type id 2 in list order; modules with a null type id are left
	 * out.
	 */
	public List<Module> getAllHub() {
		List<Module> hubs= new ArrayList<>();
		for (Module m:modules){
			if (m.getModuleTypeId()!=null){
				if (m.getModuleTypeId()==2){
					hubs.add(m);
				}
			}
		}


		return hubs;
	}

	/**
	 * Targets the last module whose serial matches case-insensitively.
	 */
	public void deleteModule(String serialDeleted) {
		Module todelete= new Module();
		for (Module m:modules){
			if (m.getSerial().equalsIgnoreCase(serialDeleted)){
				todelete=m;
			}
		}
		if (todelete!=null){
			modules.remove(todelete);
		}
	}
	/**
	 * Returns the last module with type id 2, or null when the list is empty or holds no hub.
	 */
	public Module getCurrentModuleHub() {


		if (modules != null && modules.size() > 0) {
			Module module=null;
			for (Module m:modules){
				if (m.getModuleTypeId()!=null){
					if (m.getModuleTypeId()==2){
						module=m;
					}
				}
			}
			return  module;
		}

		return null;
	}



	/**
	 * Serials are compared ignoring case, so "ab12" and "AB12" count as the same module and the
	 * second one is not added.
	 */
	public void addModule(Module module) {

		boolean contains = false;
		for (Module m : modules) {
			if (m.getSerial().equalsIgnoreCase(module.getSerial())) {
				contains = true;
			}
		}

		if (!contains) {
			modules.add(module);
		}

	}



	/**
	 * Clears the existing modules first, then appends every given module as it is, without the
	 * serial check that addModule does.
	 */
	public void addModules(List<Module> modules) {

		this.modules.clear();
		for (Module m : modules) {
			this.modules.add(m);
		}

	}



	/**
	 * Case-insensitive serial lookup over all modules; the loop keeps going after a match, but the
	 * result is the same.
	 */
	public boolean alreadyAddedModule(String serial) {

		boolean already = false;

		for (Module m : modules) {
			if (m.getSerial().equalsIgnoreCase(serial)) {
				already = true;
			}
		}

		return already;
	}



	public RealmList<Pool> getPools() {
		return pools;
	}



	public void setPools(RealmList<Pool> pools) {
		this.pools = pools;
	}



	/**
	 * The current pool is simply the last one in the list, or null when there is none.
	 */
	public Pool getCurrentPool() {

		if (pools != null && pools.size() > 0) {
			Pool pool = pools.last();
			return pool;
		}

		return null;
	}



	public void addPool(Pool pool) {

		boolean contains = false;
		for (Pool p : pools) {
			if (p.getId() == pool.getId()) {
				contains = true;
			}
		}

		if (!contains) {
			pools.add(pool);
		}

	}



	/**
	 * Each incoming pool is checked against this.pools as that list grows, so an id repeated
	 * inside the given list is added only once.
	 */
	public void addPools(List<Pool> pools) {


		for (Pool pool : pools) {
			boolean contains = false;
			for (Pool p : this.pools) {
				if (p.getId() == pool.getId()) {
					contains = true;
				}
			}

			if (!contains) {
				this.pools.add(pool);
			}
		}

	}

}
