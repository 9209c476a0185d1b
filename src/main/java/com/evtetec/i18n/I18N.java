/*
 * JSP tag that works in one of two modes. In load mode it reads an XML properties resource for the
 * session's chosen language (session attribute HZ_CHOOSE_LANGUAGE) into I18NResLoader's cache. In
 * print mode it writes the localized text for key. A load tag leaves its resource name in the page
 * attribute resKey, so later print tags on the same page can omit res.
 */
package com.evtetec.i18n;

import com.evtetec.util.LanguageUtil;
import com.evtetec.util.ResourceUtils;
import com.evtetec.util.SessionUtil;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class I18N extends TagSupport {
    private static final long serialVersionUID = -8628359953247323444L;
    private String key;

    private String res;

    private boolean reload;

    private String defaultValue;

    /**
     * Set by whichever of setKey or setRes ran last: true after setRes, false after setKey.
     */
    private boolean loadRes;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.loadRes = false;
        this.key = key;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.loadRes = true;
        this.res = res;
    }

    public boolean isReload() {
        return reload;
    }

    public void setReload(boolean reload) {
        this.reload = reload;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public int doStartTag() throws JspException {
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        HttpSession session = request.getSession();
        String projectPath = getProjectPath(session);
        String dir = projectPath + "/WEB-INF/lang";

        //get language
        String locale = (String) SessionUtil.getAttribute(session, "HZ_CHOOSE_LANGUAGE");

        // Fallback text is defaultValue, or the key itself when defaultValue is null or blank; for
        // example, key "title" with no default prints "title" if no lookup supplies a value.
        String value = defaultValue;
        if (defaultValue == null || defaultValue.trim().equals("")) {
            value = key;
        }

        // Load mode, also forced by reload, caches the file and records res for later tags on this
        // page; nothing is printed.
        if (loadRes || reload) {
            I18NResLoader.loadRes(dir, res, locale);
            pageContext.setAttribute("resKey", res);
        } else {
            JspWriter out = pageContext.getOut();
            String resKey = res;
            // Without res, the name recorded by an earlier load tag on this page is used; if there
            // is none, resKey stays null and the cache key becomes "null_" plus the language.
            if (resKey == null || resKey.trim().equals("")) {
                resKey = (String) pageContext.getAttribute("resKey");
            }
            Properties lang = I18NResLoader.get(dir, resKey, locale);
            // A missing or unreadable file gives null; then LanguageUtil.getInfo is tried, and a
            // null from it keeps the fallback.
            if (lang == null) {
                String infoValue = LanguageUtil.getInfo(key, request);
                if (infoValue != null) {
                    value = infoValue;
                }
            } else {
                // A key absent from the file keeps the fallback text.
                value = lang.getProperty(key, value);
            }

            try {
                out.print(value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Neither mode evaluates the tag body.
        return SKIP_BODY;
    }

    public String getProjectPath(HttpSession session) {
        String filePath = ResourceUtils.projectPath();
        return filePath;
    }

    public int doEndTag() throws JspException {
        return SKIP_BODY;
    }
}
