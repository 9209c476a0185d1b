/*
 * Unit tests for I18NResLoader that write XML properties files into a temporary folder, then check
 * how get caches a loaded file, how loadRes reads it again, and which language a blank or unknown
 * one resolves to.
 */
package com.evtetec.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class I18NResLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Stores hello=text in root/lang/test.xml as XML properties and returns the root path, which
     * the loader takes as its base directory.
     */
    private String write(String lang, String text) throws IOException {
        File dir = new File(folder.getRoot(), lang);
        dir.mkdirs();
        Properties properties = new Properties();
        properties.setProperty("hello", text);
        try (OutputStream out = new FileOutputStream(new File(dir, "test.xml"))) {
            properties.storeToXML(out, null);
        }
        return folder.getRoot().getPath();
    }

    @Test
    public void getServesTheCachedCopyUntilLoadResReadsAgain() throws IOException {
        String dir = write("en_US", "Hello");
        assertEquals("Hello", I18NResLoader.get(dir, "test", "en_US").getProperty("hello"));
        // Rewriting the file leaves get's result at Hello, because the first get cached it.
        write("en_US", "Hi");
        assertEquals("Hello", I18NResLoader.get(dir, "test", "en_US").getProperty("hello"));
        // loadRes reads the file again, and the next get then returns the new text.
        assertEquals("Hi", I18NResLoader.loadRes(dir, "test", "en_US").getProperty("hello"));
        assertEquals("Hi", I18NResLoader.get(dir, "test", "en_US").getProperty("hello"));
    }

    @Test
    public void blankLanguageMeansZhCnAndMissingFileGivesNull() throws IOException {
        String dir = write("zh_CN", "Ni hao");
        // Both null and a blank string resolve to the zh_CN folder.
        assertEquals("Ni hao", I18NResLoader.get(dir, "test", null).getProperty("hello"));
        assertEquals("Ni hao", I18NResLoader.loadRes(dir, "test", " ").getProperty("hello"));
        // No fr_FR folder exists, so get returns null.
        assertNull(I18NResLoader.get(dir, "test", "fr_FR"));
    }
}
