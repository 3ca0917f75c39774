package com.teltavik.wostore.tabledata;

import java.util.Vector;

/**
 * The tables of one server reply, in reply order.
 */
public class DataAdapter {

    /**
     * Filled by DataUtil.parse in reply order; DataUtil.getTableData returns the first table whose
     * name matches.
     */
    final Vector<WoTableData> tables = new Vector<WoTableData>();

    DataAdapter() {
    }
}
