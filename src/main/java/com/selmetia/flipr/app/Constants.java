/*
 * Collects fixed values used across the app: preference and intent-extra keys, short Bluetooth
 * identifiers, device-name prefixes, image file names, request field names and time spans in
 * milliseconds. Every member is a static field and there are no methods, so callers read them as
 * Constants.NAME and nothing here holds state beyond the values themselves. Many of these strings
 * end up saved on the device, passed between screens or sent in requests, so the literal values,
 * not the field names, are what other code and stored data depend on.
 */
package com.selmetia.flipr.app;

/**
 * Plain holder class with no constructor declared, so Java supplies a public no-argument one; all
 * useful members are static and need no instance.
 */
public class Constants {

	/**
	 * Name of the preferences store that the following SHARED_* keys belong to; changing this
	 * string, or any key's value, makes previously saved entries unreachable under the new name
	 * rather than moving them.
	 */
	public static final String SHARED_PREFERENCES_NAME = "com.selmetia.flipr";
	public static final String SHARED_PREFERENCES_TOKEN = "token";
	public static final String SHARED_LAST_PAYLOAD = "LastPayload";
	public static final String SHARED_PREFERENCES_URL = "url";
	public static final String SHARED_PREFERENCES_BATTERY = "battery";
	public static final String SHARED_PREFERENCES_SELECT_EQUIPMENT_CODE = "select_equipment";
	public static final String SHARED_PREFERENCES_PH4 = "ph4";
	public static final String SHARED_PREFERENCES_PH7 = "ph7";
	public static final String SHARED_PREFERENCES_STATUS_PASSWORD_MISMATCH = "status_password_mismatch";
	public static final String SHARED_PAYLOAD = "payload";
	public static final String SHARED_DELAY = "DELAY";
	public static final String SHARED_PREFERENCES_FIRST_MEASURE = "first_measure";
	/**
	 * Boxed Integer rather than int, so comparisons against it with == compare references; equals
	 * or unboxing gives the numeric check against 3.
	 */
	public static final Integer PlaceLimitCount = 3;
	public static final String SHARED_PREFERENCES_LAST_BLE_MEASURE = "last_measure";
	public static final String PLACE_ID = "PLACE_ID";
	public static final String PLACE_NAME = "PLACE_NAME";
	public static final String HUB_PLANNING = "hub_planning";
	public static final String LAUNCH_DATES = "launch_dates";
	public static final String HUB_ACTIVATED = "hub_activate";
	public static final String WIFI_ACTIVATED = "wifi_activate";
	public static final String HUB_NAME = "HUB_NAME";
	public static final String WIFI_ERROR = "wifi_error";
	public static final String CODE_HUB_TYPE = "codeEquipmentpool";
	/**
	 * A single-character value, so a prefix test with it matches any serial beginning with that
	 * letter.
	 */
	public static final String SERIAL_GATEWAY = "G";
	public static final String WIFI_BLUETOOTH_ERROR = "wifi_bluetooth_error";
	public static final String SSID_ERROR = "SSID_ERROR";
	/**
	 * These five tags are static but not final, so any code may reassign them at runtime and every
	 * later reader sees the new value; the other keys in this class are final and fixed at compile
	 * time.
	 */
	public static String SERVICE_DISCOVERY_FRAGMENT_TAG = "Services_discovery";
	public static String PROFILE_CONTROL_FRAGMENT_TAG = "Services";
	public static String HOME_PAGE_TABS_FRAGMENT_TAG = "home page tabs";
	public static String GATTDB_SELECTED_SERVICE = "gatt db service";
	public static String GATTDB_SELECTED_CHARACTERISTIC = "selected characterisitics";
	/**
	 * Matches the tail of the Bluetooth Base UUID from the Bluetooth standard, the part that
	 * follows the 16-bit short-code slot; the four-hex-digit values below fit that slot.
	 */
	public static final String BASE_BLUETOUTH_UUID_POSTFIX = "0000-1000-8000-00805F9B34FB";
	/**
	 * Short Bluetooth identifiers as four hex digits each; they are only meaningful once placed
	 * into a full 128-bit UUID, for example in the form used with the postfix above.
	 */
	public static final String DEVICE_SERVICE_UUID = "F906";
	public static final String CONNECTION_STATUS_GW = "9506";
	public static final String SSID = "9500";
	public static final String SOFTWARE_VERSION_GW = "9505";
	public static final String MEASURES_CHARACTERISTIC_UUID = "0006";
	public static final String MEASURES_SERVICE_UUID = "E302";
	public static final String INFO_CHARACTERISTIC_UUID = "07C1";
	public static final String SSID_PASSWORD = "9501";
	/**
	 * A byte of -1 used as a marker value for the active application id, chosen outside the 0..127
	 * range that non-negative byte ids occupy.
	 */
	public static final byte ACTIVE_APP_NO_CHANGE = -1;
	public static final String EXTRA_ACTIVE_APP = "EXTRA_ACTIVE_APP";
	public static final String PREF_ARRAY_ID = "PREF_EXTRA_ARRAY_ID";
	public final static String EXTRA_ALERT_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_ALERT_VALUE";
	public final static String EXTRA_ACCX_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_ACCX_VALUE";
	public final static String EXTRA_ACCY_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_ACCY_VALUE";
	public final static String EXTRA_ACCZ_VALUE = "com.cypress.cysmart.backgroundservices.EXTRA_ACCZ_VALUE";
	public final static String EXTRA_SECURITY_KEY = "EXTRA_SECURITY_KEY";
	/**
	 * A long of -1 used as the marker that no security key is present, so any real key value must
	 * be non-negative to stay distinguishable from it.
	 */
	public static final long NO_SECURITY_KEY = -1;
	public static final String EXTRA_APP_ACTIVE = "com.cypress.cysmart.backgroundservices.EXTRA_APP_ACTIVE";
	public static final String EXTRA_APP_VALID = "com.cypress.cysmart.backgroundservices.EXTRA_APP_VALID";
	public final static String EXTRA_BTLDR_SDK_VER = "com.cypress.cysmart.backgroundservices.EXTRA_BTLDR_SDK_VER";
	public final static String EXTRA_PROGRAM_ROW_STATUS = "com.cypress.cysmart.backgroundservices.EXTRA_PROGRAM_ROW_STATUS";
	public final static String EXTRA_VERIFY_ROW_STATUS = "com.cypress.cysmart.backgroundservices.EXTRA_VERIFY_ROW_STATUS";
	public final static String EXTRA_VERIFY_ROW_CHECKSUM = "com.cypress.cysmart.backgroundservices.EXTRA_VERIFY_ROW_CHECKSUM";
	public final static String EXTRA_SEND_DATA_ROW_STATUS = "com.cypress.cysmart.backgroundservices.EXTRA_SEND_DATA_ROW_STATUS";
	public final static String EXTRA_VERIFY_APP_STATUS = "com.cypress.cysmart.backgroundservices.EXTRA_VERIFY_APP_STATUS";
	public final static String EXTRA_VERIFY_CHECKSUM_STATUS = "com.cypress.cysmart.backgroundservices.EXTRA_VERIFY_CHECKSUM_STATUS";
	public final static String EXTRA_START_ROW = "com.cypress.cysmart.backgroundservices.EXTRA_START_ROW";
	public final static String EXTRA_END_ROW = "com.cypress.cysmart.backgroundservices.EXTRA_END_ROW";
	public final static String EXTRA_VERIFY_EXIT_BOOTLOADER = "com.cypress.cysmart.backgroundservices.EXTRA_VERIFY_EXIT_BOOTLOADER";
	public final static String EXTRA_SET_ACTIVE_APP = "com.cypress.cysmart.backgroundservices.EXTRA_SET_ACTIVE_APP";
	public final static String EXTRA_PNP_ID = "com.cypress.cysmart.backgroundservices.EXTRA_PNP_ID";
	public final static String EXTRA_SILICON_ID = "com.cypress.cysmart.backgroundservices.EXTRA_SILICON_ID";
	public final static String EXTRA_SILICON_REV = "com.cypress.cysmart.backgroundservices.EXTRA_SILICON_REV";
	public static final String EXTRA_BYTE_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_BYTE_VALUE";
	public static final String EXTRA_BYTE_UUID_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_BYTE_UUID_VALUE";
	public static final String EXTRA_BYTE_INSTANCE_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE";
	public static final String EXTRA_BYTE_SERVICE_UUID_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE";
	public static final String EXTRA_BYTE_SERVICE_INSTANCE_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE";
	public static final String EXTRA_BYTE_DESCRIPTOR_INSTANCE_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_BYTE_DESCRIPTOR_INSTANCE_VALUE";
	public static final String EXTRA_DESCRIPTOR_BYTE_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE";
	public static final String EXTRA_DESCRIPTOR_BYTE_VALUE_UUID = "com.selmetia.flipr.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_UUID";
	public static final String EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID = "com.selmetia.flipr.backgroundservices.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID";
	public final static String EXTRA_DESCRIPTOR_VALUE = "com.selmetia.flipr.backgroundservices.EXTRA_DESCRIPTOR_VALUE";
	public final static String EXTRA_CHARACTERISTIC_ERROR_MESSAGE = "com.selmetia.flipr.backgroundservices.EXTRA_CHARACTERISTIC_ERROR_MESSAGE";
	public static final String EXTRA_MANUFACTURER_NAME = "com.selmetia.flipr.backgroundservices.EXTRA_MANUFACTURER_NAME";
	public static final String EXTRA_MODEL_NUMBER = "com.selmetia.flipr.backgroundservices.EXTRA_MODEL_NUMBER";
	public static final String EXTRA_HARDWARE_REVISION = "com.selmetia.flipr.backgroundservices.EXTRA_HARDWARE_REVISION";
	public static final String EXTRA_FIRMWARE_REVISION = "com.selmetia.flipr.backgroundservices.EXTRA_FIRMWARE_REVISION";
	public static final String EXTRA_SOFTWARE_REVISION = "com.selmetia.flipr.backgroundservices.EXTRA_SOFTWARE_REVISION";
	public static final String EXTRA_SERIAL_NUMBER = "com.selmetia.flipr.backgroundservices.EXTRA_SERIAL_NUMBER";
	public static final String EXTRA_SYSTEM_ID = "com.selmetia.flipr.backgroundservices.EXTRA_SYSTEM_ID";
	public static final String EXTRA_REGULATORY_CERTIFICATION_DATA_LIST = "com.selmetia.flipr.backgroundservices.EXTRA_REGULATORY_CERTIFICATION_DATA_LIST";
	public static final String EXTRA_ERROR_OTA = "com.selmetia.flipr.backgroundservices.EXTRA_ERROR_OTA";
	public static final String ERROR = "ERROR";
	public static final String FIRST_BIT_KEY_VALUE = "FIRST BIT VALUE KEY";
	public static final String SECOND_BIT_KEY_VALUE = "SECOND BIT VALUE KEY";
	/**
	 * INTENT_PRODUCT_PARAM and INTENT_EAN_PARAM hold the same string, so an extra written under
	 * one is read back under the other; putting both into one Intent keeps only the last value.
	 */
	public static final String INTENT_PRODUCT_PARAM = "ean";
	public static final String INTENT_EAN_PARAM = "ean";
	/**
	 * INTENT_ALERT_PARAM and INTENT_POOL_PARAM also share one string, so the same overwrite rule
	 * applies to them within a single Intent or Bundle.
	 */
	public static final String INTENT_ALERT_PARAM = "pool_param";
	public static final String INTENT_POOL_PARAM = "pool_param";
	/**
	 * Shares its string "id" with INTENT_TIMELINE_TYPE_ID, so the two cannot carry different
	 * values in the same Bundle.
	 */
	public static final String INTENT_PRODUCT_ID_PARAM = "id";
	public static final String INTENT_PRODUCT_NAME_PARAM = "product";
	public static final String INTENT_PRODUCT_MULTIFUNCTION_PARAM = "CanBeMultifunction";
	public static final String INTENT_PRODUCT_STABILIZED_PARAM = "CanBeStabilized";
	public static final String INTENT_PRODUCT_INCREMENTORNOT_PARAM = "CanIncrementOrDecrementMeasure";
	public static final String INTENT_PRODUCT_INITIALDOSAGE_PARAM = "HasInitialDosage";
	public static final String INTENT_PRODUCT_CHOCKDOSAGE_PARAM = "HasChockDosage";
	public static final String INTENT_PRODUCT_DISSOLUTIONSPEED_PARAM = "HasDifferentDissolutionSpeeds";
	public static final String INTENT_PRODUCT_ADJUSTMENT_PARAM = "HasAdjustment";
	public static final String INTENT_ID_VALUE = "value";
	public static final String INTENT_SERIAL = "serial";
	public static final String INTENT_ALERT_TYPE = "alert_type";
	public static final String INTENT_TIMELINE_DATA = "data";
	public static final String INTENT_TIMELINE_TYPE = "type";
	public static final String INTENT_TIMELINE_TYPE_ID = "id";
	public static final String INTENT_TIMELINE_TYPE_NAME = "timelineType";
	public static final String INTENT_ALERT_RESULT = "pool_result";
	/**
	 * Same string as SHARED_PREFERENCES_URL; the two live in different stores (Intent extras
	 * versus preferences), so they do not collide unless both are used in one map.
	 */
	public static final String INTENT_URL = "url";
	public static final String INTENT_STOCK = "stock";
	public static final boolean PREF_DEFAULT_UNPAIR_ON_DISCONNECT = false;
	/**
	 * Expected length of the security key; code that builds or checks a key against this size must
	 * change with it if the length ever differs.
	 */
	public static final int SECURITY_KEY_SIZE = 6;
	public static final String WRONG_PASSWORD = "WRONG_PASSWORD";

