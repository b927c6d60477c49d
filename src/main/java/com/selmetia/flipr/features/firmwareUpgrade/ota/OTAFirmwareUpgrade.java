package com.selmetia.flipr.features.firmwareUpgrade.ota;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.util.Log;

import com.selmetia.flipr.app.Constants;
import com.selmetia.flipr.features.firmwareUpgrade.BluetoothLeService;
import com.selmetia.flipr.features.firmwareUpgrade.ota.model.OTAFlashRowModel_v0;
import com.selmetia.flipr.features.firmwareUpgrade.ota.util.CheckSumUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flashes a .cyacd file into a sensor that runs its bootloader, over the bootloader
 * characteristic. Each command is one packet: start byte, command, data length (2 bytes, little
 * endian), data, checksum of everything before it (2 bytes, little endian; sum or CRC-16 as the
 * file header says), end byte. The sensor answers each command with a notification of the same
 * shape whose second byte is a status (0 = success).
 * <p>
 * Order: enter bootloader (silicon id must match the file), then per flash array its row range,
 * then per row the data in chunks, program row and verify row, then verify the application
 * checksum and exit the bootloader (which restarts the sensor). Progress and results go to the
 * {@link OTAFUHandler}: {@code processOTAStatus} with the Constants.EXTRA_* status names, and on
 * the end Constants.EXTRA_VERIFY_EXIT_BOOTLOADER (success) or Constants.EXTRA_ERROR_OTA (failure,
 * message in the bundle under Constants.ERROR).
 */
public class OTAFirmwareUpgrade implements FileReadStatusUpdater {

    private static final String TAG = "OTAFirmwareUpgrade";

    /**
     * Commands of the row-based (.cyacd) bootloader that the v1 command set does not list.
     */
    static final int GET_FLASH_SIZE = 0x32;
    static final int PROGRAM_ROW = 0x39;
    static final int VERIFY_ROW = 0x3A;
    static final int VERIFY_CHECKSUM = BootLoaderCommands_v1.VERIFY_APP;

    private static final int STATUS_SUCCESS = 0x00;

    private enum Step { IDLE, ENTER, FLASH_SIZE, SEND_DATA, PROGRAM, VERIFY_ROW, VERIFY_CHECKSUM, EXIT, DONE, FAILED }

    private final OTAFUHandler handler;
    private final BluetoothGattCharacteristic characteristic;
    private final CyacdFileParser file = new CyacdFileParser();
    private final Map<Integer, int[]> flashRanges = new HashMap<>();

    private Step step = Step.IDLE;
    private int rowIndex = 0;
    /**
     * Bytes of the current row already sent with SEND_DATA.
     */
    private int rowOffset = 0;
    private int totalDataBytes = 0;
    private int writtenDataBytes = 0;

    public OTAFirmwareUpgrade(OTAFUHandler handler, BluetoothGattCharacteristic characteristic) {
        this.handler = handler;
        this.characteristic = characteristic;
    }

