package com.teltavik.wostore.tabledata;

import com.teltavik.xmlParser.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.InputStream;
import java.util.NoSuchElementException;

/**
 * Reads the server's table replies:
 * {@code <tables><table name="t"><row><col>value</col>...</row>...</table>...</tables>}.
 */
public class DataUtil {

    /**
     * Parses a table reply; returns null for a null stream or a reply that is not well-formed XML.
     */
    public static DataAdapter parse(InputStream in) {
        // Any failure, whether malformed XML or a read error, prints the stack trace and yields
        // null rather than a partly filled adapter.
        try {
            Element root = XMLUtil.readRoot(in);
            if (root == null) {
                return null;
            }
            DataAdapter adapter = new DataAdapter();
            for (Node t = root.getFirstChild(); t != null; t = t.getNextSibling()) {
                // Only table elements directly under the root count; text, comments and other
                // elements there are skipped.
                if (t.getNodeType() != Node.ELEMENT_NODE || !"table".equals(t.getNodeName())) {
                    continue;
                }
                // A table without a name attribute gets the empty string as its name.
                WoTableData table = new WoTableData(((Element) t).getAttribute("name"));
                for (Node r = t.getFirstChild(); r != null; r = r.getNextSibling()) {
                    if (r.getNodeType() != Node.ELEMENT_NODE || !"row".equals(r.getNodeName())) {
                        continue;
                    }
                    WoRowData row = new WoRowData();
                    for (Node c = r.getFirstChild(); c != null; c = c.getNextSibling()) {
                        // Every element child of a row is a column, whatever its name; a repeated
                        // column keeps its last value, since put overwrites.
                        if (c.getNodeType() == Node.ELEMENT_NODE) {
                            row.columns.put(c.getNodeName(), c.getTextContent().trim());
                        }
                    }
                    table.rows.add(row);
                }
                adapter.tables.add(table);
            }
            return adapter;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the table of that name; throws NoSuchElementException when the reply has none.
     */
    public static WoTableData getTableData(DataAdapter adapter, String name) {
        // Names compare ignoring case and the first match wins. A null adapter, as parse returns
        // on failure, throws NullPointerException here.
        for (WoTableData table : adapter.tables) {
            if (table.name.equalsIgnoreCase(name)) {
                return table;
            }
        }
        throw new NoSuchElementException("no table " + name);
    }

    /**
     * Returns the column's text, or null when the row has no such column.
     */
    public static String getString(WoRowData row, String column) {
        return row.columns.get(column);
    }

    /**
     * Returns the column as a number, 0 when the row has no such column or it is empty; throws
     * NumberFormatException when it is not a number.
     */
    public static int getInt(WoRowData row, String column) {
        String value = row.columns.get(column);
        if (value == null || value.length() == 0) {
            return 0;
        }
        // Values were trimmed at parse, so " 12 " reads as 12; "1.5" or text past the int range
        // throws.
        return Integer.parseInt(value);
    }
}
