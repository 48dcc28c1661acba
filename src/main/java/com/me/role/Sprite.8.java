package com.me.role;

import com.me.Math.M3DMath;
import com.me.haopu.GameEngine;
import com.me.haopu.GameState;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName
{
	public boolean is_变身ing;
	public boolean is_无敌;
	public boolean is_变身;
	boolean is_变身神之坦克;
	boolean is_吸收伤害;
	public boolean isChuancied;
	public boolean isfanxiang;
	public int ExistTime;
	int TotalTime_无敌;
	int TotalTime_变身=(int)(480*MyScreen.BILI);
	public int Time_变身;
	int Time_变身神之坦克;
	int Time_无敌;
	public short Is_换装;
	int Paoguan_换装_Alpha;
	int Paoguan_换装_X;
	int Lvdai_换装_Alpha;
	int Lvdai_换装_X;
	int Peijian_换装_Alpha;
	int Peijian_换装_X;


	public void moveDown()
	{
		if(MoveStatus!=1)MoveStatus=1;
		switch(curStatus)
		{
			case 61:case 65:case 67:
			setStatus(63);
			break;
			case 62:case 66:case 68:
			// setStatus resets the frame through initIndex, so the current frame is saved and
			// restored to keep the animation running when only the direction changes.
			int index=curIndex();
			setStatus(64);
			this.index=index;
			break;
		}
	}

	public void moveLeft()
	{
		if(MoveStatus!=2)MoveStatus=2;
		switch(curStatus)
		{
			case 61:case 63:case 67:
			setStatus(65);
			break;
			case 62:case 64:case 68:
			int index=curIndex();
			setStatus(66);
			this.index=index;
			break;
		}
	}

	public void moveRight()
	{
		if(MoveStatus!=3)MoveStatus=3;
		
		switch(curStatus)
		{
			case 61:case 63:case 65:
			setStatus(67);
			break;
			case 62:case 64:case 66:
			int index=curIndex();
			setStatus(68);
			this.index=index;
			break;
		}
	}

	public void moveUp()
	{
		if(MoveStatus!=0)MoveStatus=0;
		switch(curStatus)
		{
			case 63:case 65:case 67:
			setStatus(61);
			break;
			case 64:case 66:case 68:
			int index=curIndex();
			setStatus(62);
			this.index=index;
			break;
		}
	}

	@Override
	public void paint()
	{
		switch(type)
		{
			case 1000:
			drawZhuTanke();
			break;
			case 1020:case 1030:case 1040:case 1050:case 1060:
			GameDraw.renderAnimPic2(role, curIndex, x, y, data, isLeft,drawLevel+y, 0,1, 1,alpha, color);
			break;
		}
drawJianShang();drawWudi();drawFuyoupao();drawfanxiang();drawInShandian();drawYanjiangBaozha();
		drawCitie();drawTouying();drawDibu();draw变身神之坦克();
		// HP and attack level are hidden during 变身ing and outside gameStatus 7.
		if(MyGameCanvas.gameStatus==7&&!is_变身ing)
		{
			drawHp();
			drawAttackLv();
		}
	}
	public int drawLevel=1100;
	public int alpha=255;

	int color=0xffffffff;

	final int TotalChuanciTime=(int)(10*MyScreen.BILI);
	int ChuanciTime;

	public int runTime;

	@Override
	public void run()
	{
		runTime++;
		ExistTime++;
		runSnowJiansu();
		move();

		getBox();

		runXuli();

		runChuanci();

		runYinshen();

		runJiasuPeijian();

		runBianshen();

		runBianshen神之坦克();
		runJianShang();

		runWudi();

		runjiaguangpaodan();

		runFanxiang();

		runjiansu();

		if(MyGameCanvas.gameStatus!=78)
		{
		  // This return skips every step below it, including damage tint, healing, hazards,
		  // equipment swap and the item pull, while mission 1 is between TeachStep 452 and 999,
		  // unless gameStatus is 78.
		  if(MyGameCanvas.CurMission==1&&MyGameCanvas.TeachStep>=452&&MyGameCanvas.TeachStep<1000)return;
		  runFuyoupao();
		}

		runHurtBianse();

		runHuixue();

		runShandianDimian();
		runYanjiang();

		runHuanzhuang();

		runHuoyanGongjiJiange();

		runCitie();
	}



	boolean isCanZhuangtuiEnemy;
	public boolean isJiansu;
	void runjiansu()
	{
		if(isJiansu)
		{
			JiansuTime++;
			if(JiansuTime==2)
			{
				// These are taken back by the +2 when the slow ends, so the two changes must stay
				// paired.
				speedX-=2;
				speedY-=2;
			}
			if(JiansuTime>=(int)(120*MyScreen.BILI))
			{
			speedX+=2;
			speedY+=2;
			JiansuTime=0;
			isJiansu=false;
			}

		}	}





	void runHuoyanGongjiJiange()
	{
		if(type==1060)
		{
			// For type 1060 this comes to about twice the normal cooldown. With BILI 1 and
			// Attacksudu 10: 30*6/3 = 60, against 30 otherwise.
			GameState.TotalCoolingTime[0]=((int)(40-Attacksudu)*(int)(MyScreen.BILI*6))/3;
		}
		else
		 GameState.TotalCoolingTime[0]=(int)((40-Attacksudu)*MyScreen.BILI);
	}


	int InShandianTime;
	void runShandianDimian()
	{
		if(MyGameCanvas.gameStatus==34)
		{
		}
		else
		{
			if(GameEngine.mapTile.propData!=null)
			if(GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x,y-30)]==62&&MyGameCanvas.gameStatus==7&&CurLvdai!=1020&&CurLvdai!=1030&&CurLvdai!=1040)
			{
				// The first tick on the tile gives exactly 49, which spawns the effect once.
				// Clamping to 50 keeps it from matching 49 again until leaving the tile resets it
				// to 0.
				InShandianTime+=49;
				if(InShandianTime==49)
				GameEngine.effect.addEffect(x,y-60,(byte)39,drawLevel+y+210);
				if(InShandianTime>=50)InShandianTime=50;
			}
			else
			{
				InShandianTime=0;
			}			}
	}

	int InYanjiangTime;
	void runYanjiang()
	{
		if(MyGameCanvas.gameStatus==34)
		{
		}
		else
		{
			if(GameEngine.mapTile.propData!=null)
			if(GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x,y-30)]==61&&MyGameCanvas.gameStatus==7&&CurLvdai!=1030&&CurLvdai!=1040)
			{
				InYanjiangTime++;
			}
			else
			{
				InYanjiangTime=0;
			}			}
	}


	boolean is_浮游炮;

	int Time_浮游炮;

	int huixueTime;


	void runHuixue()
	{
		huixueTime++;
		// Comparing with 1 makes the first heal happen on tick 1, then once per period. hp is
		// capped at hp_max.
		if(huixueTime%(int)(20*MyScreen.BILI)==1)
		{
			hp+=huifuli;
			if(hp>=hp_max)hp=hp_max;
		}}

	void runFuyoupao()
	{
		if(is_浮游炮)
		{
			Time_浮游炮++;
			if(Time_浮游炮>=90000000)
			{
				Time_浮游炮=0;
				is_浮游炮=false;
			}
		}
	}

	void runBianshen()
	{
		if(is_变身)
		{
			Time_变身++;
			 if(MyGameCanvas.CurMission==0)
			{TotalTime_变身=9999999;}

			// During the last 15 ticks the type alternates every tick between lastStatus and 1000.
			if(Time_变身>=TotalTime_变身-15)
			{
				if(Time_变身%2==0)
				{
					setType(lastStatus);
				}
				else if(Time_变身%2==1)
				{
					setType(1000);
				}
			}
			if(Time_变身>=TotalTime_变身)
			{
				Time_变身=0;
				is_变身=false;
				setType(1000);
			}
		}
	}
	void runBianshen神之坦克()
	{

		if(is_变身神之坦克)
		{
			Time_变身神之坦克++;
			if(Time_变身神之坦克>=(int)(480*MyScreen.BILI))
			{
				is_变身神之坦克=false;
				Time_变身神之坦克=0;
				setType(1000);
				// The saved equipment is put back after setType, then initShuxing recomputes stats
				// from it.
				ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
				ChangeLvdai(MyGameCanvas.engine.LastLvdai);
				ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
				ChangePeijian(MyGameCanvas.engine.LastPeijian);
				ChangeYinqing(MyGameCanvas.engine.LastYinqing);
				initShuxing();

			}
		}
	}


	byte ADDspeed;

	boolean is_激光炮弹;
	void runjiaguangpaodan()
	{
		if(is_激光炮弹)
		{
			switch(curStatus)
			{
				case 61:case 62:
				GameEngine.bullets.add(new Bullet(x,y-110,2150,999,false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
				case 63:case 64:
				GameEngine.bullets.add(new Bullet(x,y+90,2160,999,false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
				case 65:case 66:
				GameEngine.bullets.add(new Bullet(x,y,2170,999,false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
				case 67:case 68:
				GameEngine.bullets.add(new Bullet(x,y,2180,999,false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
				break;
			}
			// One bullet for the current facing, then the flag clears, so each trigger fires once.
			is_激光炮弹=false;
		}

	}

	 int SpeedLv;



	private MyAnimation role;


	void runSnowJiansu()
	{
		if(MyGameCanvas.gameStatus!=34)
		{
			if(GameEngine.mapTile.mapData==null)return;
			int imageIndex0=GameEngine.mapTile.mapData[0][GameEngine.mapTile.getMapIndex(x,y-30)]-77-1;
			// 雪地减速
			if(GameEngine.mapTile.imgIndex_layer0==52)
			{
				// Tile 10 is exempt from the slowdown. Faster movement gets the larger penalty.
				if(imageIndex0!=10)
				{
					if(speedX>=5/MyScreen.BILI)SnowJiansu=-2;
					else SnowJiansu=-1;
				}
				else
				{
					SnowJiansu=0;
				}

			}
			else
			{
				SnowJiansu=0;
			}
		}
	}


	public int SnowJiansu;


	int Time_吸收伤害;


	void runWudi()
	{
		if(is_无敌)
		{

			// ItemLv[2] values outside 1-5 keep the previous TotalTime_无敌.
			switch(MyGameCanvas.ItemLv[2])
			{
				case 1:
				TotalTime_无敌=(int)(120*MyScreen.BILI);
				break;
				case 2:
				TotalTime_无敌=(int)(160*MyScreen.BILI);
				break;
				case 3:
				TotalTime_无敌=(int)(240*MyScreen.BILI);
				break;
				case 4:
				TotalTime_无敌=(int)(360*MyScreen.BILI);
				break;
				case 5:
				TotalTime_无敌=(int)(520*MyScreen.BILI);
				break;
			}

			Time_无敌++;
			if(Time_无敌>=TotalTime_无敌)
			{
				Time_无敌=0;
				is_无敌=false;
			}
		}
	}



	void runJianShang()
	{
		if(is_吸收伤害)
		{
			Time_吸收伤害++;
			if(Time_吸收伤害>=90000000)
			{
				Time_吸收伤害=0;
				is_吸收伤害=false;
			}
		}
	}


	void runHurtBianse()
	{
		if(isHurtbianse)
		{
			if(HurtbianseTime==0)Lastyanse=color;
			HurtbianseTime++;
			// With BILI 1, ticks 1-2 keep the saved color, 3-5 tint, 6-8 restore, and tick 9 ends
			// with the saved color.
			if(HurtbianseTime/(int)(MyScreen.BILI*3)%2==1)
			{
				color=0xffffa14e;
			}
			else if(HurtbianseTime/(int)(MyScreen.BILI*3)%2==0)
			{
				color=Lastyanse;
			}
			if(HurtbianseTime>=(int)(MyScreen.BILI*9))
			{
				color=Lastyanse;
				isHurtbianse=false;
				HurtbianseTime=0;
			}		}
	}
	int HurtbianseTime;
	int Lastyanse;

	void runFanxiang()
	{
		if(isfanxiang)
		{
			FanxiangTime++;
			if(FanxiangTime>=(int)(200*MyScreen.BILI))
			{
				FanxiangTime=0;
				isfanxiang=false;
			}
		}
	}
	public boolean isZhuangqiang;
	int FanxiangTime;


	public static int CurLvdai;

	public static int CurPaoguan;

	public static int CurYinqing;

	int JiansuTime;

	void runHuanzhuang()
	{
		if(Is_换装>=1&&Is_换装<=100)
		{
			// Slide-out phase: X grows to 90 and alpha falls by 40 until it clamps at -255 on tick
			// 7. Two more ticks raise Is_换装 from 1 to 3, then it jumps to 101 and intiEquip runs.
			Paoguan_换装_X+=20;Paoguan_换装_Alpha+=-40;
			if(Paoguan_换装_X>=90)Paoguan_换装_X=90;
			if(Paoguan_换装_Alpha<=-255)Paoguan_换装_Alpha=-255;
			if(Paoguan_换装_Alpha==-255)
			{
				Is_换装++;
				if(Is_换装>=3)
				{
					Is_换装=101;
					MyGameCanvas.me.intiEquip();
				}
			}
		}
		else if(Is_换装>=101&&Is_换装<=200)
		{
			// Slide-back phase: from 90, X reaches -10 on the fifth tick and the state returns to
			// 0.
			Paoguan_换装_X-=20;Paoguan_换装_Alpha+=60;
			if(Paoguan_换装_Alpha>=(byte)0)Paoguan_换装_Alpha=0;
			if(Paoguan_换装_X<=0)
			{Is_换装=0;Paoguan_换装_Alpha=0;Paoguan_换装_X=0;}
		}
		else if(Is_换装>=201&&Is_换装<=300)
		{
			Lvdai_换装_X+=20;Lvdai_换装_Alpha+=-40;
			if(Lvdai_换装_X>=90)Lvdai_换装_X=90;
			if(Lvdai_换装_Alpha<=-255)Lvdai_换装_Alpha=-255;
			if(Lvdai_换装_Alpha==-255)
			{
				Is_换装++;
				if(Is_换装>=203)
				{
					Is_换装=301;
					MyGameCanvas.me.intiEquip();
				}
			}
		}
		else if(Is_换装>=301&&Is_换装<=400)
		{
			Lvdai_换装_X-=20;Lvdai_换装_Alpha+=60;
			if(Lvdai_换装_Alpha>=(byte)0)Lvdai_换装_Alpha=0;
			if(Lvdai_换装_X<=0)
			{Is_换装=0;Lvdai_换装_Alpha=0;Lvdai_换装_X=0;}
		}
		else if(Is_换装>=401&&Is_换装<=500)
		{
			// The Peijian slide mirrors the others, with X moving toward -90 instead of 90.
			Peijian_换装_X-=20;Peijian_换装_Alpha+=-40;
			if(Peijian_换装_X<=-90)Peijian_换装_X=-90;
			if(Peijian_换装_Alpha<=-255)Peijian_换装_Alpha=-255;
			if(Peijian_换装_Alpha==-255)
			{
				Is_换装++;
				if(Is_换装>=403)
				{
					Is_换装=501;
					MyGameCanvas.me.intiEquip();
				}
			}
		}
		else if(Is_换装>=501&&Is_换装<=600)
		{
			Peijian_换装_X+=20;Peijian_换装_Alpha+=60;
			if(Peijian_换装_Alpha>=(byte)0)Peijian_换装_Alpha=0;
			if(Peijian_换装_X>=0)
			{Is_换装=0;Peijian_换装_Alpha=0;Peijian_换装_X=0;}
		}
	}



	/**
	 * Offsets only for statuses 62, 64, 66 and 68. Any other status returns the given x and y
	 * unchanged.
	 */
	int[]zidanXYPainyi(int x,int y)
	{
		int[] xxyy=new int[2];
		switch(curStatus)
		{
			case 62:
			x=0;y=0;
			break;
			case 64:
			x=0;y=0;
			break;
			case 66:
			x=0;y=-40;
			break;
			case 68:
			x=0;y=-40;
			break;
		}
		xxyy[0]=x;
		xxyy[1]=y;
		return xxyy;
	}






	@Override
	public void setStatus(int status)
	{
		nextStatus=status;
		initIndex();
		curStatus=status;
		initData(type);
		fanzhuan();
		// Live bullets of type 2140 or 2110 are turned to follow the new status.
		if(type==1060)
		{
			for(int i=0;i<GameEngine.bullets.size();i++)
			{
				Bullet b=GameEngine.bullets.get(i);
				if(b.type==2140)
				{
					b.MoveStatus=curStatus;
					b.initData(2140);
					continue;
				}
			}
		}
		else if(type==1030)
		{
			for(int i=0;i<GameEngine.bullets.size();i++)
			{
				Bullet b=GameEngine.bullets.get(i);
				if(b.type==2110)
				{
					b.MoveStatus=curStatus;
					b.initData(2110);
					continue;
				}
			}
		}
	}
	@Override
	public void setType(int type)
	{
		this.type=type;
		initIndex();
		initData(type);
		fanzhuan();
	}
	boolean isYinshen;
	
	 int YinshenTime;
	 final int TotalTinshentime;
	public void zhuangtuiEnemy(Enemy enemy)
	{
		if(isCanZhuangtuiEnemy)
		{
			enemy.isJitui=true;
			enemy.Jituifangxiang(MoveStatus);
			// Both plain directions 0-3 and status codes are accepted. The enemy is set to face
			// and move the opposite way.
			switch(MoveStatus)
			{
				case 0:case 62:case 69:
				enemy.curstu=63;
				enemy.MoveStatus=1;
				break;
				case 1:case 64:case 70:
				enemy.curstu=61;
				enemy.MoveStatus=0;
				break;
				case 2:case 66:case 71:
				enemy.curstu=67;
				enemy.MoveStatus=3;
				break;
				case 3:case 68:case 72:
				enemy.curstu=65;
				enemy.MoveStatus=2;
				break;

			}
		}
	}
	void runYinshen()
	{
		// During the first 10 ticks of existence, invisibility is always cancelled.
		if(ExistTime<=10)
		{
			isYinshen=false;
			YinshenTime=0;
		}

		if(isYinshen)
		{
			alpha=50;
			YinshenTime++;
			if(YinshenTime>=(int)(200*MyScreen.BILI))
			{
				// After 200*BILI ticks, alpha blinks every 2 ticks until TotalTinshentime.
				if(YinshenTime/2%2==0)
				{
					alpha=255;
				}
				else if(YinshenTime/2%2==1)
				{
					alpha=50;
				}
			}
			// Below SpeedLv 4, entering any of the statuses 62, 64, 66 or 68 ends invisibility at
			// once.
			if(SpeedLv<4)
			{
				if(curStatus==62||curStatus==64||curStatus==66||curStatus==68)
				{
					YinshenTime=0;
					isYinshen=false;
					alpha=255;
				}
			}
			if(YinshenTime>=TotalTinshentime)
			{
				YinshenTime=0;
				isYinshen=false;
				alpha=255;
			}
		}	}

	boolean isEquip_peijian_圈圈_速度增幅;
	 int quanquanTime;
	 int lvdaiTime;
	void runJiasuPeijian()
	{
		if(isEquip_peijian_圈圈_速度增幅&&!isZhuangqiang)
		{
			quanquanTime++;
			switch(MoveStatus)
			{
				case 0:case 1:case 2:case 3:
				if(quanquanTime%(int)(4*MyScreen.BILI)==0)
				{
					GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,MoveStatus));
				}
				break;
			}
			// In gameStatus 45, extra rings are also added with direction 3.
			if(MyGameCanvas.gameStatus==45)
			{
				if(quanquanTime%(int)(5*MyScreen.BILI)==0)
				{
					GameEngine.jiasuguangquans.add(new JiasuGuangquan(x,y,3));
				}
			}
		}
	}

	public void runLvdaiyin()
	{
		if(!is_变身ing)
		{
			lvdaiTime++;
			int lvdaiyinDelay=2;

			switch(MoveStatus)
			{
				case 0:case 1:case 2:case 3:
				if(lvdaiTime%lvdaiyinDelay==0)
				{
					GameEngine.lvdaiyins.add(new Lvdaiyin(x,y,MoveStatus));
				}
				break;
			}
		}
	}


	boolean isHurtbianse;
	void runXuli()
	{
		if(MyGameCanvas.engine.isXuli>0)
		{
			if(CurYinqing==1180||CurYinqing==1220)MyGameCanvas.engine.TotalXuliTiaoTime=(int)(MyScreen.BILI*160)*2/3;
			else
			MyGameCanvas.engine.TotalXuliTiaoTime=(int)(MyScreen.BILI*160);
			// Multiplying before dividing keeps the charge precision. With attack 100 and charge
			// 80 of 160, this gives 150, or 200 with Paoguan 1270.
			CurAtk=(CurPaoguan==1270?2:1)*attack*MyGameCanvas.engine.XuliTiaoTime/MyGameCanvas.engine.TotalXuliTiaoTime+attack;
		}
		else
		{
			CurAtk=attack;
		}
	}
	int CurAtk;





	public int Attacksudu;
	void runChuanci()
	{
		if(isChuancied)
		{
			ChuanciTime++;
			if(ChuanciTime>=TotalChuanciTime)
			{
				isChuancied=false;ChuanciTime=0;
			}
		}
	}

	void runCitie()
	{
		if(CitieTime>0)
		{
			CitieTime--;
			for(int i=0;i<GameEngine.items.size();i++)
			{
				Item item=GameEngine.items.get(i);
				// Only type 2650 items within 180 of the point 30 above the sprite that were not
				// already hit get pulled.
				if(item.type==2650)if(M3DMath.GetDistance(x,y-30,item.x,item.y-20)<=180)if(!item.isAlreadyHit)
				{
					item.isBeixi=true;
				}
				else continue;
				else continue;
				else continue;
			}
		}	}

	int CitieTime;

}
