/*
 * Keeps a list of short-lived visual effects, each stored as an int array record, and advances and
 * draws all of them once per call to drawEffect. addEffect appends a record holding a position, an
 * effect type and up to two parameters. It then calls initEffect, which builds the MyAnimation
 * that type needs in a per-type field. drawEffect walks the list, renders each record according to
 * its type, advances its counters in place and removes the record when it is finished. Several
 * types also change game state through GameEngine and MyGameCanvas: they spawn the player tank,
 * enemies and bosses, damage enemies or sprites, swap the player's tank parts, or set the
 * boss-phase flag.
 */
package com.me.haopu;

import com.badlogic.gdx.Gdx;
import com.me.Math.M3DMath;
import com.me.kbz.GameDraw;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.role.Block;
import com.me.role.Enemy;
import com.me.role.GameData;
import com.me.role.Sprite;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.Vector;

public class GameEffect implements ImageName {
	/**
	 * Record layout: slot 0 is x, 1 is y, 2 is the type, 3 is the value (often a draw layer or a
	 * target type), and 4 is the time argument or a frame counter. Slots 5 to 9 start at zero and
	 * serve as per-type counters for alpha, slide distance or phase. Alpha is usually drawn as
	 * slot+255, so a slot running from 0 down to -255 fades the effect from opaque to clear.
	 */
	Vector<int[]> EffectV = new Vector<int[]>();
	/*******************特效************************/
	public static final byte EFFECT_OPEN_SHOT=1;
	public static final byte EFFECT_全屏冰冻=11;
	public static final byte EFFECT_全屏轰炸=3;
	public static final byte EFFECT_小人人倒下=12;
	
	public static final byte EFFECT_生成主坦克=6;
	public static final byte EFFECT_生成敌人坦克=10;
	public static final byte EFFECT_生成敌人坦克2=32;
	public static final byte EFFECT_坦克来回切换=33;
	
	public static final byte EFFECT_警告=14;
	public static final byte EFFECT_MISS=15;
	public static final byte EFFECT_加命=16;
	public static final byte EFFECT_变身坦克=17;
	public static final byte EFFECT_变回原坦克=31;
	public static final byte EFFECT_变身神之坦克=30;
	
	public static final byte EFFECT_生成BOSS4=18;
	public static final byte EFFECT_生成BOSS5=19;
	
	public static final byte EFFECT_BOSS烟雾=20;
	public static final byte EFFECT_BOSS烟雾2=38;
	
	public static final byte EFFECT_浅蓝色子弹攻击特效=21;
	public static final byte EFFECT_深蓝色子弹攻击特效=22;
	public static final byte EFFECT_红子弹攻击特效=23;
	public static final byte EFFECT_绿子弹攻击特效=24;
	public static final byte EFFECT_紫子弹攻击特效=25;
	public static final byte EFFECT_地雷爆炸=5;
	
	public static final byte EFFECT_BOSS爆炸=26;
	public static final byte EFFECT_BOSS爆炸大=37;
	public static final byte EFFECT_生成BOSS1=27;
	public static final byte EFFECT_生成BOSS2=28;
	public static final byte EFFECT_生成BOSS3=29;
	
	public static final byte EFFECT_坦克爆炸=7;
	public static final byte EFFECT_攻击特效1=4;
	public static final byte EFFECT_飞机=2;
	public static final byte EFFECT_爆血浆=13;
	public static final byte EFFECT_岩浆小爆炸=40;
	//掉血------------------------
	public static final byte EFFECT_普通掉血量 = 34;
	public static final byte EFFECT_暴击掉血量 = 35;
	public static final byte EFFECT_普通加血量 = 36;
	public static final byte EFFECT_弱化攻击字 = 39;
	//------------------------
	
