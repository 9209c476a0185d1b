/*
 * Looks up a message by key in the "language" resource bundle for the request's locale, giving
 * null when bundle or key is missing.
 */
package com.evtetec.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

public class LanguageUtil {
    public static String getInfo(String key, HttpServletRequest request) {
        try {
            return ResourceBundle.getBundle("language", request.getLocale()).getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
