/*
 * Tests that the error-message table loaded through ErrorMsgDB is looked up by status key.
 */
package com.teltavik.errormsg;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorMsgDBTest {

    ErrorMsgBean find(ErrorMsgDB db, String key) {
        return db.QueryDB(new String[] { db.COLUMN_ADV, db.COLUMN_KEY, db.COLUMN_MSG, db.COLUMN_NOTICE },
                db.COLUMN_KEY + " = ?", new String[] { key });
    }

    @Test
    public void looksUpStatus() {
        ErrorMsgDB db = new ErrorMsgDB(RuntimeEnvironment.getApplication());
        // Integer.valueOf drops the leading zeros, so the key looked up is "1".
        ErrorMsgBean e = find(db, "" + Integer.valueOf("00001"));
        assertEquals("1", e.getKey());
        assertTrue(e.getMsg().contains("余额不足"));
        assertNotNull(e.getNotice());
        assertNotNull(e.getAdv());
        // An unknown key yields null, not an empty bean.
        assertNull(find(db, "999"));
    }
}
