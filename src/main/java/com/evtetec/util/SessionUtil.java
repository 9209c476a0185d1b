/*
 * Reads one named attribute from the given HTTP session as is.
 */
package com.evtetec.util;

import javax.servlet.http.HttpSession;

public class SessionUtil {
    public static Object getAttribute(HttpSession session, String name) {
        return session.getAttribute(name);
    }
}
