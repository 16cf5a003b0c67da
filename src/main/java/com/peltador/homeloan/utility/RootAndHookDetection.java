/*
 * Two independent checks that only read the file system. isRooted tests fixed paths for existence.
 * isFridaDetected tests two file paths, then scans this process's memory map and both kernel TCP
 * tables. Each check returns at its first hit. A file that cannot be read counts as not found, so
 * that source adds nothing to the answer.
 */
package com.peltador.homeloan.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Tamper checks of the splash screen. Rooted: an su binary or a root manager app's files on the
 * system paths. Frida: its server listening on its default ports (27042/27043, read from the
 * kernel's socket tables, so no network call from the main thread), its agent or gadget mapped into
 * this process, or its server binary in the usual place.
 */
public final class RootAndHookDetection {
    /**
     * A single shared instance. The constructor is private and the class keeps no state beyond its
     * constant arrays, so calls from different threads see the same answers.
     */
    public static final RootAndHookDetection INSTANCE = new RootAndHookDetection();

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/bin/.ext/.su", "/system/usr/we-need-root/su-backup", "/system/xbin/mu", "/data/local/su",
            "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su", "/system/sbin/su", "/vendor/bin/su",
            "/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/data/adb/magisk"};
    private static final String[] FRIDA_FILES = {"/data/local/tmp/frida-server", "/data/local/tmp/re.frida.server"};
    /**
     * Ports appear in the socket tables as upper-case hex after the colon, so these entries must
     * stay in that form. The trailing space pairs with the space that listens appends to the
     * address field. Dropping it on one side but not the other stops every match.
     */
    private static final String[] FRIDA_PORTS = {":69A2 ", ":69A3 "};

    private RootAndHookDetection() {
    }

    public boolean isRooted() {
        for (String path : SU_PATHS) {
            // exists also returns false when the path cannot be checked, so an unreadable
            // directory counts as no hit rather than an error.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean isFridaDetected() {
        for (String path : FRIDA_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // Short-circuit order: the memory-map scan runs first, then the IPv4 table, and tcp6 is
        // read only when both found nothing.
        return containsLine("/proc/self/maps", "frida-agent", "frida-gadget", "libfrida")
                || listens("/proc/net/tcp") || listens("/proc/net/tcp6");
    }

    /** A socket table row "sl local_address rem_address st ..." in state 0A (LISTEN) on a Frida port. */
    private boolean listens(String table) {
        try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Trimming removes the leading padding before the split, so fields[1] is the local
                // address and fields[3] the state. On the header row fields[3] is the column
                // title, which never equals "0A", so the header is skipped without a special case.
                String[] fields = line.trim().split("\\s+");
                // The length check keeps short or blank lines from throwing
                // ArrayIndexOutOfBoundsException.
                if (fields.length > 3 && "0A".equals(fields[3])) {
                    for (String port : FRIDA_PORTS) {
                        // For example, the field "0100007F:69A2" becomes "0100007F:69A2 ", which
                        // ends with ":69A2 " and counts as a hit. Any other port at the end fails
                        // both entries.
                        if ((fields[1] + " ").endsWith(port)) {
                            return true;
                        }
                    }
                }
            }
        } catch (IOException ignored) {
            // the table can't be read: nothing found there
        }
        return false;
    }

    /**
     * A plain substring test on each line. The first line holding any needle returns true, and a
     * file that cannot be opened gives false.
     */
    private boolean containsLine(String file, String... needles) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line; (line = reader.readLine()) != null; ) {
                for (String needle : needles) {
                    if (line.contains(needle)) {
                        return true;
                    }
                }
            }
        } catch (IOException ignored) {
            // the file can't be read: nothing found there
        }
        return false;
    }
}