	public static final int MEASURE_DURATION_OTHERS = 20000;

	public static final String PREF_PROGRAM_ROW_NO = "PREF_PROGRAM_ROW_NO";
	public static final String PREF_IS_CYACD2_FILE = "PREF_IS_CYACD2_FILE";
	public static final String PREF_MTU_NEGOTIATED = "PREF_MTU_NEGOTIATED";
	public static final String PREF_PROGRAM_ROW_START_POS = "PREF_PROGRAM_ROW_START_POS";
	public static final String PREF_WAIT_FOR_PAIRING_REQUEST_FROM_PERIPHERAL_SECONDS = "PREF_WAIT_FOR_PAIRING_REQUEST_FROM_DEVICE_SECONDS";
	public static final String PREF_UNPAIR_ON_DISCONNECT = "PREF_UNPAIR_ON_DISCONNECT";
	public static final String PREF_PAIR_ON_CONNECT = "PREF_PAIR_ON_CONNECT";
	public static final String PREF_CLEAR_CACHE_ON_DISCONNECT = "PREF_CLEAR_CACHE_ON_DISCONNECT";
	public static final String PREF_BOOTLOADER_STATE = "PREF_BOOTLOADER_STATE";
	public static final String PREF_DEV_ADDRESS = "PREF_DEV_ADDRESS";
	public static final String PREF_LOCATION_REQUIRED_DONT_ASK_AGAIN = "PREF_LOCATION_REQUIRED_DONT_ASK_AGAIN";

