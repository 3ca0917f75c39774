/*
 * Runnable that shows a toast on the pay activity asking the user to insert the card into slot 1
 * and retry.
 */
package com.teltavik.unipay_sdk;

import android.widget.Toast;

class CardSlotToastRunnable implements Runnable{

        final UniPay pay;
        CardSlotToastRunnable(UniPay pay){
            this.pay = pay;
        }
        
        @Override
        public void run(){
            Toast.makeText(UniPay.getActivity(pay), "请将卡插入卡槽1后重试", 1000).show();
        }
    }
