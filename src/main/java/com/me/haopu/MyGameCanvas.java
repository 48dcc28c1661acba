/*
 * Owns the game-wide statics and drives each frame. run advances the screen named by gameStatus,
 * paint queues its drawing, and the pointer methods send touches to a menu object, to the engine
 * during play, or to the canvas's own button screens. Building the canvas resets all data to
 * defaults, lays the saved rows over them, makes an engine and opens the main menu. sound must be
 * set before that. context must be set too, or the database never opens and saving stays off.
 * Every state change goes through setST, and saves are single rows under id 1, written at once by
 * updateData.
 */
package com.me.haopu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.me.jifei.BillingResult;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameNumber;
import com.me.kbz.SoundPlayerUtil;
import com.me.menu.GameAbout;
import com.me.menu.GameHelp;
import com.me.menu.GameMainMenu;
import com.me.menu.GameOption;
import com.me.role.Sprite;
import com.mo.mwgame.tank.MainActivity;

import java.util.Arrays;

/**
 * The game's state machine. It holds the global state and the save data, runs and paints the
 * screen of the current state (gameStatus) and hands that screen the pointer events, in 800x480
 * coordinates.
 *
 * States: 2 main menu, 3 pause, 4 options, 5 help, 6 about, 7 play, 78 mission won, 79 mission
 * lost, 81 mission select, 84 chapter select, 90 first start, 91 boss intro, 92 purchase.
 */
public class MyGameCanvas implements GameState {
	/**
	 * The one live canvas, set by the constructor. Static helpers such as setST reach the menus
	 * and the database through it, so they fail before a canvas exists.
	 */
	public static MyGameCanvas me;
	/** The save store, which is the canvas itself. */
	public static MyGameCanvas mySql;
	public static Context context;
	public static SoundPlayerUtil sound;
	public static GameEngine engine;

	public static int gameStatus;
	/**
	 * The state before the latest setST call. Every state used is below 128, so the byte cast
	 * keeps it intact.
	 */
	public static byte lastStatus;
	/**
	 * The index of the pressed box in buttons(), or -1 for none. It is set on press, cleared on
	 * release and on every state change, and used to enlarge that button.
	 */
	public static int pointMenu = -1;
	/**
	 * Advanced once per run frame while playing.
	 */
	public static int gameTime;
	/** Whether the save database is open. */
	public static boolean isCanSave;

	public static boolean is_music, is_sound;
	public static int isFirstPlayGame;
	public static int Money;
	/** The tutorial step. The first start begins at 200; mission 1 goes on from 1310. */
	public static int TeachStep;
	public static int CurAttackLv, CurSpeedLv;
	/** Per mission: below 1 locked, 1 open, 3 to 5 cleared with 1 to 3 stars. */
	public static int[] Mission;
	/** Per chapter of 15 missions: 1 when open. */
	public static int[] BigMission;
	/**
	 * Per mission, indexed like Mission and loaded from keys of the form LoseNum<i>.
	 */
	public static int[] LoseNum;
	public static int[] isFirstPlayBOSS;
	/** Per equipment slot (barrel, accessory, track, armour, engine) and level: 1 owned, 2 fitted. */
	public static int[][] isPayItem;
	public static int[][] isSelectItem;
	/** Per level: {level, barrel, accessory, track, armour, engine} part ids. */
	public static int[][] duiyingzhuangbei = { { 0, 1220, 1110, 1000, 1050, 1165 }, { 1, 1230, 1120, 1001, 1060, 1170 },
			{ 2, 1240, 1130, 1010, 1070, 1180 }, { 3, 1250, 1140, 1020, 1080, 1190 },
			{ 4, 1260, 1150, 1030, 1090, 1200 } };
	public static int[][] EquipPrice = new int[5][5];
	public static int ShopChangeIndex, ItemChangeIndex;
	/** Air-strike charges, then the ice and invincible buttons, unlocked from 1000. */
	public static int[] ItemNum;
	public static int[] ItemLv = new int[3];

