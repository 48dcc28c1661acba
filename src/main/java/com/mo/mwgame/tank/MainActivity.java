/*
 * Runs the libGDX game as an Android activity and links game code to Android UI. Game code passes
 * a numeric code to MessageBill, and the handler acts on it on the UI thread: it either credits a
 * purchase to the static state in MyGameCanvas and saves it, or shows a confirm dialog or a toast.
 * Bill_Num holds the code in progress, and every dialog button and toast helper resets it to -1.
 * onCreate must run first, because dialogs and the orientation detector reach the activity through
 * the static field it sets.
 */
package com.mo.mwgame.tank;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.jifei.WoGame;
import com.me.kbz.SoundPlayerUtil;
import com.me.role.Block;
import com.mo.mwgame.MyGdxGame;
import com.mw.pay.MPay;
import com.wt.ui.MyLoadTextures;

public class MainActivity extends AndroidApplication{	
	/**
	 * Set in onCreate; the static dialog methods and MyOrientationDetector use it, so they cannot
	 * run before onCreate.
	 */
	public static MainActivity activity;
	/**
	 * Revive cost in coins. Each paid revive in Is_fuhuo raises it by 500, so costs go 1000, 1500,
	 * 2000 for the life of the process.
	 */
	public static int payFuhuoMoney=1000;	//花多少钱能花复活
	public static boolean quan;
	/**
	 * Code currently being handled, or -1 when there is none; set by MessageBill and cleared by
	 * each dialog button and toast helper.
	 */
	public static int Bill_Num = -1;
	MyOrientationDetector  detector;
	public static WoGame m_wo=null; 
	/**
	 * Handler codes for dialogs and toasts start at 101, so they never collide with the purchase
	 * codes 0 to 3.
	 */
	public static final byte is_退出游戏 =101;
	public static final byte is_返回主菜单 =102;
	public static final byte is_开启隐藏按键 =103;
	public static final byte is_作弊 =104;
	public static final byte is_复活 =105;
	public static final byte is_金币不足 =106;
	public static final byte is_已购买 =107;
	public static final byte is_已满级 =108;
	public static final byte is_返回关卡 = 110;
	public static final byte is_未激活正版 = 111;
	/**
	 * Restarts music after a purchase: lastStatus 7 or 79 replays the background music, and any
	 * other status loops sound track 0.
	 */
	static void BackMusic()
	{
		if ( MyGameCanvas.lastStatus==7)
		{
			MyGameCanvas.me.PlayBGMusic();
		}else if( MyGameCanvas.lastStatus==79)
		{
			MyGameCanvas.me.PlayBGMusic();
		}else
		{
			MyGameCanvas.sound.setLooping(0, true);
		}
	}
	@Override 
	public void onCreate(Bundle savedInstanceState) {   
        // Both static references are set before initialize starts the game, so game code can reach
        // them at once.
        MyGameCanvas.context = this;
        activity = this;
		super.onCreate(savedInstanceState); 
        initialize (new MyGdxGame()); 
        detector = new MyOrientationDetector(this);
        detector.enable();
        m_wo=new WoGame();
    	Log.i("TEST","初始化开始");
    	MPay.in(this);
    }   
	