	public static final String FILE_NAME = "20220330-flipr-fw.cyacd";
	public static final String LINK_CYSMART_MOBILE = "http://www.cypress.com/cysmartmobile/";

	/**
	 * Any name starting with SERIAL_PREFIX also starts with SERIAL_PREFIX_, so a prefix test
	 * against the shorter one alone cannot tell the two apart and the longer one must be tested
	 * first. For example, a name beginning "Flipr 00" passes both tests, while one beginning
	 * "Flipr 01" passes only the shorter.
	 */
	public static final String SERIAL_PREFIX = "Flipr 00";
	public static final String SERIAL_PREFIX_ = "Flipr 0";
	/**
	 * Ends with a space, so a name equal to FLIPR_HUB with no trailing text does not start with
	 * this prefix.
	 */
	public static final String SERIAL_PREFIX_HUB = "Flipr HUB ";
	public static final String SERIAL_PREFIX_F3 = "F3";
	public static final String REQ_FILE_COUNT = "REQ_FILE_COUNT";
	public static final String ARRAYLIST_SELECTED_FILE_PATHS = "ARRAYLIST_SELECTED_FILE_PATHS";
	public static final String ARRAYLIST_SELECTED_FILE_NAMES = "ARRAYLIST_SELECTED_FILE_NAMES";
	public static final String PREF_OTA_SECURITY_KEY = "PREF_OTA_SECURITY_KEY";
	public static final String PREF_OTA_ACTIVE_APP_ID = "PREF_OTA_ACTIVE_APP_ID";
	public static final String PREF_OTA_FILE_ONE_NAME = "PREF_OTA_FILE_ONE_NAME";
	public static final String PREF_OTA_FILE_TWO_PATH = "PREF_OTA_FILE_TWO_PATH";
	public static final String PREF_OTA_FILE_TWO_NAME = "PREF_OTA_FILE_TWO_NAME";
	public static final String ACTUAL_MODE = "ACTUAL_MODE";
	public static final String READING = "READING";
	public static final String SEARCHING = "SEARCHING";
	public static final String LAST_MEASURE_API = "LAST_MEASURE_API";