	public static int CurMission, CurBigMission;
	/** Seconds each mission allows. */
	public static int[] CurTotalTime = new int[90];
	public static int CurUseTime, CurGetStarTime, CurScore, CurLifeNum, WinTime;
	public static int AppearEnemyNum, EnemyTankDeadNum, EnemyJidiDeadNum, EnemyPaotaiDeadNum, SoldierDeadNum,
			SpriteDeadNum;
	/** Cooldowns of the attack, air-strike, ice, invincible and charge buttons. */
	public static int[] CoolingTime = new int[5];
	public static boolean[] isCoolingTime = new boolean[5];
	public static int XuLiTime = 300;
	public static boolean isjihuoShop;

	/** The state to return to after a purchase, and the product on offer. */
	public static byte JifeiLastStatus;
	public static int JifeiIndex = -1;

	public int BossNum;
	public int Last2ZhenMoney;
	public boolean isEquipSuccess;

	/** The chapter that mission select shows. */
	static int chapter;
	SQLiteDatabase db;
	GameMainMenu mainMenu = new GameMainMenu();
	GameOption option = new GameOption();
	GameHelp help = new GameHelp();
	GameAbout about = new GameAbout();

	public MyGameCanvas() {
		me = this;
		mySql = this;
		// resetData runs first, so any key missing from the save keeps its default.
		resetData();
		try {
			db = context.openOrCreateDatabase("save.db", Context.MODE_PRIVATE, null);
			// (id, name) is the key, so the INSERT OR REPLACE in updateData overwrites a value
			// instead of adding a second row.
			db.execSQL("CREATE TABLE IF NOT EXISTS save (id INTEGER, name TEXT, value TEXT, PRIMARY KEY (id, name))");
			Cursor c = db.rawQuery("SELECT name, value FROM save WHERE id = ?", new String[] { "1" });
			while (c.moveToNext()) {
				// Values are stored as text and parsed back into ints. A value that is not a
				// number throws, which ends the load at that row and leaves isCanSave false.
				loadData(c.getString(0), Integer.parseInt(c.getString(1)));
			}
			c.close();
			isCanSave = true;
		} catch (Exception e) {
			Log.e("MyGameCanvas", "save data unavailable", e);
		}
		BillingResult.loadRMS();
		// me is already set at this point, so setST can reach mainMenu.
		newEngine();
		setST((byte) 2);
		PlayMenuMusic();
	}

	/**
	 * Puts every saved value back to a new game's state. loadData then overwrites whichever keys
	 * the save holds, and gameStatus 0 makes run and paint idle until setST is called.
	 */
	static void resetData() {
		is_music = true;
		is_sound = true;
		isFirstPlayGame = 0;
		Money = 0;
		TeachStep = 1310;
		CurAttackLv = 0;
		CurSpeedLv = 0;
		// Only mission 0 and chapter 0 start open.
		Mission = new int[91];
		Mission[0] = 1;
		BigMission = new int[6];
		BigMission[0] = 1;
		LoseNum = new int[90];
		isFirstPlayBOSS = new int[5];
		isPayItem = new int[5][5];
		isSelectItem = new int[5][5];
		// Level 0 of every equipment slot starts fitted (2).
		for (int[] slot : isPayItem) {
			slot[0] = 2;
		}
		// One air strike. The two 1000 values leave ice and invincible unlocked from the start.
		ItemNum = new int[] { 1, 1000, 1000 };
		Arrays.fill(CurTotalTime, 180);
		gameStatus = 0;
		chapter = 0;
	}

