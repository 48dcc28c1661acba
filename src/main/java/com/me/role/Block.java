/*
 * Models one map tile that a block occupies: initBlood sets its sprite, draw layer and hit points
 * from a numeric type code and adds a bonus that grows with the current mission, and setType
 * re-runs that setup when the code changes. InjureBlock applies a randomised hit with per-type
 * immunities. A lethal hit drops items, coins and enemies, clears the cell in
 * GameEngine.mapTile.propData and adds an explosion; a surviving hit can swap the block to a
 * damaged type code. Two-cell blocks (41–44, 72–75, the 53/54 home and the 57/58 base) find their
 * partner as the neighbouring entry in GameEngine.blocks, left half first. run advances the
 * per-tick timers that paint and InjureBlock read, and paint queues this block's draw calls.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

/**
 * The type code selects the behaviour in every switch below. A code with no case in initBlood gets
 * no sprite and keeps the default layer, and its hit points come only from the mission bonus.
 */
public class Block implements ImageName{
	/**
	 * Pixel coordinates. paint adds GameEngine.zhenpingX to x, and most draws add y to the layer,
	 * so blocks lower on screen draw over blocks above them.
	 */
	public int x, y;
	public short type;
	/**
	 * Cell index into GameEngine.mapTile.propData on a grid 15 cells wide, as drawYanjiangSide
	 * assumes; paired types also write MapIndex+1 or MapIndex-1 for the partner's cell.
	 */
	public int MapIndex;
	/**
	 * initBlood sets hp_max to the starting hp including the mission bonus; it is the divisor for
	 * the health bar and for the half-health damage swap.
	 */
	public int hp,hp_max;
	/**
	 * Four-number source regions passed to GameDraw.add_ImageRota; imgIndex2 is the second region,
	 * used only by types 61 and 76.
	 */
	int[] imgIndex, imgIndex2;
	int img;
	/**
	 * dlevel2 is the raised layer given to tall and paired blocks; dlevel1 is the starting layer
	 * and the one kept by the ground-level types 61, 62 and 67.
	 */
	final int dlevel1=1020,dlevel2=1300;
	public int drawLevel=dlevel1;
	/**
	 * Counts run calls since creation; it drives animation frames and keeps types 53 and 54 immune
	 * to damage for their first 60 ticks.
	 */
	int runTime;
	MyAnimation animation;
	
	/**
	 * Chooses the bridge frame in paint for type 67: values 1 to 4 map to frames 3, 5, 0 and 2,
	 * and any other value draws nothing. Only the five-argument constructor sets it.
	 */
	public int Canguoqiao;
	/**
	 * Number of ticks that isChuancied stays true, scaled by the screen ratio; with BILI 1.0 it is
	 * 35.
	 */
	final int TotalChuanciTime=(int) (35.0F*MyScreen.BILI);
	public boolean isChuancied;
	int ChuanciTime;
	/**
	 * initBlood sets this to false for types 39, 40, 61, 62 and 67, and nothing in this class sets
	 * it back to true, so the false value survives a later type change.
	 */
	public boolean isZidanCanHit=true;
	
	
	/**
	 * Home-under-attack flag: InjureBlock sets it, run clears it after 120 ticks, and
	 * drawLaojiaBeiGongji reads it. HomeHitAlpha is the warning's current opacity.
	 */
	boolean isLaojiaBeiGongji;
	int LaojiaBeiGongjiTime;
	int HomeHitAlpha=255;
	
	/**
	 * Starts at -1, so InjureBlock's injureTime<=0 gate lets hits through unless something sets it
	 * to a positive value.
	 */
	int injureTime=-1;

	/**
	 * initBlood reads x and y for types 63 and 64, so the coordinates must be assigned before it
	 * runs.
	 */
	public Block(int nx, int ny, short nt, int mi) {
		x = nx;
		y = ny;
		type = nt;
		MapIndex = mi;		
		initBlood(type);
		
		initAnimation(nt);
	}
	/**
	 * Bridge constructor: Canguoqiao is assigned before initBlood and initAnimation, and paint
	 * later reads it to pick the bridge frame.
	 */
	public Block(int nx, int ny, short nt, int mi,int canguoqiao) {
		x = nx;
		y = ny;
		type = nt;
		MapIndex = mi;
		Canguoqiao=canguoqiao;
		initBlood(type);
		
		initAnimation(nt);
	}

