/*
 * Integration tests that fetch the page served on localhost port 8080 with a lang query parameter
 * and check the text it renders for each language.
 */
package com.evtetec.i18n;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

public class I18NIT {
    private String get(String lang) throws IOException {
        try (Scanner in = new Scanner(new URL("http://localhost:8080/?lang=" + lang).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // response body as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void showsTheChosenLanguage() throws IOException {
        String page = get("en_US");
        assertTrue(page, page.contains("<h1>Welcome</h1>") && page.contains("<p>Hello</p>") && page.contains("<p>Goodbye</p>"));
        assertTrue(page, page.contains("<p>missing</p>") && page.contains("<p>Demo</p>"));
        page = get("zh_CN");
        // Under zh_CN the test expects Goodbye to stay in English.
        assertTrue(page, page.contains("<h1>欢迎</h1>") && page.contains("<p>你好</p>") && page.contains("<p>Goodbye</p>"));
    }

    @Test
    public void fallsBackToLanguagePropertiesWithoutLanguageFile() throws IOException {
        String page = get("fr_FR");
        // For fr_FR the page is expected to show a Demo heading and lowercase hello.
        assertTrue(page, page.contains("<h1>Demo</h1>") && page.contains("<p>hello</p>"));
    }
}