	public static final byte Effect_持续掉血=8;
	public static final byte Effect_持续加血=9;
	public static final byte EFFECT_道具变烟雾消失=41;
	public static final byte EFFECT_冰解锁=43;
	public static final byte EFFECT_盾解锁=42;
	/**
	 * Leaves the value and time slots at 0. For frame-based types, slot 4 then acts as the frame
	 * counter starting from 0.
	 */
	public void addEffect(int x,int y,byte type){
		EffectV.addElement(new int[]{x,y,type,0,0,0,0,0,0,0});
		initEffect(type);
	}
	/**
	 * Same as the three-argument form, but slot 3 carries a value such as a draw layer or an enemy
	 * type.
	 */
	public void addEffect(int x,int y,byte type,int value){
		EffectV.addElement(new int[]{x,y,type,value,0,0,0,0,0,0});
		initEffect(type);
	}
	/**
	 * Allocates 13 slots rather than 10, though drawEffect reads no slot above 9. Used where slot
	 * 4 carries data, such as the target tank type for EFFECT_变身坦克.
	 */
	public void addEffect(int x,int y,byte type,int value,int time){
		EffectV.addElement(new int[]{x,y,type,value,time,0,0,0,0,0,0,0,0});
		initEffect(type);
	}
	/**
	 * One animation per effect type, two for some types. initEffect replaces the field each time
	 * that type is added, so every live effect of the type draws through the newest instance.
	 */
	private MyAnimation animationEFFECT_攻击特效10;
	private MyAnimation animationEFFECT_浅蓝色子弹攻击特效0;
	private MyAnimation animationEFFECT_深蓝色子弹攻击特效0;
	private MyAnimation animationEFFECT_红子弹攻击特效0;
	private MyAnimation animationEFFECT_绿子弹攻击特效0;
	private MyAnimation animationEFFECT_紫子弹攻击特效0;
	private MyAnimation animationEFFECT_生成主坦克0;
	private MyAnimation animationEFFECT_生成主坦克1;
	private MyAnimation animationEFFECT_生成敌人坦克0;
	private MyAnimation animationEFFECT_生成敌人坦克20;
	private MyAnimation animationEFFECT_地雷爆炸0;
	private MyAnimation animationEFFECT_BOSS爆炸0;
	private MyAnimation animationEFFECT_BOSS爆炸大0;
	private MyAnimation animationEFFECT_BOSS烟雾0;
	private MyAnimation animationEFFECT_BOSS烟雾20;
	private MyAnimation animationEFFECT_变身坦克0;
	private MyAnimation animationEFFECT_坦克爆炸0;
	private MyAnimation animationEFFECT_变身神之坦克0;
	private MyAnimation animationEFFECT_生成BOSS10;
	private MyAnimation animationEFFECT_生成BOSS20;
	private MyAnimation animationEFFECT_生成BOSS30;
	private MyAnimation animationEFFECT_生成BOSS40;
	private MyAnimation animationEFFECT_生成BOSS50;
	private MyAnimation animationEFFECT_生成BOSS51;
	private MyAnimation animationEFFECT_全屏轰炸0;
	private MyAnimation animationEFFECT_小人人倒下0;
	private MyAnimation animationEFFECT_爆血浆0;
	private MyAnimation animationEFFECT_岩浆小爆炸0;
	private MyAnimation animationEffect_持续加血0;
	private MyAnimation animationEFFECT_道具变烟雾消失0;
	private int imgIndex;
	/**
	 * Builds the animation for the type just added, passing a number and the matching GameData
	 * frame table to MyAnimation. Types with no case here (plane, warning, MISS, extra life,
	 * freeze, damage numbers) draw plain images or numbers in drawEffect and need no animation.
	 */
	private void initEffect(byte type){
		switch(type){
		case EFFECT_道具变烟雾消失:
			animationEFFECT_道具变烟雾消失0=new MyAnimation(8, GameData.data_bianshenyan);
			break;
		case EFFECT_攻击特效1:
			animationEFFECT_攻击特效10=new MyAnimation(7, GameData.data_attacktexiao1);
			break;
		case EFFECT_地雷爆炸:
			animationEFFECT_地雷爆炸0=new MyAnimation(37, GameData.data_Bullet_dilei);
			break;
		case EFFECT_坦克爆炸:
			animationEFFECT_坦克爆炸0=new MyAnimation(132, GameData.data_tankebaozha);
			break;
		case Effect_持续加血:
			animationEffect_持续加血0=new MyAnimation(56, GameData.data_Bullet_jiaxue);
			break;
		case EFFECT_生成主坦克:
			animationEFFECT_生成主坦克0=new MyAnimation(133, GameData.data_tankechusheng);
			animationEFFECT_生成主坦克1=new MyAnimation(14, GameData.data_born);
			break;
		case EFFECT_全屏轰炸:
			animationEFFECT_全屏轰炸0=new MyAnimation(46, GameData.data_flyboom);
			break;
		case EFFECT_变身坦克:
			animationEFFECT_变身坦克0=new MyAnimation(8, GameData.data_bianshenyan);
			break;
		case EFFECT_变身神之坦克:
			animationEFFECT_变身神之坦克0=new MyAnimation(8, GameData.data_bianshenyan);
			break;
		case EFFECT_浅蓝色子弹攻击特效:
			animationEFFECT_浅蓝色子弹攻击特效0=new MyAnimation(3, GameData.data_attacklightblue);
			break;
		case EFFECT_深蓝色子弹攻击特效:
			animationEFFECT_深蓝色子弹攻击特效0=new MyAnimation(1, GameData.data_attackdarkblue);
			break;
		case EFFECT_红子弹攻击特效:
			animationEFFECT_红子弹攻击特效0=new MyAnimation(6, GameData.data_attackred);
			break;
		case EFFECT_绿子弹攻击特效:
			animationEFFECT_绿子弹攻击特效0=new MyAnimation(2, GameData.data_attackgreen);
			break;
		case EFFECT_紫子弹攻击特效:
			animationEFFECT_紫子弹攻击特效0=new MyAnimation(5, GameData.data_attackpurple);
			break;
		case EFFECT_BOSS爆炸:
			animationEFFECT_BOSS爆炸0=new MyAnimation(24, GameData.data_bossboomda);
			break;
		case EFFECT_生成BOSS2:
			animationEFFECT_生成BOSS20=new MyAnimation(17, GameData.data_Enemy_BOSS2);
			break;
		case EFFECT_生成BOSS3:
			animationEFFECT_生成BOSS30=new MyAnimation(18, GameData.data_Enemy_BOSS3);
			break;
		case EFFECT_生成敌人坦克:
			animationEFFECT_生成敌人坦克0=new MyAnimation(14, GameData.data_born);
			break;
		case EFFECT_生成敌人坦克2:
			animationEFFECT_生成敌人坦克20=new MyAnimation(14, GameData.data_born);
			break;
		case EFFECT_小人人倒下:
			animationEFFECT_小人人倒下0=new MyAnimation(43, GameData.data_Enemy_小人人);
			break;
		case EFFECT_BOSS烟雾:
			animationEFFECT_BOSS烟雾0=new MyAnimation(25, GameData.data_bossyanwu);
			break;
		case EFFECT_BOSS烟雾2:
			animationEFFECT_BOSS烟雾20=new MyAnimation(25, GameData.data_bossyanwu);
			break;
		case EFFECT_生成BOSS4:
			animationEFFECT_生成BOSS40=new MyAnimation(20, GameData.data_Enemy_BOSS4);
			break;
		case EFFECT_生成BOSS1:
			animationEFFECT_生成BOSS10=new MyAnimation(15, GameData.data_Enemy_BOSS1);
			break;
		case EFFECT_爆血浆:
			animationEFFECT_爆血浆0=new MyAnimation(157, GameData.data_xuejiang);
			break;
		case EFFECT_BOSS爆炸大:
			animationEFFECT_BOSS爆炸大0=new MyAnimation(24, GameData.data_bossboomda);
			break;
		case EFFECT_岩浆小爆炸:
			animationEFFECT_岩浆小爆炸0=new MyAnimation(160, GameData.data_yanjiangbaozha);
			break;
		case EFFECT_生成BOSS5:
			animationEFFECT_生成BOSS50=new MyAnimation(21, GameData.data_Enemy_BOSS5);
			animationEFFECT_生成BOSS51=new MyAnimation(21, GameData.data_Enemy_BOSS5);
			break;
		}
	}
	
