/*
 * Records the outcome of in-app purchases and applies their rewards. The 20-byte flag table
 * sms_RMS holds one entry per purchase kind (SMS_NULL, SMS_FALSE or SMS_SUCCESS), and loadRMS and
 * saveRMS read and write it to the private app file "tank". A billing front end calls
 * BillingSuccess or BillingFailed with one of the Billing_ indices. Each of these changes shared
 * state on MyGameCanvas (money, items, missions, equipment), stores it through mySql or
 * me.updateData, and moves the canvas to a status. Both always end by setting
 * MainActivity.Bill_Num and MyGameCanvas.JifeiIndex back to -1.
 */
package com.me.jifei;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.tank.MainActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult {
	/**
	 * All twenty entries start as SMS_NULL until loadRMS overwrites them, and the array length
	 * fixes how many bytes the save file holds, so changing it changes the file format.
	 */
	public static byte[] sms_RMS = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	public final static byte SMS_NULL = -1;
	public final static byte SMS_SUCCESS = 1;
	public final static byte SMS_FALSE = 0;
	public static final int Billing_正版激活 = 0;
	public static final int Billing_3万金币 = 1;
	public static final int Billing_10万金币 = 2;
	public static final int Billing_四星神之坦克 = 3;
	public static final int Billing_神之坦克 = 4;
	public static final int Billing_四星光环 = 5;

	/**
	 * Empty body, so every BackMusic call below has no effect.
	 */
	static void BackMusic() {
	}

	public static void loadRMS() {
		FileInputStream in = null;
		try {
			System.out.println();
			in = MainActivity.activity.openFileInput("tank");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("FileInputStream 出错");
		}
		DataInputStream dIn = new DataInputStream(in);
		try {
			// Reads exactly sms_RMS.length bytes in index order, the same order saveRMS writes
			// them; if the file is short, reading stops at the first missing byte and the later
			// entries keep their previous values.
			for (int i = 0; i < sms_RMS.length; i++) {
				sms_RMS[i] = dIn.readByte();
			}
			dIn.close();
			in.close();
		} catch (Exception e) {
			System.out.println("readInt 出错");
		}
	}

	public static void saveRMS() {
		FileOutputStream out = null;
		try {
			// Mode 0 is private mode, which replaces the file's content, so each save rewrites
			// every entry.
			out = MainActivity.activity.openFileOutput("tank", 0);
		} catch (Exception e) {
			System.out.println("FileOutputStream 出错");
		}
		DataOutputStream dOut = new DataOutputStream(out);

		try {
			for (int i = 0; i < sms_RMS.length; i++) {
				dOut.writeByte(sms_RMS[i]);
			}
			dOut.close();
			out.close();
		} catch (Exception e) {
			System.out.println("writeInt 出错");
		}
	}

	/**
	 * Only indices 0 to 3 have a case, and any other index just clears the two pending-bill
	 * fields; Billing_正版激活 turns on looping for sound 0 and moves the canvas to status 2 instead
	 * of JifeiLastStatus.
	 */
	public void BillingFailed(int index) {
		switch (index) {
		case Billing_正版激活:
			SoundPlayerUtil.setLooping(0, true);
			MyGameCanvas.setST((byte) 2);
			break;
		case Billing_10万金币:
			BackMusic();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_3万金币:
			BackMusic();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_四星神之坦克:
			BackMusic();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		}
		// Cleared in every case, so no purchase stays marked as pending once its result has been
		// handled.
		MainActivity.Bill_Num = -1;
		MyGameCanvas.JifeiIndex = -1;

	}

	public void BillingSuccess(int index) {
		switch (index) {
		case Billing_正版激活:
			sms_RMS[0] = SMS_SUCCESS;
			MyGameCanvas.ItemNum[0] += 2;
			MyGameCanvas.Money += 1000;
			// Last2ZhenMoney is kept one below Money after every grant; for example, Money 500
			// plus 1000 gives 1500, and Last2ZhenMoney becomes 1499.
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
			saveRMS();
			MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money + "");
			MyGameCanvas.mySql.updateData(1, "ItemNum0", MyGameCanvas.ItemNum[0] + "");
			if (MyGameCanvas.CurMission == 1) {
				// On mission 1 this flag was just set to SMS_SUCCESS, so the test always passes:
				// mission 1 becomes 5, mission 2 becomes 1, and both are saved.
				if (sms_RMS[0] > 0) {
					MyGameCanvas.Mission[MyGameCanvas.CurMission] = 5;
					MyGameCanvas.Mission[MyGameCanvas.CurMission + 1] = 1;
					MyGameCanvas.me.updateData(1, "Mission" + (MyGameCanvas.CurMission), MyGameCanvas.Mission[MyGameCanvas.CurMission] + "");
					MyGameCanvas.me.updateData(1, "Mission" + (MyGameCanvas.CurMission + 1), MyGameCanvas.Mission[MyGameCanvas.CurMission + 1] + "");
				}
			}
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_10万金币:
			MyGameCanvas.Money += 100000;
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
			BackMusic();
			MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money + "");
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_3万金币:
			MyGameCanvas.Money += 30000;
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
			BackMusic();
			MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money + "");
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		case Billing_四星神之坦克:
			BackMusic();
			MyGameCanvas.Money += 8888;
			MyGameCanvas.me.Last2ZhenMoney = MyGameCanvas.Money - 1;
			MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money + "");

			MyGameCanvas.me.isEquipSuccess = true; // 进行4星升级
			// Each slot equal to 2 in every row is lowered to 1, then column 4 of each row is set
			// to 2, so column 4 ends as the only slot at 2; for example, row {1,2,0,0,0} becomes
			// {1,1,0,0,2}. Every row needs at least five entries.
			for (int i = 0; i < MyGameCanvas.isPayItem.length; i++) {
				for (int j = 0; j < MyGameCanvas.isPayItem[i].length; j++) {
					if (MyGameCanvas.isPayItem[i][j] == 2) {
						MyGameCanvas.isPayItem[i][j] = 1;
						MyGameCanvas.me.updateData(1, "isPayItem" + i + j, MyGameCanvas.isPayItem[i][j] + "");
					}

				}

				MyGameCanvas.isPayItem[i][4] = 2;
				MyGameCanvas.me.updateData(1, "isPayItem" + i + "4", MyGameCanvas.isPayItem[i][4] + "");
			}

			SoundPlayerUtil.playSound(6);
			// 角色升级
			MyGameCanvas.me.initEquip();
			// Flags 4 and 5 are set together with attack level 4, and one saveRMS call below
			// stores both flags.
			sms_RMS[4] = SMS_SUCCESS;
			MyGameCanvas.CurAttackLv = 4;
			BackMusic();
			sms_RMS[5] = SMS_SUCCESS;
			saveRMS();
			MyGameCanvas.setST(MyGameCanvas.JifeiLastStatus);
			break;
		}
		MainActivity.Bill_Num = -1;
		MyGameCanvas.JifeiIndex = -1;
	}

}
