package com.me.role;

import com.badlogic.gdx.Gdx;
import com.me.Math.M3DMath;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.mo.mwgame.MyScreen;
import com.wt.ui.ImageName;

public class Enemy extends GameInterface implements ImageName {
    public boolean isBingdong, isDianSlow;
    public int Time_定时;
    public boolean is_定时;
    public boolean isJitui;
    public boolean isChuancied;
    public boolean isChixuDiaoXue;
    int JituiX, JituiY;
    int JituiTime = 0;
    int ChixuDiaoXueTime;
    public int BOSSBoom;
    int BOSSBoomTime;
    int DianSlowTime;
    int isInCenter;
    int ExistTime;
    byte ADDspeed;
    int AttackStyle = 0;
    int Lastyanse;
    boolean isbianse;
    boolean isHurtbianse;
    int BingdongTime;
    int HurtbianseTime;
    int color = 0xffffffff;

    public int curstu;

    int TotalShowBloodTime = (int) (80 * MyScreen.BILI);
    /**
     * Starting at 1000 puts the counter at or past TotalShowBloodTime whenever BILI is 12.5 or
     * less, so runHp does not count until the value is lowered.
     */
    int ShowBloodTime = 1000;

    final int TotalChuanciTime;
    int ChuanciTime = 0;

    void runChuanci() {
        if (isChuancied) {
            ChuanciTime++;
            if (ChuanciTime >= TotalChuanciTime) {
                isChuancied = false;
                ChuanciTime = 0;
            }
        }
    }

    // BOSS死亡爆炸
    void runBOSSBOOM() {
        // The explosion points are rebuilt from the current x and y on every call, so they follow
        // the enemy while it dies.
        int[][] boomPos = {{x, y + 30}, {x - 15, y + 15}, {x - 30, y}, {x - 15, y - 30}, {x, y - 30},
                {x + 15, y - 15}, {x + 30, y}, {x + 15, y + 15}, {x, y}};
        if (BOSSBoom == 1) {
            BOSSBoomTime++;
            Speed_帧变数 = 9999999;
            role_帧变速 = 9999999;
            TotalJiange = 9999999;
            // Each group of three statuses folds to its lowest member, and other statuses are left
            // as they are. setStatus resets index to 0, so the pose is restarted on every tick of
            // the explosion.
            switch (curStatus) {
                case 61:
                case 62:
                case 69:
                    setStatus(61);
                    break;
                case 63:
                case 64:
                case 70:
                    setStatus(63);
                    break;
                case 65:
                case 66:
                case 71:
                    setStatus(65);
                    break;
                case 67:
                case 68:
                case 72:
                    setStatus(67);
                    break;
                default:
                    break;
            }
            if (BOSSBoomTime % (int) (15 * MyScreen.BILI) == 5) {
                Gdx.input.vibrate(100);
                // The row index uses a fixed 25, not the scaled period, so BOSSBoomTime must stay
                // below 225 to stay inside the 9 rows of boomPos. With BILI = 1, effects fire at
                // ticks 5, 20, 35 … 95, using rows 0 to 3.
                GameEngine.effect.addEffect(boomPos[BOSSBoomTime / 25][0], boomPos[BOSSBoomTime / 25][1], (byte) 26);
                GameEngine.effect.addEffect(GameRandom.result(x - 60, x + 60), GameRandom.result(y - 60, y + 60),
                        (byte) 26);
                GameEngine.effect.addEffect(GameRandom.result(x - 60, x + 60), GameRandom.result(y - 60, y + 60),
                        (byte) 26);
                GameEngine.effect.addEffect(GameRandom.result(x - 60, x + 60), GameRandom.result(y - 60, y + 60),
                        (byte) 26);
            }
            // With BILI = 1 this is reached at tick 105 (105 / 15 = 7). The BOSSBoom == 2 block
            // below then runs in the same call and adds another tick. State 3 follows at tick 120,
            // and the drop happens once on that change.
            if (BOSSBoomTime / (int) (15 * MyScreen.BILI) == boomPos.length - 2) {
                GameEngine.effect.addEffect(x, y, (byte) 37);
                BOSSBoom = 2;
            }
        }
        if (BOSSBoom == 2) {
            BOSSBoomTime++;
            if (BOSSBoomTime / (int) (15 * MyScreen.BILI) >= boomPos.length - 1) {
                BOSSBoom = 3;
                if (type == 512 || type == 513 || type == 514) {
                    dropMoneyAndXunZhang(x - 60, y - 60, 120, 120);
                }
                if (type == 515 || type == 516) {
                    // Types 515 and 516 drop at a fixed screen point, not at their own position.
                    dropMoneyAndXunZhang(340, 220, 120, 120);
                }
            }
        }
    }

