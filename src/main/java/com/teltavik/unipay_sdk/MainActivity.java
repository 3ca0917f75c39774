/*
 * A demo activity that wires two buttons from its layout to two pay listeners, PayClickListener
 * and MainActivityPayClickListener. Both listeners get this activity and the same pay-value and
 * CP-code beans, which are built once per activity instance. The options menu is inflated from the
 * activity's menu resource.
 */
package com.teltavik.unipay_sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.example.unipay_sdk.R;
import com.teltavik.beans.CPCodeBean;
import com.teltavik.beans.PayValueBean;

/** The SDK's demo: two buttons, each paying a fixed order; results show as toasts. */
public class MainActivity extends Activity {

    final PayValueBean payValueBean = new PayValueBean("YOUR_VAC_CODE", "YOUR_PAY_CODE");
    final CPCodeBean cpCodeBean = new CPCodeBean("YOUR_CP_CODE", "YOUR_APP_ID", "YOUR_CP_ID");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.unipay).setOnClickListener(new PayClickListener(this, payValueBean, cpCodeBean));
        findViewById(R.id.unipayHf).setOnClickListener(new MainActivityPayClickListener(this, payValueBean, cpCodeBean));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return true;
    }
}
