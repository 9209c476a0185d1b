package com.evtetec.util;

import java.io.File;

public class ResourceUtils {
    /**
     * The web application's root folder: this class is loaded from its WEB-INF/classes.
     */
    public static String projectPath() {
        try {
            File classes = new File(ResourceUtils.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // The class location is WEB-INF/classes, so one parent gives WEB-INF and the next
            // gives the root.
            return classes.getParentFile().getParent();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