    // 持续掉血，同时给玩家回血
    void runChixudiaoxue() {
        if (isChixuDiaoXue) {
            ChixuDiaoXueTime++;
            // This fires when the counter is one below a multiple of the period. With BILI = 1
            // that is ticks 6, 13 … 97, so 14 hits before the fixed limit of 100 ends it. BILI
            // must keep every (int)(n * BILI) modulus in this class at least 1, or the division
            // throws.
            if (ChixuDiaoXueTime % (int) (MyScreen.BILI * 7) == (int) (MyScreen.BILI * 7) - 1) {
                InjureEnemy(1, 8, true, this);
                for (Sprite sprite : GameEngine.sprites) {
                    GameEngine.effect.addEffect(sprite.x, sprite.y, (byte) 9, sprite.drawLevel + y + 10);
                    // Healing is 3 per hit for every sprite, capped at hp_max.
                    sprite.hp += 3;
                    if (sprite.hp >= sprite.hp_max) {
                        sprite.hp = sprite.hp_max;
                    }
                }
            }
            if (ChixuDiaoXueTime >= 100) {
                ChixuDiaoXueTime = 0;
                isChixuDiaoXue = false;
            }
        }
    }

    void runIsInCenterMove() {
        // isInCenter counts down inside two bands. From 2000 it drops to 0 after 40*BILI ticks.
        // From 1000 it drops for 66*BILI ticks, then tanks go to 100 and the rest to 0.
        if (isInCenter > 2000 - (int) (40 * MyScreen.BILI) && isInCenter <= 2000) {
            isInCenter--;
            if (isInCenter <= 2000 - (int) (40 * MyScreen.BILI))
                isInCenter = 0;
        } else if (isInCenter > 1000 - (int) (66 * MyScreen.BILI) && isInCenter <= (1000)) {
            isInCenter--;
            if (isInCenter <= 1000 - (int) (66 * MyScreen.BILI)) {
                if (isTank()) {
                    isInCenter = 100;
                } else {
                    isInCenter = 0;
                }
            }
        }
        // Once no sprites remain and the enemy has existed 80*BILI ticks, tanks are held at 100 or
        // below and others at 0.
        if (GameEngine.sprites.size() <= 0 && ExistTime >= (int) (80 * MyScreen.BILI)) {
            if (isTank() && isInCenter > 100) {
                isInCenter = 100;
            } else if (!isTank()) {
                isInCenter = 0;
            }
        }

    }


