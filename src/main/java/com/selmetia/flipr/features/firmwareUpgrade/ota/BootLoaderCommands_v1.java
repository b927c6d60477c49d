package com.selmetia.flipr.features.firmwareUpgrade.ota;

/**
 * Class definition for the OTA Command set of the devices running version v1
 */
class BootLoaderCommands_v1 {
   //Base Protocol command set
   public static final int SYNC = 0x35;
   public static final int ENTER_BOOTLOADER = 0x38;
   public static final int VERIFY_APP = 0x31;
   public static final int SET_APP_METADATA = 0x4C;
   public static final int SET_EIV = 0x4D;


   //Additional command set
   public static final int SEND_DATA_WITHOUT_RESPONSE = 0x47;
   public static final int PROGRAM_DATA = 0x49;
   public static final int VERIFY_DATA = 0x4A;
   public static final int EXIT_BOOTLOADER = 0x3B;

   //Command variables
   public static final int PACKET_START = 1;
   public static final int PACKET_END = 23;
   public static final int BASE_CMD_SIZE = 7;
   public static final int SEND_DATA = 0x37;

   //Data size
   public static final int WRITE_WITH_RESP_MAX_DATA_SIZE=133;
   public static final int WRITE_NO_RESP_MAX_DATA_SIZE = 300;


   //Post Bootloader sync command
   public static final String POST_SYNC_ENTER_BOOTLOADER = "POST_SYNC_ENTER_BOOTLOADER";

}
