/*
 * Loads UI component definitions from an internal text file into a shared static list. readUIData
 * splits the text into groups, each ending with "end;". It reads each "label:value;" field of a
 * group into a temporary instance, then add() stores a copy. draw() walks the list and calls
 * drawUI on each element. removeAll() empties it.
 */
package com.wt.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Vector;

public class Haopu_UI implements PublicType {
	private static final boolean isTest = false;
	public int drawLayers;
	public byte type;
	public int anchor;
	public int buttonId;
	public String image1Name;
	public String image2Name;
	public float x;
	public float y;
	public String[] aniImageName = null;
	public int frameWaitTime;
	public String soundName;
	public TextureAtlas uiPack; // 资源包
	public float scaleF;
	public int touchState;// 按下是是否显示范围
	/**
	 * Filled only by add() and cleared only by removeAll(), so repeated readUIData calls append to
	 * what is already there.
	 */
	public static Vector<Haopu_UI> vecHaopu_UI = new Vector<Haopu_UI>();

	public Haopu_UI() {
	}

	public static void draw() {
		for (int i = 0; i < vecHaopu_UI.size(); i++) {
			vecHaopu_UI.elementAt(i).drawUI();
		}
	}

	private void drawUI() {
		switch (type) {
		default:
			break;
		}
	}

	public static void readUIData(String path) {
		// start is the offset just past the previous "end;", so each pass takes the next group;
		// any text after the last "end;" is ignored.
		int start = 0, end = 0;
		String word = Gdx.files.internal(path).readString();
		int i = 0;
		while (word.indexOf(GROUP_END, start) != -1) {
			end = word.indexOf(GROUP_END, start);// 读取满足的
			String group = word.substring(start, end);
			Haopu_UI haopu_UI = new Haopu_UI();// 没有必要再用一个，只是为了看
			int start0 = 0;
			start0 = group.indexOf(MENU_TYPE);
			if (start0 != -1) {
				// The offset 5 is the length of MENU_TYPE. Each value runs from the end of its
				// label to the next ";". Byte.parseByte rejects anything outside -128 to 127.
				haopu_UI.type = Byte.parseByte(group.substring(start0 + 5, group
						.indexOf(";", start0 + 5)));
			}
			start0 = group.indexOf(MENU_NAME);
			if (start0 != -1) {
				// Each field uses the first occurrence of its label in the group, and a missing
				// label leaves the field at its default. A label with no ";" after it makes
				// indexOf return -1, and substring then throws. A malformed number throws
				// NumberFormatException. Either one aborts the whole read, and groups before it
				// stay in the list.
				haopu_UI.buttonId = Integer.parseInt(group.substring(
						start0 + MENU_NAME.length(), group.indexOf(
								";", start0 + MENU_NAME.length())));
			}
			start0 = group.indexOf(IMAGE1_NAME);
			if (start0 != -1) {
				haopu_UI.image1Name = group.substring(start0
						+ IMAGE1_NAME.length(), group.indexOf(";",
						start0 + IMAGE1_NAME.length()));
			}
			start0 = group.indexOf(IMAGE2_NAME);
			if (start0 != -1) {
				haopu_UI.image2Name = group.substring(start0
						+ IMAGE2_NAME.length(), group.indexOf(";",
						start0 + IMAGE2_NAME.length()));
			}
			start0 = group.indexOf(POS_X);
			if (start0 != -1) {
				// x and y are parsed as int and widened to float, so a value such as "12.5"
				// throws.
				haopu_UI.x = Integer.parseInt(group.substring(start0
						+ POS_X.length(), group.indexOf(";", start0
						+ POS_X.length())));
			}
			start0 = group.indexOf(POS_Y);
			if (start0 != -1) {
				haopu_UI.y = Integer.parseInt(group.substring(start0
						+ POS_Y.length(), group.indexOf(";", start0
						+ POS_Y.length())));
			}

			start0 = group.indexOf(SOUND);
			if (start0 != -1) {
				String get;
				get = group.substring(start0 + SOUND.length(),
						group.indexOf(";", start0 + SOUND.length()));
				// A value of zero or one character is ignored, and soundName stays null.
				if (get.length() > 1) {
					haopu_UI.soundName = get;
				}
			}
			start0 = group.indexOf(SCALE);
			if (start0 != -1) {
				haopu_UI.scaleF = Float.parseFloat(group.substring(start0
						+ SCALE.length(),
						group.indexOf(";", start0 + SCALE.length())));
			}
			start0 = group.indexOf(IMAGE_LAYER);
			if (start0 != -1) {
				haopu_UI.drawLayers = Integer.parseInt(group.substring(start0
						+ IMAGE_LAYER.length(),
						group.indexOf(";", start0 + IMAGE_LAYER.length())));
			}
			start0 = group.indexOf(TOUCH_STATE);
			if (start0 != -1) {
				haopu_UI.touchState = Integer.parseInt(group.substring(start0
						+ TOUCH_STATE.length(),
						group.indexOf(";", start0 + TOUCH_STATE.length())));
			}
			start0 = group.indexOf(ANCHOR);

			if (start0 != -1) {
				int k = Integer.parseInt(group.substring(start0 + ANCHOR.length(),
						group.indexOf(";", start0 + ANCHOR.length())));
				int old = 0;
				// Code 0 maps to anchor 0 and code 1 to anchor 2; any other code falls through and
				// gives 0.
				switch (k) {
				case 0:// 左上
					old = 0;
					break;
				case 1:// 上中
					old = 2;
					break;
				}
				haopu_UI.anchor = old;
			}
			start0 = group.indexOf(IMAGE1_ANIM);
			if (start0 != -1) {
				String get;
				get = group.substring(start0 + IMAGE1_ANIM.length(),
						group.indexOf(";", start0 + IMAGE1_ANIM.length()));

				// Each name must be followed by a comma, and text after the last comma is dropped.
				// For example, "a,b,c" gives {"a","b"}, as does "a,b,".
				int start1 = 0;
				int end1 = 0;
				// Keys run 0 to n-1 in insertion order, so the copy loop below fills the array in
				// file order.
				HashMap hm = new HashMap();
				String strName;
				int aminCount = 0;
				while (get.indexOf(",", start1) != -1) {
					end1 = get.indexOf(",", start1);
					strName = get.substring(start1, end1);
					hm.put(aminCount, strName);
					start1 = get.indexOf(",", start1) + ",".length();
					aminCount++;
				}
				haopu_UI.aniImageName = new String[hm.size()];
				for (int k = 0; k < hm.size(); k++) {
					haopu_UI.aniImageName[k] = (String) hm.get(k);
				}
			}
			start0 = group.indexOf(IMAGE1_ANIM_WAIT);
			if (start0 != -1) {
				haopu_UI.frameWaitTime = Integer.parseInt(group.substring(start0
						+ IMAGE1_ANIM_WAIT.length(),
						group.indexOf(";", start0 + IMAGE1_ANIM_WAIT.length())));
			}
			// Only components of type 0 are stored, and only image1Name, drawLayers, x, y and
			// scaleF are copied into the list entry.
			haopu_UI.add();
			// Moves past this group's marker; the loop re-searches from start each time.
			start = word.indexOf(GROUP_END, start)
					+ GROUP_END.length();
			i++;
		}

	}