	/** Puts one saved value back, by the key it was saved under. */
	static void loadData(String key, int value) {
		if (key.equals("Money")) {
			Money = value;
		} else if (key.equals("ItemNum0")) {
			ItemNum[0] = value;
		} else if (key.equals("TeachStep")) {
			TeachStep = value;
		} else if (key.equals("is_music")) {
			is_music = value == 1;
		} else if (key.equals("is_sound")) {
			is_sound = value == 1;
		} else if (key.equals("isFirstPlayGame")) {
			isFirstPlayGame = value;
		} else if (key.equals("CurAttackLv")) {
			CurAttackLv = value;
		} else if (key.equals("CurSpeedLv")) {
			CurSpeedLv = value;
		} else if (key.startsWith("BigMission")) {
			// The index follows the prefix, which is 10 characters long, so "BigMission2" sets
			// BigMission[2].
			BigMission[Integer.parseInt(key.substring(10))] = value;
		} else if (key.startsWith("Mission")) {
			Mission[Integer.parseInt(key.substring(7))] = value;
		} else if (key.startsWith("LoseNum")) {
			LoseNum[Integer.parseInt(key.substring(7))] = value;
		} else if (key.startsWith("isFirstPlayBOSS")) {
			isFirstPlayBOSS[Integer.parseInt(key.substring(15))] = value;
		} else if (key.startsWith("isPayItem")) {
			// Two single digits follow the prefix, slot then level, so "isPayItem32" sets
			// isPayItem[3][2].
			isPayItem[key.charAt(9) - '0'][key.charAt(10) - '0'] = value;
		}
	}

	/** Saves one value under key; id is the record, always 1. */
	public void updateData(int id, String key, String value) {
		// Each call writes one statement to the database at once. If the database never opened,
		// the value is dropped without notice.
		if (isCanSave) {
			db.execSQL("INSERT OR REPLACE INTO save (id, name, value) VALUES (?, ?, ?)", new Object[] { id, key, value });
		}
	}

	public static void setST(byte st) {
		// the reward of a won mission is credited once, as the countdown ends
		if (st == 78 && gameStatus == 7) {
			// This is tested before gameStatus changes, so a second setST(78) while already at 78
			// credits nothing more.
			Money += engine.RewardMoney;
			me.updateData(1, "Money", "" + Money);
		}
		lastStatus = (byte) gameStatus;
		gameStatus = st;
		// Clearing this keeps a press on the old screen from carrying into the new one.
		pointMenu = -1;
		// Only the menu objects need init. The canvas's own screens rebuild their boxes on every
		// paint.
		switch (st) {
		case 2:
			me.mainMenu.init();
			break;
		case 4:
			me.option.init();
			break;
		case 5:
			me.help.init();
			break;
		case 6:
			me.about.init();
			break;
		}
	}

	/** Offers product index, returning to st afterwards. */
	public static void set_JIFEI(byte st, int index) {
		// JifeiLastStatus is where button 1 of the purchase screen returns to.
		JifeiLastStatus = st;
		JifeiIndex = index;
		setST((byte) 92);
	}

	public void Dialog(int which) {
		MainActivity.activity.MessageBill(which);
	}

	public void PRINT(String s) {
		Log.d("PRINT", s);
	}

	public void PlayMenuMusic() {
		sound.setLooping(0, true);
	}

	/** The track of the current chapter; missions from 60 on use track 1. */
	public void PlayBGMusic() {
		// For example, mission 20 has CurBigMission 20 / 15 + 1 = 2, so it plays track 2; mission
		// 65 plays track 1.
		sound.setLooping(CurMission >= 60 ? 1 : CurBigMission, true);
	}

