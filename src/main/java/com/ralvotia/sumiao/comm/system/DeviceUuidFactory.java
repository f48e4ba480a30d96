/*
 * Gives one UUID per install. The first getInstance call builds and caches the object, and the
 * constructor either reads the saved string or derives a new UUID and saves it. Every later call
 * returns the same cached object and value.
 */
package com.ralvotia.sumiao.comm.system;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id for this install. It is made once (from ANDROID_ID when the system gives one,
 * otherwise at random) and kept in SharedPreferences, so later calls return the same value.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    private static DeviceUuidFactory instance;

    private final UUID uuid;

    public static synchronized DeviceUuidFactory getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so that the static singleton holds no activity
            // alive.
            instance = new DeviceUuidFactory(context.getApplicationContext());
        }
        return instance;
    }

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id != null) {
            uuid = UUID.fromString(id);
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null) {
                // nameUUIDFromBytes hashes the bytes into a version 3 UUID, so the same ANDROID_ID
                // always gives the same UUID.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            } else {
                uuid = UUID.randomUUID();
            }
            // apply writes to disk in the background, but the value is in the in-memory
            // preferences right away for this process.
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
