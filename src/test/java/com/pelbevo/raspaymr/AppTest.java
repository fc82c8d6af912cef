/*
 * Checks generated build files against the compiled BuildConfig and R classes, reading both files
 * by paths relative to the working directory.
 */
package com.pelbevo.raspaymr;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class AppTest {
    @Test
    public void packageCarriesBuildConfig() throws Exception {
        String badging = Files.readString(Path.of("build/badging.txt"));
        // Only the prefix is compared, and the whole badging text is the failure message, so a
        // mismatch shows what was read.
        assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='"
                + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    }

    @Test
    public void eachIdResolvesToItsResource() throws Exception {
        String r = Files.readString(Path.of("build/com/pelbevo/raspaymr/R.java"));
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // toHexString gives lowercase hex without leading zeros, so a field holding 255
                // must appear as name=0xff; in the R source.
                String entry = field.getName() + "=0x" + Integer.toHexString(field.getInt(null)) + ";";
                assertTrue(type.getSimpleName() + "." + entry, r.contains(entry));
            }
        }
    }
}