	public static final String BATTERY_CHARACTERISTIC_UUID = "549D";
	public static final String DO_ACQ_CHARACTERISTIC_UUID = "940D";
	public static final String MODE_CHARACTERISTIC_UUID = "73B4";

	public static final String DASHBOARD_PLACELIST_SHOW = "DASHBOARD_PLACELIST_SHOW";
	public static final String no_rating = "no_rating";
	public static final String after_rating = "after_rating";
	public static final String rating_dialog_time = "rating_dialog_time";

	/**
	 * Compile-time constant, so branches that test it can be folded away by the compiler and
	 * changing it requires a rebuild rather than a runtime switch.
	 */
	public static final boolean OTA_ENABLED = true;
	public static final String FCM_TOKEN="FCM_TOKEN";

	//UPDATE SCREEN
	public static final String UPGRADE_DIALOG = "UPGRADE_DIALOG";
	public static final String IN_APP_REVIEW = "IN_APP_REVIEW";
	public static final String afterUpdateScreenShow = "After Update Screen Show";

	public static final String first_install_time = "first_install_time";
	public static final String show_out_of_dialog_ph = "show_out_of_dialog_ph";
	public static final String show_out_of_dialog_temp = "show_out_of_dialog_temp";
	public static final String settingsDefaultOpenDialog = "settingsDefaultOpenDialog";
	public static final String show_interstitial_ad = "show_interstitial_ad";
	public static final String show_interstitial_time = "show_interstitial_time";

