/*
 * Draws the frames of one image from a table of shorts. data[0] holds source rectangles four
 * shorts at a time: x, y, width, height. data[frameIndex + 2] lists a frame's parts four shorts at
 * a time: rectangle number, transform code, x offset and y offset. init makes one MyAnimationKey
 * per rectangle, tagged with imgIndex. drawXML turns each part into one GameDraw.add_myAniImage
 * call, which gets the part's key, source rectangle, adjusted position and transform.
 */
package com.wt.ui;

import com.me.kbz.GameDraw;

public class MyAnimation {
	/*data 存放所有的图片区域与动画帧数据*/
	public short[][] data;
	private MyAnimationKey[] animationKeys;//存放解析的动画keys，同一动画，动画key都是唯一的，方便父进行添加缓存，不重复解析
	/**
	 * Written into every key at init, so every part of this animation draws from the same image.
	 */
	int imgIndex;
	public MyAnimation(int imgIndex,short[][] data){
		this.imgIndex=imgIndex;
		this.data=data;
		init();
	}
	private void init(){
		//data[0] 每四个short为一块图片区域，每块生成一个MyAnimationKey
		animationKeys=new MyAnimationKey[data[0].length/4];
		// A data[0] whose length is not a multiple of 4 drops its trailing shorts.
		for (int i = 0; i < animationKeys.length; i++) {
			animationKeys[i]=new MyAnimationKey();
			animationKeys[i].imageID=imgIndex;
		}
	}
	public final void drawXML(int frameIndex, int linkX, int linkY,
			boolean flipX, int alpha, float rotation, float scaleX,
			float scaleY, int scaleCenterX, int scaleCenterY) {
	// Any exception, including an out-of-range frame or rectangle index, is caught and printed,
	// and the parts of the frame after it are not drawn.
	try {
		short[] curFrame = data[(frameIndex + 2)];//获得当前动画的第几帧,从第三位开始存放的
			// 每四个short 存放一次图片信息和序号信息
			for (int j = 0; j < curFrame.length; j += 4) {
				
				// 获取对应模块的图片 帧索引
				int picIndex = curFrame[(j + 0)] << 2;
				// each part starts from the rotation passed in
				float partRotation = rotation;
				// The first switch remaps codes 1 and 2 into each other, 4 to 6, 5 to 4, 6 to 7
				// and 7 to 5; 0 and 3 stay as they are.
				int moduleIndex = curFrame[(j + 1)];
				
				short vx=data[0][picIndex];//起始坐标x
				short vy=data[0][picIndex+1];//起始坐标y
				short currVW=data[0][picIndex+2];//宽
				short currVH=data[0][picIndex+3];//高
				
				// 根据模块对应的索引规则 计算 各模块的真实渲染区域	
				switch (moduleIndex) {
				case 1:
					moduleIndex=2;
					break;
				case 2:
					moduleIndex=1;
					break;
				case 3:
					moduleIndex=3;
					break;
				case 4:
					moduleIndex=6;
					break;
				case 5:
					moduleIndex=4;
					break;
				case 6:
					moduleIndex=7;
					break;
				case 7:
					moduleIndex=5;
					break;
				default:
					break;
				}
				int drawX;
				int drawY;
				if (flipX) {
					// 水平翻转时镜像模块的x偏移
					drawX = linkX - curFrame[(j + 2)];
					drawY = linkY + curFrame[(j + 3)];
					// XOR with 2 swaps 0 with 2, 1 with 3, 4 with 6 and 5 with 7.
					moduleIndex ^= 2;
				} else {
					drawX = linkX + curFrame[(j + 2)];
					drawY = linkY + curFrame[(j + 3)];
				}			
				// For example, code 1 unflipped becomes 2 above, so drawX moves left by the width
				// and the code becomes 1. Flipped, 2 ^ 2 gives 0, which matches no case, so the
				// position is not shifted.
				switch (moduleIndex) {
				case 1:
					drawY -= currVH;
					moduleIndex = 2;
					break;
				case 2:
					drawX -= currVW;
					moduleIndex = 1;
					break;
				case 3:
					drawX -= currVW;
					drawY -= currVH;
					moduleIndex = 3;
					break;
				case 4:
					drawX -= currVW;
					moduleIndex = 1;
					partRotation = 90;
					break;
				case 5:
					// Cases 5 and 7 centre on the width-height difference. With width 10 and
					// height 30, case 5 lowers drawY by 10 + 10 = 20 and raises drawX by 10.
					drawY -= currVW + (currVH - currVW) / 2;
					drawX -= -(currVH - currVW) / 2;
					moduleIndex = 7;
					break;
				case 6:
					moduleIndex = 0;
					partRotation = 270;
					break;
				case 7:
					drawX -= currVH + -(currVH - currVW) / 2;
					drawY -= currVW + (currVH - currVW) / 2;
					moduleIndex = 6;
					break;
				}

				// picIndex was shifted left by 2, so picIndex/4 gives back the rectangle number.
				GameDraw.add_myAniImage(animationKeys[picIndex/4], drawX, drawY, vx, vy, currVW,
						currVH, partRotation, scaleX, scaleY, 0, moduleIndex, alpha, scaleCenterX,
						scaleCenterY);
			}
	
	} catch (Exception e) {
		System.out.println("renderAnimPic2 curIndex:"+frameIndex+"   imgIndex:"+imgIndex);
		e.printStackTrace();
	}
			}
}
