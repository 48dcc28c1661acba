package com.me.role;
import com.me.Math.GameMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName{
	public int Jiangetime;
	int TotalJiange;
	private MyAnimation enemy;
	/**
	 * Bands used by the boss types: below 10 it counts shots in steps of 2, 10 to 19 it walks back
	 * to x = 400, and 20 to 29 a sprite is within 200 of it.
	 */
	int AttackStyle;//攻击的方式
	int AttackJiange;//每个攻击之间的间隔
	boolean isCanAttack;
	int AttackTime;
	int ExistTime;//角色的存在时间
	int TargetX;
	int TargetY;
	/**
	 * Set to 30 or 40 by the boss branches. 30 means walk back; 40 means the return is done, which
	 * is set on both 516 and 517.
	 */
	int isReach80Or50Or20 = 0;//是否进过50 or 20
	int isInCenter;
	int alpha = 255;
	int drawLevel = 1100;
	int runTime;
	int color = 0xffffffff;
	public void run(){
		runTime ++;
		ExistTime++;
		//教学的这些步骤中敌人不移动也不攻击
		if (MyGameCanvas.TeachStep == 250||
				MyGameCanvas.TeachStep == 260 ||
				MyGameCanvas.TeachStep == 270 ||
				MyGameCanvas.TeachStep == 280 ||
				MyGameCanvas.TeachStep == 286 ||
				MyGameCanvas.TeachStep == 290 ||
				MyGameCanvas.TeachStep == 300 ||
				MyGameCanvas.TeachStep == 292 ||
				MyGameCanvas.TeachStep == 294 ||
				MyGameCanvas.TeachStep == 295 ||
				MyGameCanvas.TeachStep == 310 ||
				MyGameCanvas.TeachStep == 400 ||
				MyGameCanvas.TeachStep == 410 ||
				MyGameCanvas.TeachStep == 420 ||
				MyGameCanvas.TeachStep == 430 ||
				MyGameCanvas.TeachStep == 442 ||
				MyGameCanvas.TeachStep == 452 ||
				MyGameCanvas.TeachStep == 450 ||
				MyGameCanvas.TeachStep == 1450 ||
				MyGameCanvas.TeachStep == 454 ||
				MyGameCanvas.TeachStep == 480){
			
		}else {
			move();
			runAttackJiange();
		}
		runIsInCenterMove();//回中
		getBox();//计算盒子
		runHp();
		runMaidilei();
		runChixudiaoxue();
		runBingdong();
		runDianSlow();
		runJitui();
		runChuanci();
		rundingshi();
		runBOSSBOOM();
		runChongci();
		runBeiGongji();
		runJiansuGuangQuan();
		runFanxiangguangquan();
		runGuangjian();
		runbianse();//运行变色buff
		runHurtBianse();
		runBaxin();
		runSpriteBoom();
	}
	public void runAttackJiange(){
		AttackTime++;
		Jiangetime++;
		switch (type) {
		case 509:
			TotalJiange = (int)(80 * MyScreen.BILI);
			// TotalJiange is (int)(80 * BILI), and it must be at least 1 or this modulo throws
			// ArithmeticException. Example: BILI 1.5 gives 120, so isCanAttack turns on every
			// 120th tick.
			if (Jiangetime%TotalJiange == 0) {
				isCanAttack = true;
			}
			break;
		case 510:
			TotalJiange = (int)(200 * MyScreen.BILI);
			if (Jiangetime%TotalJiange == 0) {
				isCanAttack = true;
			}
		break;
		case 511:
		case 512:
		case 513:
		break;
		case 514:
		if(is80_100()){
			int i = AttackTime % AttackJiange;
		}else if (is50_80()) {
			int i = AttackTime % AttackJiange;
		}else if (is20_50()) {
			int i = AttackTime % AttackJiange;
		}else if (is0_20()) {
			int i = AttackTime % AttackJiange;
		}
			break;
		case 515:
			if(is80_100()){
				if (ExistTime%(int)(80*MyScreen.BILI) == 40) {
					setStatus(64);
				}
			}else if (is50_80()) {
				if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
					setStatus(64);
				}if (ExistTime%(int)(120*MyScreen.BILI) == 0) {
					setStatus(70);
				}
			}else if (is20_50()) {
				// Every sprite is checked in turn, so the last sprite in the list decides whether
				// AttackStyle ends up in the 20s band.
				for (int i = 0; i < GameEngine.sprites.size(); i++) {//遍历角色 是否进入防守区域
					Sprite sprite = GameEngine.sprites.get(i);
					//进入区域
					if (GameMath.distance(sprite, this)<=200
							&&AttackStyle < 20) {
						AttackStyle = 21;
					}
					//离开区域
					if (GameMath.distance(sprite, this)>200
							&&AttackStyle >= 20) {
						AttackStyle = 0;
					}
				}
				if (AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						// Five shots of +2 take AttackStyle from 0 to 10, which switches to the
						// return walk on a later tick.
						AttackStyle += 2;
						setStatus(64);
					}if (ExistTime%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
						setStatus(70);
					}
				}else if (AttackStyle>=10&&AttackStyle<20) {//回防
					// Walk to x = 400 at twice speedX and clamp there, so it cannot overshoot. The
					// status is set only once, so its animation is not restarted.
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x=400;
							if(curStatus != 70){
								setStatus(70);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x=400;
							if(curStatus != 70){
								setStatus(70);
							}
						}
					}
					// Attacking resumes only after the status-70 animation reaches frame 20.
					if (curIndex>=20) {
						AttackStyle = 0;
					}
				}else if (AttackStyle>=20&&AttackStyle<30) {
					if (ExistTime%(int)(27*MyScreen.BILI) == 10) {
						setStatus(64);
					}
				}
				}else if (is0_20()) {
					for (int i = 0; i < GameEngine.sprites.size(); i++) {//遍历角色 是否进入防守区域
						Sprite sprite = GameEngine.sprites.get(i);
						//进入区域
						if (GameMath.distance(sprite, this)<=200
								&&AttackStyle < 20) {
							AttackStyle = 21;
						}
						//离开区域
						if (GameMath.distance(sprite, this)>200
								&&AttackStyle >= 20) {
							AttackStyle = 0;
						}
					}
					if (AttackStyle<10) {
						if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
							AttackStyle += 2;
							setStatus(70);
						}if (ExistTime%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
							setStatus(70);
						}
					}else if (AttackStyle>=10&&AttackStyle<20) {//回防
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 70){
									setStatus(70);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 70){
									setStatus(70);
								}
							}
						}
						if (curIndex>=20) {
							AttackStyle = 0;
						}
					}else if (AttackStyle>=20&&AttackStyle<30) {
						if (ExistTime%(int)(27*MyScreen.BILI) == 10) {
							setStatus(64);
						}
				}
				
			}
		break;
		case 516:
			if(is80_100()){
				if (ExistTime%(int)(160*MyScreen.BILI) == 40) {
					setStatus(66);
				}
			}else if (is50_80()) {
				if (AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						// Type 517 is advanced in step with this enemy, so both reach 10 on the
						// same shot and fall back together.
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}else if (AttackStyle>=10&&AttackStyle<20) {//回防
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x = 400;
							if(curStatus != 69){
								setStatus(69);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x = 400;
							if(curStatus != 69){
								setStatus(69);
							}
						}
					}
					if (curIndex == 13) {
						AttackStyle = 0;
						MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
					
				}
			}else if (is20_50()) {
				if (isReach80Or50Or20 == 30||(isReach80Or50Or20 == 40&&AttackStyle>=10&&AttackStyle<20)) {//回防
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}
					// Frame 13 ends the return animation and moves both bosses into the
					// AttackStyle 30 stage.
					if (curIndex == 13) {
						isReach80Or50Or20 = 40;
						AttackStyle = 30;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 30;
								enemy.isReach80Or50Or20 = 40;
							}
						}
					}
				}else if (isReach80Or50Or20 == 40&&AttackStyle == 30) {
						x = 400;
						// curIndex is reset only on entering status 71, so the count to frame 13
						// starts from that moment.
						if(curStatus != 71){
							setStatus(71);
							curIndex =0;
						}
					if (curIndex == 13) {
						AttackStyle = 0;
						MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
					
				}else if (isReach80Or50Or20 == 40&&AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}
				
			}else if (is0_20()) {
				if (AttackStyle<10) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(68);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}else if (AttackStyle>=10&&AttackStyle<20) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 60) {
						AttackStyle += 2;
						setStatus(66);
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle += 2;
							}
						}
					}
				}else if (AttackStyle>=20&&AttackStyle<30) {//回防
					if (x<400) {
						x += 2*speedX;
						if (x>=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}else if (x>400) {
						x -= 2*speedX;
						if (x<=400) {
							x = 400;
							if(curStatus != 64){
								setStatus(64);
							}
						}
					}
					if (curIndex == 13) {
						AttackStyle = 0;
						MoveStatus = 3;
						for (int i = 0; i < GameEngine.enemys.size(); i++) {
							Enemy enemy = GameEngine.enemys.get(i);
							if (enemy.type == 517) {
								enemy.AttackStyle = 0;
								enemy.MoveStatus = 3;
							}
						}
					}
					
				}
			}
			
		break;
			case 517:
				if(is80_100()){
					// This is offset half a period from type 516. With BILI 1, 516 fires at tick
					// 40 of each 160 and this one at tick 120, so they alternate.
					if (ExistTime%(int)(160*MyScreen.BILI) == (int)(160*MyScreen.BILI)/2+40) {
						setStatus(64);
					}
				}else if (is50_80()) {
					if (ExistTime%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
						setStatus(66);
					}else if (AttackStyle>=10&&AttackStyle<20) {
						
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}
					}
				}else if (is20_50()) {
					if (isReach80Or50Or20 == 40&&x%(int)(120*MyScreen.BILI) == 0&&AttackStyle<10) {
						setStatus(66);
					}else if (isReach80Or50Or20 == 40&&AttackStyle == 30) {
						x = 400;
						if(curStatus != 69){
							setStatus(69);
						}
					}else if (isReach80Or50Or20 == 30||(isReach80Or50Or20 == 40&&AttackStyle>=10&&AttackStyle<20)) {//协助回防
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 69){
									setStatus(69);
								}
							}
						}
					}
					
				}else if (is0_20()) {
					// This fires 7 ticks before each period ends, and only while AttackStyle is in
					// the 10s band.
					if (ExistTime%(int)(67*MyScreen.BILI) == (int)(67*MyScreen.BILI)-7&&AttackStyle>=10&&AttackStyle<20) {
						setStatus(64);
					}else if (AttackStyle>=20&&AttackStyle<30) {
						if (x<400) {
							x += 2*speedX;
							if (x>=400) {
								x = 400;
								if(curStatus != 66){
									setStatus(66);
								}
							}
						}else if (x>400) {
							x -= 2*speedX;
							if (x<=400) {
								x = 400;
								if(curStatus != 66){
									setStatus(66);
								}
							}
						}
					}

				}
				break;
		default:
			switch (curStatus) {
			case 61:
				// This fires 15 ticks before each interval ends, moving the wind-up status to its
				// attack status. Example: AttackJiange 100 fires at AttackTime 85, 185 and so on.
				// AttackJiange must not be 0, and below 15 the target is negative and never
				// matches.
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(62);
				}
				break;
			case 63:
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(64);
				}
				break;
			case 65:
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(66);
				}
				break;
			case 67:
				if (AttackTime%AttackJiange == AttackJiange-15) {
					setStatus(68);
				}
				break;
			}
			break;
		}
	}

	public void moveRight(Enemy enemy){
			// The passed enemy's status is checked but this enemy's status is set. They agree only
			// when callers pass this, as all the calls here do. Statuses 67, 68 and 72 are kept,
			// so their animation keeps playing.
			if(enemy.curStatus != 67&&enemy.curStatus != 68&&enemy.curStatus != 72){
				setStatus(67);
			}
			MoveStatus = 3;
		fanzhuan();
	}
	public void moveUp(Enemy enemy){
			// Statuses 61, 62 and 69 are kept; any other status becomes 61.
			if(enemy.curStatus != 61&&enemy.curStatus != 62&&enemy.curStatus != 69){
				setStatus(61);
			}
			MoveStatus = 0;
		fanzhuan();
	}
	public void moveRandom2(){
		for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
			int mapIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight/2);
			// The map is 15 cells wide, so indices 0 to 14 are the top row and 105 and up the
			// bottom row.
			if (mapIndex<=14) {//最上一行 不能往上走
				int one = mapIndex-1;
				int two = mapIndex+1;
				int three = mapIndex+15;
				// The vertical target fills five of the seven entries, which weights the pick
				// toward moving off the edge row.
				int[] moves = {one, two, three, three, three, three, three};
				int restlt_5 = GameRandom.restlt_3(moves);
				// This retries until isCanMove accepts a pick, so at least one candidate must be
				// passable or the loop never ends.
				while (!isCanMove(restlt_5)) {
					MyGameCanvas.me.PRINT("随机方向11111");
					restlt_5  = GameRandom.restlt_3(moves);
				}
				if (restlt_5 == one) {
					moveLeft(this);
				}else if (restlt_5 == two) {
					moveRight(this);
				}else if (restlt_5 == three) {
					moveDown(this);
				}
			}else if (mapIndex>=105) {//最下一行 不能往下走
				int one = mapIndex-1;
				int two = mapIndex+1;
				int three = mapIndex-15;
				int[] moves = {one, two, three, three, three, three, three};
				int restlt_5 = GameRandom.restlt_3(moves);
				while (!isCanMove(restlt_5)) {
					MyGameCanvas.me.PRINT("随机方向22222");
					restlt_5  = GameRandom.restlt_3(moves);
				}
				if (restlt_5 == one) {
					moveLeft(this);
				}else if (restlt_5 == two) {
					moveRight(this);
				}else if (restlt_5 == three) {
					moveUp(this);
				}
			}else {
				int one = mapIndex-1;
				int two = mapIndex+1;
				int three_up = mapIndex-15;
				int three_down = mapIndex+15;
				int[] moves = {one, two, three_up, three_down};
				// In columns 0 and 1 the list is weighted toward the right, and in columns 13 and
				// 14 toward the left.
				if (mapIndex%15<=1) {//靠左
					moves = new int[]{one, two, two, two, two, two, three_up, three_down};
				}else if (mapIndex%15>=13) {//靠右
					moves = new int[]{one, two, one, one, one, one, three_up, three_down};
				}
				int restlt_5 = GameRandom.restlt_3(moves);
				while (!isCanMove(restlt_5)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					restlt_5  = GameRandom.restlt_3(moves);
				}
				if (restlt_5 == one) {
					moveLeft(this);
				}else if (restlt_5 == two) {
					moveRight(this);
				}else if (restlt_5 == three_up) {
					moveUp(this);
				}else if (restlt_5 == three_down) {
					moveDown(this);
				}
			}
		}
	}
	/**
	 * 不在正中心就移动到正中心
	 */
	public void moveToCenter(){
		// y is the bottom edge, so the cell is looked up half a tile higher and the target y is
		// the center plus half a tile.
		int[] xyMidMid = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2));
		//xyMidMid[0] 格子的中x xyMidMid[1]格子的中y
		if (x>xyMidMid[0]) {
			moveLeft(this);
			if (x<=xyMidMid[0]) {
				x = xyMidMid[0];
			}
		}else if (x<xyMidMid[0]) {
			moveRight(this);
			if (x>=xyMidMid[0]) {
				x = xyMidMid[0];
			}
		}else  if (x==xyMidMid[0]) {
			if (y>xyMidMid[1]+GameEngine.mapTile.tileHight/2) {
				moveUp(this);
				if (y<=xyMidMid[1]+GameEngine.mapTile.tileHight/2) {
					y = xyMidMid[1]+GameEngine.mapTile.tileHight/2;
				}
			}else if (y<xyMidMid[1]+GameEngine.mapTile.tileHight/2) {
				moveDown(this);
				if (y>=xyMidMid[1]+GameEngine.mapTile.tileHight/2) {
					y = xyMidMid[1]+GameEngine.mapTile.tileHight/2;
				}
			}
		}
		if (x==xyMidMid[0] && y==xyMidMid[1]+GameEngine.mapTile.tileHight/2) {//正中心的时候
			if (isInCenter == 100) {//正中心回防
				isInCenter = 0;//解除回防 能移动
			}else if (isInCenter == 110) {//走到正中心 记录sprite所在的格子
				isInCenter = 310;//走到中点追踪
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					// TargetX holds a row and TargetY a column, both in 60-pixel cells, and the
					// last sprite wins. Example: sprite x 130 gives TargetY (130 + 50) / 60 = 3.
					TargetX = (sprite.y - GameEngine.mapTile.tileHight/2)/60;
					TargetY= (sprite.x + 50)/60;
				}
				
			}else if (isInCenter == 120) {
				isInCenter = 320;
			}
		}
	}
	@Override
	public void paint() {
		// The draw level grows with y, so enemies are layered by screen height.
		GameDraw.renderAnimPic2(enemy, curIndex, x, y, this.data, isLeft, drawLevel+y,  0, 1, 1, alpha, color);
		drawTouying();
		drawLvdaiyin();
		drawChixudiaoxue();
		drawBingdong();
		drawDianSlow();
		drawDingshi();
		drawfanxiangGuangquan();
		drawJiansuGuangquan();
		drawGuangjian();
		drawJingying();
		drawHp();
	}
	
}