    /**
     * Reads the firmware file. Returns false (after reporting Constants.EXTRA_ERROR_OTA) when it is
     * unreadable.
     */
    public boolean loadFile(InputStream in) {
        try {
            file.parse(in, this);
            handler.setPrepareFileWriteEnabled(true);
            return true;
        } catch (IOException e) {
            fail("firmware file: " + e.getMessage());
            return false;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onFileReadProgressUpdate(int totalByteAvailable) {
        totalDataBytes = totalByteAvailable;
    }

    public int getRowCount() {
        return file.rows.size();
    }

    public boolean isFinished() {
        return step == Step.DONE || step == Step.FAILED;
    }

    /**
     * Starts the session with ENTER_BOOTLOADER.
     */
    public void start() {
        if (file.rows.isEmpty()) {
            fail("no firmware loaded");
            return;
        }
        rowIndex = 0;
        rowOffset = 0;
        writtenDataBytes = 0;
        flashRanges.clear();
        handler.setProgressBarPosition(0);
        send(Step.ENTER, BootLoaderCommands_v1.ENTER_BOOTLOADER, new byte[0]);
    }

    /**
     * Feeds one notification of the bootloader characteristic.
     */
    public void onResponse(byte[] response) {
        if (isFinished() || step == Step.IDLE) return;
        byte[] data;
        try {
            data = parseResponse(response);
        } catch (IOException e) {
            fail(e.getMessage());
            return;
        }
        switch (step) {
            case ENTER:
                onEntered(data);
                break;
            case FLASH_SIZE:
                onFlashSize(data);
                break;
            case SEND_DATA:
                rowOffset += lastChunkSize;
                writtenDataBytes += lastChunkSize;
                sendRowData();
                break;
            case PROGRAM:
                writtenDataBytes += lastChunkSize;
                report(Constants.EXTRA_PROGRAM_ROW_STATUS, current().mRowNo);
                verifyRow();
                break;
            case VERIFY_ROW:
                onRowVerified(data);
                break;
            case VERIFY_CHECKSUM:
                if (data.length < 1 || data[0] == 0) {
                    fail("application checksum invalid");
                } else {
                    report(Constants.EXTRA_VERIFY_CHECKSUM_STATUS, "1");
                    exit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A write the stack refused or that failed ends the session.
     */
    public void onWriteFailed(String message) {
        if (!isFinished()) {
            if (step == Step.EXIT) {
                // The sensor may restart before acknowledging the exit; the image is verified.
                finishSuccess();
            } else {
                fail("write failed: " + message);
            }
        }
    }

    /**
     * The write of EXIT_BOOTLOADER went through: the sensor restarts without answering.
     */
    public void onWriteCompleted() {
        if (step == Step.EXIT) {
            finishSuccess();
        }
    }

    private void onEntered(byte[] data) {
        if (data.length < 5) {
            fail("enter bootloader: short answer");
            return;
        }
        long siliconId = ((data[3] & 0xFFL) << 24) | ((data[2] & 0xFFL) << 16) | ((data[1] & 0xFFL) << 8) | (data[0] & 0xFFL);
        int siliconRev = data[4] & 0xFF;
        if (siliconId != file.siliconId || siliconRev != file.siliconRev) {
            fail("firmware is for another chip");
            return;
        }
        report(Constants.EXTRA_SILICON_ID, Long.toHexString(siliconId));
        handler.prepareFileWrite();
        nextRow();
    }

    /**
     * Starts the row at rowIndex: asks the flash range of its array first if not yet known.
     */
    private void nextRow() {
        if (rowIndex >= file.rows.size()) {
            send(Step.VERIFY_CHECKSUM, VERIFY_CHECKSUM, new byte[0]);
            return;
        }
        OTAFlashRowModel_v0 row = current();
        if (!flashRanges.containsKey(row.mArrayId)) {
            send(Step.FLASH_SIZE, GET_FLASH_SIZE, new byte[]{(byte) row.mArrayId});
            return;
        }
        int[] range = flashRanges.get(row.mArrayId);
        int rowNum = Integer.parseInt(row.mRowNo, 16);
        if (rowNum < range[0] || rowNum > range[1]) {
            fail("row " + row.mRowNo + " outside flash");
            return;
        }
        rowOffset = 0;
        sendRowData();
    }

    private void onFlashSize(byte[] data) {
        if (data.length < 4) {
            fail("flash size: short answer");
            return;
        }
        int start = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8);
        int end = (data[2] & 0xFF) | ((data[3] & 0xFF) << 8);
        flashRanges.put(current().mArrayId, new int[]{start, end});
        nextRow();
    }

    private int lastChunkSize = 0;

    /**
     * Sends the row's data in chunks that fit one write; the last chunk goes with PROGRAM_ROW.
     */
    private void sendRowData() {
        OTAFlashRowModel_v0 row = current();
        int maxData = maxDataPerPacket();
        int remaining = row.mDataLength - rowOffset;
        // PROGRAM_ROW carries array id and row number (3 bytes) before its data.
        if (remaining + 3 > maxData) {
            lastChunkSize = Math.min(maxData, remaining);
            byte[] chunk = new byte[lastChunkSize];
            System.arraycopy(row.mData, rowOffset, chunk, 0, lastChunkSize);
            send(Step.SEND_DATA, BootLoaderCommands_v1.SEND_DATA, chunk);
        } else {
            int rowNum = Integer.parseInt(row.mRowNo, 16);
            lastChunkSize = remaining;
            byte[] payload = new byte[3 + remaining];
            payload[0] = (byte) row.mArrayId;
            payload[1] = (byte) (rowNum & 0xFF);
            payload[2] = (byte) ((rowNum >> 8) & 0xFF);
            System.arraycopy(row.mData, rowOffset, payload, 3, remaining);
            send(Step.PROGRAM, PROGRAM_ROW, payload);
        }
    }

    private void verifyRow() {
        OTAFlashRowModel_v0 row = current();
        int rowNum = Integer.parseInt(row.mRowNo, 16);
        send(Step.VERIFY_ROW, VERIFY_ROW, new byte[]{(byte) row.mArrayId, (byte) (rowNum & 0xFF), (byte) ((rowNum >> 8) & 0xFF)});
    }

    /**
     * The sensor returns the 8-bit sum of the programmed row; the file's row checksum plus the
     * array id, row number and length bytes must give the same value.
     */
    private void onRowVerified(byte[] data) {
        OTAFlashRowModel_v0 row = current();
        if (data.length < 1) {
            fail("verify row: short answer");
            return;
        }
        int rowNum = Integer.parseInt(row.mRowNo, 16);
        byte[] parts = new byte[]{(byte) row.mRowCheckSum, (byte) row.mArrayId,
                (byte) (rowNum & 0xFF), (byte) ((rowNum >> 8) & 0xFF),
                (byte) (row.mDataLength & 0xFF), (byte) ((row.mDataLength >> 8) & 0xFF)};
        int expected = CheckSumUtils.calculateChecksumVerifyRow(parts.length, parts) & 0xFF;
        if ((data[0] & 0xFF) != expected) {
            fail("row " + row.mRowNo + " verify failed");
            return;
        }
        report(Constants.EXTRA_VERIFY_ROW_STATUS, row.mRowNo);
        rowIndex++;
        handler.setProgressBarPosition(progress());
        nextRow();
    }

    private void exit() {
        step = Step.EXIT;
        BluetoothLeService.writeOTABootLoaderCommand(characteristic, packet(BootLoaderCommands_v1.EXIT_BOOTLOADER, new byte[0]));
    }

    private void finishSuccess() {
        step = Step.DONE;
        handler.setProgressBarPosition(100);
        report(Constants.EXTRA_VERIFY_EXIT_BOOTLOADER, "1");
    }

    private void fail(String message) {
        Log.w(TAG, "OTA failed: " + message);
        step = Step.FAILED;
        Bundle bundle = new Bundle();
        bundle.putString(Constants.ERROR, message);
        handler.processOTAStatus(Constants.EXTRA_ERROR_OTA, bundle);
    }

    private void report(String action, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(action, value);
        handler.processOTAStatus(action, bundle);
    }

    private int progress() {
        if (totalDataBytes <= 0) {
            return file.rows.isEmpty() ? 0 : rowIndex * 100 / file.rows.size();
        }
        return (int) Math.min(100, writtenDataBytes * 100L / totalDataBytes);
    }

    private OTAFlashRowModel_v0 current() {
        return file.rows.get(rowIndex);
    }

    /**
     * Data bytes per packet: what one write of the negotiated MTU carries, at most the bootloader's
     * limit for writes with response.
     */
    private int maxDataPerPacket() {
        int mtuPayload = Math.max(20, BluetoothLeService.getMtu() - 3);
        return Math.max(4, Math.min(BootLoaderCommands_v1.WRITE_WITH_RESP_MAX_DATA_SIZE, mtuPayload - BootLoaderCommands_v1.BASE_CMD_SIZE));
    }

    private void send(Step next, int command, byte[] data) {
        step = next;
        BluetoothLeService.writeOTABootLoaderCommand(characteristic, packet(command, data));
    }

    byte[] packet(int command, byte[] data) {
        int length = data.length;
        byte[] packet = new byte[BootLoaderCommands_v1.BASE_CMD_SIZE + length];
        packet[0] = (byte) BootLoaderCommands_v1.PACKET_START;
        packet[1] = (byte) command;
        packet[2] = (byte) (length & 0xFF);
        packet[3] = (byte) ((length >> 8) & 0xFF);
        System.arraycopy(data, 0, packet, 4, length);
        int checksum = CheckSumUtils.calculateCheckSum2(file.checksumType, packet, 4 + length);
        packet[4 + length] = (byte) (checksum & 0xFF);
        packet[5 + length] = (byte) ((checksum >> 8) & 0xFF);
        packet[6 + length] = (byte) BootLoaderCommands_v1.PACKET_END;
        return packet;
    }

    /**
     * Checks framing, status and checksum of an answer and returns its data.
     */
    byte[] parseResponse(byte[] response) throws IOException {
        if (response == null || response.length < BootLoaderCommands_v1.BASE_CMD_SIZE) {
            throw new IOException("short answer");
        }
        if ((response[0] & 0xFF) != BootLoaderCommands_v1.PACKET_START
                || (response[response.length - 1] & 0xFF) != BootLoaderCommands_v1.PACKET_END) {
            throw new IOException("bad answer framing");
        }
        int status = response[1] & 0xFF;
        int length = (response[2] & 0xFF) | ((response[3] & 0xFF) << 8);
        if (response.length != BootLoaderCommands_v1.BASE_CMD_SIZE + length) {
            throw new IOException("bad answer length");
        }
        int checksum = (response[4 + length] & 0xFF) | ((response[5 + length] & 0xFF) << 8);
        int expected = CheckSumUtils.calculateCheckSum2(file.checksumType, response, 4 + length) & 0xFFFF;
        if (checksum != expected) {
            throw new IOException("bad answer checksum");
        }
        if (status != STATUS_SUCCESS) {
            throw new IOException(String.format("bootloader error 0x%02X", status));
        }
        byte[] data = new byte[length];
        System.arraycopy(response, 4, data, 0, length);
        return data;
    }
}