	/**
	 * Only types 53, 57, 62 and 67 get an animation. Types 54 and 58 are drawn by their partner,
	 * and paint uses the animation field only for these four types.
	 */
	private void initAnimation(short nt) {
		switch(nt){
		case 53:animation=new MyAnimation(57, GameData.data_jidi);break;
		case 57:animation=new MyAnimation(57, GameData.data_jidi);break;
		case 62:animation=new MyAnimation(109, GameData.data_shandiandimian);break;
		case 67:animation=new MyAnimation(106, GameData.data_qiao);break;
		default:break;
		}
	}
	/**
	 * Runs once, from InjureBlock's lethal branch, right after DropItem. Boss levels never spawn
	 * enemies from blocks.
	 */
	public void DropEnemy() {
		 if(!MyGameCanvas.engine.isBOSSguanka()){
		if(type != 76 && type != 64&& type != 57&& type != 58&& type != 53
				&& type != 54){
			int[] id1={500,501,502,503,504,505,506,507,508,509,510};
			switch (type) {

			case 41:
			case 42:
			case 43:
			case 44:
			case 45:
			case 46:
			case 49:
			case 50:
				// On a roll below 20, one enemy whose kind is picked at random from 500–510 spawns
				// at the block's position; every other eligible type can spawn only kind 511.
				if(GameRandom.result(100)<20) //20%率产生敌人
				{
					Enemy enemy = new Enemy(x, y,GameRandom.randomElement(id1));
					GameEngine.enemys.add(enemy);
					enemy = null;
				}
				break;

			default:
				if(GameRandom.result(100)<20){ //20%率产生敌人
				Enemy enemy = new Enemy(x, y,511);
				GameEngine.enemys.add(enemy);
				enemy = null;
				}
				break;
			}
		}
		 }
	}
	/**
	 * Type 76 drops nothing because it is turned into type 39 when it breaks rather than removed.
	 */
	public void DropItem() {
		if (type == 76) {
			return;
		}
	{
		
		 // Each row is {low, high, item id} and matches when the roll lies between low and high
		 // inclusive. The ranges do not overlap, so at most one row matches a roll, and a roll in
		 // a gap, such as 10 or 95, drops nothing.
		 int[][] shui={
				{0,2,2550},
				{20,20,2590},
				{30,33,2580},
				{40,45,2570},
				{50,55,2610},
				{60,64,2660},
				{70,89,2650},
				{90,93,2670},
		};
		 // Boss levels use the same rows without the first, so rolls of 0 to 2 drop nothing there.
		 int[][] boss={
					{20,20,2590},
					{30,33,2580},
					{40,45,2570},
					{50,55,2610},
					{60,64,2660},
					{70,89,2650},
					{90,93,2670},
			};
		 int[][] droptable=shui;
		 if(MyGameCanvas.engine.isBOSSguanka()){
			 droptable=boss;
		 }

		int num=GameRandom.result(100);
		for (int i = 0; i < droptable.length; i++) {
			if(num>=droptable[i][0]&&num<=droptable[i][1]){
				// Id 2650 is the coin: a matching roll scatters coins over a 60×60 area above the
				// block instead of adding one item, and dropMoney1 turns that area into 60*60/1600
				// = 2 coins.
				if(droptable[i][2]!=2650)
				GameEngine.items.add(new Item(x,y,droptable[i][2]));
				else{
					dropMoney1(x-30,y-60,60, 60);
				}
			}
		}
		// Base halves also scatter 120*60/600 = 12 coins. The right half (58) shifts its area 60
		// px further left, so both halves cover the same span. The partner's hp is zeroed directly
		// and its own lethal branch never runs, so only the half that took the killing hit drops
		// coins.
		if(type==57){
			dropMoney(x-30,y-60,120, 60);
		}else if(type==58){
			dropMoney(x-90,y-60,120, 60);
		}		
	}
	}
	/**
	 * Coin value by mission band of 15. For a band value n the result is GameRandom.result(n-2,
	 * n+3); mission 20 uses n = 9 and calls result(7, 12). A mission above 89 matches no branch
	 * and returns 0.
	 */
	int DropMoneyNum(){
		int[] numTable={8,9,10,13,16,16};//各关卡段金币数
		int num=0;
		if(MyGameCanvas.CurMission<=14)
			num=GameRandom.result(numTable[0]-2, numTable[0]+3);
		else if(MyGameCanvas.CurMission>14&&MyGameCanvas.CurMission<=29)
			num=GameRandom.result(numTable[1]-2, numTable[1]+3);
		else if(MyGameCanvas.CurMission>29&&MyGameCanvas.CurMission<=44)
			num=GameRandom.result(numTable[2]-2, numTable[2]+3);	
		else if(MyGameCanvas.CurMission>44&&MyGameCanvas.CurMission<=59)
			num=GameRandom.result(numTable[3]-2, numTable[3]+3);
		else if(MyGameCanvas.CurMission>59&&MyGameCanvas.CurMission<=74)
			num=GameRandom.result(numTable[4]-2, numTable[4]+3);
		else if(MyGameCanvas.CurMission>74&&MyGameCanvas.CurMission<=89)
			num=GameRandom.result(numTable[5]-2, numTable[5]+3);
		return num;
	}


