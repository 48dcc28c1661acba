package com.me.role;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.wt.ui.ImageName;

/**
 * The player's unit: wall and enemy blocking, item pickup, and firing.
 */
public class Sprite extends GameInterface implements ImageName{
	public int drawLevel=1100;
	public static int CurPaoguan; //当前的炮管
	public static int CurYinqing; //当前的引擎
	
	public int alpha=255; //透明度
	
	int SpeedLv;//当前加速等级
	int lvdaiSpeed;
	int peijianSpeed;//配件提供的速度
	int init_speedX;
	int init_speedY;
	
	int AttackLv;//当前攻击等级
	
	boolean is_变身神之坦克;

	boolean isYinshen;
	int YinshenTime;
	
	public boolean is_变身ing;
	
	public boolean isZhuangqiang;// 判断是否撞墙了
	
	int InShandianTime=0;//当前被闪电打到多久
	int CitieTime=0;//磁铁时间
	boolean is_激光炮弹;
	public void CheckBlock() {
		switch (MoveStatus) {
		case 0:
			// Both probes sit 15 px inside the tile edges, so the tank can slip past a corner it
			// only grazes. On a hit, y snaps to the tile holding (x, y-30).
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+15,
					y-GameEngine.mapTile.tileHight-2)
					||GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-15,
					y-GameEngine.mapTile.tileHight-2)
					||y<GameEngine.mapTile.tileHight){//如果撞墙了
					y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[1];
					
					isZhuangqiang = true;
			}
			break;
		case 1:
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+15,
					y+2)
					||GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-15,
					y+2)
					||y>480){//如果撞墙了
					y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[1];
					isZhuangqiang = true;
			}
			break;
		case 2:
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2,
					y-GameEngine.mapTile.tileHight+15)
					||GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2,
					y-15)
					||x<GameEngine.mapTile.tileWidth/2+10){//如果撞墙了
					x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[0];
					isZhuangqiang = true;
			}
			break;
		case 3:
			if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2,
					y-GameEngine.mapTile.tileHight+15)
					||GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2,
					y-15)
					||x>800-GameEngine.mapTile.tileWidth/2-10){//如果撞墙了
					x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x,y-30))[0];
					isZhuangqiang = true;
			}
			break;
		}
	}

	public void CheckEnemy() {
		int[] box;
		for(int i=0;i<GameEngine.enemys.size();i++){
			Enemy enemy = GameEngine.enemys.get(i);
			
			//敌人碰撞框:偏移X,偏移Y,宽,高
			box=new int[]{28,56,56,56};
			if (enemy.type==512||enemy.type==514) {
				box=new int[]{58,58,116,116};
			} else if (enemy.type==513) {
				box=new int[]{58,58,116,116};
			} else if (enemy.type==511) {
				box=new int[]{8,27,16,27};
			}
			
			// Own box is 56x56, anchored at the bottom-centre (x, y).
			if(GameHit.hit2(x-28, y-56, 56, 56,enemy.x-box[0], enemy.y-box[1], box[2], box[3])){
				// Status 19 is set right after the kill, so the damage, sound and effects run
				// once, not on every frame of contact.
				if (enemy.type==511&&enemy.curStatus!=19) {
					enemy.InjureEnemy(9999, 0, true, this);
					enemy.setStatus(19);
					
					MyGameCanvas.sound.playSound(19);
					
					GameEngine.effect.addEffect(enemy.x,enemy.y,(byte)12,MoveStatus);
					GameEngine.effect.addEffect(enemy.x,enemy.y,(byte)13);
				}else {//否则掉头移动
					Diaotouyidong(enemy);     
				}
			}
		}
	}
	public void CheckItem() {
		for(Item item:GameEngine.items){
			if(GameHit.hit2(item.x-20, item.y-40, 40, 40,x-29, y-58, 58, 58)){
				if (item.isAlreadyHit) {//如果已经击中了
					continue;
				}
				switch (item.type) {
				case 2500:
					// alpha 0 hides the tank while the transform effect plays.
					alpha=0;
					is_变身ing=true;
					// A charged shot is fired and cleared before the transform, so the charge is
					// never carried into the new form.
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,(byte) 17,drawLevel+y+10,1020);
					break;
				case 2510:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,(byte) 17,drawLevel+y+10,1030);
					break;
				case 2520:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,(byte) 17,drawLevel+y+10,1040);
					break;
				case 2530:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,(byte) 17,drawLevel+y+10,1050);
					break;
				case 2540:
					alpha=0;
					is_变身ing=true;
					if (MyGameCanvas.engine.isXuli>0) {
						FaZidan();
						MyGameCanvas.engine.isXuli =0;
					}
					MyGameCanvas.sound.playSound(2);
					
					GameEngine.effect.addEffect(x,y,(byte) 17,drawLevel+y+10,1060);
					break;
				case 2542://则变身神之坦克
					if (!is_变身神之坦克) {//如果不是神之坦克，则变身为神之坦克
						is_变身神之坦克=true;
					}
					MyGameCanvas.sound.playSound(2);
					break;
				case 2550:
					GameEngine.isEatDingshi=true;
					MyGameCanvas.sound.playSound(4);
					break;
				case 2570:
					MyGameCanvas.sound.playSound(4);
					// SpeedLv is capped at 4. Each level only raises speed to a floor and never
					// lowers a faster speed. Level 4 also grants invisibility.
					if (SpeedLv<4) {
						item.isQianghua=true;
						
						SpeedLv++;
						MyGameCanvas.CurSpeedLv++;
						MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv+"");
						
						switch (SpeedLv) {
						case 0:
							speedX=init_speedX+lvdaiSpeed+peijianSpeed;
							speedY=init_speedY+lvdaiSpeed+peijianSpeed;
							break;
						case 1:
							if (speedX<5) {
								speedX=5;
								speedY=5;
							}
							break;
						case 2:
							if (speedX<6) {
								speedX=6;
								speedY=6;
							}
							break;
						case 3:
							if (speedX<7) {
								speedX=7;
								speedY=7;
							}
							break;
						case 4:
							if (speedX<7) {
								speedX=7;
								speedY=7;
							}
							isYinshen=true;
							YinshenTime=0;
							break;				
						}
					}	
					break;
				case 2580:
					MyGameCanvas.sound.playSound(4);
					
					// Heals a third of hp_max with integer division, capped at hp_max: hp_max 300
					// gives +100.
					hp+=hp_max/3;
					if (hp>=hp_max) {
						hp=hp_max;
					}
					
					
					GameEngine.effect.addEffect(x,y,(byte) 9,drawLevel+y+10,hp_max/3);
					break;
				case 2590:
					MyGameCanvas.sound.playSound(4);
					
					// Lives only go up while below 2, so this item never lifts the count past 2.
					if (MyGameCanvas.CurLifeNum<2) {
						MyGameCanvas.CurLifeNum++;
					}
					
					GameEngine.effect.addEffect(x,y-30,(byte) 16,drawLevel+y+10);
					break;
				case 2600:
					MyGameCanvas.sound.playSound(4);
					break;
				case 2610:
					MyGameCanvas.sound.playSound(4);
					isYinshen=true;
					YinshenTime=0;
					break;
				case 2620:
					MyGameCanvas.sound.playSound(4);					
					is_激光炮弹=true;
					break;
				case 2630:
					MyGameCanvas.sound.playSound(5);					
					break;
				case 2650:
					MyGameCanvas.sound.playSound(5);
					// Engines 1190 and 1220 double coin pickups.
					if (CurYinqing==1190||CurYinqing==1220) {//双倍钱币
						MyGameCanvas.Money+=item.MoneyNum*2;
					}else {
						MyGameCanvas.Money+=item.MoneyNum;
					}
					break;
				case 2660:
					MyGameCanvas.sound.playSound(4);
					if (AttackLv<4) {
						item.isQianghua=true;
						AttackLv++;
						MyGameCanvas.CurAttackLv++;
						MyGameCanvas.me.updateData(1, "CurAttackLv", MyGameCanvas.CurAttackLv+"");
						
						eatStar();
					}
					break;
				case 2670:
					MyGameCanvas.sound.playSound(4);
					// Magnet time is set, not added, so a second magnet restarts it at 400.
					CitieTime=400;
					break;
				}
				item.isAlreadyHit=true;
				// This break ends the item loop, so at most one new item is collected per call;
				// isAlreadyHit keeps the same item from being collected again on later calls.
				break;
			}
		}
	}
	
	void Diaotouyidong(Enemy enemy) {
		if(enemy!=null){
			int myIndex,enemyIndex;
			switch (MoveStatus) {
			case 0:
				// Rows are 60 px. Only an enemy in the same row or the next row ahead blocks, and
				// only within 55 px sideways. Undoing this frame's step turns the move into a
				// stop, not an overlap.
				myIndex=(y-GameEngine.mapTile.tileHight/2)/60;
				enemyIndex=(enemy.y-GameEngine.mapTile.tileHight/2)/60;
				if((myIndex-enemyIndex==1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.x-x)<=55){
					y+=speedY;
					isZhuangqiang = true;
				}
				break;
			case 1:
				myIndex=(y-GameEngine.mapTile.tileHight/2)/60;
				enemyIndex=(enemy.y-GameEngine.mapTile.tileHight/2)/60;
				if((myIndex-enemyIndex==-1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.x-x)<=55){
					y-=speedY;
					isZhuangqiang = true;
				}
				break;
			case 2:
				// Columns are 60 px after a +50 shift, so x=100 gives (150)/60 = column 2.
				myIndex=(x+50)/60;
				enemyIndex=(enemy.x+50)/60;
				if((myIndex-enemyIndex==1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.y-y)<=55){
					x+=speedX;
					isZhuangqiang = true;
				}
				break;
			case 3:
				myIndex=(x+50)/60;
				enemyIndex=(enemy.x+50)/60;
				if((myIndex-enemyIndex==-1||myIndex-enemyIndex==0)
						&&Math.abs(enemy.y-y)<=55){
					x-=speedX;
					isZhuangqiang = true;
				}
				break;
			}
		}
	}

	int SecondJiange;
	int[] Uppianyi,Downpianyi,Leftpianyi,Rightpianyi;
	int CurZidan;
	byte ADDspeed;
	int CurAtk;
	public void FaZidan() {
		//0  方向,1  偏移X,2  偏移Y  
		Uppianyi=null;
		Downpianyi=null;
		Leftpianyi=null;
		Rightpianyi=null;
		
		// If the barrel matches no case, CurZidan keeps its value from the last shot.
		switch (CurPaoguan) {
		case 1220:
			MyGameCanvas.sound.playSound(0);
			CurZidan = 2000;
			break;
		case 1230:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2039;
			}else {
				CurZidan = 2040;
			}
			break;
		case 1240:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2050;
			}else {
				CurZidan = 2060;
			}
			break;
		case 1250:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2070;
			}else {
				CurZidan = 2080;
			}
			break;
		case 1260:
			MyGameCanvas.sound.playSound(0);
			if (MyGameCanvas.engine.isXuli==0) {
				CurZidan = 2020;
			}else {
				CurZidan = 2030;
			}
			break;
		case 1270:
			if (MyGameCanvas.engine.isXuli==0) {
				MyGameCanvas.sound.playSound(1);				
				CurZidan = 2090;
			}else {
				MyGameCanvas.sound.playSound(26);				
				CurZidan = 2100;	
			}
			break;
		}
		
		switch (CurZidan) {
		case 2000:
		case 2039:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
			// Each array is {direction status, X offset, Y offset}; only indexes 1 and 2 are read.
			Uppianyi=new int[]{62,0,-70};
			Downpianyi=new int[]{64,0,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		case 2020:
			Uppianyi=new int[]{62,-10,-70};
			Downpianyi=new int[]{64,-10,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		case 2030:
			Uppianyi=new int[]{62,-15,-70};
			Downpianyi=new int[]{64,-15,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		case 2040:
			Uppianyi=new int[]{62,5,-70};
			Downpianyi=new int[]{64,5,0};
			Leftpianyi = new int[]{66,-30,-40};
			Rightpianyi = new int[]{68,30,-40};
			break;
		}
			
		switch (curStatus) {
		case 62://向上
			// Damage drops by InShandianTime percent with integer division: CurAtk 100 and
			// InShandianTime 30 give 100 - 3000/100 = 70.
			GameEngine.bullets.add(new Bullet(x+Uppianyi[1],y+Uppianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// At AttackLv 2 or more, a small bullet gets a second copy set SecondJiange back
			// against the direction of travel.
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Uppianyi[1],y+Uppianyi[2]+SecondJiange,CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 64:
			GameEngine.bullets.add(new Bullet(x+Downpianyi[1],y+Downpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Downpianyi[1],y+Downpianyi[2]-SecondJiange,CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 66:
			GameEngine.bullets.add(new Bullet(x+Leftpianyi[1],y+Leftpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Leftpianyi[1]+SecondJiange,y+Leftpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		case 68:
			GameEngine.bullets.add(new Bullet(x+Rightpianyi[1],y+Rightpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			if(isXiaozidan(CurZidan)){
				if (AttackLv>=2) {
					GameEngine.bullets.add(new Bullet(x+Rightpianyi[1]-SecondJiange,y+Rightpianyi[2],CurZidan,CurAtk-CurAtk*InShandianTime/100,false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				}
			}
			break;
		}
		
		// After a charged shot, the charge is cleared and cooldown slot 4 restarts from its full
		// length.
		if (MyGameCanvas.engine.isXuli>0) {
			MyGameCanvas.engine.isXuli=0;
			
			MyGameCanvas.isCoolingTime[4]=true;
			MyGameCanvas.CoolingTime[4]=MyGameCanvas.TotalCoolingTime[4];
		}
	}
	
}
