package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {
	private MyAnimation enemy;
	public boolean isBingdong;
	boolean isbianse;
	int isInCenter;
	boolean isBeiGongji;
	boolean IsChongciCD;
	int Speed_帧变数;
	int AttackStyle,ExistTime;
	int moveStyle;
	
	
	public static final int[][] zidanAtk;
	public static final int[][] Dizeng;

	/**
	 * Below the stop check, movement runs only while isInCenter is outside 1001..2000. In the
	 * 80-100 band a new charge attack also sets IsChongciCD; the lower bands start attack 100 (160
	 * below 20) without setting it.
	 */
	public void BOSS2move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		runXiaobaxin();
		if(is80_100()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=100;
					IsChongciCD=true;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if((!isNear()&&!isBeiGongji)){
				MoveStyle(0);
			}
			// This band alone turns AttackStyle 2 into 102.
			if(AttackStyle==2){
				AttackStyle=102;
			}
		}else if(is50_80()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=100;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if((!isNear()&&!isBeiGongji)){
				MoveStyle(0);
			}
		}else if(is20_50()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=100;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if(!isNear()&&!isBeiGongji){
				MoveStyle(0);
			}
		}else if(is0_20()){
			if((isNear()||isBeiGongji)&&!IsChongciCD){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=160;
				}
			}else if(IsChongciCD){
				MoveStyle(0);
			}else if(!isNear()&&!isBeiGongji){
				MoveStyle(0);
			}
		}
		}
	}
	public void BOSS3move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		if(is80_100()){
			if((isNear()||isBeiGongji)){
				MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=200;
				}
			}else if(!isNear()&&!isBeiGongji){
				MoveStyle(0);
			}
		}else if(is50_80()){
			MoveStyle(50);
				if(AttackStyle==0){
					AttackStyle=200;
				}
		}else if(is20_50()){
				MoveStyle(50);
				// From 50% down, attack 250 starts only while curStatus is 61, 63, 65 or 67 and
				// ExistTime%100 is 50, so at most once per 100 ExistTime steps.
				if(
						AttackStyle==0&&
						(curStatus==61||curStatus==63||curStatus==65||curStatus==67)){
					if( ExistTime%100==50){
						AttackStyle=250;
					}
				}
		}else if(is0_20()){
				MoveStyle(50);
				if(
						AttackStyle==0&&
						(curStatus==61||curStatus==63||curStatus==65||curStatus==67)){
					if(ExistTime%100==50){
						AttackStyle=250;
					}
				}
		}
		}
	}
	public void BOSS4move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		
		if(x<=100){
			moveRight(this);
		}
		if(x>=700){
			moveLeft(this);
		}
		// The period is (int)(BILI*480). With BILI 1, movement stops when ExistTime%480 is 0 and
		// the stored direction comes back at 120. It comes back only if nothing else set a
		// direction during the pause.
		if(ExistTime%(int)(MyScreen.BILI*480)==0){
			LastMoveStatus=MoveStatus;
			MoveStatus=-1;
		}
		if(ExistTime%(int)(MyScreen.BILI*480)==120){
			if(LastMoveStatus!=-1&&MoveStatus==-1)
			{
				MoveStatus=LastMoveStatus;
			} 
		}
		}
	}
	public void BOSS5_分支move(){
		if(idDingdian()){
			MoveStatus=-1;
		}else if(isInCenter<=1000||isInCenter>2000){
		if(x<=200){
			MoveStatus=3;
		}else if(x>=600){
			MoveStatus=2;
		}
		// This part copies x and hp from the type 516 enemy so both move and lose health together.
		// If several 516 enemies exist, the last one in the list wins.
		for(int i=0;i<GameEngine.enemys.size();i++){
			Enemy other=GameEngine.enemys.get(i);
			if(other.type==516){
				x=other.x;
				hp=other.hp;
			}
		}
		}
	}
	public void BOSS5move(){
			if(x<=200){
				MoveStatus=3;
			}else if(x>=600){
				MoveStatus=2;
			}
			// Both halves, 516 and 517, always get the same Speed_帧変数, so they speed up and slow
			// down together.
			if(curStatus==64||isBingdong||isbianse){
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy other=GameEngine.enemys.get(i);
					if(other.type==516||other.type == 517){
						other.Speed_帧变数=999999;
					}
				}
			}else{
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy other=GameEngine.enemys.get(i);
					if(other.type==516||other.type == 517){
						other.Speed_帧变数=1;
					}
				}
			}
	}
	/**
	 * Returns 0 when zType is not in zidanAtk. A Dizeng row for the current mission holds up to
	 * three type/attack pairs that replace the scaled value. Otherwise the base attack grows by
	 * CurMission/50, so mission 25 gives 1.5 times base.
	 */
	int BOSSAtk(int zType){
		int atk=0;
		for(int i=0;i<zidanAtk.length;i++){
			if(zType==zidanAtk[i][0]){
				for(int j=0;j<Dizeng.length;j++){
					if(Dizeng[j][0]==MyGameCanvas.CurMission){
						if(zType==Dizeng[j][1]){
							return Dizeng[j][2];
						}
						if(zType==Dizeng[j][3]){
							return Dizeng[j][4];
						}
						if(zType==Dizeng[j][5]){
							return Dizeng[j][6];
						}
						
					}
				}
				return (int)(zidanAtk[i][1]*(1+MyGameCanvas.CurMission/5f/5f/2f));
			}
		}
		return atk;
	}
	/**
	 * Rows are type, mission, hp. Only the first three columns are read. If no row matches, hp is
	 * left unchanged.
	 */
	void BOSSBlood(){
		int[][] bloods={{515, 1, 30000}, {515,  7, 3000}, {512,  14, 4000}, 
				{515,  22, 6000}, {513,  29, 8000}, {515,  37, 10000},
				{514,  44, 12000}, {515,  52, 14000}, {516,  59, 16000,
					517,  59, 16000}, };
		for(int i=0;i<bloods.length;i++){
			if(type==bloods[i][0]&&MyGameCanvas.CurMission == bloods[i][1]){
				hp=bloods[i][2];
			}
		}
		// From mission 75 the table is ignored for these bosses: mission 80 gives 80000+5*4000 =
		// 100000.
		if(MyGameCanvas.CurMission>=75&&(type==512||type==513||type==514
				||type==515||type==516||type==517)){
			hp=80000+(MyGameCanvas.CurMission-75)*4000;
		}
	}
	public void BOSSMoveToSprite(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite sprite=GameEngine.sprites.get(i);
			if(x-sprite.x>=120&&Math.abs(y-(sprite.y-30))<=120){
				moveLeft(this);
			}else if(x-sprite.x<=-120&&Math.abs(y-(sprite.y-30))<=120){
				moveRight(this);
			}
			if(y-sprite.y>=120&&Math.abs(x-sprite.x)<=90){
				moveUp(this);
			}else if(y-sprite.y<=-120&&Math.abs(x-sprite.x)<=90){
				moveDown(this);
			}else if(x-sprite.x>=120&&y-sprite.y>=90){
				moveLeft(this);
				if(y-sprite.y<=90){
					y=sprite.y+90;
					moveUp(this);
				}
			}else if(x-sprite.x>=120&&y-sprite.y<=-150){
				moveLeft(this);
				if(y-sprite.y>=-150){
					y=sprite.y-150;
					moveDown(this);
				}
			}else if(x-sprite.x<=-120&&y-sprite.y>=90){
				moveRight(this);
				if(y-sprite.y<=90){
					y=sprite.y+90;
					moveUp(this);
				}
			}else if(x-sprite.x<=-120&&y-sprite.y<=-150){
				moveRight(this);
				if(y-sprite.y>=-150){
					y=sprite.y-150;
					moveDown(this);
				}
			}else{
				moveRandom();
			}
		}
	}

	/**
	 * Types without a case return {0,0}. Mapped types read speed up to index 18, so speed needs at
	 * least 19 entries.
	 */
	int[] BOSSzidanXYspeed(int ztype,int[]speed){
		int[] result=new int[2];
		switch(ztype){
		case 62: case 69: result[0]=speed[11];result[1]=speed[12];break;
		case 64: case 70: result[0]=speed[13];result[1]=speed[14];break;
		case 66: case 71: result[0]=speed[15];result[1]=speed[16];break;
		case 68: case 72: result[0]=speed[17];result[1]=speed[18];break;
	}
		return result;
}

	
	public void CheckBlock(){
		if(type==512||type==513||type==514){
		for(int i=0;i<GameEngine.blocks.size();i++){
			Block block=GameEngine.blocks.get(i);
			// Bosses 512-514 destroy any block their 114x114 box touches, then are clamped to the
			// playfield: 800 wide, bottom at 360.
			if(GameHit.hit2(x-57, y-57, 114, 114, 
					block.x-28, block.y-56, 56, 56)){
				block.InjureBlock(9999, 0, false, this);
		}
		}
		switch(MoveStatus){
		case 0:	if(y<GameEngine.mapTile.tileHight+60)y=GameEngine.mapTile.tileHight+60;break;
		case 1:
			if (y > 360) {
				y = 360;
			}
			break;
		case 2: if(x<GameEngine.mapTile.tileWidth+60)x=GameEngine.mapTile.tileWidth+60;break;
		case 3:if(x>800-GameEngine.mapTile.tileWidth-60)x=800-GameEngine.mapTile.tileWidth-60;break;
		}
		}else if(type!=515&&type!=516&&type!=517&&type!=509){
		switch(MoveStatus){
		case 0:	
			// The probes sit 4 pixels inside each edge so a tile beside the path is not counted.
			// On a hit the enemy snaps back to the centre of its tile and picks a new direction.
			if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+4, y-GameEngine.mapTile.tileHight-2)||
					(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-4, y-GameEngine.mapTile.tileHight-2))||
					y<GameEngine.mapTile.tileHight){
				y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
				initFangxiang();
			}
			break;
			case 1: if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2+4, y+2)||
		   	(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2-4, y+2))||
		   	y>480){
		   	y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
		   	initFangxiang();
            }
			break;
			case 2:if(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2, y-GameEngine.mapTile.tileHight+4)||
	   		(GameEngine.mapTile.isBlock(x-GameEngine.mapTile.tileWidth/2-2, y-4)||
	   		x<GameEngine.mapTile.tileWidth/2+10
	   				)){
	   	x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
	   initFangxiang();
			}break;
			case 3:if(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2, y-GameEngine.mapTile.tileHight+4)||
		   		(GameEngine.mapTile.isBlock(x+GameEngine.mapTile.tileWidth/2+2, y-4)||
		   				x>800-GameEngine.mapTile.tileWidth/2-10
		   				)){
		   	x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
		   initFangxiang();
				}break;
			}
		} 
	}	
	// Only the first enemy found overlapping this one is considered
	public void CheckEnemyGoBack(){
		if(type!=516&&type!=517){
			int[] selfBox={29, 58, 58, 58};
		int[] otherBox={29, 58, 58, 58};
		if(type==512||type==513||type==514){
			selfBox=new int[]{60, 120, 60, 120};
		}
			switch (MoveStatus) {
			case 0:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						// Rows are 60 high and offset by half a tile. A move up reverses only when
						// this enemy is exactly one row below the other, and it is pushed back by
						// twice speedY.
						int his3BadTile=(other.y - GameEngine.mapTile.tileHight/2) / 60;
						int this3BadTile=(y - GameEngine.mapTile.tileHight/2) / 60;
						if (this3BadTile - his3BadTile == 1) {
							setStatus(63);
							MoveStatus = 1;
							y += speedY * 2;
						}
						break;
					}
				}

				break;
			case 1:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						int his3BadTile=(other.y - GameEngine.mapTile.tileHight/2) / 60;
						int this3BadTile=(y - GameEngine.mapTile.tileHight/2) / 60;
						if (this3BadTile - his3BadTile == -1) {
							setStatus(61);
							MoveStatus = 0;
							y -= speedY * 2;
						}
						break;
					}
				}
				break;
			case 2:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						// Columns use (x+50)/60. A move left reverses only when this enemy is
						// exactly one column right of the other.
						int his3BadTile=(other.x + 50) / 60;
						int this3BadTile=(x + 50) / 60;
						if (this3BadTile - his3BadTile == 1) {
							setStatus(67);
							MoveStatus = 3;
							x += speedX * 2;
						}
						break;
					}
				}
				break;
			case 3:
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy other = GameEngine.enemys.get(i);
					if((other.type==512||other.type==513||other.type==514)){
						otherBox=new int[]{60, 120, 60, 120};
					}
					if (other != this
							&&
							GameHit.hit2(other.x-otherBox[0], other.y-otherBox[2], otherBox[1], otherBox[3], x-selfBox[0], y-selfBox[2], selfBox[1], selfBox[3])) {
						int his3BadTile=(other.x + 50) / 60;
						int this3BadTile=(x + 50) / 60;
						if (this3BadTile - his3BadTile == -1) {
							setStatus(65);
							MoveStatus = 2;
							x -= speedX * 2;
						}
						break;
					}
				}
				break;
	}
		}
		
	}
	public void CheckSpriteStopMove(){
		int[] moveStatuses={0,1,2,3};
		// This loop only checks that MoveStatus is 0-3. Sprite contact has effect only while
		// isInCenter is below 500.
		for(int i=0;i<moveStatuses.length;i++){
			if(MoveStatus==moveStatuses[i]){
				int[] box={28,56,56,56};
				if(type==512||type==513||type==514){
					box=new int[]{58,58,116,116};
				}
				for(int j=0;j<GameEngine.sprites.size();j++){
					Sprite sprite=GameEngine.sprites.get(j);
					if(GameHit.hit2(x-box[0], y-box[1], box[2], box[3], sprite.x-28, sprite.y-56, 56, 56)
							&&isInCenter<500){
						StopOrDiaotou(sprite);
					}
				}
				for(int j=0;j<GameEngine.sprites2.size();j++){
					SpritePaotai paotai=GameEngine.sprites2.get(j);
					if(GameHit.hit2(x-box[0], y-box[1], box[2], box[3], paotai.x-30, paotai.y-60, 60, 60)
							&&isInCenter<500){
						StopOrDiaotouPT(paotai);
					}
				}
			}
		}
	}
	public void Chongci(int i){
		for(int j=0;j<GameEngine.sprites.size();j++){
			Sprite sprite=GameEngine.sprites.get(j);
			switch(moveStyle){
			case 10:
				y-=3;
				if(y-sprite.y<=800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			case 20:
				y+=3;
				if(y-sprite.y>=-800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			case 30:
				x-=3;
				if(x-sprite.x<=800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			case 40:
				x+=3;
				if(x-sprite.x>=-800){
					IsChongciCD=true;
					chongcihoufazidan();
					MoveStatus=-1;
				}
				break;
			}
		}
	}
	void Diaotouyidong(){
		// This steps against the current direction at twice the speed. 0 is up, 1 down, 2 left and
		// 3 right.
		switch(MoveStatus){
		case 0:
			y+=speedY*2;
			break;
		case 1:
			y-=speedY*2;
			break;
		case 2:
			x+=speedX*2;
			break;
		case 3:
			x-=speedX*2;
			break;
		}
	}
	/**
	 * Each mission band draws around its base, from base-2 to base+3. Missions above 89 return 0.
	 */
	int DropMoneyNum(){
		int num=0;
		int[] base={8,9,10,13,16,16};
		if(MyGameCanvas.CurMission<=14){
			num=GameRandom.result(base[0]-2, base[0]+3);
		}else if(MyGameCanvas.CurMission>14&&MyGameCanvas.CurMission<=29){
			num=GameRandom.result(base[1]-2, base[1]+3);
		}else if(MyGameCanvas.CurMission>29&&MyGameCanvas.CurMission<=44){
			num=GameRandom.result(base[2]-2, base[2]+3);
		}else if(MyGameCanvas.CurMission>44&&MyGameCanvas.CurMission<=59){
			num=GameRandom.result(base[3]-2, base[3]+3);
		}else if(MyGameCanvas.CurMission>59&&MyGameCanvas.CurMission<=74){
			num=GameRandom.result(base[4]-2, base[4]+3);
		}else if(MyGameCanvas.CurMission>74&&MyGameCanvas.CurMission<=89){
			num=GameRandom.result(base[5]-2, base[5]+3);
		}
		return num;
	}
	/**
	 * Bosses 511-517 skip both item and money drops.
	 */
	public void DropItem(){
		if(type!=511&&type!=512&&type!=513&&type!=514&&type!=515
				&&type!=516&&type!=517){
			// Each row is: lowest roll, highest roll, item type, and a Mission entry that must be
			// above 1. The item drops when the roll from 0-99 falls inside the row's range.
			int[][] drops={{0,9,2500,MyGameCanvas.Mission[5]},{10,13,2520,MyGameCanvas.Mission[16]},
					{20,27,2530,MyGameCanvas.Mission[3]},{30,35,2540,MyGameCanvas.Mission[18]},
					{40,43,2510,MyGameCanvas.Mission[10]},{60,69,2542,MyGameCanvas.Mission[0]}};
			// On mission 1 the 60-69 range is removed. From mission 8 it narrows to a roll of
			// exactly 60.
			if(MyGameCanvas.CurMission==1){
				drops=new int[][]{{0,9,2500,MyGameCanvas.Mission[5]},{10,13,2520,MyGameCanvas.Mission[16]},
						{20,27,2530,MyGameCanvas.Mission[3]},{30,35,2540,MyGameCanvas.Mission[18]},
						{40,43,2510,MyGameCanvas.Mission[10]}};
			}
			if(MyGameCanvas.CurMission>=8){
				drops=new int[][]{{0,9,2500,MyGameCanvas.Mission[5]},{10,13,2520,MyGameCanvas.Mission[16]},
						{20,27,2530,MyGameCanvas.Mission[3]},{30,35,2540,MyGameCanvas.Mission[18]},
						{40,43,2510,MyGameCanvas.Mission[10]},{60,60,2542,MyGameCanvas.Mission[0]}};
			}
		int result=GameRandom.result(100);
		// The forced roll 99 lies above every range, so mission 0 never drops an item.
		if(MyGameCanvas.CurMission==0){
			result=99;
		}
		for(int i=0;i<drops.length;i++){
			if(result>=drops[i][0]&&result<=drops[i][1]&&drops[i][3]>1){
				GameEngine.items.add(new Item(x, y,drops[i][2]));
			}
		}
		dropMoneyAndXunZhang1(x-30, y-60, 60, 60);}
	}
}