	/**
	 * Created as a field while the activity is built, so it is bound to that thread's looper and
	 * messages run where dialogs and toasts can be shown.
	 */
	public Handler handler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			// Code 0 grants 2 of item 0 and 1000 coins, marks the current mission 5 and the next
			// one 1, saves each change, returns to JifeiLastStatus, and stores a flag in the
			// "flage" preferences.
			case 0:
				Log.e("TEST","正在正版激活");
				MyGameCanvas.ItemNum[0] += 2;
				MyGameCanvas.Money += 1000;
				// Every credit keeps Last2ZhenMoney at Money - 1; for example, Money 1500 gives
				// 1499.
				MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
				MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money+"");
				MyGameCanvas.mySql.updateData(1, "ItemNum0", MyGameCanvas.ItemNum[0]+"");
				MyGameCanvas.Mission[MyGameCanvas.CurMission] = 5;
				// Requires CurMission + 1 to be a valid index of Mission.
				MyGameCanvas.Mission[MyGameCanvas.CurMission+1] = 1;
				MyGameCanvas.me.updateData(1, "Mission"+MyGameCanvas.CurMission, MyGameCanvas.Mission[MyGameCanvas.CurMission]+"");
				MyGameCanvas.me.updateData(1, "Mission"+(MyGameCanvas.CurMission+1), MyGameCanvas.Mission[MyGameCanvas.CurMission+1]+"");
				MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
				{
					SharedPreferences share= MainActivity.this.getSharedPreferences("flage", 0);
					SharedPreferences.Editor edit=share.edit();
					String string=new String("激活");
					edit.putString("激活", string);
					edit.commit();
				}
				break;
			// Codes 1 and 2 add 30000 and 100000 coins, restart the music, save Money and return
			// to JifeiLastStatus.
			case 1:
				Log.e("TEST","正在购买3万金币");
				MyGameCanvas.Money += 30000;
				MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
				MainActivity.BackMusic();
				
				MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money+"");
				MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
				break;
			case 2:
				Log.e("TEST","正在购买10万金币");
				MyGameCanvas.Money += 100000;
				MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
				MainActivity.BackMusic();
				MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money+"");
				MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
				break;
			// Code 3 runs once, guarded by the "战车" key in "flage1". When the key is absent it
			// grants 8888 coins and the equipment, then stores the key, so a repeat only shows the
			// already-bought toast.
			case 3:
				Log.e("TEST","正在购买四星神之坦克");
				SharedPreferences share= MainActivity.this.getSharedPreferences("flage1", 0);
				String strings=share.getString("战车", null);
				if (strings==null)
				{
					MainActivity.BackMusic();
					MyGameCanvas.Money += 8888;
					MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money-1;
					MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money+"");
					MyGameCanvas.me.isEquipSuccess = true;
					 
					 // In each isPayItem row, any entry equal to 2 drops to 1 and column 4 is set
					 // to 2, and every change is saved under "isPayItem" plus row and column. For
					 // example, a row with column 2 at 2 ends with column 2 at 1 and column 4 at
					 // 2. Each row needs at least five entries.
					 for (int i = 0; i <MyGameCanvas.isPayItem.length; i++) {
						 for (int j = 0; j < MyGameCanvas.isPayItem[i].length; j++) {
							if (MyGameCanvas.isPayItem[i][j]==2) {
								MyGameCanvas.isPayItem[i][j] = 1;
								MyGameCanvas.me.updateData(1, "isPayItem"+i+j, MyGameCanvas.isPayItem[i][j]+"");
							}
						}
						 MyGameCanvas.isPayItem[i][4] = 2;
						 MyGameCanvas.me.updateData(1, "isPayItem"+i+""+4, MyGameCanvas.isPayItem[i][4]+"");
					 }
					 MyGameCanvas.sound.playSound(6);
					 MyGameCanvas.me.initEquip();
					MyGameCanvas.CurAttackLv = 4;
					MainActivity.BackMusic();
					MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
					SharedPreferences share1= MainActivity.this.getSharedPreferences("flage1", 0);
					SharedPreferences.Editor edit1=share1.edit();
					String string1=new String("战车");
					edit1.putString("战车", string1);
					edit1.commit();
				}else{
					is_已购买();
				}
				break;
			case is_返回主菜单:
				everMenu();
				break;
			case is_退出游戏:
				everExit();
				break;
			case is_开启隐藏按键:
				Open隐藏按键();
				break;
			case is_作弊:
				everGuanka();
				Log.e("test", "传入的作弊的case  ,  游戏未激活");
				break;
			case is_复活:
				Is_fuhuo();
				break;
			case is_金币不足:
				isNoMoney();
				break;
			case is_已购买:
				is_已购买();
				break;
			case is_已满级:
				is_已满级();
				break;
			case is_返回关卡:
				everGuanka();
				break;
			case is_未激活正版:
				isWeijihuo();
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Asks whether to pay for a revive. With enough coins it charges the cost, raises the next
	 * one, restarts level music, sets 2 lives and status 7, re-adds blocks and resets the level
	 * timer. Otherwise it passes status 79 and code 1 to set_JIFEI.
	 */
	public static void Is_fuhuo()
	{
		 new AlertDialog.Builder(activity).setMessage("花"+payFuhuoMoney+"个金币复活？").setPositiveButton("YES", new DialogInterface.OnClickListener()
		 {
			 public void onClick(DialogInterface dialog, int whichButton)
			 {	
				 Bill_Num = -1;
				 if (MyGameCanvas.Money >= payFuhuoMoney) 
				 {
					MyGameCanvas.Money -= payFuhuoMoney;
					payFuhuoMoney += 500;
					MyGameCanvas.me.updateData(1, "Money", MyGameCanvas.Money+"");
					// Missions from 60 upward loop track 1; earlier missions loop the track
					// numbered by CurBigMission.
					if(MyGameCanvas.CurMission >= 60)
					{
						MyGameCanvas.sound.setLooping(1, true);
					}
					else
					{
						MyGameCanvas.sound.setLooping(MyGameCanvas.CurBigMission, true);
					}
					MyGameCanvas.CurLifeNum = 2;
					MyGameCanvas.setST((byte) 7);
					
					// Visits every cell of propData. getXY turns the cell index into coordinates,
					// and only tiles 53 and 54 get a new Block.
					for( int I = 0 ; I < GameEngine.mapTile.propData.length ; I++)
					{
						int[] tempXY = GameEngine.getXY(I);
						int tileId = GameEngine.mapTile.propData[I];
						switch (tileId) 
						{
						case 53:
						case 54: 
							GameEngine.blocks.add(new Block(tempXY[0], tempXY[1], (short) tileId, I));
							break;
						}
					}
					// The used time restarts from the mission's full time in CurTotalTime.
					MyGameCanvas.CurUseTime = MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission];
				 }else {
						MyGameCanvas.set_JIFEI((byte) 79, 1);
				 } 
			 }
		 }).setNegativeButton("NO", new DialogInterface.OnClickListener()
		 {
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
				 Bill_Num = -1;
			 }
		 }).setCancelable(false).create().show();
	}
	
	/**
	 * YES ends the process with System.exit, and NO only clears Bill_Num. Each of these dialogs is
	 * non-cancelable, so the user must pick a button.
	 */
	public static void everExit()
	{
		new AlertDialog.Builder(activity).setMessage("你确定要退出游戏吗？").setPositiveButton("YES", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
			 	System.exit(0);	
				Bill_Num = -1; 
			 }
		}).setNegativeButton("NO", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
				 Bill_Num = -1; 
			 }
		}).setCancelable(false).create().show();
	}
	
	/**
	 * YES switches to status 81 and plays menu music, and NO only clears Bill_Num.
	 */
	public static void everGuanka()
	{
		new AlertDialog.Builder(activity).setMessage("返回关卡选择界面？").setPositiveButton("YES", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
				 MyGameCanvas.setST((byte) 81);
				 MyGameCanvas.me.PlayMenuMusic();
					Bill_Num = -1; 
			 }
		}).setNegativeButton("NO", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
				 Bill_Num = -1; 
			 }
		}).setCancelable(false).create().show();
	}
	
	/**
	 * Works like everGuanka, but YES switches to status 2.
	 */
	public static void everMenu()
	{
		new AlertDialog.Builder(activity).setMessage("返回主菜单？").setPositiveButton("YES", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
				 MyGameCanvas.setST((byte) 2);
				 MyGameCanvas.me.PlayMenuMusic();
					Bill_Num = -1; 
			 }
		}).setNegativeButton("NO", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
				 Bill_Num = -1; 
			 }
		}).setCancelable(false).create().show();
	}
	
	/**
	 * A single-button dialog whose button ends the process.
	 */
	public static void everUnCheat()
	{
		new AlertDialog.Builder(activity).setMessage("作弊，你妹!!").setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			 public void onClick(DialogInterface dialog, int whichButton)
			 {
				 System.exit(0);
					Bill_Num = -1; 
			 }
		}).setCancelable(false).create().show();
	}
	
	/**
	 * YES subtracts EquipPrice[ShopChangeIndex][ItemChangeIndex] from Money; neither button
	 * changes Bill_Num.
	 */
	public static void isBuy()
	{
	 new AlertDialog.Builder(activity).setMessage("确定购买道具？").setPositiveButton("YES", new DialogInterface.OnClickListener()
	 {
	 public void onClick(DialogInterface dialog, int whichButton)
	 { 
		// 减去该道具金币值 
	   	MyGameCanvas.Money -= MyGameCanvas.EquipPrice[MyGameCanvas.ShopChangeIndex][MyGameCanvas.ItemChangeIndex]; 
	 } 
	 }).setNegativeButton("NO", new DialogInterface.OnClickListener() 
	 {
	 public void onClick(DialogInterface dialog, int whichButton)
	 { 
	 }
	 }).setCancelable(false).create().show();
	 }

	
	/**
	 * Only shows a long toast and clears Bill_Num.
	 */
	void Open隐藏按键()
	{
		Toast.makeText(activity, "密码正确，获得大量钱和开启所有装备!", 1).show();
		Bill_Num = -1;
	}
	
	/**
	 * Opens strUrl with ACTION_VIEW. A null context is ignored, and any exception, such as no app
	 * to handle the link, is printed rather than thrown.
	 */
	public static void openUrl(Context cxt,String strUrl)
	{

		if(cxt!=null)
		{
			try
			{
				Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
		        cxt.startActivity(it);
			}catch(Exception e){
				e.printStackTrace();
			}
		        
		}
	}
	
	/**
	 * Each toast helper shows a short message and clears Bill_Num, ending the code in progress.
	 */
	void isNoMoney()
	{
		 Toast.makeText(activity, "金币不足!", 0).show();
		 Bill_Num = -1;
	}
	
	void isWeijihuo()
	{
		 Toast.makeText(activity, "未激活正版!", 0).show();
		 Bill_Num = -1;
	}
	
	void is_已满级()
	{
		 Toast.makeText(activity, "已满级!", 0).show();
		 Bill_Num = -1;
	}
	void is_已购买()
	{
		 Toast.makeText(activity, "已购买!", 0).show();
		 Bill_Num = -1;
	}
	
	/**
	 * Both branches post which to the handler. Bill_Num records it only when no code is in
	 * progress, and a code sent while another is active leaves Bill_Num unchanged.
	 */
	public void MessageBill(int which)
	{
		if (Bill_Num!=-1) 
		{
			Message msg = new Message();
			msg.what = which;
			handler.sendMessage(msg);

		}else 
		{
			Bill_Num = which;	
			Message msg = new Message();
			msg.what = which;
			handler.sendMessage(msg);
		}
	}