    void runJitui() {
        if (isJitui) {
            JituiTime++;
            Speed_帧变数 = 9999999;
            y += JituiY;
            x += JituiX;
            ToSide();
            int[] alis = {61, 67, 63, 65};
            // The pose changes every 57*BILI ticks. With BILI = 1 and a 66-tick knockback, only
            // the first two entries are used.
            setStatus(alis[JituiTime / (int) (57 * (MyScreen.BILI)) % alis.length]);
            // Movement stops after 36 ticks, but the knockback state lasts 66 ticks. Neither limit
            // is scaled by BILI.
            if (JituiTime >= 6 * 6) {
                JituiX = 0;
                JituiY = 0;
            }
            for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
                int[] midScreen = GameEngine.getXYMidMid(i);
                // The check runs after this tick's move, so an overlapping non-movable tile only
                // zeroes later steps. A 50x50 box above the feet is tested against a 60x60 box on
                // each tile centre.
                if (!isCanMove(i)
                        && GameHit.hit2(x - 25,
                        y - 55, 50, 50,
                        midScreen[0] - 30,
                        midScreen[1] - 30, 60, 60)) {
                    JituiX = 0;
                    JituiY = 0;
                }
            }
            if (JituiTime >= (int) (11 * 6)) {
                isJitui = false;
                JituiX = 0;
                JituiY = 0;
                JituiTime = 0;
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
                setStatus(curstu);
            }
        }
    }

    boolean IsChongciCD;
    int ChongciCD;

    void runMaidilei() {
        if (type == 506) {
            // Mines are laid only on 60-pixel grid points (x offset by 20). A new one is skipped
            // when a 2250 bullet lies within 20, and otherwise laid when GameRandom.result(100) is
            // below 8.
            if ((x + 20) % 60 == 0 && y % 60 == 0) {
                boolean ism = true;
                for (int i = 0; i < GameEngine.bullets.size(); i++) {
                    Bullet bullet = GameEngine.bullets.get(i);
                    if (bullet.type == 2250) {
                        if (M3DMath.GetDistance(x, y,
                                bullet.x, bullet.y) <= 20) {
                            ism = false;
                        }
                    }
                }
                int t = GameRandom.result(100);
                if (t < 8 && ism) {
                    GameEngine.bullets
                            .add(new Bullet(x, y,
                                    2250, attack,
                                    false, 62, ADDspeed, 0,
                                    double_attack,
                                    double_attack_gailv,
                                    mingzhonglv));
                }
            }
        }
    }

    void runChongci() {
        if (IsChongciCD) {
            ChongciCD++;
            if (ChongciCD >= (int) (120 * MyScreen.BILI)) {
                ChongciCD = 0;
                IsChongciCD = false;
            }
        }
    }

    void runbianse() {
        if (type == 512 || type == 513 || type == 514 || type == 515 || type == 516 || type == 517) {
            if (isbianse) {
                // 类型, 特效Y偏移
                int[][] effectOffset = {{512, 40}, {513, 40}, {514, 40}, {515, 20}, {516, 20}};
                role_帧变速 = 9999999;
                Speed_帧变数 = 9999999;
                BianseTime -= 1;
                int[] effectTimes = {totalBianseTime - 1, totalBianseTime - totalBianseTime,
                        totalBianseTime - 40, totalBianseTime - 60};
                for (int i = 0; i < effectOffset.length; i++) {
                    if (type == effectOffset[i][0]) {
                        for (int j = 0; j < effectTimes.length; j++) {
                            if (BianseTime == effectTimes[j]) {
                                GameEngine.effect.addEffect(x, y + effectOffset[i][1], (byte) 38);
                            }
                        }
                    }
                }
                // The colour parity depends on ExistTime / BianseTime, so the flicker speeds up as
                // BianseTime falls. For example, 300 / 100 = 3 gives white and 300 / 50 = 6 gives
                // orange.
                if (ExistTime / BianseTime % 2 == 0) {
                    color = 0xfff74115;
                } else if (ExistTime / BianseTime % 2 == 1) {
                    color = 0xffffffff;
                }
                // Ending clamps BianseTime to 20, which keeps it a non-zero divisor. The orange
                // colour stays, and speedX and speedY rise by 1 each time a phase ends.
                if (BianseTime <= 20) {
                    BianseTime = 20;
                    isbianse = false;
                    color = 0xfff74115;
                    role_帧变速 = 10;
                    Speed_帧变数 = 1;
                    speedX++;
                    speedY++;
                }
            }
        }
    }

    void runHp() {
        if (ShowBloodTime < TotalShowBloodTime) {
            ShowBloodTime++;
        }
    }

    void runFanxiangguangquan() {
        if (isfanxiangGuangquan) {
            FanxiangguangquanTime++;
            // The effect is applied once, at tick 5, to every sprite present then.
            if (FanxiangguangquanTime == 5) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    GameEngine.sprites.get(i).isfanxiang = true;
                }
            }
            if (FanxiangguangquanTime >= (int) (40 * MyScreen.BILI)) {
                FanxiangguangquanTime = 0;
                isfanxiangGuangquan = false;
                AttackStyle = 10;
                zidanNum = 0;
                if (is20_50()) {
                    AttackStyle = 30;
                }
            }
        }
    }

    void runJiansuGuangQuan() {
        if (isJiansuGuangquan) {
            JiansuguangquanTime++;
            if (JiansuguangquanTime == 5) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    GameEngine.sprites.get(i).isJiansu = true;
                }
            }
            if (JiansuguangquanTime >= (int) (40 * MyScreen.BILI)) {
                JiansuguangquanTime = 0;
                isJiansuGuangquan = false;
                zidanNum = 0;
                if (is20_50()) {
                    AttackStyle = 160;
                    Gongji2();
                } else if (is0_20()) {
                    AttackStyle = 0;
                }
            }
        }
    }

    int BaxinTime1;
    int BaxinTime2;
    int BaxinTime3;
    boolean isBaxin1;
    boolean isBaxin2;
    boolean isBaxin3;

    void runBaxin() {
        if (isBaxin1) {
            BaxinTime1++;
            if (BaxinTime1 >= (int) (35 * MyScreen.BILI)) {
                isBaxin1 = false;
                BaxinTime1 = 0;
                for (int i = 0; i < 12; i++) {
                    GameEngine.bullets.add(new Bullet(GameRandom.result(50, 750),
                            GameRandom.result(50, 430), 2331, 180, false, -1,
                            ADDspeed, 50,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
                if (is50_80()) {
                    AttackStyle = 0;
                }
            }
        }
        if (isBaxin2) {
            BaxinTime2++;
            // This fires at ticks 5, p+5 … 4p+5 (p = 27*BILI) before the 5p end, so 5 volleys when
            // p is above 5.
            if (BaxinTime2 % (int) (27 * MyScreen.BILI) == 5) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    GameEngine.bullets.add(new Bullet(sprite.x, sprite
                            .y
                            - 30, 2331, 180, false, -1,
                            ADDspeed, 0,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
            }
            if (BaxinTime2 >= (int) (27 * MyScreen.BILI) * 5) {
                isBaxin2 = false;
                BaxinTime2 = 0;
                if (is80_100()) {
                    AttackStyle = 0;
                } else if (is50_80()) {
                    AttackStyle = 120;
                }
            }
        }
        if (isBaxin3) {
            BaxinTime3++;
            // == makes this a single volley, at exactly 35*BILI.
            if (BaxinTime3 == (int) (35 * MyScreen.BILI)) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    GameEngine.bullets.add(new Bullet(sprite.x, sprite
                            .y
                            - 30, 2332, 600, false, -1,
                            ADDspeed, 0,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
                if (is0_20()) {
                    isBaxin2 = true;
                }
            }
            // Phases chain here: below 20 this turns on isBaxin1, and the volley above can turn on
            // isBaxin2.
            if (BaxinTime3 >= (int) (132 * MyScreen.BILI)) {
                isBaxin3 = false;
                BaxinTime3 = 0;
                if (is20_50()) {
                    AttackStyle = 0;
                } else if (is0_20()) {
                    isBaxin1 = true;
                    AttackStyle = 170;
                }
            }
        }
    }


    int StaySameplaceTime;

    public void runXiaobaxin() {
        // StaySameplaceTime is one counter shared by every sprite. Each idle sprite adds 1 per
        // call and any moving sprite resets it to 0. With two idle sprites it climbs by 2 per tick
        // and can step over the firing value.
        for (int i = 0; i < GameEngine.sprites.size(); i++) {
            Sprite sprite = GameEngine.sprites.get(i);
            if (sprite.MoveStatus == -1) {
                StaySameplaceTime++;
                if (StaySameplaceTime % (int) (100 * MyScreen.BILI) == (int) (100 * MyScreen.BILI) - 10) {
                    GameEngine.bullets.add(new Bullet(sprite.x, sprite
                            .y
                            - 30, 2331, 100, false, -1,
                            ADDspeed, 0,
                            double_attack, double_attack_gailv, mingzhonglv));
                }
            } else {
                StaySameplaceTime = 0;
            }
        }
    }

    public static final int[][] zidanPianyi2;
    public static final int[][] zidanPianyi1;

    void zidanTypeAndPianyiAndYinxiao() {
        // There is no break, so every matching row plays its sound, and the last match sets the
        // bullet and the offsets. Row layout: [0] type, [1] bullet kind, [2..9] x/y offset pairs
        // per status group, [10] sound.
        for (int i = 0; i < zidanPianyi1.length; i++) {
            if (zidanPianyi1[i][0] == type) {
                MyGameCanvas.sound.playSound(zidanPianyi1[i][10]);
                CurZidan = zidanPianyi1[i][1];
                X_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi1[i])[0];
                Y_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi1[i])[1];
            }
        }
    }

    void zidanTypeAndPianyiAndYinxiao2(int TYPE) {
        for (int i = 0; i < zidanPianyi2.length; i++) {
            // Unlike the first table, [1] selects the attack variant here, and the first match
            // wins.
            if (zidanPianyi2[i][0] == type && TYPE == zidanPianyi2[i][1]) {//判断类型，与zidan[i][1]
                MyGameCanvas.sound.playSound(zidanPianyi2[i][10]);
                X_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi2[i])[0];
                Y_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi2[i])[1];
                BOSSzidanXSpeed = BOSSzidanXYspeed(curStatus, zidanPianyi2[i])[0];
                BOSSzidanYSpeed = BOSSzidanXYspeed(curStatus, zidanPianyi2[i])[1];
                break;
            }
        }
    }

    int[] zidanXYPainyi(int TYPE, int[] data) {
        int[] offset = new int[2];
        // Statuses not listed, the base poses included, give an offset of {0, 0}.
        switch (TYPE) {
            case 62:
            case 69:
                offset[0] = data[2];
                offset[1] = data[3];
                break;
            case 64:
            case 70:
                offset[0] = data[4];
                offset[1] = data[5];
                break;
            case 66:
            case 71:
                offset[0] = data[6];
                offset[1] = data[7];
                break;
            case 68:
            case 72:
                offset[0] = data[8];
                offset[1] = data[9];
                break;

        }
        return offset;
    }

    void runBingdong() {
        if (isBingdong) {
            // The total is recomputed from ItemLv[1] on every tick, so boss halving applies once.
            // For example, level 3 with BILI = 1 gives 320, or 160 for a boss.
            switch (MyGameCanvas.ItemLv[1]) {
                case 1:
                    TotalBingdongTime = (int) (160 * MyScreen.BILI);
                    break;
                case 2:
                    TotalBingdongTime = (int) (240 * MyScreen.BILI);
                    break;
                case 3:
                    TotalBingdongTime = (int) (320 * MyScreen.BILI);
                    break;
                case 4:
                    TotalBingdongTime = (int) (400 * MyScreen.BILI);
                    break;
                case 5:
                    TotalBingdongTime = (int) (480 * MyScreen.BILI);
                    break;
                default:
                    break;
            }
            if (type == 512 || type == 513
                    || type == 514 || type == 515
                    || type == 516 || type == 517)
                TotalBingdongTime = TotalBingdongTime / 2;
            // 9999999 is written into the frame-rate fields while a timed effect holds. Each
            // handler's ending branch writes back 1 (or the 511 value) and 10 or 7*BILI.
            Speed_帧变数 = 9999999;
            role_帧变速 = 9999999;
            BingdongTime++;

            if (BingdongTime >= TotalBingdongTime) {
                BingdongTime = 0;
                isBingdong = false;
                role_帧变速 = 10;
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
            }
        }
    }

    void runDianSlow() {
        if (isDianSlow) {
            role_帧变速 = (int) 15;
            Speed_帧变数 = 2;
            if (type == 511)
                Speed_帧变数 = Speed_帧变数_小人人 * 2;
            DianSlowTime++;
            if (type == 512 || type == 513
                    || type == 514 || type == 515
                    || type == 516 || type == 517)
                TotalDianSlowTime = TotalDianSlowTime / 2;
            if (DianSlowTime >= TotalDianSlowTime) {
                DianSlowTime = 0;
                isDianSlow = false;
                role_帧变速 = (int) (7 * MyScreen.BILI);
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
            }
        }
    }

    void runSpriteBoom() {
        if (type == 512 || type == 513 || type == 514) {
            // While ExistTime is at most 2, types 512 to 514 deal 9999 to sprites within 120,
            // measured 30 above the sprite's feet.
            if (ExistTime <= 2) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite temp = GameEngine.sprites.get(i);
                    if (M3DMath.GetDistance(x, y, temp.x, temp.y - 30) <= 120) {
                        temp.InjureSprite(9999, 0, false, this);
                    }
                }
            }
        }

    }

    void runHurtBianse() {
        if (isHurtbianse) {
            if (HurtbianseTime == 0) {
                Lastyanse = color;
            }
            HurtbianseTime++;
            // With BILI = 1, the colour is normal on ticks 1 and 2, flashes on 3 to 5, is normal
            // on 6 to 8, and the colour saved at tick 0 is put back at tick 9.
            if (HurtbianseTime / (int) (3 * MyScreen.BILI) % 2 == 1)
                color = 0xffffa14e;
            else if (HurtbianseTime / (int) (3 * MyScreen.BILI) % 2 == 0) {
                color = Lastyanse;
            }
            if (HurtbianseTime >= (int) (9 * MyScreen.BILI)) {
                color = Lastyanse;
                isHurtbianse = false;
                HurtbianseTime = 0;
            }
        }
    }

    boolean isfanxiangGuangquan;
    int FanxiangguangquanTime;
    boolean isJiansuGuangquan;
    int JiansuguangquanTime;
    boolean isGuangjian1;
    boolean isGuangjian2;
    int GuangjianTime;
    boolean isBeiGongji;
    int BeiGongjiTime;
    int BOSSzidanXSpeed;
    int BOSSzidanYSpeed;

    void runGuangjian() {
        // Both modes share GuangjianTime. If both flags are set, the counter rises twice per tick
        // and both end together.
        if (isGuangjian1) {
            GuangjianTime++;
            // This damages every 7*BILI ticks: 14 in mode 1 and 10 in mode 2, within 140 of the
            // enemy.
            if (GuangjianTime % (int) (7 * MyScreen.BILI) == 1) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
                        sprite.InjureSprite(14, 0, false, this);
                    }
                }
            }
            if (GuangjianTime >= (int) (120 * MyScreen.BILI)) {
                GuangjianTime = 0;
                isGuangjian1 = false;
                AttackStyle = 280;
            }
        }
        if (isGuangjian2) {
            GuangjianTime++;
            if (GuangjianTime % (int) (7 * MyScreen.BILI) == 1) {
                for (int i = 0; i < GameEngine.sprites.size(); i++) {
                    Sprite sprite = GameEngine.sprites.get(i);
                    if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
                        sprite.InjureSprite(10, 0, false, this);
                    }
                }
            }
            if (GuangjianTime >= (int) (120 * MyScreen.BILI)) {
                GuangjianTime = 0;
                isGuangjian2 = false;
                AttackStyle = 280;
            }
        }
    }

    void runBeiGongji() {
        if (isBeiGongji) {
            BeiGongjiTime++;
            if (BeiGongjiTime >= (int) (300 * MyScreen.BILI)) {
                BeiGongjiTime = 0;
                isBeiGongji = false;
            }
        }
    }

    void rundingshi() {
        if (is_定时) {
            Time_定时++;
            Speed_帧变数 = 9999999;
            role_帧变速 = 9999999;
            if (Time_定时 >= TotalTime_定时) {
                Time_定时 = 0;
                is_定时 = false;
                role_帧变速 = (int) (7 * MyScreen.BILI);
                Speed_帧变数 = 1;
                if (type == 511)
                    Speed_帧变数 = Speed_帧变数_小人人;
            }
        }
    }

    final int TotalTime_定时;
    int Speed_帧变数_小人人;
    int Speed_帧变数;
    int CurZidan;
    int X_子弹偏移;
    int Y_子弹偏移;
    int TotalBingdongTime;
    int TotalDianSlowTime;
    int TotalJiange;

    @Override
    public void setStatus(int status) {
        // curStatus takes the new status at once, and index and data are reset on every call, even
        // when the status is unchanged.
        nextStatus = status;
        index = 0;
        curStatus = nextStatus;
        initData(type);
        fanzhuan();
        ToMove(curStatus);
    }

    @Override
    public void setType(int Type) {
        // Reinitialisation runs only on a real change, and type is assigned after initProp and
        // initData receive the new value.
        if (type != Type) {
            index = 0;
            initProp(Type);
            initData(Type);
        }
        type = Type;
    }

    final int totalBianseTime;
    int BianseTime;

    int zidanNum;

}
