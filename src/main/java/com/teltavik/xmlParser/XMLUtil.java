package com.teltavik.xmlParser;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.lang.reflect.Method;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads the server's XML replies: the root element's children are the bean's properties, each
 * one filled through the setter of the same name (case ignored).
 */
public class XMLUtil {

    /**
     * Returns a new instance of clazz filled from the reply, or null when the reply cannot be read.
     */
    public static <T> T parserXml(Class<T> clazz, InputStream in) {
        // Any failure, from reflection, setters or number parsing, drops the partly filled bean
        // and returns null.
        try {
            Element root = readRoot(in);
            if (root == null) {
                return null;
            }
            // Needs an accessible no-argument constructor; otherwise the whole reply reads as
            // null.
            T bean = clazz.getDeclaredConstructor().newInstance();
            for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                // An element named Fee matches setFee, setfee or SETFEE alike; elements with no
                // matching setter are skipped.
                Method setter = findSetter(clazz, "set" + n.getNodeName());
                if (setter == null) {
                    continue;
                }
                String value = n.getTextContent().trim();
                Class<?> type = setter.getParameterTypes()[0];
                // Only int, Integer and String setters are filled; others are passed over. Empty
                // or non-numeric text for an int setter fails the whole reply.
                if (type == int.class || type == Integer.class) {
                    setter.invoke(bean, Integer.parseInt(value));
                } else if (type == String.class) {
                    setter.invoke(bean, value);
                }
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the stream and returns its root element, or null for a null stream. Document type
     * declarations are refused, so a reply cannot pull in external entities.
     */
    public static Element readRoot(InputStream in) throws Exception {
        if (in == null) {
            return null;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (Exception e) {
            // not every parser knows the feature (Android's does not load external entities)
        }
        factory.setExpandEntityReferences(false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        try {
            return builder.parse(in).getDocumentElement();
        } finally {
            // The stream is closed here even when parsing fails, so callers cannot read it again.
            in.close();
        }
    }

    private static Method findSetter(Class<?> clazz, String name) {
        for (Method m : clazz.getMethods()) {
            // The first public one-parameter method of that name wins, inherited ones included;
            // among overloads, which one comes first is not defined.
            if (m.getName().equalsIgnoreCase(name) && m.getParameterTypes().length == 1) {
                return m;
            }
        }
        return null;
    }
}
