/*
 * Flips the activity between landscape and reverse landscape as the device rotates. Readings
 * within 10 degrees of 90 select reverse landscape, and readings within 10 degrees of 270 select
 * landscape. Readings near 0 or 180 change nothing, and other angles return early. It relies on
 * MainActivity.activity being set before enable.
 */
package com.mo.mwgame.tank;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.OrientationEventListener;

public class MyOrientationDetector extends OrientationEventListener
{
	public MyOrientationDetector(Context context, int rate) {
		super(context, rate);

	}

	public MyOrientationDetector(Context context) {
		super(context);
		
	}


	/**
	 * For example, 95 gives reverse landscape, 275 gives landscape, 5 and 185 change nothing, and
	 * 120 returns early. An unknown reading forces landscape and then falls through to the 0 case.
	 */
	@Override
	public void onOrientationChanged(int orientation) 
	{

		Log.i("MyOrientationDetector", "onOrientationChanged:" + orientation );
		MainActivity.activity.getWindowManager().getDefaultDisplay().getOrientation();
		if( orientation == OrientationEventListener.ORIENTATION_UNKNOWN)
			MainActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
			int nowOrientation = 0;//

			if( (orientation <= 350 && orientation >= 10) )
			{
				if(  (orientation > 80 && orientation < 100) )
				{
					nowOrientation = 90; 
				}else
				{
					if(  (orientation > 170 && orientation < 190) )
					{
						nowOrientation = 180; 
					}
					else
					{
						if(  (orientation > 260 && orientation < 280) )
						{
							nowOrientation = 270; 
						}else
						{
							return;
						}
					}
				}
			}else{
				nowOrientation = 0; 
			}
			if( nowOrientation == 0  )
			{
			}else{
				if( nowOrientation == 90 )
				{
					MainActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
				}
				else{
					if( nowOrientation == 180 )
					{
					}
					
				else{
					if( nowOrientation == 270 )
				{
					MainActivity.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
				}
				}
			}
	}
}