	public static void removeAll() {
		vecHaopu_UI.removeAllElements();
	}

	private static final String GROUP_END = "end;";// 每个组件的结束标记
	private static final String MENU_TYPE = "组件类型:";// 组件类型
	private static final String MENU_NAME = "组件名:";// 组件名
	private static final String IMAGE1_NAME = "图片名1:";// 第一张图片的名字
	private static final String IMAGE2_NAME = "图片名2:";// 第二张图片的名字
	private static final String POS_X = "设置坐标X:";// 组件放置位置X
	private static final String POS_Y = "设置坐标Y:";// 组件放置位置Y
	private static final String SOUND = "音效名:";// 音效名称
	private static final String SCALE = "缩放值:";// 图片缩放比例
	private static final String IMAGE_LAYER = "图层:";// 图层
	private static final String TOUCH_STATE = "按下事件:";// 是10是按下正常显示公图片颜色，1是加深一级，2是显示透明
	private static final String IMAGE1_ANIM = "动画1:";// 用于动画所用的动画名
	private static final String IMAGE1_ANIM_WAIT = "动画1延迟:";// 用于动画所用的每帧延迟
	private static final String ANCHOR = "锚点值:";// 用于显示指定锚点

	/**
	 * Stores a copy of this instance rather than the instance itself. Types other than 0 are not
	 * stored at all.
	 */
	public void add() {
		switch (type) {
		case 0:
			Haopu_UI uiTemp = new Haopu_UI();
			uiTemp.image1Name = image1Name;
			uiTemp.drawLayers = drawLayers;
			uiTemp.x = x;
			uiTemp.y = y;
			uiTemp.scaleF = scaleF;
			vecHaopu_UI.add(uiTemp);
			break;
		}
	}
}
