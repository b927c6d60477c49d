package com.selmetia.flipr.features.firmwareUpgrade.ota;

import com.selmetia.flipr.features.firmwareUpgrade.ota.model.OTAFlashRowModel_v0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a .cyacd firmware file. The first line is the header: silicon id (4 bytes), silicon
 * revision (1 byte) and checksum type (1 byte), in hex. Each further line is one flash row:
 * ':' array id (1 byte), row number (2 bytes), data length (2 bytes), data, row checksum (1 byte),
 * all hex and big-endian.
 */
class CyacdFileParser {

    long siliconId;
    int siliconRev;
    int checksumType;
    final List<OTAFlashRowModel_v0> rows = new ArrayList<>();

    /**
     * @param updater told the number of data bytes the rows hold, once the file is read
     * @throws IOException when the file cannot be read or a line is malformed
     */
    void parse(InputStream in, FileReadStatusUpdater updater) throws IOException {
        rows.clear();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII));
        String header = nextLine(reader);
        if (header == null || header.length() < 12) {
            throw new IOException("missing header");
        }
        byte[] h = hexToBytes(header.substring(0, 12));
        siliconId = ((h[0] & 0xFFL) << 24) | ((h[1] & 0xFFL) << 16) | ((h[2] & 0xFFL) << 8) | (h[3] & 0xFFL);
        siliconRev = h[4] & 0xFF;
        checksumType = h[5] & 0xFF;

        int totalBytes = 0;
        String line;
        while ((line = nextLine(reader)) != null) {
            if (!line.startsWith(":")) {
                throw new IOException("row without ':' " + line);
            }
            byte[] b = hexToBytes(line.substring(1));
            if (b.length < 6) {
                throw new IOException("short row " + line);
            }
            int arrayId = b[0] & 0xFF;
            int rowNum = ((b[1] & 0xFF) << 8) | (b[2] & 0xFF);
            int length = ((b[3] & 0xFF) << 8) | (b[4] & 0xFF);
            if (b.length != 5 + length + 1) {
                throw new IOException("row length mismatch " + line);
            }
            OTAFlashRowModel_v0 row = new OTAFlashRowModel_v0();
            row.mArrayId = arrayId;
            row.mRowNo = String.format("%04X", rowNum);
            row.mDataLength = length;
            row.mData = new byte[length];
            System.arraycopy(b, 5, row.mData, 0, length);
            row.mRowCheckSum = b[5 + length] & 0xFF;
            row.mRowEnd = false;
            rows.add(row);
            totalBytes += length;
        }
        if (rows.isEmpty()) {
            throw new IOException("no rows");
        }
        rows.get(rows.size() - 1).mRowEnd = true;
        if (updater != null) {
            updater.onFileReadProgressUpdate(totalBytes);
        }
    }

    private static String nextLine(BufferedReader reader) throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (!line.isEmpty()) return line;
        }
        return null;
    }

    static byte[] hexToBytes(String hex) throws IOException {
        if (hex.length() % 2 != 0) {
            throw new IOException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IOException("bad hex " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
