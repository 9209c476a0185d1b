<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="hz" uri="/WEB-INF/i18n.tld" %>
<%
    if (request.getParameter("lang") != null) {
        session.setAttribute("HZ_CHOOSE_LANGUAGE", request.getParameter("lang"));
    }
%>
<hz:i18n res="messages"/>
<h1><hz:i18n key="title"/></h1>
<p><hz:i18n key="hello"/></p>
<p><hz:i18n key="bye" defaultValue="Goodbye"/></p>
<p><hz:i18n key="missing"/></p>
<hz:i18n res="none"/>
<p><hz:i18n key="title"/></p>
