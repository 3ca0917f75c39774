/*
 * Checks DataUtil on the table XML form. A row's fields are read by name. A missing field gives 0
 * from getInt and null from getString. A reply cut off mid-table makes parse return null.
 */
package com.teltavik.wostore.tabledata;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class DataUtilTest {

    @Test
    public void readsTable() throws Exception {
        DataAdapter da = DataUtil.parse(new ByteArrayInputStream(("<tables><table name=\"phonems\"><row>"
                + "<result>2</result><desc>13000000000</desc></row></table></tables>").getBytes("UTF-8")));
        WoRowData row = DataUtil.getTableData(da, "phonems").rows.elementAt(0);
        assertEquals(2, DataUtil.getInt(row, "result"));
        assertEquals("13000000000", DataUtil.getString(row, "desc"));
        assertEquals(0, DataUtil.getInt(row, "Usertype"));
        assertNull(DataUtil.getString(row, "Imsi"));
    }

    @Test
    public void brokenReplyIsNull() throws Exception {
        assertNull(DataUtil.parse(new ByteArrayInputStream("<tables><table>".getBytes("UTF-8"))));
    }
}
