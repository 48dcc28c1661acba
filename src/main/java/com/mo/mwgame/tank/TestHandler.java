/*
 * A Handler bound to the given Looper that prints "123" for each message, then handles it the
 * default way.
 */
package com.mo.mwgame.tank;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class TestHandler extends Handler

{

    public TestHandler(Looper looper)

    {

          super(looper);

    }

    @Override

    public void handleMessage(Message msg) 
    {

          System.out.println("123");

          super.handleMessage(msg);

    }

}
