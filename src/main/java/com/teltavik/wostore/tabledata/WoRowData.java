package com.teltavik.wostore.tabledata;

import java.util.Map;
import java.util.TreeMap;

/**
 * One row of a server table: its column values by column name (case ignored).
 */
public class WoRowData {

    /**
     * Case-insensitive keys: getString(row, "RESULT") finds a column parsed from a result element.
     */
    final Map<String, String> columns = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

    WoRowData() {
    }
}