//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	 @Override
	protected void onStop()
	{
		Log.i("TEST","调用了mainactivty的onstop()");
		super.onStop();
	}
	 @Override
	protected void onDestroy()
	{
		Log.i("TEST","调用 onDestroy");
		// Kills this process, so the static state here and in MyGameCanvas is not kept for a later
		// launch.
		int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid); 
       
		super.onDestroy();
	}
	
	@Override
	public void onResume()
	{
		// Every resume drops all loaded textures and, unless the status is 92 or 34, replaces
		// sound with a new SoundPlayerUtil.
		MyLoadTextures.removeAllTextures();
		if (MyGameCanvas.gameStatus!=92&&MyGameCanvas.gameStatus!=34) {
			MyGameCanvas.sound = new SoundPlayerUtil();//音效
		}
		
		// Status 7 or 3 is forced to 3, and the background music restarts.
		if(MyGameCanvas.gameStatus == 7
				||MyGameCanvas.gameStatus == 3	)
		{
			MyGameCanvas.setST((byte) 3);
			MyGameCanvas.me.PlayBGMusic();
		}
		
		Log.i("TEST","调用了mainactivty的onResume");
		super.onResume();
		
	}
	  public void onPause(){
		 Log.i("TEST","调用了mainactivty的onPause()");
		
	    super.onPause();
	  }
	
	/**
	 * The back key asks to exit in status 2 when isCanSave is true, and ends the process when
	 * isCanSave is false. In any other case it is consumed with no action. Key 82 in status 7 with
	 * TeachStep at least 1000 switches to status 3; every other key goes to the default handler.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean b = true;
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			if(MyGameCanvas.isCanSave && (MyGameCanvas.gameStatus == 2 ) )
			{
				MyGameCanvas.me.Dialog(MainActivity.is_退出游戏);
				b = true;
			}
			else if( (!MyGameCanvas.isCanSave) )
			{
				System.exit(0);
			}
			break;
		case 82:
			if(MyGameCanvas.gameStatus == 7 && MyGameCanvas.TeachStep >= 1000)
			{
				MyGameCanvas.setST((byte) 3);
				break;
			}
			// otherwise handled like any other key
		case 3:
		case 115:
		case 114:
		default:
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
}