	//FOR PARAMETERS DISPLAY ON DASHBOARD
	public static final String SHAPE = "Shape";
	public static final String SURFACE = "Surface";
	public static final String COATING = "Coating";
	public static final String CONSTRUCTION_YEAR = "Construction Year";
	public static final String TREATMENT = "Treatment";
	public static final String FILTRATION = "Filtration";
	public static final String INTEGRATION = "Integration";
	public static final String SITUATION = "Situation";
	public static final String USERS = "Users";
	public static final String VOLUME = "Volume";
	public static final String START_MAX = "Start MAX";
	public static final String LOCATION = "Location";
	public static final String TYPE = "Type";
	public static final String MODE = "Mode";

	/**
	 * Image file names, mapped from place kinds; they must match asset names exactly, including
	 * case and extension.
	 */
	public static final String SwimmingPool = "piscine.png";
	public static final String Aquarium = "aquarium.png";
	public static final String Tanker= "tanker.png";
	public static final String Lake= "lac.png";
	public static final String Garden= "jardin.png";
	public static final String Aquaponie= "aquaponie.png";
	public static final String Spa= "spa.png";
	/**
	 * Values for the colour theme and unit-system choices; the keys they are stored under are the
	 * system, theme and select_mode strings further down.
	 */
	public static final String blue= "blue";
	public static final String pink= "pink";
	public static final String metric= "metric";
	public static final String imperial= "imperial";
	public static final String system= "system";
	public static final String theme= "theme";
	public static final String select_mode= "select_mode";

