package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName{
	
	
	Enemy eny;
	int init_attack;
	int[][] shuxing; 				//武器 装备 防御气 雷 火 配件

	public  int runTime; 		//右下角跑步状态
	
	
	public boolean is_无敌;
	int Time_无敌;
	int TotalTime_无敌;
	
	int RoadLine;										//敌人跑道
	
	public static int CurYinqing;									//人物的引擎类型 ；分普通子弹 散弹 三发 吸血护罩 浮游炮 超级闪电等等
	boolean is_吸收伤害;
	int Time_吸收伤害;
	
	boolean is_浮游炮;
	int Time_浮游炮;
	public  int Attacksudu;											//攻速加成
	
	public int drawLevel = 1100;
	
	int InShandianTime;
	
	MyAnimation JianShangAni;
	MyAnimation WudiAni;
	
	int SecondJiange;
	byte ADDspeed;				//子弹数额的增加
	int AttackLv;
	boolean isDibu;
	int AlphaDibu;
	
	boolean isEquip_peijian_圈圈_速度增幅;
	int X_火焰偏移,Y_火焰偏移;
	int rotahuoyan;
	MyAnimation JiasuAni;
	
	float angel_浮游炮;
	MyAnimation FuyoupaoAni;
	
	MyAnimation CitieAni;
	int CitieTime;																//引力场时间
	
	
	

	
	public void ToMaxXingXing()
	{
		// The total adds init_attack and column 0 of rows 0 to 4, so shuxing needs at least five
		// non-empty rows.
		int xing = init_attack+ shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
		AttackLv = 4;
		MyGameCanvas.CurAttackLv = 4;
		SecondJiange = 40;
		ADDspeed = 4;
		
		// Max level deals 13/20 of the summed attack, rounded down: xing 100 gives 65.
		attack = xing*13/20  ;
		// Cooldown is computed in float, cast to int, then cut by 7/8 with integer division:
		// Attacksudu 0 and BILI 1 give 40*7/8 = 35 ticks.
		GameState.TotalCoolingTime[0] = (int) ((SecondJiange-Attacksudu) * MyScreen.BILI)*7/8;
		
		is_浮游炮 = true;
		Time_浮游炮 = 0;
		
	}
	public void ToMinXingXing()
	{
		int xing = init_attack+ shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
		AttackLv = 0;
		MyGameCanvas.CurAttackLv = 0;
		SecondJiange = 0;
		ADDspeed = 0; 
		attack = xing;
		// This uses the literal 40, not SecondJiange, which is 0 here: Attacksudu 10 and BILI 1
		// give 30 ticks.
		GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu ) * MyScreen.BILI);
		
		is_浮游炮 = false;
		Time_浮游炮 = 0;
		
	}
	
	int ZeroOrOne(int x , int y)
	{
		// Returns 1 when x is at most y, including when they are equal.
		if(x<=y)return 1;
		else return 0;
	}
	
	
	public void checkAttack() {
		int type = this.type;
		// 四个方向的攻击状态下扣血
		if (curStatus == 62 || curStatus == 64 || curStatus == 66 || curStatus == 68) {
			Kouxue(eny);
		}
		CheckEnemy();
		CheckBlock();
		CheckItem();
	}
	int curIndex() {
		int re = 0;
		if (type == 1060)// 火焰
		{
			//i,j是小怪在动作数组中的坐标
			for (int i = 0; i < GameData.motion_Enemy_火焰.length; i++)
			{
				for (int j = 0; j < GameData.motion_Enemy_火焰[i].length; j++)
				{
					//如果小怪的动作与动作数组中的某个序号相同,那么记录小怪的列
					if(GameData.motion_Enemy_火焰[i][j] == index && j > 1)
					{
						re = j;
						return re;
					}
				}
			}
			
		}
		else if (type == 1030) {// 激光

			for (int i = 0; i < GameData.motion_sprite_激光.length; i++) {
				for (int j = 0; j < GameData.motion_sprite_激光[i].length; j++) {
					if (GameData.motion_sprite_激光[i][j] == index && j > 1) {
						re = j;
						return re;
					}
				}
			}

		}
		return re;
	}
	
	

	void drawAttackLv(){
		
		// Level n draws n markers 20 pixels apart, centred on x. Levels outside 1 to 4 draw
		// nothing.
		switch(AttackLv){
		case 1:
			GameDraw.add_ImageRota(4, x ,y-75, 1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		case 2:
			GameDraw.add_ImageRota(4, x -10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		case 3:
			GameDraw.add_ImageRota(4, x -20,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x ,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +20,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		case 4:
			GameDraw.add_ImageRota(4, x -30,y-75,1,2, 18 ,16 ,2 ,0, y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x -10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +10,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			GameDraw.add_ImageRota(4, x +30,y-75,1,2, 18, 16, 2, 0,y + drawLevel + 201, 0);
			break;
		default:
			break;
		}
	}
	
	void drawCitie(){
		if( CitieTime > 0 ){
			GameDraw.renderAnimPic2(CitieAni, CitieTime / (int)(6*MyScreen.BILI) % 8, x, y-30, GameData.data_citie, false,y + drawLevel + 20,0);
		}
	}
	
	void drawDibu(){
		
		// Alpha only changes while gameStatus is 7. It swings between 100 and 255 in steps of 10,
		// and isDibu flips at each end.
		if(MyGameCanvas.gameStatus == 7){
			if(isDibu){
				AlphaDibu -= 10;
				if(AlphaDibu <= 100){ 
					AlphaDibu = 100;
					isDibu = false;
				}
			}else if(!isDibu){
				AlphaDibu += 10;
				if(AlphaDibu >= 255){
					AlphaDibu = 255;
					isDibu = true;
				}
			}
			GameDraw.add_myImage(296, x, y-20, 13, 13, 85, 70, 1f, 1f, 0, 2, 0,y + 1070, AlphaDibu);
			
		}
	}
	
	void drawFuyoupao(){
		
		if(is_浮游炮){
			angel_浮游炮 += 7 * MyScreen.BILI;
			// The angle resets to 0 rather than wrapping, so any step past 360 is dropped.
			if(angel_浮游炮 >= 360)angel_浮游炮 = 0;
			// The four pods sit on a 40-pixel circle around (x, y-30), a quarter turn (about 1.57
			// rad) apart.
			float angelTemp = (angel_浮游炮 * 3.1415925F / 180);
			int fuyox1 = (int) (40.0*Math.cos(angelTemp));
			int fuyoy1 = (int) (40.0*Math.sin(angelTemp));
			int fuyox2 = (int) (40.0*Math.cos(angelTemp-1.57F));
			int fuyoy2 = (int) (40.0*Math.sin(angelTemp-1.57F));
			int fuyox3 = (int) (40.0*Math.cos(angelTemp-3.14F));
			int fuyoy3 = (int) (40.0*Math.sin(angelTemp-3.14F));
			int fuyox4 = (int) (40.0*Math.cos(angelTemp-4.71F));
			int fuyoy4 = (int) (40.0*Math.sin(angelTemp-4.71F));
			// Each frame divisor is cast to int, so 5*BILI must reach 1 or this divides by zero.
			// The same applies to the 3*, 4* and 6* divisors elsewhere.
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox1 , y - 30 + fuyoy1 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox2 , y - 30 + fuyoy2 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox3 , y - 30 + fuyoy3 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮 / (int)(5 * MyScreen.BILI) % 2, x + fuyox4 , y - 30 + fuyoy4 , GameData.data_Bullet_fuyoupao, false, y + drawLevel + 100, 0,1f,1f,255);
			// Pods fire only when the timer's remainder is exactly 10. Each of the four bullets
			// gets attack/15: attack 150 gives 10 each.
			if(Time_浮游炮 % (30 * MyScreen.BILI) == 10){
				MyGameCanvas.sound.playSound(7);
				int attack_加成 = attack / 15;
				// Moving and attacking statuses of one facing share a bullet direction, so 61 and
				// 62 both fire as 62.
				switch(curStatus){
				case	61	:
				case	62	:
					
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,62 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				case	63	:
				case	64	:
					
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,64 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				case	65	:
				case	66	:
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,66 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				case	67	:
				case	68	:
					
					GameEngine.bullets.add(new Bullet(x + fuyox1 , y - 30 + fuyoy1 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox2 , y - 30 + fuyoy2 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox3 , y - 30 + fuyoy3 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + fuyox4 , y - 30 + fuyoy4 , 2190,attack_加成,false,68 ,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
					break;
				}
			}
		}
	}

	public void drawHitArea(int offx, int offy) {
		// The red rectangle is the attack box and the yellow one the collision box, both shifted
		// down by RoadLine.
		GameDraw.add_Rect(attackBox[0] + offx, attackBox[1] + offy + RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000 );
		GameDraw.add_Rect(coxBox[0] + offx, coxBox[1] + offy + RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000  );
	
	}

	void drawHp() {
		// The bar width scales hp to 63 pixels, so hp_max must be nonzero: hp 50 of 100 gives
		// 3150/100 = 31.
		GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 +1, y - GameEngine.mapTile.tileHight - 10 + 1, 3, 1, (hp*63)/ hp_max, 8+1, 1, 1, 0, 0,0, drawLevel + y + 200, 255);
		GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth / 2 , y - GameEngine.mapTile.tileHight - 10 , 2, 11 +1, 65, 11, 1, 1, 0, 0,0, drawLevel + y + 190, 255);
	}

	void drawInShandian() {
		
		
		if (InShandianTime > 0 && MyGameCanvas.gameStatus == 7) {
			int[][] data_ =new int[][]{{0, 0, 70,22},{70, 0, 26,31},};
				// Only the second rectangle of data_ is drawn. runTime moves it down by 0 to 5
				// pixels.
				GameDraw.add_ImageRota(150, x + 30, y - GameEngine.mapTile.tileHight + runTime / (int) (3 * MyScreen.BILI) % 6, data_[1], 2, 0, drawLevel + y + 210,0);
		}
	}

	void drawJianShang() {
		if (is_吸收伤害 && CurYinqing == 1220) {
			
			switch(curStatus){
			case	61	:
			case	62	:
				
				GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5, x	, y , GameData.data_xixuehuzhao, false, y + drawLevel + 100,0,1.1f,1.1f, 255);
				break;
			case	63	:
			case	64	:
				// Each row holds a frame number and an x and y offset. The frame index is taken
				// modulo 5, so only rows with frames 0 to 4 can match.
				int[][] data = new int[][] {{0,-3,-20},{1,2,6},{2,0,-2},{3,-4,-1},{4,-3,4},{5,-5,0}};

				for(int i=0;i<data.length;i++){
					if(Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 == data[i][0]){
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 , x + data[i][1] , y + data[i][2],
								GameData.data_xixuehuzhao, false, y + drawLevel + 100 , 180,1.1f,1.1f,255);
					}
				}
				break;
			case	65	:
			case	66	:
				
				int[][] data1 = new int[][] {{0,10,-10},{1,-1,5},{2,5,0},{3,2,-2},{4,-2,2},{5,0,0}};

				for(int i=0;i<data1.length;i++){
					if(Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 == data1[i][0]){
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5, x + data1[i][1] , y + data1[i][2],
								GameData.data_xixuehuzhao, false, y + drawLevel + 100,90,1.1f,1.1f, 255);
					}
				}
				break;
			case	67	:
			case	68	:
				
				int[][] data2 = new int[][] {{0,-11,-6},{1,6,1},{2,0,-1},{3,-1,0},{4,1,0},{5,25,25}};
				
				for(int i=0;i<data2.length;i++){
					if(Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5 == data2[i][0]){
						GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害 / (int)(5 * MyScreen.BILI) % 5, x + data2[i][1] , y + data2[i][2],
								GameData.data_xixuehuzhao, false, y + drawLevel + 100,-90,1.1f,1.1f, 255);
					}
				}
				break;
			}
			
		}
	}
	
	
	public void drawJiasuHuoyan(){
		
		if( isEquip_peijian_圈圈_速度增幅 ){
			
			switch(MoveStatus){
			case 0:
				X_火焰偏移 = 5;Y_火焰偏移 = 8;
				// The flame frame alternates between 2 and 3. On frame 3 the offset shifts a
				// little for the two vertical facings.
				if((runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2 == 3){X_火焰偏移 = 2;Y_火焰偏移 = 6;}
				rotahuoyan = 90;
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel + 50 , rotahuoyan , 1 , 1 , 255);
				break;
			case 1:
				X_火焰偏移 = 5;Y_火焰偏移 = -70;
				if((runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2 == 3){X_火焰偏移 = 2;Y_火焰偏移 = -72;}
				rotahuoyan = 270;
				// This facing draws at drawLevel - 50, under the sprite rather than over it.
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel - 50 , rotahuoyan , 1 , 1 , 255);
				break;
			case 2:
				X_火焰偏移 = 45;Y_火焰偏移 = -25;
				rotahuoyan = 180;
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel + 50 , rotahuoyan , 1 , 1 , 255);
				break;
			case 3:
				X_火焰偏移 = -35;Y_火焰偏移 = -25;
				rotahuoyan = 1;
				GameDraw.renderAnimPic2(JiasuAni, (runTime / (int)(MyScreen.BILI * 3 ) % 2) + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false, y + drawLevel + 50 , rotahuoyan , 1 , 1 , 255);
				break;
			}
		}
		
	}
	
	
	void drawTouying() {
			GameDraw.add_myImage(390, x , y- 20 , 16, 5, 60, 52, 1, 1, 0, 2, 0, drawLevel + y - 1, 255);
	}

	void drawWudi() {
		if (is_无敌) {
			boolean isplay = false;
			// 无敌快结束时闪烁
			if (Time_无敌 >= TotalTime_无敌 - (60)) {
				if (Time_无敌 / (MyScreen.BILI * 4) % 2 != 0)
					isplay = true;
			} else
				isplay = true;
			if (isplay == false)
				return;

			GameDraw.renderAnimPic2(WudiAni, Time_无敌 / (int)(MyScreen.BILI * 4) % 4, x	, y + 17 - 20 , GameData.data_fangyuzhao, false, y + drawLevel + 110 , 0 , 1 , 1 , 255);

		}

	}
	

	
	
	
}
