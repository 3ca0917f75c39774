package com.teltavik.wostore.tabledata;

import java.util.Vector;

/**
 * One named table of a server reply.
 */
public class WoTableData {

    public final String name;
    /**
     * Rows in reply order; empty when the table holds no row elements.
     */
    public final Vector<WoRowData> rows = new Vector<WoRowData>();

    WoTableData(String name) {
        this.name = name;
    }
}