	/**
	 * Applies one hit from projectile i. t is a hit category that some types ignore: 57 and 58
	 * ignore 2, and 53 and 54 ignore 1. Once hp is 0 the call does nothing, which keeps a partner
	 * zeroed by its other half from dying, dropping or counting a second time.
	 */
	public void InjureBlock(int damage, int t, boolean isCollide,
			GameInterface i) {
		if (hp > 0) {
			// Randomises damage by about ±20%: damage 50 gives diff 10 and a roll from result(40,
			// 60), while damage below 5 gives diff 0 and no spread.
			int diff=damage/5;
			damage=GameRandom.result(damage-diff, damage+diff);	//随机伤害值
			switch (type) {
			case 57:
			case 58:
				if(t==2)
					damage=0;
				break;
			// The home halves also ignore every hit while runTime is at most 60.
			case 53://不受直接攻击，只能围殴
			case 54:
				if(t==1||runTime<=60)
					damage=0;
			break;		
			}
			//产生最终伤害值
			if(damage<=0)
				damage=0;
			
			if(injureTime<=0){
			hp -= damage;
			// The drops run before the destruction switch, while type and position still describe
			// the block that died.
			if (hp <= 0) {			
				DropItem();
				DropEnemy();
				
					// 命中特效
					switch (i.type) {
					// The hit effect depends on the projectile's type. Most kinds spark at the
					// projectile's own position, but 2110/2140 and 2280/2290 place the effect on
					// the block, shifted 30 px toward the pair's centre for left halves (57, 53)
					// and right halves (58, 54). The same table is repeated in the non-lethal
					// branch, so both copies have to change together.
					case 2000:
					case 2010:
					case 2090:
					case 2130:
					case 2190:
					case 2200:
					case 2210:
					case 2220:
					case 2240:
					case 2260:
					case 2270:
					case 2301:
					case 2302:
					case 2303:
					case 2310:
					case 2320:
					case 2340:
					case 2341:
					case 2343:
					case 2344:
					case 2345:
					case 2350:
					case 2361:
					case 2362:
					case 2380:
					case 2420:
					GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_攻击特效1, drawLevel+y+10);
					break;
					case 2020:
					case 2030:
					case 2070:
					case 2080:
					case 2430:
						GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_红子弹攻击特效, drawLevel+y+10);break;
					case 2039:
					case 2040:
					case 2390:
						GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel+y+10);break;
					case 2050:
					case 2060:
						GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel+y+10);break;
					case 2110:
					case 2140:
							switch (type) {
							case 57:
							GameEngine.effect.addEffect(x+30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
							break;
							case 58:
							GameEngine.effect.addEffect(x-30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
							break;
							default:
							GameEngine.effect.addEffect(x,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
							break;
							}	
					break;
					
					case 2280:
					case 2290:
							switch (type) {
							case 53:
							GameEngine.effect.addEffect(x+30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
							break;
							case 54:
							GameEngine.effect.addEffect(x-30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
							break;
							default:
							GameEngine.effect.addEffect(x,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
							break;
							}	
					break;
					case 2410:
						GameEngine.effect.addEffect(i.x,i.y, GameEffect.EFFECT_紫子弹攻击特效, drawLevel+y+10);
						break;
					default:
						break;
					}
				// 摧毁
				switch (type) {
					// Left halves clear both cells. The partner is expected as the next entry in
					// GameEngine.blocks with a type code one higher, and its hp is zeroed so it
					// takes no further hits; the explosion at x+60 centres on the pair.
					case 41: //双格联
					case 43:
					case 72:
					case 74:
						GameEngine.mapTile.propData[MapIndex] = -1;
						GameEngine.mapTile.propData[MapIndex +1] = -1;
						GameEngine.effect.addEffect(x + 60, y - 30,
								GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);
						hp=0;
						for(int index=0;index<GameEngine.blocks.size();index++){
							Block tempBlock=GameEngine.blocks.get(index);
								if(tempBlock==this&&GameEngine.blocks.get(index+1).type==(type+1)){
									GameEngine.blocks.get(index+1).hp=0;
									break;
								}
							}
						break;
					// Right halves mirror the left-half case: they use MapIndex-1 and the previous
					// list entry, and place the explosion at x-60.
					case 42:  //双格联
					case 44:
					case 73:
					case 75:
						GameEngine.mapTile.propData[MapIndex] = -1;
						GameEngine.mapTile.propData[MapIndex -1] = -1;
						GameEngine.effect.addEffect(x - 60, y - 30,
								GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);
						hp=0;
						for(int index=0;index<GameEngine.blocks.size();index++){
							Block tempBlock=GameEngine.blocks.get(index);
								if(tempBlock==this&&GameEngine.blocks.get(index-1).type==(type-1)){
									GameEngine.blocks.get(index-1).hp=0;
									break;
								}
							}
						break;
					// Killing either home half zeroes every 53 and 54 block in the list, not only
					// its partner.
					case 53: // 基地 同时爆炸
						{
							for(int index=0;index<GameEngine.blocks.size();index++){
							Block tempBlock=GameEngine.blocks.get(index);
								if(tempBlock.type==53 ||tempBlock.type==54 ){
										tempBlock.hp=0;
								}
							}
						}
						GameEngine.effect.addEffect(x + 60, y - 30,
								GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);
						break;
					case 54:
						{
							for(int index=0;index<GameEngine.blocks.size();index++){
							Block tempBlock=GameEngine.blocks.get(index);
								if(tempBlock.type==53 ||tempBlock.type==54 ){
									tempBlock.hp=0;
								}
							}
						}
						GameEngine.effect.addEffect(x - 60, y - 30,
								GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);
						break;
					// The base pair counts as one destroyed base. Its partner is zeroed directly,
					// so the partner's lethal branch never runs and EnemyJidiDeadNum rises once
					// per pair.
					case 57: // 老巢联
						{
						for(int index=0;index<GameEngine.blocks.size();index++){
							Block tempBlock=GameEngine.blocks.get(index);
								if(tempBlock==this&&GameEngine.blocks.get(index+1).type==58){
									GameEngine.blocks.get(index+1).hp=0;//老巢联
								}
							}
							MyGameCanvas.EnemyJidiDeadNum++;
							GameEngine.mapTile.propData[MapIndex] = -1;
							GameEngine.mapTile.propData[MapIndex + 1] = -1;
							GameEngine.effect.addEffect(x + 60, y - 30,
									GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);
						}
						break;
					case 58: // 老巢联
						{
							for(int index=0;index<GameEngine.blocks.size();index++){
								Block tempBlock=GameEngine.blocks.get(index);
									if(tempBlock==this&&GameEngine.blocks.get(index-1).type==57){
										GameEngine.blocks.get(index-1).hp=0;//老巢联
									}
								}
								MyGameCanvas.EnemyJidiDeadNum++;
								GameEngine.mapTile.propData[MapIndex] = -1;
								GameEngine.mapTile.propData[MapIndex - 1] = -1;
								GameEngine.effect.addEffect(x - 60, y - 30,
										GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);
							}
							break;
					// Type 76 becomes type 39 both in the map and in this block. setType gives it
					// fresh hp for type 39 (30 plus the mission bonus), so the block stays in play
					// instead of being cleared.
					case 76:	
						GameEngine.mapTile.propData[MapIndex]=39;
						setType((byte) 39);
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);
						break;	
					default:
						GameEngine.mapTile.propData[MapIndex] = -1;
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_坦克爆炸, drawLevel+y+100);				
						break;
				}
			}else{	
				
				// 命中特效
				switch (i.type) {
				case 2000:
				case 2010:
				case 2090:
				case 2130:
				case 2190:
				case 2200:
				case 2210:
				case 2220:
				case 2240:
				case 2260:
				case 2270:
				case 2301:
				case 2302:
				case 2303:
				case 2310:
				case 2320:
				case 2340:
				case 2341:
				case 2343:
				case 2344:
				case 2345:
				case 2350:
				case 2361:
				case 2362:
				case 2380:
				case 2420:
				GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_攻击特效1, drawLevel+y+10);
				break;
				case 2020:
				case 2030:
				case 2070:
				case 2080:
				case 2430:
					GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_红子弹攻击特效, drawLevel+y+10);break;
				case 2039:
				case 2040:
				case 2390:
					GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_浅蓝色子弹攻击特效, drawLevel+y+10);break;
				case 2050:
				case 2060:
					GameEngine.effect.addEffect(i.x,i.y , GameEffect.EFFECT_深蓝色子弹攻击特效, drawLevel+y+10);break;
				case 2110:
				case 2140:
						switch (type) {
						case 57:
						GameEngine.effect.addEffect(x+30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
						break;
						case 58:
						GameEngine.effect.addEffect(x-30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
						break;
						default:
						GameEngine.effect.addEffect(x,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
						break;
						}	
				break;
				case 2280:
				case 2290:
						switch (type) {
						case 53:
						GameEngine.effect.addEffect(x+30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
						break;
						case 54:
						GameEngine.effect.addEffect(x-30,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
						break;
						default:
						GameEngine.effect.addEffect(x,y-30, GameEffect.EFFECT_攻击特效1, drawLevel+y+10);		
						break;
						}	
				break;
				case 2410:
					GameEngine.effect.addEffect(i.x,i.y, GameEffect.EFFECT_紫子弹攻击特效, drawLevel+y+10);
					break;
				default:
					break;
				}	
				// Each type in this list moves to the next code once hp falls below half, and
				// setType reloads hp and hp_max for that damaged type. For example, type 2 at
				// mission 0 has 120 hp; a hit that leaves 50 (< 60) turns it into type 3 with 40
				// hp, and the cell's map code goes up by one to match.
				switch (type) {
				case 2:
				case 4:
				case 8:
				case 10:
				case 12:
				case 14:
				case 16:
				case 18:
				case 21:
				case 23:
				case 25:
				case 27:
				case 29:
				case 31:
				case 33:
				case 35:
				case 37:
					// 血量过半后换成受损样式
					if (hp < hp_max / 2) {
						setType((byte) (type + 1));
						GameEngine.mapTile.propData[MapIndex] += 1;
					}
					break;
				// When a left half (41 or 72) falls below half, both cells and both blocks move
				// two codes up: 41/42 become 43/44 and 72/73 become 74/75, and initBlood gives
				// each the damaged sprite and hp. The damaged codes have no case in this switch,
				// so the swap happens only once.
				case 41:
				case 72:
					if (hp < hp_max / 2) {
						GameEngine.mapTile.propData[this.MapIndex] += 2;
						GameEngine.mapTile.propData[this.MapIndex + 1] += 2;
						for(int index=0;index<GameEngine.blocks.size();index++){
							Block tempBlock=GameEngine.blocks.get(index);
								if(tempBlock==this){
									if(GameEngine.blocks.get(index+1).type==(type+1)){
										GameEngine.blocks.get(index+1).setType((byte) (GameEngine.blocks.get(index+1).type+2));
									break;
									}
								}
							}
						setType((byte) (type + 2));
					}
					break;
				// Right halves mirror the left-half case, using MapIndex-1 and the previous list
				// entry.
				case 42:
				case 73:
					if (hp < hp_max / 2) {
						GameEngine.mapTile.propData[this.MapIndex] += 2;
						GameEngine.mapTile.propData[this.MapIndex - 1] += 2;
						for(int index=0;index<GameEngine.blocks.size();index++){
							Block tempBlock=GameEngine.blocks.get(index);
								if(tempBlock==this){
									if(GameEngine.blocks.get(index-1).type==(type-1)){
										System.out.println(GameEngine.blocks.get(index-1).type);
										GameEngine.blocks.get(index-1).setType((byte) (GameEngine.blocks.get(index-1).type+2));
									break;
									}
								}
							}
						setType((byte) (type + 2));
					}
					break;
				// After every surviving hit each home half copies its hp to the other, so the pair
				// shares one health bar; the partner is found as the neighbouring list entry.
				case 53: // 老家联
					for(int index=0;index<GameEngine.blocks.size();index++){
					Block tempBlock=GameEngine.blocks.get(index);
						if(tempBlock==this&&GameEngine.blocks.get(index+1).type==54){
							GameEngine.blocks.get(index+1).hp=hp;//血量同步
						}
					}
					// The sound plays only while the flag is clear, so it sounds at most once
					// until run clears the flag 120 ticks later.
					if(!isLaojiaBeiGongji&&t==2){
						isLaojiaBeiGongji=true;
						SoundPlayerUtil.playSound(10);
					}
						
					break;
				// The 54 half raises the 53 half's flag without sound, then checks its own flag
				// before playing the sound; its own flag is never drawn, but it still limits how
				// often the sound plays.
				case 54: // 老家联
					for(int index=0;index<GameEngine.blocks.size();index++){
					Block tempBlock=GameEngine.blocks.get(index);
						if(tempBlock==this&&GameEngine.blocks.get(index-1).type==53){
							GameEngine.blocks.get(index-1).hp=hp;//血量同步
							// only the 53 half draws the warning
							if(t==2){
								GameEngine.blocks.get(index-1).isLaojiaBeiGongji=true;
							}
						}
					}
					if(!isLaojiaBeiGongji&&t==2){
						System.out.println(isLaojiaBeiGongji);
						isLaojiaBeiGongji=true;
						SoundPlayerUtil.playSound(10);
					}
					break;
				// Base halves copy hp to each other in the same way.
				case 57: // 老巢联
					for(int index=0;index<GameEngine.blocks.size();index++){
					Block tempBlock=GameEngine.blocks.get(index);
						if(tempBlock==this&&GameEngine.blocks.get(index+1).type==58){
							GameEngine.blocks.get(index+1).hp=hp;//老巢联
						}
					}
					break;
				case 58: // 老巢联
					for(int index=0;index<GameEngine.blocks.size();index++){
					Block tempBlock=GameEngine.blocks.get(index);
						if(tempBlock==this&&GameEngine.blocks.get(index-1).type==57){
							GameEngine.blocks.get(index-1).hp=hp;//老巢联
						}
					}
					break;
				default:
					break;
				}
			}
			}
		}
	}

	/**
	 * Queues the health bar above the tile. The fill width scales hp to 63 px, so 60 of 120 hp
	 * gives 31, and the fill is layered 10 above the frame so it draws on top.
	 */
	public void drawHp() {
		GameDraw.add_myImage(294, x, y-GameEngine.mapTile.tileHeight-10+1, 3, 26,
				hp*63/hp_max, 9, 1.0F, 1.0F, 0.0F, 0, 0, drawLevel+y+200,255);
		GameDraw.add_myImage(294, x, y-GameEngine.mapTile.tileHeight-10, 2, 37,
				65, 11, 1.0F, 1.0F, 0.0F, 0, 0, drawLevel+y+190,255);
	}
	/**
	 * Shows the warning only during the first 50*BILI ticks of the 120-tick window that run keeps.
	 * drawLevel also serves as the fade direction: at 1300 the alpha fades down, and at 1301 it
	 * fades back up. With BILI 1.0 the alpha steps 255, 230, … 105; the next step, 80, is clamped
	 * to 100 and the direction flips. Because the flip changes drawLevel, the home sprite and its
	 * bar move one layer as well.
	 */
	public void drawLaojiaBeiGongji(){
		if(isLaojiaBeiGongji&&LaojiaBeiGongjiTime<=(int)(50.0F*MyScreen.BILI)){
			// 在1300与1301两层间切换实现闪烁
			if(drawLevel==1300){
				HomeHitAlpha-=(int)(MyScreen.BILI*25.0F);
				if(HomeHitAlpha<=100){
					HomeHitAlpha=100;
					drawLevel=1301;
				}
			}else if(drawLevel==1301){
				HomeHitAlpha+=(int)(MyScreen.BILI*25.0F);
				if(HomeHitAlpha>=255){
					HomeHitAlpha=255;
					drawLevel=1300;
				}
			}
			// Drawn at the fixed spot (400, 230), not relative to the block.
			GameDraw.add_myImage(299, 400, 230, 23, 10, 409, 107, 1.0F, 1.0F, 0.0F, 2, 0,drawLevel+y+20 , HomeHitAlpha);
		}
	}
	/**
	 * Adds edge strips to a type 61 tile. Rows 2 to 5 of yanjiang are the top, bottom, left and
	 * right pieces, drawn at y-60, at y, 30 px left and 30 px right of the tile; rows 0 and 1 are
	 * not used here.
	 */
	void drawYanjiangSide(){
		int[][] yanjiang={
				{0,0,60,60},//后
				{61,0,59,60},//前
				{0,107,61,15},//上
				{178,178,64,15},//下
				{106,117,16,64},//左
				{176,58,17,63},//右
		};
		// The grid is 15 cells wide. Indices 0–14 are the top row and skip the upward check, and
		// 105–119 the bottom row and skip the downward check; tile 0 skips the left check and 119
		// the right. Edges are drawn only toward neighbours that are not 61, so adjacent 61 tiles
		// join without a seam.
		if(MapIndex>=0&&MapIndex<15){
			// 如果左边没有障碍
			if(MapIndex>0&&GameEngine.mapTile.propData[MapIndex-1]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX-30, y-30,yanjiang[4], 2, 0, drawLevel,0);
			}
			// 如果右边没有障碍
			if(GameEngine.mapTile.propData[MapIndex+1]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX+30, y-30,yanjiang[5], 2, 0, drawLevel,0);
			}
			//如果下面没有障碍
			if(GameEngine.mapTile.propData[MapIndex+15]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX, y,yanjiang[3], 2, 0, drawLevel,0);
			}
			
		}else if(MapIndex>=105&&MapIndex<120){
			// 如果左边没有障碍
			if(GameEngine.mapTile.propData[MapIndex-1]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX-30, y-30,yanjiang[4], 2, 0, drawLevel, 0);
			}
			// 如果右边没有障碍
			if(MapIndex<119&&GameEngine.mapTile.propData[MapIndex+1]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX+30, y-30,yanjiang[5], 2, 0, drawLevel, 0);
			}
			//如果上面没有障碍
			if(GameEngine.mapTile.propData[MapIndex-15]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX, y-60,yanjiang[2], 2, 0, drawLevel, 0);
			}
		}else{
			// 如果左边没有障碍
			if(GameEngine.mapTile.propData[MapIndex-1]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX-30, y-30,yanjiang[4], 2, 0, drawLevel, 0);
			}
			// 如果右边没有障碍
			if(GameEngine.mapTile.propData[MapIndex+1]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX+30, y-30,yanjiang[5], 2, 0, drawLevel, 0);
			}
			//如果下面没有障碍
			if(GameEngine.mapTile.propData[MapIndex+15]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX, y,yanjiang[3], 2, 0, drawLevel, 0);
			}
			//如果上面没有障碍
			if(GameEngine.mapTile.propData[MapIndex-15]!=61){
				GameDraw.add_ImageRota(img, x+GameEngine.zhenpingX, y-60,yanjiang[2], 2, 0, drawLevel, 0);
			}
		}
		
	}
	/**
	 * Scatters one coin per 600 square pixels of the rectangle, so 120×60 gives 12. Each coin
	 * lands at a random point inside the rectangle and gets its value from DropMoneyNum. The
	 * parameters shadow the block's own x and y.
	 */
	void dropMoney(int x,int y,int xrange,int yrange){
		int num=xrange*yrange/600;
		for (int i = 0; i < num; i++) {
			int xx=GameRandom.result(x,x+xrange);
			int yy=GameRandom.result(y,y+yrange);
			GameEngine.items.add(new Item(xx, yy, 2650,DropMoneyNum()));
		}
	}
	/**
	 * Same as dropMoney but sparser, one coin per 1600 square pixels, so 60×60 gives 2.
	 */
	void dropMoney1(int x,int y,int xrange,int yrange){
		int num=xrange*yrange/1600;
		for (int i = 0; i < num; i++) {
			int xx=GameRandom.result(x,x+xrange);
			int yy=GameRandom.result(y,y+yrange);
			GameEngine.items.add(new Item(xx, yy, 2650,DropMoneyNum()));
		}
	}
	/**
	 * Sets the sprite, source region, layer and base hp for a type, then adds the mission bonus
	 * and fixes hp_max. A field that a case does not set keeps its previous value, so a type
	 * change can carry over drawLevel, img or imgIndex.
	 */
	public void initBlood(short newType) {
		switch (newType) {
		case 1:
			img = 13;
			imgIndex = null;
			imgIndex = new int[]{361,23,55,94};
			drawLevel = dlevel2;
			hp = 120;
			break;
		case 2:
			img = 9;
			imgIndex = null;
			imgIndex = new int[]{119,180,61,61};
			hp = 120;
			break;
		case 3:
			img = 10;
			imgIndex = null;
			imgIndex = new int[]{180,187,60,51};
			hp = 40;
			break;
		case 4:
			img = 11;
			imgIndex = null;
			imgIndex = new int[]{0,180,60,60};
			hp = 120;
			break;
		case 5:
			img = 12;
			imgIndex = null;
			imgIndex = new int[]{60,189,60,50};
			hp = 40;
			break;
		case 6:
			img = 18;
			imgIndex = null;
			imgIndex = new int[]{239,180,62,59};
			hp = 400;
			break;
		case 7:
			img = 18;
			imgIndex = null;
			imgIndex = new int[]{239,180,62,59};
			hp = 400;
			break;
		case 8:
			img = 3;
			imgIndex = null;
			imgIndex = new int[]{120,249,58,47};
			hp = 120;
			break;
		case 9:
			img = 4;
			imgIndex = null;
			imgIndex = new int[]{181,257,58,40};
			hp = 40;
			break;
		case 10:
			img = 25;
			imgIndex = null;
			imgIndex = new int[]{419,202,61,97};
			hp = 240;
			drawLevel = dlevel2;
			break;
		case 11:
			img = 26;
			imgIndex = null;
			imgIndex = new int[]{359,242,61,57};
			hp = 160;
			break;
		case 12:
			img = 27;
			imgIndex = null;
			imgIndex = new int[]{419,0,61,119};
			hp = 240;
			drawLevel = dlevel2;
			break;
		case 13:
			img = 28;
			imgIndex = null;
			imgIndex = new int[]{419,120,61,60};
			hp = 160;
			break;
		case 14:
			img = 32;
			imgIndex = null;
			imgIndex = new int[]{307,59,44,60};
			hp = 120;
			break;
		case 15:
			img = 33;
			imgIndex = null;
			imgIndex = new int[]{365,74,46,44};
			hp = 40;
			break;
		case 16:
			img = 23;
			imgIndex = null;
			imgIndex = new int[]{309,9,39,49};
			hp = 120;
			break;
		case 17:
			img = 24;
			imgIndex = null;
			imgIndex = new int[]{370,25,39,33};
			hp = 40;
			break;
		case 18:
			img = 21;
			imgIndex = null;
			imgIndex = new int[]{243,142,54,96};
			hp = 240;
			break;
		case 19:
			img = 22;
			imgIndex = null;
			imgIndex = new int[]{303,182,54,56};
			hp = 160;
			break;
		case 20:
			img = 38;
			imgIndex = null;
			imgIndex = new int[]{191,240,38,58};
			hp = 120;
			break;
		case 21:
			img = 39;
			imgIndex = null;
			imgIndex = new int[]{251,120,41,59};
			hp = 120;
			break;
		case 22:
			img = 40;
			imgIndex = null;
			imgIndex = new int[]{254,193,30,45};
			hp = 40;
			break;
		case 23:
			img = 41;
			imgIndex = null;
			imgIndex = new int[]{191,240,38,58};
			hp = 120;
			break;
		case 24:
			img = 42;
			imgIndex = null;
			imgIndex = new int[]{251,256,38,42};
			hp = 40;
			break;
		case 25:
			img = 37;
			imgIndex = null;
			imgIndex = new int[]{119,249,60,48};
			hp = 120;
			break;
		case 26:
			img = 36;
			imgIndex = null;
			imgIndex = new int[]{62,258,56,38};
			hp = 40;
			break;
		case 27:
			img = 56;
			imgIndex = null;
			imgIndex = new int[]{3,360,46,60};
			hp = 120;
			break;
		case 28:
			img = 57;
			imgIndex = null;
			imgIndex = new int[]{63,377,53,42};
			hp = 40;
			break;
		case 29:
			img = 54;
			imgIndex = null;
			imgIndex = new int[]{307,0,44,59};
			hp = 120;
			break;
		case 30:
			img = 55;
			imgIndex = null;
			imgIndex = new int[]{306,74,45,45};
			hp = 40;
			break;
		case 31:
			img = 43;
			imgIndex = null;
			imgIndex = new int[]{240,333,59,87};
			hp = 120;
			drawLevel = dlevel2;
			break;
		case 32:
			img = 44;
			imgIndex = null;
			imgIndex = new int[]{301,361,59,59};
			hp = 40;
			drawLevel = dlevel2;
			break;
		case 33:
			img = 45;
			imgIndex = null;
			imgIndex = new int[]{120,330,60,90};
			hp = 120;
			drawLevel = dlevel2;
			break;
		case 34:
			img = 46;
			imgIndex = null;
			imgIndex = new int[]{181,359,59,60};
			hp = 40;
			drawLevel = dlevel2;
			break;
		case 35:
			img = 47;
			imgIndex = null;
			imgIndex = new int[]{240,216,60,83};
			hp = 120;
			drawLevel = dlevel2;
			break;
		case 36:
			img = 48;
			imgIndex = null;
			imgIndex = new int[]{299,240,61,60};
			hp = 40;
			drawLevel = dlevel2;
			break;
		case 37:
			img = 6;
			imgIndex = null;
			imgIndex = new int[]{369,127,42,51};
			hp = 120;
			break;
		case 38:
			img = 7;
			imgIndex = null;
			imgIndex = new int[]{428,138,41,40};
			hp = 40;
			break;
		case 39:
			img = 15;
			imgIndex = null;
			imgIndex = new int[]{180,60,60,60};
			hp = 30;
			isZidanCanHit=false;
			break;
		case 40:
			img = 17;
			imgIndex = null;
			imgIndex = new int[]{419,193,61,47};
			hp = 30;
			isZidanCanHit=false;
			break;
		case 41:
			img = 0;
			imgIndex = null;
			imgIndex = new int[]{0,282,120,77};
			hp = 320;
			drawLevel = dlevel2;
			break;
		case 42:
			hp = 320;
			drawLevel = dlevel2;
			break;
		case 43:
			img = 1;
			imgIndex = null;
			imgIndex = new int[]{120,304,119,56};
			hp = 160;
			drawLevel = dlevel2;
			break;
		case 44:
			hp = 160;
			drawLevel = dlevel2;
			break;
		case 45:
			img = 2;
			imgIndex = null;
			imgIndex = new int[]{239,262,121,95};
			drawLevel = dlevel2;
			hp =999999999;
			break;
		case 46:
			drawLevel = dlevel2;
			hp =999999999;
			break;
		case 47:
			img = 31;
			imgIndex = null;
			imgIndex = new int[]{304,119,111,61};
			drawLevel = dlevel2;
			hp =999999999;
			break;
		case 48:
			drawLevel = dlevel2;
			hp =999999999;
			break;
		case 49:
			drawLevel = dlevel2;
			hp =999999999;
			break;
		case 50:
			drawLevel = dlevel2;
			img = 14;
			imgIndex = null;
			imgIndex = new int[]{366,240,47,117};
			hp =999999999;
			break;
		case 53: // 老家
			hp = 600;
			drawLevel = dlevel2;
			break;
		case 54:
			hp = 600;
			drawLevel = dlevel2;
			break;
		case 57: // 敌人基地
			hp = 400;
			drawLevel = dlevel2;
			break;
		case 58:
			hp = 400;
			drawLevel = dlevel2;
			break;
		case 61:
			//静态障碍物
			img = 159;
			imgIndex = null;
			imgIndex = new int[]{0,0,60,60};
			imgIndex2 = null;
			imgIndex2 = new int[]{60,0,60,60};
			drawLevel = dlevel1;
			hp =999999;
			isZidanCanHit=false;
		break;
		case 62:
			drawLevel = dlevel1;
			hp =999999;
			isZidanCanHit=false;
		break;
		// Creating a type 63 block also adds an enemy of kind 509 at its position. Type 64 adds a
		// SpritePaotai for the cell above it (y-30). Both cases depend on x and y already being
		// set.
		case 63:
			{
			hp=30;
			drawLevel = dlevel2;
			GameEngine.enemys.add(new Enemy(x, y, 509));
			}
		break;
		case 64:
			{
			hp=30;
			drawLevel = dlevel2;
		    int mm=GameEngine.mapTile.getMapIndex(x, y-30);
			GameEngine.sprites2.add(new SpritePaotai(x, y, 1010, mm));
			}
		break;
		case 65:
			img = 29;
			imgIndex = null;
			imgIndex = new int[]{0,253,59,107};
			drawLevel = dlevel2;
			hp = 240;
			break;
		case 66:
			img = 30;
			imgIndex = null;
			imgIndex = new int[]{60,254,59,106};
			drawLevel = dlevel2;
			hp = 240;
			break;
		case 67: // 桥
			{
				isZidanCanHit=false;
				hp = 30;
				drawLevel=dlevel1;
			}
			break;
		case 68:
			img = 11;
			imgIndex = null;
			imgIndex = new int[]{119,180,61,60};
			drawLevel = dlevel2;
			hp = 120;
			break;
		case 69:
			img = 38;
			imgIndex = null;
			imgIndex = new int[]{299,138,60,78};
			drawLevel = dlevel2;
			hp = 120;
			break;
		case 70:
			img = 51;
			imgIndex = null;
			imgIndex = new int[]{120,120,60,59};
			drawLevel = dlevel2;
			hp = 120;
			break;
		case 71:
			img = 52;
			imgIndex = null;
			imgIndex = new int[]{300,144,58,94};
			drawLevel = dlevel2;
			hp = 120;
			break;
		case 72:
			img = 49;
			imgIndex = null;
			imgIndex = new int[]{0,282,120,77};
			drawLevel = dlevel2;
			hp = 320;
			break;
		case 73:
			drawLevel = dlevel2;
			hp = 320;
			break;
		case 74:
			img = 50;
			imgIndex = null;
			imgIndex = new int[]{120,240,119,60};
			drawLevel = dlevel2;
			hp = 160;
			break;
		case 75:
			drawLevel = dlevel2;
			hp = 160;
			break;
		case 76:
			img = 20;
			imgIndex = null;
			imgIndex = new int[]{304,274,51,82};
			imgIndex2=null;
			imgIndex2 = new int[]{240,0,60,60};
			drawLevel = dlevel2;
			hp = 10;
			break;
		default:
			break;
		}
		// 按关卡增加血量，老家加得更多
		if(type!=53&&type!=54){
			hp+=MyGameCanvas.CurMission*100/15;
		}else{
			hp+=MyGameCanvas.CurMission*200/15;
		}
		// hp_max includes the bonus, so the health bar and the half-health swap use the scaled
		// value.
		hp_max = hp;
	}

	/**
	 * Left halves of wide blocks draw with mode 1, shifted half a tile left; every other type uses
	 * mode 3 with no shift. Right halves and the spawner types 63 and 64 draw nothing here.
	 */
	public void paint() {
		int mode;
		int xx;
		switch (type) {
		case 41:
		case 43:
		case 45:
		case 47:
		case 50:
		case 72:
		case 74:
			mode = 1; xx=-GameEngine.mapTile.tileWidth/2;
			break;
		default:
			mode = 3; xx=0;
			break;
		}
		switch (type) {
		// 由相邻格一起绘制
		case 42:
		case 44:
		case 46:
		case 48:
		case 49:
		case 54:
		case 58:
		case 63:
		case 64:
		case 73:
		case 75:
			break;
		case 53:
			{
				// Frame index = runTime / (3*BILI) mod 6; with BILI 1.0, runTime 7 gives index 2,
				// which is frame 16. The list runs forward and then back, so the animation loops
				// without a jump.
				int[] frames={9,14,16,17,16,14};
				GameDraw.renderAnimPic2(animation, frames[runTime/(int)(3.0F*MyScreen.BILI)%frames.length],
						x + xx+GameEngine.zhenpingX+30, y-10, GameData.data_jidi, false, drawLevel+y, 0);
				// Only the 53 half draws the warning and the bar; drawLaojiaBeiGongji may move
				// drawLevel between 1300 and 1301 for the next frame.
				drawLaojiaBeiGongji();
				drawHp();
			}
			break;
		case 57:
			{
				// The base uses frames 0, 5, 7 and 8 of the same animation data and shows no
				// warning.
				int[] frames={0,5,7,8,7,5};
				GameDraw.renderAnimPic2(animation, frames[runTime/(int)(3.0F*MyScreen.BILI)%frames.length],
						x + xx+GameEngine.zhenpingX+30, y-10, GameData.data_jidi, false, drawLevel+y, 0);
				drawHp();
			}
			break;
		case 61:
			// Switches between imgIndex and imgIndex2 every 20*BILI ticks, then adds the edge
			// strips.
			GameDraw.add_ImageRota(img, x + xx+GameEngine.zhenpingX, y,
					runTime/(int)(20.0F*MyScreen.BILI)%2==0?imgIndex:imgIndex2, mode, 0, drawLevel,0);
			drawYanjiangSide();
			break;
		case 62:
			{
				// Unlike most types, type 62 is layered at drawLevel alone, without adding y.
				int[] frames={0,1,2};
				GameDraw.renderAnimPic2(animation, frames[runTime/(int)(3.0F*MyScreen.BILI)%frames.length],
						x + xx+GameEngine.zhenpingX, y-10, GameData.data_shandiandimian, false, drawLevel, 0);
			}
			break;
		case 67:
			switch (Canguoqiao) {
			case 1:
				GameDraw.renderAnimPic2(animation, 3, x + xx+GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel+y, 0);
				break;
			case 2:
				GameDraw.renderAnimPic2(animation, 5, x + xx+GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel+y, 0);
				break;
			case 3:
				GameDraw.renderAnimPic2(animation, 0, x + xx+GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel+y, 0);
				break;
			case 4:
				GameDraw.renderAnimPic2(animation, 2, x + xx+GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel+y, 0);
				break;
			default:
				break;
			}
			break;
		case 76:
			// Type 76 queues two regions, the second one layer lower, so imgIndex draws over
			// imgIndex2.
			GameDraw.add_ImageRota(img, x + xx+GameEngine.zhenpingX, y, imgIndex, mode, 0, drawLevel+y,0);
			GameDraw.add_ImageRota(img, x + xx+GameEngine.zhenpingX, y, imgIndex2, mode, 0, drawLevel+y-1,0);
			break;
		default:
			switch (type) {
			// Types 39 and 40 are forced to layer 1099 on every paint, overriding the layer that
			// initBlood set.
			case 39:
			case 40:
				drawLevel = 1099;
				break;
			default:
				break;
			}
			// Any exception from this draw call is printed and painting carries on with the next
			// block.
			try {
				GameDraw.add_myImage(img, x + xx+GameEngine.zhenpingX, y, 1.0F, 1.0F, 0.0F, mode, 0, drawLevel+y);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Advances the per-tick state: runTime for animations and the home's start-up immunity, the
	 * 120-tick attack-warning window, and the isChuancied timer.
	 */
	public void run() {
		runTime++;
		if (isLaojiaBeiGongji) {
			LaojiaBeiGongjiTime++;
			if (LaojiaBeiGongjiTime >= 60*2) {
				LaojiaBeiGongjiTime = 0;
				isLaojiaBeiGongji=false;
			}
		}
		runChuanci();
	}
	/**
	 * Nothing in this class sets isChuancied to true. Once it is true, it stays true for
	 * TotalChuanciTime ticks, then clears and resets its counter.
	 */
	void runChuanci(){
		if(isChuancied)
		{
			ChuanciTime++;
			if (ChuanciTime >= TotalChuanciTime) {
				isChuancied = false;
				ChuanciTime=0;
			}
		}
	}

	/**
	 * Reinitialises only when the code actually changes, so setting the same type again keeps the
	 * current hp. initBlood runs before type is assigned, which is why its bonus branch sees the
	 * old type.
	 */
	public void setType(byte newtype) {
		if(type!=newtype)
		initBlood(newtype);
		type = newtype;

	}

}