	/**
	 * Called once per frame. Iterating from the last index down lets removeElementAt(i) drop the
	 * current record without shifting any record still to be visited. Records appended during the
	 * pass (bombs, smoke, explosions) land above i, so they are first drawn on the next call. Most
	 * animated cases pick a frame as arr[counter/step], with step=(int)(k*MyScreen.BILI), and end
	 * when the counter reaches arr.length*step-2. For example, with k=2, BILI=1 and five frames,
	 * counter 0..7 draws indices 0 to 3, and the record is removed when the counter reaches 8.
	 */
	public void drawEffect() {
		for(int i=EffectV.size()-1;i>=0;i--){
			int[] effect=EffectV.elementAt(i);
			byte[] arr =null;
			if(effect[4]==0){
				
			}
			switch (effect[2]) {
			case EFFECT_飞机:
				float bili=effect[3]/(20f);
				// The plane starts 300 pixels above slot 4 and moves down 21/BILI per frame. With
				// BILI=1 and slot 4 starting at 0, planeY passes 240 on frame 26 and reaches 780
				// on frame 52, when the record is removed.
				int planeY=effect[4]-300;
				GameDraw.add_myImage(298,effect[0], planeY, 2,1900);
				// Once the plane is past y 240, the bombing phase runs and slot 3 counts bombing
				// frames. Every frame gets a random horizontal screen shake. Every fifth frame
				// (slot 5 = 1, 6, 11, ...) also vibrates the device and adds a full-screen bomb
				// explosion at a random spot.
				if(planeY>=240){
					GameEngine.zhenpingX=GameRandom.result(-3, 4);
					if(effect[5]%5==1){
						Gdx.input.vibrate(100);
						addEffect(GameRandom.result(80, 720),GameRandom.result(80, 400),EFFECT_全屏轰炸);
					}
					effect[3]++;
				}
				effect[5]++;
				effect[4]+=(int) (21/MyScreen.BILI);
				// Enemies take damage when the bombing count is 10, 12, 14, 16 or 18, which gives
				// five hits when slot 3 starts at 0. Each hit deals 300 plus one fifteenth of that
				// enemy's max hp. An exception from one enemy is printed and the loop moves on to
				// the next enemy.
				if(effect[3]==10||effect[3]==12||effect[3]==14||effect[3]==16||effect[3]==18){
					for (int j = 0; j < GameEngine.enemys.size(); j++) {
						Enemy e=GameEngine.enemys.get(j);
						try {
							e.InjureEnemy(300+e.hp_max/15, 2, true,null);
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					}
					
				}
				if(planeY>=780){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_小人人倒下:
				// Slot 3 selects the frame list for the falling figure. Values -1 and 0 also push
				// it 5 pixels lower through slot 6, and value 2 draws the same frames as 3 but
				// mirrored.
				switch (effect[3]) {
				case -1:
				case 0:
					arr=new byte[]{24,25,25,25,25,25,25,25,25,25,25,25,25,25,25,};
					effect[6]=5;
					break;
				case 1:
					arr=new byte[]{28,29,29,29,29,29,29,29,29,29,29,29,29,29,29,};
					break;
				case 2:
					arr=new byte[]{26,27,27,27,27,27,27,27,27,27,27,27,27,27,27,};
					break;
				case 3:
					arr=new byte[]{26,27,27,27,27,27,27,27,27,27,27,27,27,27,27,};
					break;

				default:
					break;
				}
				GameDraw.renderAnimPic2(animationEFFECT_小人人倒下0, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1]+effect[6],GameData.data_Enemy_小人人,effect[3]==2,1100,0,1,1,effect[5]+255);
				effect[4]++;
				// After five frame steps the body fades by 8/BILI per frame through slot 5,
				// clamped at -255 (fully clear).
				if(effect[4]>=(int) (3*MyScreen.BILI)*5){
					effect[5]-=(int) (8/MyScreen.BILI);
				}
				if(effect[5]<=-255){
					effect[5]=-255;
				}
				if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_岩浆小爆炸:
				arr=new byte[]{0,1,2,3,4,};
				GameDraw.renderAnimPic2(animationEFFECT_岩浆小爆炸0, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1],GameData.data_yanjiangbaozha,false,effect[3],0,1,1,255);
				effect[4]++;
				// Every sprite takes damage once every 13*BILI frames. With BILI=1 the explosion
				// lasts 13 frames (5*3-2), so the tick at counter 12 fires once before removal.
				if(effect[4]%(int) (13*MyScreen.BILI)==(int) (13*MyScreen.BILI)-1){
					for (int j = 0; j < GameEngine.sprites.size(); j++) {
						Sprite s=GameEngine.sprites.get(j);
						s.InjureSprite(10, 40, true,null);
					}
				}
				if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_爆血浆:
				arr=new byte[]{0,1,2,3,4,5,6,6,6,6,6,6,6,6,6};
				GameDraw.renderAnimPic2(animationEFFECT_爆血浆0, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1],GameData.data_xuejiang,false,1100,0,1,1,effect[5]+255);
				effect[4]++;
				// Fading starts after seven frame steps, while the last frame (6) is held.
				if(effect[4]>=(int) (3*MyScreen.BILI)*7){
					effect[5]-=(int) (8/MyScreen.BILI);
				}
				if(effect[5]<=-255){
					effect[5]=-255;
				}
				if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_变身坦克:
				arr=new byte[]{0,1,2,3};
				// Slot 5 is the counter here because slot 4 holds the tank type to switch to and
				// slot 3 is the draw layer.
				GameDraw.renderAnimPic2(animationEFFECT_变身坦克0, arr[effect[5]/(int) (5*MyScreen.BILI)], effect[0],effect[1],GameData.data_bianshenyan,false,effect[3],0);
				effect[5] ++;
				// When the smoke ends, only the first sprite is converted. Its type becomes slot
				// 4, and its transform state is reset with a zeroed timer and full alpha.
				if(effect[5]>=arr.length*(int) (5*MyScreen.BILI)-2){
					if(GameEngine.sprites.size()>0){
						Sprite sprite=GameEngine.sprites.get(0);
						sprite.lastStatus=effect[4];
						sprite.setType(effect[4]);
						sprite.is_变身=true;
						sprite.Time_变身=0;
						sprite.is_变身ing=false;
						sprite.alpha=255;
					}
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_变回原坦克:
				MyGameCanvas.engine.isTeachToMaxStar=false;
				arr=new byte[]{0,1,2,3};
				// No image is drawn. On the second frame (slot 5 is 0 on the first), a tank
				// explosion is queued 30 pixels above, at layer 3000.
				if(effect[5]==1){
					GameEngine.effect.addEffect(effect[0], effect[1]-30, EFFECT_坦克爆炸,3000);
				}
				effect[5] ++ ;
				// After the same four-step span as the transform smoke, every sprite goes back to
				// type 1000 and is rebuilt from the parts saved in the engine's Last fields by
				// EFFECT_变身神之坦克. Each sprite gets its stats recomputed, hp of 999999, and loses
				// the 2000 draw-level boost if it has one.
				if(effect[5]>=arr.length*(int) (5*MyScreen.BILI)-2){
					for (int j = 0; j < GameEngine.sprites.size(); j++) {
						Sprite sprite=GameEngine.sprites.get(j);
						sprite.setType(1000);
						sprite.ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
						sprite.ChangeLvdai(MyGameCanvas.engine.LastLvdai);
						sprite.ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
						sprite.ChangePeijian(MyGameCanvas.engine.LastPeijian);
						sprite.ChangeYinqing(MyGameCanvas.engine.LastYinqing);
						sprite.initShuxing();
						sprite.ToMinXingXing();
						sprite.hp=999999;	
						sprite.hp_max=999999;
						if(sprite.drawLevel>2000){
							sprite.drawLevel-=2000;
						}
						
					}
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_变身神之坦克:
				MyGameCanvas.engine.isTeachToMaxStar=true;
				arr=new byte[]{0,1,2,3};
				// Draws image 147 beside the smoke at the layer in slot 3, while the smoke itself
				// plays on layer 8000.
				GameDraw.add_ImageRotaScaleAlpha(147, effect[0]-35, effect[1], 12, 12, 88, 439, 1, 0, effect[3], 0, 1, 1,255);
				GameDraw.renderAnimPic2(animationEFFECT_变身神之坦克0, arr[effect[5]/(int) (5*MyScreen.BILI)], effect[0],effect[1],GameData.data_bianshenyan,false,8000,0);
				effect[5] ++;
				// At the end, the current parts are copied into the engine's Last fields, which
				// EFFECT_变回原坦克 reads later. Each sprite is then given fixed part ids. The copy
				// reads static Sprite fields, so every pass of the loop stores the same values.
				// The tutorial step then moves to 1410.
				if(effect[5]>=arr.length*(int) (5*MyScreen.BILI)-2){
					MyGameCanvas.engine.isTeachToMaxStar=true;
					for (int j = 0; j < GameEngine.sprites.size(); j++) {
						Sprite sprite=GameEngine.sprites.get(j);
						sprite.setType(1000);
						MyGameCanvas.engine.LastPaoguan = Sprite.CurPaoguan;
						MyGameCanvas.engine.LastLvdai = Sprite.CurLvdai;
						MyGameCanvas.engine.LastZhuangjia = Sprite.CurZhuangjia;
						MyGameCanvas.engine.LastPeijian = Sprite.CurPeijian;
						MyGameCanvas.engine.LastYinqing = Sprite.CurYinqing;
						sprite.ChangePaoguan(1270);
						sprite.ChangeLvdai(1040);
						sprite.ChangeZhuangjia(1100);
						sprite.ChangePeijian(1160);
						sprite.ChangeYinqing(1220);
						sprite.initShuxing();
						sprite.ToMaxXingXing();
						sprite.hp=999999;	
						sprite.hp_max=999999;
						if(sprite.drawLevel>5000){
							sprite.drawLevel-=5000;
						}
					}
					MyGameCanvas.TeachStep=1410;
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_坦克爆炸:
				arr=new byte[]{0,1,2,3,4,};
				int time=(int) (2*MyScreen.BILI);
				// At tutorial step 480 the explosion is forced onto layer 8000, and each frame
				// lasts 4*BILI ticks instead of 2*BILI, doubling its length. The layer change is
				// written back into slot 3.
				if(MyGameCanvas.TeachStep == 480){
					effect[3] = 8000;
					time=(int) (4*MyScreen.BILI);
				}
				GameDraw.renderAnimPic2(animationEFFECT_坦克爆炸0, arr[effect[4]/time], effect[0],effect[1],GameData.data_tankebaozha,false,effect[3],0);
				effect[4]++;
				if(effect[4]>=arr.length*time-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_攻击特效1:
				arr=new byte[]{0,1,2,3,4,};
				GameDraw.renderAnimPic2(animationEFFECT_攻击特效10, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_attacktexiao1,false,1800,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_全屏轰炸:
				arr=new byte[]{0,1,2,3,};
				GameDraw.renderAnimPic2(animationEFFECT_全屏轰炸0, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1],GameData.data_flyboom,false,1700,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
					
				}
				break;
			case EFFECT_生成主坦克:
				// Runs in two phases. First, a 24-frame loop driven by slot 4 plays for 30*BILI+1
				// frames. Then the spawn animation plays, driven by slot 3. With BILI=1 the second
				// phase spawns the tank at count 9 (7*2-5) and the record is removed at 12.
				if(effect[4]<=(int) (30*MyScreen.BILI)){
					effect[4]++;
					arr=new byte[]{0,1,2,3,4,5,
							0,1,2,3,4,5,
							0,1,2,3,4,5,
							0,1,2,3,4,5,};
					GameDraw.renderAnimPic2(animationEFFECT_生成主坦克0, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],animationEFFECT_生成主坦克0.data,false,1800,0);
				}else{
					effect[3]++;
					arr=new byte[]{0,1,2,3,4,5,6,};
					GameDraw.renderAnimPic2(animationEFFECT_生成主坦克1, arr[effect[3]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_born,false,1800,0);
					
					// The equality test makes the spawn fire on exactly one frame. The new sprite
					// is snapped to the map cell under x,y, and one life is taken, floored at 0.
					if(effect[3]==arr.length*(int) (2*MyScreen.BILI)-5){
						int[] xy = GameEngine.getXY(GameEngine.mapTile.getMapIndex(effect[0], effect[1]));
						GameEngine.sprites.add(new Sprite(xy[0], xy[1], 1000, 0));
						MyGameCanvas.CurLifeNum--;
						if (MyGameCanvas.CurLifeNum <= 0)
							MyGameCanvas.CurLifeNum = 0;
					}
					if(effect[3]>=arr.length*(int) (2*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
						
					}
					
				}
				
				break;
			case EFFECT_地雷爆炸:
				arr=new byte[]{27,28,29,30,};
				GameDraw.renderAnimPic2(animationEFFECT_地雷爆炸0,arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_Bullet_dilei,false,1800,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_浅蓝色子弹攻击特效:
				arr=new byte[]{0,1,2,3,4,};
				GameDraw.renderAnimPic2(animationEFFECT_浅蓝色子弹攻击特效0, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_attacklightblue,false,1800,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_深蓝色子弹攻击特效:
				arr=new byte[]{0,1,2,3,4,};
				GameDraw.renderAnimPic2(animationEFFECT_深蓝色子弹攻击特效0, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_attackdarkblue,false,1800,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_红子弹攻击特效:
				arr=new byte[]{0,1,2,3,4,};
				GameDraw.renderAnimPic2(animationEFFECT_红子弹攻击特效0, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_attackred,false,1800,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_绿子弹攻击特效:
				arr=new byte[]{0,1,2,3,4,};
				GameDraw.renderAnimPic2(animationEFFECT_绿子弹攻击特效0, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_attackgreen,false,1800,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_紫子弹攻击特效:
				arr=new byte[]{0,1,2,3,4,};
				GameDraw.renderAnimPic2(animationEFFECT_紫子弹攻击特效0, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_attackpurple,false,1800,0);
				effect[4]++;
				if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
					EffectV.removeElementAt(i);
				}
				break;
				case EFFECT_生成敌人坦克:
					// When every entry of the current wave list has already appeared, the record
					// is dropped and the method returns. Records at lower indices are therefore
					// not drawn on this call.
					if (MyGameCanvas.AppearEnemyNum>=GameEngine.Curchubing.length) {
						EffectV.removeElementAt(i);
						return;
						
					}
					arr=new byte[]{0,1,2,3,4,5,6,};
					GameDraw.renderAnimPic2(animationEFFECT_生成敌人坦克0, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_born,false,1800,0);
					effect[4]++;
					// At count 14*BILI-5 the enemy type is read from the wave list at the current
					// appear index, and type 516 brings a 517 with it in the same cell. The index
					// advances only when the record ends three frames later, and it is capped at
					// the list length.
					if(effect[4]==arr.length*(int) (2*MyScreen.BILI)-5){
						int[] xy = GameEngine.getXY(GameEngine.mapTile.getMapIndex(effect[0], effect[1]));
						
						GameEngine.enemys.add(new Enemy(xy[0], xy[1], GameEngine.Curchubing[MyGameCanvas.AppearEnemyNum][0]));
						if(GameEngine.Curchubing[MyGameCanvas.AppearEnemyNum][0]==516){
							GameEngine.enemys.add(new Enemy(xy[0], xy[1], 517));
						}
					}
					if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
						MyGameCanvas.AppearEnemyNum++;
						if (MyGameCanvas.AppearEnemyNum>=GameEngine.Curchubing.length) {
							MyGameCanvas.AppearEnemyNum=GameEngine.Curchubing.length;
						}
					}
				break;
				case EFFECT_生成敌人坦克2:
					arr=new byte[]{0,1,2,3,4,5,6,};
					GameDraw.renderAnimPic2(animationEFFECT_生成敌人坦克20, arr[effect[4]/(int) (2*MyScreen.BILI)], effect[0],effect[1],GameData.data_born,false,1800,0);
					effect[4]++;
					if(effect[4]==arr.length*(int) (2*MyScreen.BILI)-5){
						int[] xy = GameEngine.getXY(GameEngine.mapTile.getMapIndex(effect[0], effect[1]));
						// Same as the wave spawn, but the enemy type comes from slot 3. The appear
						// index still advances and stays capped at the wave list length.
						GameEngine.enemys.add(new Enemy(xy[0], xy[1], effect[3]));
					}
					if(effect[4]>=arr.length*(int) (2*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
						MyGameCanvas.AppearEnemyNum++;
						if (MyGameCanvas.AppearEnemyNum>=GameEngine.Curchubing.length) {
							MyGameCanvas.AppearEnemyNum=GameEngine.Curchubing.length;
						}
					}
					break;
				case EFFECT_弱化攻击字:
					int[][] rect2 =new int[][]{new int[]{0,0,70,22},
							new int[]{70,0,26,31},};
					// The text rises 1 pixel per frame and fades by 6/BILI per frame through slot
					// 4, and is removed once fully clear.
					GameDraw.add_ImageRotaScaleAlpha(150, effect[0], effect[1], rect2[0], 2, 0, effect[3], 0, 1, 1, effect[4] +255);
					effect[1]--;
					effect[4]-=(int) (6/MyScreen.BILI);
					if(effect[4]<=-255){
						effect[4]=-255;
					}
					if(effect[4]<=-255){
						EffectV.removeElementAt(i);
						
					}
					break;
				case EFFECT_BOSS烟雾2:
					arr=new byte[]{0,1,2,3,4,5,};
					GameDraw.renderAnimPic2(animationEFFECT_BOSS烟雾20, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1],GameData.data_bossyanwu,false,1300,0,1,1,255);
					effect[4]++;
					if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_BOSS烟雾:
					arr=new byte[]{0,1,2,3,4,5,};
					GameDraw.renderAnimPic2(animationEFFECT_BOSS烟雾0, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1],GameData.data_bossyanwu,false,1100,0,1,1,255);
					effect[4]++;
					if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_BOSS爆炸:
					arr=new byte[]{0,1,2,3,4,};
					GameDraw.renderAnimPic2(animationEFFECT_BOSS爆炸0, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1],GameData.data_bossboomda,false,1850,0,1,1,255);
					effect[4]++;
					if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_BOSS爆炸大:
					arr=new byte[]{0,1,2,3,};
					GameDraw.renderAnimPic2(animationEFFECT_BOSS爆炸大0, arr[effect[4]/(int) (3*MyScreen.BILI)], effect[0],effect[1],GameData.data_bossboomda,false,1851,0,1,1,255);
					effect[4]++;
					if(effect[4]>=arr.length*(int) (3*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_生成BOSS1:
					// Boss drop: slot 5 grows by 30/BILI from 0 to 1500, so the boss falls from
					// 1500 pixels above y down to y (50 frames at BILI=1). Meanwhile the ground
					// image under it scales by slot 7/20, capped at 1.1.
					float bili2=effect[7]/20f;
					if(bili2>=1.1f){
						bili2=1.1f;
					}
					GameDraw.renderAnimPic2(animationEFFECT_生成BOSS10, 11, effect[0],effect[1]+effect[5]-1500,GameData.data_Enemy_BOSS1,false,1800,0);
					GameDraw.add_ImageRotaScaleAlpha(16, effect[0],effect[1]-5, 4, 119,121,91, 2, 0, 1100, 0, bili2, bili2, 255);
					effect[7]++;
					effect[5]+=(int) (30/MyScreen.BILI);
					// After landing, slot 6 counts frames and slot 5 is pinned at 1500. On the
					// second landed frame, smoke is added. Every block within 150 pixels that the
					// map marks as breakable by a boss landing gets hp 0 and an explosion, and
					// matching props in range are cleared to -1. The boss enemy (512) appears
					// after 20*BILI landed frames.
					if(effect[5]>=1500){
						effect[6]++;
						if(effect[6]==2){
							addEffect(effect[0],effect[1]+40,EFFECT_BOSS烟雾);
							for (int j = 0; j < GameEngine.blocks.size(); j++) {
								Block b=GameEngine.blocks.get(j);
								if(M3DMath.GetDistance(effect[0], effect[1], b.x, b.y-30)<=150){
									if(GameEngine.mapTile.isBOSSBoomBlock(b.x,b.y-30)){
										b.hp=0;
										GameEngine.effect.addEffect(b.x,b.y-30,GameEffect.EFFECT_坦克爆炸, 1300);
									}
								}
							}
							for ( int j = 0; j < GameEngine.mapTile.propData.length; j++) {
								int[] xy = GameEngine.getXYMidMid(j);
								if(M3DMath.GetDistance(effect[0], effect[1], xy[0], xy[1])<=150){
									if(GameEngine.mapTile.isBOSSBoomBlock(xy[0],xy[1])){
										GameEngine.mapTile.propData[j]=-1;
									}
								}
							}
						}
						if(effect[6]>=(int) (20*MyScreen.BILI)){
							GameEngine.enemys.add(new Enemy(effect[0], effect[1], 512));
							EffectV.removeElementAt(i);
						}
						effect[5]=1500;
					}
					break;
				case EFFECT_生成BOSS2:
					// Same drop-and-landing sequence as EFFECT_生成BOSS1, but it ends by adding
					// enemy 513.
					float bili3=effect[7]/20f;
					if(bili3>=1.1f){
						bili3=1.1f;
					}
					GameDraw.renderAnimPic2(animationEFFECT_生成BOSS20, 0, effect[0],effect[1]+effect[5]-1500,GameData.data_Enemy_BOSS2,false,1800,0);
					GameDraw.add_ImageRotaScaleAlpha(16, effect[0],effect[1]-5, 4, 119,121,91, 2, 0, 1100, 0, bili3, bili3, 255);
					effect[7]++;
					effect[5]+=(int) (30/MyScreen.BILI);
					if(effect[5]>=1500){
						effect[6]++;
						if(effect[6]==2){
							addEffect(effect[0],effect[1]+40,EFFECT_BOSS烟雾);
							for (int j = 0; j < GameEngine.blocks.size(); j++) {
								Block b=GameEngine.blocks.get(j);
								if(M3DMath.GetDistance(effect[0], effect[1], b.x, b.y-30)<=150){
									if(GameEngine.mapTile.isBOSSBoomBlock(b.x,b.y-30)){
										b.hp=0;
										GameEngine.effect.addEffect(b.x,b.y-30,GameEffect.EFFECT_坦克爆炸, 1300);
									}
								}
							}
							for ( int j = 0; j < GameEngine.mapTile.propData.length; j++) {
								int[] xy = GameEngine.getXYMidMid(j);
								if(M3DMath.GetDistance(effect[0], effect[1], xy[0], xy[1])<=150){
									if(GameEngine.mapTile.isBOSSBoomBlock(xy[0],xy[1])){
										GameEngine.mapTile.propData[j]=-1;
									}
								}
							}
						}
						if(effect[6]>=(int) (20*MyScreen.BILI)){
							GameEngine.enemys.add(new Enemy(effect[0], effect[1], 513));
							EffectV.removeElementAt(i);
						}
						effect[5]=1500;
					}
					
					break;
				case EFFECT_生成BOSS3:
					// Same drop-and-landing sequence, ending with enemy 514.
					float bili4=effect[7]/20f;
					if(bili4>=1.1f){
						bili4=1.1f;
					}
					GameDraw.renderAnimPic2(animationEFFECT_生成BOSS30, 0, effect[0],effect[1]+effect[5]-1500,GameData.data_Enemy_BOSS3,false,1800,0);
					GameDraw.add_ImageRotaScaleAlpha(16, effect[0],effect[1]-5, 4, 119,121,91, 2, 0, 1100, 0, bili4, bili4, 255);
					effect[7]++;
					effect[5]+=(int) (30/MyScreen.BILI);
					if(effect[5]>=1500){
						effect[6]++;
						if(effect[6]==2){
							addEffect(effect[0],effect[1]+40,EFFECT_BOSS烟雾);
							for (int j = 0; j < GameEngine.blocks.size(); j++) {
								Block b=GameEngine.blocks.get(j);
								if(M3DMath.GetDistance(effect[0], effect[1], b.x, b.y-30)<=150){
									if(GameEngine.mapTile.isBOSSBoomBlock(b.x,b.y-30)){
										b.hp=0;
										GameEngine.effect.addEffect(b.x,b.y-30,GameEffect.EFFECT_坦克爆炸, 1300);
									}
								}
							}
							for ( int j = 0; j < GameEngine.mapTile.propData.length; j++) {
								int[] xy = GameEngine.getXYMidMid(j);
								if(M3DMath.GetDistance(effect[0], effect[1], xy[0], xy[1])<=150 ){
									if(GameEngine.mapTile.isBOSSBoomBlock(xy[0],xy[1])){
										GameEngine.mapTile.propData[j]=-1;
									}
								}
							}
						}
						if(effect[6]>=(int) (20*MyScreen.BILI)){
							GameEngine.enemys.add(new Enemy(effect[0], effect[1], 514));
							EffectV.removeElementAt(i);
						}
						effect[5]=1500;
					}
					break;
				case EFFECT_生成BOSS4:
					// Recoil offsets in pixels, read one entry per 3*BILI frames after the boss
					// arrives.
					int[] offsets=new int[]{0,-5,-9,-12,-14,-15,-15,-15,-15,-15,-15,};
					GameDraw.renderAnimPic2(animationEFFECT_生成BOSS40, 0, effect[0]+effect[5]+300+offsets[effect[6]/(int) (3*MyScreen.BILI)],effect[1],GameData.data_Enemy_BOSS4,false,1800,0);
					// Slot 5 runs from 0 to -300 at 3/BILI per frame, so the boss slides in from
					// 300 pixels right of x. Once it arrives, slot 6 counts up and the offset
					// table eases it up to 15 pixels to the left.
					effect[5]-=(int) (3/MyScreen.BILI);
					if(effect[5]<=-300){
						effect[5]=-300;
						effect[6]=effect[6]+1;
						// With BILI=1, enemy 515 spawns when slot 6 reaches 30 (11*3-3), at
						// offsets[10], which is 15 pixels left of x.
						if(effect[6]>=offsets.length*(int) (3*MyScreen.BILI)-3){
							GameEngine.enemys.add(new Enemy(effect[0]+offsets[effect[6]/(int) (3*MyScreen.BILI)], effect[1], 515));
							EffectV.removeElementAt(i);
						}
					}
					break;
				case EFFECT_生成BOSS5:
					int[] offsets2=new int[]{0,-5,-9,-12,-14,-15,-15,-15,-15,-15,-15,};
					GameDraw.renderAnimPic2(animationEFFECT_生成BOSS50, 11, effect[0]+effect[5]+300+offsets2[effect[6]/(int) (3*MyScreen.BILI)],effect[1],GameData.data_Enemy_BOSS5,false,1800,0);
					GameDraw.renderAnimPic2(animationEFFECT_生成BOSS51, 18, effect[0]+effect[5]+300+offsets2[effect[6]/(int) (3*MyScreen.BILI)],effect[1],GameData.data_Enemy_BOSS5,false,1800,0);
					// Same slide as BOSS4 but at a fixed 3 pixels per frame. It draws two frames
					// of the boss (11 and 18) and spawns the pair 516 and 517 at the end.
					effect[5]-=3;
					if(effect[5]<=-300){
						effect[5]=-300;
						effect[6]=effect[6]+1;
						if(effect[6]>=offsets2.length*(int) (3*MyScreen.BILI)-3){
							GameEngine.enemys.add(new Enemy(effect[0]+offsets2[effect[6]/(int) (3*MyScreen.BILI)], effect[1], 516));
							GameEngine.enemys.add(new Enemy(effect[0]+offsets2[effect[6]/(int) (3*MyScreen.BILI)], effect[1], 517));
							EffectV.removeElementAt(i);
						}
					}
					break;
				case EFFECT_警告:
					// Slot 8 grows from 0 to 10, so the banner's vertical scale opens from 0 to 1
					// over ten frames. The warning sound plays only on the first frame.
					float warnScale=effect[8]/10f;
					GameDraw.add_ImageRotaScaleAlpha(149, effect[0], effect[1], new int[]{32, 219, 390, 147},2, 0, 1800, 0, 1, warnScale, effect[5] +255);
					// After 10 frames the two side parts slide in. Slot 6 climbs to 420 and slot 7
					// drops to -420 at 30/BILI per frame, moving the pieces from 500 pixels out on
					// each side to 80 pixels from x.
					if(effect[4]>10){
						GameDraw.add_ImageRotaScaleAlpha(149, effect[0]+effect[6]-500, effect[1], new int[]{31,25,151,145},2, 0, 1800, 0, 1, 1, effect[5] +255);
						GameDraw.add_ImageRotaScaleAlpha(149, effect[0]+effect[6]-500-120, effect[1], new int[]{390,62,92,80},2, 0, 1800, 0, 1, 1, effect[5] +255);
						GameDraw.add_ImageRotaScaleAlpha(149, effect[0]+effect[7]+500, effect[1], new int[]{193,27,152,143},2, 0, 1800, 0, 1, 1, effect[5] +255);
						GameDraw.add_ImageRotaScaleAlpha(149, effect[0]+effect[7]+500+120, effect[1], new int[]{390,62,92,80},2, 0, 1800, 0, 1, 1, effect[5] +255);
						effect[6]+=(int) (30/MyScreen.BILI);
						if(effect[6]>=420){
							effect[6]=420;
						}
						effect[7]-=(int) (30/MyScreen.BILI);
						if(effect[7]<=-420){
							effect[7]=-420;
						}
					}
					// blink once the side parts have arrived
					if(effect[6]==420){
						// Slot 9 is the blink direction. Slot 5 steps by 45 between -255 and 0, so the
						// alpha runs between 0 and 255.
						if(effect[9]==0){
							effect[5]-=45;
						}
						if(effect[5]<=-255){
							effect[5]=-255;
							effect[9]=1;
						}
						if(effect[9]==1){
							effect[5]+=45;
						}
						if(effect[5]>=0){
							effect[5]=0;
							effect[9]=0;
						}
					}
					if(effect[8]==0){
						MyGameCanvas.sound.playSound(22);
					}
					effect[8]++;
					if(effect[8]>=10){
						effect[8]=10;
					}
					effect[4]++;
					// After 60 frames the boss-phase flag is set and the warning ends.
					if(effect[4]>=60){
						GameEngine.isBOSS=true;
						EffectV.removeElementAt(i);
					}
					break;
				case Effect_持续加血:
					
					// On the first frame the start y is kept in slot 7, so the heal animation
					// stays in place while the number (slot 4) rises 1 pixel per frame from slot
					// 1. With BILI=1 it fades out in 17 frames (255/15).
					if(effect[5]==0){
						effect[7]=effect[1];
					}
					arr=new byte[]{4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7,4,5,6,7};
					GameDraw.renderAnimPic2(animationEffect_持续加血0, arr[effect[6]/ (int) (6*MyScreen.BILI)],
							effect[0],effect[7],GameData.data_Bullet_jiaxue,
							false,effect[3],0);
					effect[6]++;
					GameNumber.drawNumberScaleAlpha(93, effect[4], effect[0]-30, effect[1]-20, 18, -2, 2,effect[3], 32, 0, 1, 1, effect[5] +255);
					effect[1]--;
					effect[5]-=(int) (15/MyScreen.BILI);
					if(effect[5]<=-255){
						effect[5]=-255;
					}
					if(effect[5]<=-255){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_普通掉血量:
					// Slot 6 drops by 1 per frame, so the number's scale goes 1.3, 1.2, and so on.
					// The record ends when slot 6 reaches -8 (scale 0.5) on the ninth frame,
					// before the 15/BILI fade can finish at BILI=1.
					float numScale=effect[6]/10f;
					if(numScale<=-0.8f){
						numScale=-0.8f;
					}
					GameNumber.drawNumberScaleAlpha(96, effect[4], effect[0], effect[1]-20, 18, -2, 2,effect[3], 32, 0, numScale+1.3f, numScale+1.3f, effect[5] +255);
					effect[6]--;
					effect[1]--;
					effect[5]-=(int) (15/MyScreen.BILI);
					if(effect[5]<=-255){
						effect[5]=-255;
					}
					if(effect[5]<=-255||numScale<=-0.8f){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_暴击掉血量:
					// The scale is 1+slot6/10, and slot 7 holds the phase. Phase 0 shrinks slot 6
					// to -10 (scale 0), phase 1 grows it to 1 (scale 1.1), and phase 2 holds that
					// size and fades by 15/BILI per frame until removal. The number stays in place
					// throughout.
					float critScale=effect[6]/10f;
					GameNumber.drawNumberScaleAlpha(94, effect[4], effect[0], effect[1]-20, 23, -2, 2,effect[3], 32, 0, 1+critScale, 1+critScale, effect[5] +255);
					effect[1]+=0;
					// shrink, grow back, then fade out
					if(effect[7]==0){
						effect[6]--;
						if(effect[6]<=-10){
							effect[6]=-10;
							effect[7]=1;
						}
					}else if(effect[7]==1){
						effect[6]++;
						if(effect[6]>=1){
							effect[6]=1;
							effect[7]=2;
						}
					}else if(effect[7]==2){
						effect[5]-=(int) (15/MyScreen.BILI);
					}
					if(effect[5]<=-255){
						effect[5]=-255;
					}
					if(effect[5]<=-255){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_道具变烟雾消失:
					arr=new byte[]{0,1,2,3};
					// Same smoke as the transform effect, but no sprite is changed when it ends.
					GameDraw.renderAnimPic2(animationEFFECT_道具变烟雾消失0, arr[effect[5]/(int) (5*MyScreen.BILI)], effect[0],effect[1],GameData.data_bianshenyan,false,effect[3],0);
					effect[5]++;
					if(effect[5]>=arr.length*(int) (5*MyScreen.BILI)-2){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_MISS:
					// The MISS image rises 1 pixel per frame and fades by 12/BILI per frame
					// through slot 4, lasting 22 frames at BILI=1.
					GameDraw.add_ImageRotaScaleAlpha(83, effect[0],effect[1], 0, 2, 60, 26, 2, 0, effect[3], 0, 1, 1, effect[4] +255);
					effect[1]--;
					effect[4]-=(int) (12/MyScreen.BILI);
					if(effect[4]<=-255){
						effect[4]=-255;
					}
					if(effect[4]<=-255){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_加命:
					// Same rise and fade as MISS, using image 102.
					GameDraw.add_ImageRotaScaleAlpha(102, effect[0],effect[1], 1, 5, 87, 39, 2, 0, effect[3], 0, 1, 1, effect[4] +255);
					effect[1]--;
					effect[4]-=(int) (12/MyScreen.BILI);
					if(effect[4]<=-255){
						effect[4]=-255;
					}
					if(effect[4]<=-255){
						EffectV.removeElementAt(i);
					}
					break;
				case EFFECT_全屏冰冻:
					// One 400x240 image is drawn in all four screen quadrants with a different
					// flip value each, covering 800x480. It fades by 5/BILI per frame, lasting 51
					// frames at BILI=1.
					GameDraw.add_ImageRotaScaleAlpha(107, 0, 0, 0,0, 400, 240, 0, 0, 1800, 0, 1, 1, effect[4] +255);
					GameDraw.add_ImageRotaScaleAlpha(107, 0, 240, 0,0, 400, 240, 0, 2, 1800, 0, 1, 1, effect[4] +255);
					GameDraw.add_ImageRotaScaleAlpha(107, 400, 0, 0, 0, 400, 240, 0, 1, 1800, 0, 1, 1, effect[4] +255);
					GameDraw.add_ImageRotaScaleAlpha(107, 400, 240, 0, 0, 400, 240, 0, 3, 1800, 0, 1, 1, effect[4] +255);
					effect[4]-=(int) (5/MyScreen.BILI);
					if(effect[4]<=-255){
						effect[4]=-255;
					}
					if(effect[4]<=-255){
						EffectV.removeElementAt(i);
					}
					break;
			default:
				break;
			}
		}
	}


}
