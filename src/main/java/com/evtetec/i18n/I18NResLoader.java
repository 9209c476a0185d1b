/*
 * Reads dir/language/resKey.xml as an XML Properties file and caches it under resKey_language. get
 * serves from the cache and loads on a miss. The language is the given locale string, or zh_CN
 * when that is null or blank.
 */
package com.evtetec.i18n;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.InvalidPropertiesFormatException;
import java.util.Locale;
import java.util.Properties;

public class I18NResLoader {
    public static Properties loadRes(String dir, String resKey, String locale) {
        Properties properties = new Properties();

        // Cache key: resKey "menu" with locale "en_US" gives "menu_en_US" and reads
        // dir/en_US/menu.xml.
        String resKeyPath = resKey + "_" + getLanguage(locale);

        dir = dir + "/" + getLanguage(locale);
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(dir, resKey + ".xml"));
        } catch (FileNotFoundException e) {
            // Failures return null and cache nothing, so get retries the file on every later call.
            return null;
        }

        try {
            properties.loadFromXML(in);
        } catch (InvalidPropertiesFormatException e) {
            return null;
        } catch (IOException e) {
            return null;
        }

        I18NResCache.put(resKeyPath, properties);

        return properties;
    }

    public static Properties get(String dir, String resKey, String locale) {
        String resKeyPath = resKey + "_" + getLanguage(locale);
        Properties properties = null;
        if (!I18NResCache.isContain(resKeyPath)) {
            properties = loadRes(dir, resKey, locale);
        } else {
            properties = (Properties) I18NResCache.get(resKeyPath);
        }
        return properties;
    }

    /**
     * Locale.CHINA has country CN, so the blank case returns "zh_CN" and the empty-country branch
     * is not taken with this constant.
     */
    private static String getLanguage(String lang) {
        if (lang == null || lang.trim().equals("")) {
            Locale locale = Locale.CHINA;
            if (locale.getCountry().equals("")) {
                return locale.getLanguage();
            }

            return locale.getLanguage() + "_" + locale.getCountry();
        }

        return lang;
    }
}