	/** Fits every tank with the equipment that is now bought. */
	public void initEquip() {
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			s.is_临时 = false;
			s.initEquip();
			s.initShuxing();
			s.initIndex();
		}
	}

	static void newEngine() {
		engine = new GameEngine();
		// Every new engine gets init steps 2 through 6. The mission setup follows in startMission.
		for (int i = 2; i <= 6; i++) {
			engine.init(i);
		}
	}

	/** Loads mission m and starts playing it. */
	void startMission(int m) {
		CurMission = m;
		// For example, m = 31 gives CurBigMission 3 and chapter 2. CurBigMission counts from 1,
		// chapter from 0.
		CurBigMission = m / 15 + 1;
		chapter = m / 15;
		// A fresh engine is built for each mission, so nothing carries over from the last one. The
		// init calls then run in the order written.
		newEngine();
		engine.initGame1();
		engine.initBlock();
		engine.initAstar();
		engine.initChubing();
		engine.initTarget();
		engine.initGame2();
		// The state switches only after setup, so the first play frame finds a built mission. The
		// chapter's music then replaces the menu track.
		setST((byte) 7);
		PlayBGMusic();
	}

	/** Starts mission m if it is open. Mission 2 stays shut until the game is activated. */
	void openMission(int m) {
		// Any value of 1 or more counts as open, cleared missions included.
		if (Mission[m] >= 1) {
			startMission(m);
		} else if (m == 2 && Mission[1] >= 3 && BillingResult.sms_RMS[0] <= 0) {
			// activating unlocks mission 2 only while the current mission is 1
			CurMission = 1;
			// The activation offer comes only when mission 1 is cleared (3 or more) and sms_RMS[0]
			// is not positive. Otherwise a tap on a locked mission does nothing.
			set_JIFEI((byte) gameStatus, BillingResult.Billing_正版激活);
		}
	}

	/** The tutorial steps that wait for a tap, or at 220 and 230 for the joystick. */
	static boolean isTeachInput() {
		// The steps listed here send touches to the engine's tutorial handlers instead of normal
		// play, in all three pointer methods.
		switch (TeachStep) {
		case 202: case 210: case 220: case 230: case 250: case 260: case 280: case 284: case 285: case 297:
		case 300: case 310: case 400: case 420: case 430: case 442: case 452: case 490: case 492: case 494:
			return true;
		}
		return false;
	}

	public void run() {
		switch (gameStatus) {
		case 2:
			mainMenu.run();
			break;
		case 7:
			engine.runGame();
			engine.checkGame1();
			engine.checkGame2();
			engine.runBOSSIntro();
			gameTime++;
			break;
		case 90:
			// State 90 lasts a single frame. It sets the first-start tutorial step, and
			// startMission(0) then switches to play.
			TeachStep = 200;
			startMission(0);
			break;
		}
	}

	public void paint() {
		switch (gameStatus) {
		case 2:
			mainMenu.paint();
			break;
		case 4:
			option.paint();
			break;
		case 5:
			help.paint();
			break;
		case 6:
			about.paint();
			break;
		case 7:
			engine.drawPrePlay();
			break;
		// These are the canvas's own screens. paintScreen clears the screen first, so the pause
		// screen does not show the game behind it.
		case 3:
		case 78:
		case 79:
		case 81:
		case 84:
		case 91:
		case 92:
			paintScreen();
			break;
		}
	}

	/** The button boxes {x, y, w, h, image} of the canvas's own screens. */
	int[][] buttons() {
		// A new list is built on every call, so boxes and images follow the current state and
		// unlocks. paint and both pointer handlers use the same list, so their indices agree.
		switch (gameStatus) {
		case 3:
			return new int[][] { { 300, 170, 200, 50, 205 }, { 300, 240, 200, 50, 206 }, { 300, 310, 200, 50, 207 } };
		case 78:
			return new int[][] { { 180, 330, 200, 60, 207 }, { 420, 330, 200, 60, 208 } };
		case 79:
			return new int[][] { { 180, 330, 200, 60, 209 }, { 420, 330, 200, 60, 207 } };
		case 92:
			return new int[][] { { 180, 330, 200, 60, 211 }, { 420, 330, 200, 60, 212 } };
		case 91:
			// The whole screen is one box, and the release handler ignores which box was hit.
			return new int[][] { { 0, 0, 800, 480, 210 } };
		case 84:
		case 81: {
			// the back box, then the chapters (3 by 2) or the chapter's missions (5 by 3)
			int n = gameStatus == 84 ? 6 : 15;
			// For mission select, w = 600 / 5 = 120 and h = 330 / 3 = 110, so box i = 6 sits at
			// (220, 230) and is 100x90. Chapter select gives 200x165 cells with 180x145 boxes.
			int across = gameStatus == 84 ? 3 : 5;
			int[][] b = new int[n + 1][];
			b[0] = new int[] { 700, 0, 100, 100, 108 };
			for (int i = 0; i < n; i++) {
				int w = 600 / across;
				int h = 330 / (n / across);
				// Image 200 (chapter) or 202 (mission) marks an open entry, and 201 a locked one,
				// as isOpen decides.
				b[i + 1] = new int[] { 100 + i % across * w, 120 + i / across * h, w - 20, h - 20,
						isOpen(i) ? (n == 6 ? 200 : 202) : 201 };
			}
			return b;
		}
		}
		return new int[0][];
	}

	boolean isOpen(int i) {
		// Index i is a chapter on state 84 and the i-th mission of the shown chapter on state 81.
		return gameStatus == 84 ? BigMission[i] >= 1 : Mission[chapter * 15 + i] >= 1;
	}

	void paintScreen() {
		// Layers order the draws: backdrop 1000, panel 1100, buttons 1200, numbers and stars 1300.
		// The draw queue sorts by layer, so the order of these calls does not matter.
		GameFunction.drawCleanScreen(0);
		GameDraw.add_ImageRota(84, 400, 240, 0, 0, 800, 480, 2, 0, 1000, 0);
		if (gameStatus == 91) {
			GameDraw.add_ImageRota(210, 400, 240, 0, 0, 400, 300, 2, 0, 1100, 0);
			// The boss intro shows only its picture and the boss number counted from 1.
			GameNumber.drawNumber(99, engine.BossIntroNum + 1, 400, 300, 12, -3, 2, 1200, 16, 0);
			return;
		}
		// Mission and chapter select have no panel (0).
		int panel = gameStatus == 3 ? 204 : gameStatus == 78 ? 213 : gameStatus == 79 ? 214 : gameStatus == 92 ? 215 : 0;
		if (panel != 0) {
			GameDraw.add_ImageRota(panel, 400, 240, 0, 0, 500, 340, 2, 0, 1100, 0);
		}
		int[][] b = buttons();
		for (int i = 0; i < b.length; i++) {
			// a pressed button grows a little
			float scale = pointMenu == i ? 1.06f : 1;
			// The back button (image 108) draws a 59x58 cut from (186, 11) of its image. The
			// others draw their box size from the image's top left corner.
			int[] rect = b[i][4] == 108 ? new int[] { 186, 11, 59, 58 } : new int[] { 0, 0, b[i][2], b[i][3] };
			// Each button is drawn centred on its box (anchor 2), so the press scale grows it
			// about its middle.
			GameDraw.add_ImageRotaScaleAlpha(b[i][4], b[i][0] + b[i][2] / 2, b[i][1] + b[i][3] / 2, rect, 2, 0, 1200,
					0, scale, scale, 255);
			if (gameStatus == 81 && i > 0) {
				// i - 1 because box 0 is the back button.
				int m = chapter * 15 + i - 1;
				GameNumber.drawNumber(99, m + 1, b[i][0] + 20, b[i][1] + 20, 12, -3, 2, 1300, 16, 0);
				// Mission values 3, 4 and 5 give 1, 2 and 3 stars. Lower values give no stars,
				// because the loop bound is not positive.
				for (int s = 0; s < Mission[m] - 2; s++) {
					GameDraw.add_ImageRota(203, b[i][0] + 30 + s * 30, b[i][1] + b[i][3] - 20, 0, 0, 24, 24, 2, 0, 1300, 0);
				}
			} else if (gameStatus == 84 && i > 0) {
				// Chapters are shown numbered from 1, matching the box index.
				GameNumber.drawNumber(99, i, b[i][0] + b[i][2] / 2, b[i][1] + b[i][3] / 2, 12, -3, 2, 1300, 16, 0);
			}
		}
		if (gameStatus == 78) {
			// Stars earned in the mission are spaced 60 pixels apart from x = 340.
			for (int s = 0; s < engine.CurGetStar; s++) {
				GameDraw.add_ImageRota(203, 340 + s * 60, 200, 0, 0, 24, 24, 2, 0, 1300, 0);
			}
			GameDraw.add_myImage(114, 360, 270, 1, 1, 0, 2, 0, 1300);
			GameNumber.drawNumber(99, engine.RewardMoney, 400, 262, 12, -3, 2, 1300, 16, 0);
		} else if (gameStatus == 92) {
			GameNumber.drawNumber(99, JifeiIndex, 400, 250, 12, -3, 2, 1300, 16, 0);
		}
	}

	public void pointerPressed(int x, int y) {
		switch (gameStatus) {
		case 2:
			mainMenu.pointerPressed_MENU(x, y);
			break;
		case 4:
			option.pointerPressed_Setup(x, y);
			break;
		case 5:
			help.pointerPressed_HELP(x, y);
			break;
		case 6:
			about.pointerPressed_ABOUT(x, y);
			break;
		case 7:
			if (isTeachInput()) {
				engine.pointerPressed_Teach(x, y);
			} else {
				engine.pointerPressed_PLAY(x, y);
			}
			break;
		default:
			// The canvas's own screens only note the pressed box here; the action waits for the
			// release.
			pointMenu = GameFunction.getPoint(buttons(), x, y);
			break;
		}
	}

	public void pointerMoved(int x, int y) {
		// Only play reacts to drags. Menus take presses and releases only.
		if (gameStatus == 7) {
			if (isTeachInput()) {
				engine.pointMove_Teach(x, y);
			} else {
				engine.pointMove_PLAY(x, y);
			}
		}
	}

	public void pointerReleased(int x, int y) {
		switch (gameStatus) {
		case 2:
			mainMenu.pointerReleased_MENU(x, y);
			break;
		case 4:
			option.pointerReleased_Setup(x, y);
			break;
		case 5:
			help.pointerReleased_HELP(x, y);
			break;
		case 6:
			about.pointerReleased_ABOUT(x, y);
			break;
		case 7:
			if (isTeachInput()) {
				engine.pointerReleased_Teach(x, y);
			} else {
				engine.pointerReleased_PLAY(x, y);
			}
			break;
		default:
			// The box is looked up again at release. Lifting outside every box gives -1 and does
			// nothing, and sliding from one box to another triggers the second.
			screenReleased(GameFunction.getPoint(buttons(), x, y));
			break;
		}
	}

	/** Acts on a release on button b of the canvas's own screens. */
	void screenReleased(int b) {
		// Cleared first, so the pressed look ends even when the release does nothing.
		pointMenu = -1;
		switch (gameStatus) {
		case 3:
			if (b == 0) {
				setST((byte) 7);
			} else if (b > 0) {
				// Buttons 1 and 2 open a MainActivity dialog rather than changing the state here.
				Dialog(b == 1 ? MainActivity.is_返回主菜单 : MainActivity.is_返回关卡);
			}
			break;
		case 78:
			// && binds tighter than ||, so "next" (button 1) on mission 89 or later also returns
			// to mission select.
			if (b == 0 || b == 1 && CurMission >= 89) {
				setST((byte) 81);
				PlayMenuMusic();
			} else if (b == 1) {
				// openMission starts the next mission only if it is open. For a locked one it does
				// nothing, apart from the activation offer for mission 2.
				openMission(CurMission + 1);
			}
			break;
		case 79:
			// Both buttons open a dialog. A release outside every box (-1) is ignored.
			if (b >= 0) {
				Dialog(b == 0 ? MainActivity.is_复活 : MainActivity.is_返回关卡);
			}
			break;
		case 81:
			if (b == 0) {
				setST((byte) 84);
			} else if (b > 0) {
				// For example, chapter 1 and box 3 open mission 15 + 3 - 1 = 17.
				openMission(chapter * 15 + b - 1);
			}
			break;
		case 84:
			if (b == 0) {
				setST((byte) 2);
			} else if (b > 0 && isOpen(b - 1)) {
				// A tap on a locked chapter is ignored by the test above.
				chapter = b - 1;
				setST((byte) 81);
			}
			break;
		case 91:
			// Any release records and saves this boss's intro as seen before play resumes.
			isFirstPlayBOSS[engine.BossIntroNum] = 1;
			updateData(1, "isFirstPlayBOSS" + engine.BossIntroNum, "1");
			setST((byte) 7);
			break;
		case 92:
			if (b == 0) {
				int index = JifeiIndex;
				// The purchase screen stays up after the message is sent. Only button 1 leaves it,
				// going back to JifeiLastStatus.
				MainActivity.m_wo.sendBillingMsg(index);
				// For the activation product, a dialog follows while the activation flag is still
				// not set.
				if (index == BillingResult.Billing_正版激活 && BillingResult.sms_RMS[0] <= 0) {
					Dialog(MainActivity.is_未激活正版);
				}
			} else if (b == 1) {
				setST(JifeiLastStatus);
			}
			break;
		}
	}
}
