package com.me.role;
import com.me.haopu.MyGameCanvas;
import com.wt.ui.ImageName;

//战士
public class Sprite extends GameInterface implements ImageName{
	/**
	 * These are static, so every Sprite instance shares the same current accessory, engine and
	 * armor codes.
	 */
	public static int CurPeijian,CurYinqing,CurZhuangjia;//当前装备的东西
	//装备
	//配件
	//尾翼加暴伤，尾翼翅膀加攻速，炮台加命中，圈圈加速度
	boolean isEquip_peijian_尾翼_暴击伤害增幅,isEquip_peijian_尾翼上的翅膀_攻速增幅,isEquip_peijian_炮台上的命中_命中增幅,isEquip_peijian_圈圈_速度增幅;
	/**
	 * Only codes 1140 and 1160 set this to 1; every other listed accessory sets it to 0.
	 */
	int peijianSpeed;
	//引擎
	//可冲撞，吸收伤害，是否回血
	boolean isCanZhuangtuiEnemy,is_吸收伤害,isHuixue;
	//组件
	public boolean is_临时;//用来表示现在是否是临时属性的情况下
	/**
	 * Rows 1, 3 and 4 are written below with columns 0 to 8, so both tables need at least 5 rows
	 * of 9 columns before any Change* call.
	 */
	int[][] shuxing,shuxing_临时;
	//换装备，自动把属性改掉了
	public void ChangePeijian(int index){
		if(CurPeijian!=index){
			CurPeijian=index;
		}
		// An index matching no case still becomes CurPeijian, but the flags, peijianSpeed and row
		// 1 keep their previous values.
		switch (CurPeijian) {
		// This code clears all four flags and zeroes the row, so it works as the empty-slot
		// baseline.
		case 1110:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 0;
				shuxing_临时[1][1] = 0;
				shuxing_临时[1][2] = 0;
				shuxing_临时[1][3] = 0;
				shuxing_临时[1][4] = 0;
				shuxing_临时[1][5] = 0;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 0;
				shuxing_临时[1][8] = 0;
			}else{
				shuxing[1][0] = 0;
				shuxing[1][1] = 0;
				shuxing[1][2] = 0;
				shuxing[1][3] = 0;
				shuxing[1][4] = 0;
				shuxing[1][5] = 0;
				shuxing[1][6] = 0;
				shuxing[1][7] = 0;
				shuxing[1][8] = 0;
			}
			break;
		case 1120:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =true;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 4;
				shuxing_临时[1][1] = 4;
				shuxing_临时[1][2] = 4;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 2;
				shuxing_临时[1][5] = 20;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 1;
				shuxing_临时[1][8] = 5;
			}else{
				shuxing[1][0] = 4;
				shuxing[1][1] = 4;
				shuxing[1][2] = 4;
				shuxing[1][3] = 1;
				shuxing[1][4] = 2;
				shuxing[1][5] = 20;
				shuxing[1][6] = 0;
				shuxing[1][7] = 1;
				shuxing[1][8] = 5;
			}
			break;
		case 1130:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 12;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 4;
				shuxing_临时[1][5] = 40;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 2;
				shuxing_临时[1][8] = 2;
			}else{
				shuxing[1][0] = 12;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 1;
				shuxing[1][4] = 4;
				shuxing[1][5] = 40;
				shuxing[1][6] = 0;
				shuxing[1][7] = 2;
				shuxing[1][8] = 2;
			}
			break;
		case 1140:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed=1;
			if(is_临时){
				shuxing_临时[1][0] = 18;
				shuxing_临时[1][1] = 12;
				shuxing_临时[1][2] = 6;
				shuxing_临时[1][3] = 2;
				shuxing_临时[1][4] = 8;
				shuxing_临时[1][5] = 60;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 3;
			}else{
				shuxing[1][0] = 18;
				shuxing[1][1] = 12;
				shuxing[1][2] = 6;
				shuxing[1][3] = 2;
				shuxing[1][4] = 8;
				shuxing[1][5] = 60;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 3;
			}
			break;
		case 1150:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =false;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed=0;
			if(is_临时){
				shuxing_临时[1][0] = 14;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 12;
				shuxing_临时[1][3] = 3;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 80;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 4;
			}else{
				shuxing[1][0] = 14;
				shuxing[1][1] = 20;
				shuxing[1][2] = 12;
				shuxing[1][3] = 3;
				shuxing[1][4] = 18;
				shuxing[1][5] = 80;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 4;
			}
			break;
		// This is the only accessory that turns on all four bonus flags and puts a 1 in column 6.
		case 1160:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 =true;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
			isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed=1;
			if(is_临时){
				shuxing_临时[1][0] = 28;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 5;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 100;
				shuxing_临时[1][6] = 1;
				shuxing_临时[1][7] = 5;
				shuxing_临时[1][8] = 5;
			}else{
				shuxing[1][0] = 28;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 5;
				shuxing[1][4] = 18;
				shuxing[1][5] = 100;
				shuxing[1][6] = 1;
				shuxing[1][7] = 5;
				shuxing[1][8] = 5;
			}
			break;
		}
	}
	/**
	 * Row 4 belongs to the engine. This also writes the global MyGameCanvas.TotalCoolingTime[4],
	 * so the change reaches beyond this instance.
	 */
	public void ChangeYinqing(int index){
		if(CurYinqing!=index){
			CurYinqing=index;
		}
		// An unlisted code updates CurYinqing only, leaving the flags, the cooldown and row 4 as
		// they were.
		switch (CurYinqing) {
		case 1165:
			is_吸收伤害 = false;
			isCanZhuangtuiEnemy=false;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = 0;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = 0;
				shuxing_临时[4][3] = 0;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 0;
				shuxing_临时[4][6] = 0;
				shuxing_临时[4][7] = 0;
				shuxing_临时[4][8] = 0;
			}else{
				shuxing[4][0] = 0;
				shuxing[4][1] = 0;
				shuxing[4][2] = 0;
				shuxing[4][3] = 0;
				shuxing[4][4] = 0;
				shuxing[4][5] = 0;
				shuxing[4][6] = 0;
				shuxing[4][7] = 0;
				shuxing[4][8] = 0;
			}
			break;
		case 1170:
			is_吸收伤害 = true;
			isCanZhuangtuiEnemy=false;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = 5;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = 2;
				shuxing_临时[4][3] = 1;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 15;
				shuxing_临时[4][6] = 1;
				shuxing_临时[4][7] = 2;
				shuxing_临时[4][8] = 1;
			}else{
				shuxing[4][0] = 5;
				shuxing[4][1] = 0;
				shuxing[4][2] = 2;
				shuxing[4][3] = 1;
				shuxing[4][4] = 0;
				shuxing[4][5] = 15;
				shuxing[4][6] = 1;
				shuxing[4][7] = 2;
				shuxing[4][8] = 1;
			}
			break;
		// This case, like 1200 and 1220, does not assign isCanZhuangtuiEnemy, so the flag keeps
		// the value an earlier engine left.
		case 1180:
			is_吸收伤害 = false;
			// The multiply runs before the integer divide. For example, XuLiTime 50 gives 150/5 =
			// 30. Dividing first would lose more to truncation, since 51/5*3 = 30 while 51*3/5 =
			// 30 only because 153/5 rounds down.
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime*3/5;
			if(is_临时){
				shuxing_临时[4][0] = 9;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = 4;
				shuxing_临时[4][3] = 2;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 35;
				shuxing_临时[4][6] = 2;
				shuxing_临时[4][7] = 4;
				shuxing_临时[4][8] = 1;
			}else{
				shuxing[4][0] = 9;
				shuxing[4][1] = 0;
				shuxing[4][2] = 4;
				shuxing[4][3] = 2;
				shuxing[4][4] = 0;
				shuxing[4][5] = 35;
				shuxing[4][6] = 2;
				shuxing[4][7] = 4;
				shuxing[4][8] = 1;
			}
			break;
		case 1190:
			is_吸收伤害 = false;
			isCanZhuangtuiEnemy=false;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				// This engine's row holds negative entries, so whatever reads row 4 must accept
				// values below zero.
				shuxing_临时[4][0] = -11;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] = -8;
				shuxing_临时[4][3] = -3;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = -55;
				shuxing_临时[4][6] = 0;
				shuxing_临时[4][7] = -5;
				shuxing_临时[4][8] = -2;
			}else{
				shuxing[4][0] = -11;
				shuxing[4][1] = 0;
				shuxing[4][2] = -8;
				shuxing[4][3] = -3;
				shuxing[4][4] = 0;
				shuxing[4][5] = -55;
				shuxing[4][6] = 0;
				shuxing[4][7] = -5;
				shuxing[4][8] = -2;
			}
			break;
		case 1200:
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			is_吸收伤害 = false;
			if(is_临时){
				shuxing_临时[4][0] = 25;
				shuxing_临时[4][1] = 2;
				shuxing_临时[4][2] = 12;
				shuxing_临时[4][3] = 4;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 75;
				shuxing_临时[4][6] = 4;
				shuxing_临时[4][7] = 8;
				shuxing_临时[4][8] = 2;
			}else{
				shuxing[4][0] = 25;
				shuxing[4][1] = 2;
				shuxing[4][2] = 12;
				shuxing[4][3] = 4;
				shuxing[4][4] = 0;
				shuxing[4][5] = 75;
				shuxing[4][6] = 4;
				shuxing[4][7] = 8;
				shuxing[4][8] = 2;
			}
			break;
		case 1220:
			is_吸收伤害 = true;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime*3/5;
			if(is_临时){
				shuxing_临时[4][0] = 35;
				shuxing_临时[4][1] = 4;
				shuxing_临时[4][2] = 18;
				shuxing_临时[4][3] = 6;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 100;
				shuxing_临时[4][6] = 6;
				shuxing_临时[4][7] = 10;
				shuxing_临时[4][8] = 2;
			}else{
				shuxing[4][0] = 35;
				shuxing[4][1] = 4;
				shuxing[4][2] = 18;
				shuxing[4][3] = 6;
				shuxing[4][4] = 0;
				shuxing[4][5] = 100;
				shuxing[4][6] = 6;
				shuxing[4][7] = 10;
				shuxing[4][8] = 2;
			}
			break;
		}
	}
	/**
	 * Row 3 belongs to the armor. The armor also swaps the four motion fields to the matching
	 * GameData set, so its look and its stats change together.
	 */
	public void ChangeZhuangjia(int index){
		if(CurZhuangjia!=index){
			CurZhuangjia=index;
		}
		// An unlisted code updates CurZhuangjia only, leaving the motions, isHuixue and row 3
		// unchanged.
		switch (CurZhuangjia) {
		// This code zeroes row 3 and uses the yellow motion set as the base look.
		case 1050:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_黄;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_黄1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_黄2;
			motion_炮台=GameData.motion_Sprite_炮台_黄;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 0;
				shuxing_临时[3][1] = 0;
				shuxing_临时[3][2] = 0;
				shuxing_临时[3][3] = 0;
				shuxing_临时[3][4] = 0;
				shuxing_临时[3][5] = 0;
				shuxing_临时[3][6] = 0;
				shuxing_临时[3][7] = 0;
				shuxing_临时[3][8] = 0;
			}else{
				shuxing[3][0] = 0;
				shuxing[3][1] = 0;
				shuxing[3][2] = 0;
				shuxing[3][3] = 0;
				shuxing[3][4] = 0;
				shuxing[3][5] = 0;
				shuxing[3][6] = 0;
				shuxing[3][7] = 0;
				shuxing[3][8] = 0;
			}
			break;
		case 1060:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_生命绿;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_生命绿1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_生命绿2;
			motion_炮台=GameData.motion_Sprite_炮台_生命绿;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 2;
				shuxing_临时[3][1] = 1;
				shuxing_临时[3][2] = 1;
				shuxing_临时[3][3] = 1;
				shuxing_临时[3][4] = 1;
				shuxing_临时[3][5] = 248;
				shuxing_临时[3][6] = 1;
				shuxing_临时[3][7] = 1;
				shuxing_临时[3][8] = 0;
			}else{
				shuxing[3][0] = 2;
				shuxing[3][1] = 1;
				shuxing[3][2] = 1;
				shuxing[3][3] = 1;
				shuxing[3][4] = 1;
				shuxing[3][5] = 248;
				shuxing[3][6] = 1;
				shuxing[3][7] = 1;
				shuxing[3][8] = 0;
			}
			break;
		case 1070:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_防御白;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_防御白1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_防御白2;
			motion_炮台=GameData.motion_Sprite_炮台_防御白;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 6;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 288;
				shuxing_临时[3][6] = 2;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 0;
			}else{
				shuxing[3][0] = 6;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 24;
				shuxing[3][4] = 2;
				shuxing[3][5] = 288;
				shuxing[3][6] = 2;
				shuxing[3][7] = 2;
				shuxing[3][8] = 0;
			}
			break;
		case 1080:
			motion_履带中间的横板 =  GameData.motion_Sprite_履带中间的横板_攻击红;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_攻击红1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_攻击红2;
			motion_炮台=GameData.motion_Sprite_炮台_攻击红;
			isHuixue=false;
			if(is_临时){
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 8;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 338;
				shuxing_临时[3][6] = 3;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 1;
			}else{
				shuxing[3][0] = 40;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 8;
				shuxing[3][4] = 2;
				shuxing[3][5] = 338;
				shuxing[3][6] = 3;
				shuxing[3][7] = 2;
				shuxing[3][8] = 1;
			}
			break;
		// Only this code and 1100 turn on isHuixue.
		case 1090:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_回血蓝;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_回血蓝1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_回血蓝2;
			motion_炮台=GameData.motion_Sprite_炮台_回血蓝;
			isHuixue=true;
			if(is_临时){
				shuxing_临时[3][0] = 10;
				shuxing_临时[3][1] = 4;
				shuxing_临时[3][2] = 4;
				shuxing_临时[3][3] = 16;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 408;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 6;
				shuxing_临时[3][8] = 1;
			}else{
				shuxing[3][0] = 10;
				shuxing[3][1] = 4;
				shuxing[3][2] = 4;
				shuxing[3][3] = 16;
				shuxing[3][4] = 3;
				shuxing[3][5] = 408;
				shuxing[3][6] = 12;
				shuxing[3][7] = 6;
				shuxing[3][8] = 1;
			}
			break;
		case 1100:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_神;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_神1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_神2;
			motion_炮台=GameData.motion_Sprite_炮台_神;
			isHuixue=true;
			if(is_临时){
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 6;
				shuxing_临时[3][2] = 5;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 528;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 8;
				shuxing_临时[3][8] = 2;
			}else{
				shuxing[3][0] = 40;
				shuxing[3][1] = 6;
				shuxing[3][2] = 5;
				shuxing[3][3] = 24;
				shuxing[3][4] = 3;
				shuxing[3][5] = 528;
				shuxing[3][6] = 12;
				shuxing[3][7] = 8;
				shuxing[3][8] = 2;
			}
			break;
		}
	}
}