	/**
	 * FLIPR_HUB differs from SERIAL_PREFIX_HUB only by the trailing space that the prefix has, so
	 * the two are not interchangeable in equality checks.
	 */
	public static final String FLIPR= "Flipr";
	public static final String HUB= "Hub";
	public static final String FLIPR_HUB= "Flipr HUB";
	public static final String View= "View";
	public static final String Admin= "Admin";
	public static final String Act= "Act";
	public static final String Manage= "Manage";
	public static final String PRO= "Pro";
	//FOR LOAD DASHBOARD
	public static final String LOAD_DASHBOARD = "LOAD_DASHBOARD";
	public static final String UPGRADE_COMPLETE = "UPGRADE_COMPLETE";
	public static final String NAVIGATE_FROM = "navigate_from";

	//FOR BITMAP
	public static final int GRAPH_MARGIN_35 = 35;
	public static final int GRAPH_MARGIN_25 = 25;

	public static final String PARAMS_USER_FIRST_NAME = "Firstname";
	public static final String PARAMS_USER_LAST_NAME = "Lastname";
	public static final String PARAMS_USER_EMAIL = "Email";
	public static final String PARAMS_USER_PASSWORD = "Password";
	public static final String PARAMS_USER_PHONE = "Phone";
	public static final String PARAMS_USER_BIRTHDAY = "Birthday";
	public static final String PARAMS_USER_BIRTHDAY_VALUE = "1900-01-01T00:00:00.0000000+00:00";
	/**
	 * Field names for an OAuth 2.0 password-grant token request: grant_type carries the value
	 * "password", with the user's credentials sent under username and password.
	 */
	public static final String PARAMS_USER_GRANT_TYPE = "grant_type";
	public static final String PARAMS_USER_GRANT_TYPE_VALUE = "password";
	public static final String PARAMS_USER_SIGNIN_EMAIL = "username";
	public static final String PARAMS_USER_SIGNIN_PASSWORD = "password";

	public static final String PARAMS_MODULE_NICK_NAME = "NickName";
	public static final String PARAMS_MODULE_DELETE = "Delete";
	public static final String PARAMS_MODULE_SERIAL = "Serial";
	public static final String PARAMS_MODULE_ACTIVATION_KEY= "ActivationKey";

	//FOR EMAIL AS PER SERVER
	public static final String EMAIL_EXTENSION_SERVER_TEST = "@mail.example";

	/**
	 * The two alert-list type codes must stay distinct, since a single int chooses between them.
	 */
	public static final int ALERTS_TYPE_ALERT = 0;
	public static final int ALERTS_TYPE_MODE = 1;
	/**
	 * Millisecond spans built from 24 × 60 × 60 × 1000 = 86,400,000 for one day; seven days gives
	 * 604,800,000 and fourteen gives 1,209,600,000. They are boxed Long, so arithmetic on them
	 * unboxes and a comparison with == between two Long objects compares references.
	 */
	public static final Long after1day = 86400000L;
	public static final Long after7days = 604800000L;
	public static final Long after14days = 1209600000L;
	/**
	 * 365 × 86,400,000 = 31,536,000,000, which is larger than the int maximum of 2,147,483,647, so
	 * the L suffix is required for this literal to compile.
	 */
	public static final Long after365days = 31536000000L;

	public static final String GUARD_DATE = "guard_date";

	public static final String ORDERED_HUBS="ORDERED_HUBS";
	public static final String ORDERED_HUBS_PLACE_ID="ORDERED_HUBS_PLACE_ID";
	/**
	 * Boxed Integer like PlaceLimitCount, so the same equals-versus-== rule applies when matching
	 * a module type id against it.
	 */
	public static final Integer trackRModuleTypeId = 4 ;
	/**
	 * The product 59 × 60,000 = 3,540,000 is computed in int, which fits easily, and only then
	 * cast to long and boxed; that is 59 minutes in milliseconds.
	 */
	public static final Long interstitialShownTime=(long)(59*60000);

	public static final String SELECTION_FLAG = "SELECTION_FLAG";
	public final static String only_hubs="only_hubs";
	/**
	 * The stored key is the literal string on the right, which differs in spelling from the field
	 * name; saved values are found only under that exact string, so it cannot be altered without
	 * losing them.
	 */
	public final static String HAWK_BACK_FROM_WINTERING="bakc_from_wintering";

}
