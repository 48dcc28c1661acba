/*
 * Builds libGDX Sprites for images and caches them in static tables. allSprite is indexed by slot,
 * packMap holds atlases by pack name, and aniSpriteMap holds sub-sprites by animation key. Loose
 * files are copied into power-of-two RGBA textures; packed images come from atlas regions.
 * removeAllTextures disposes the cached textures and atlases and resets all three caches.
 */
package com.wt.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.me.pak.PAK_IMAGES;

import java.util.HashMap;

/**
 * Sprite caches. Slots 0 to 161 hold images/ files by their own index. Other images sit at their
 * index plus OTHER_IMG.
 */
public class MyLoadTextures  {
	private final static int OTHER_IMG = 162;
	/**
	 * An image side larger than 2048 matches no entry, so that side stays 0.
	 */
	private static final int[] N_2={4,8,16,32,64,128,256,512,1024,2048};
	private static  HashMap<String,TextureAtlas> packMap=new HashMap<String,TextureAtlas>();
	/**
	 * Holds one sub-sprite per MyAnimationKey, cut from the slot sprite of the key's imageID.
	 */
	private static HashMap<MyAnimationKey, Sprite> aniSpriteMap=new HashMap<MyAnimationKey, Sprite>();
	private static Sprite[] allSprite=new Sprite[566];
	
	/**
	 * Each row of packNameStr is {start, end exclusive, pack name}, and the first matching row
	 * wins. For example, a row {"0","10",name} matches ids 0 to 9. With no match the result is
	 * null.
	 */
	private static String getPackName(int id) {
		String packname = null;
		for (int i = 0; i < ImageName.packNameStr.length; i++) {			
			if ((id >= Integer.parseInt(ImageName.packNameStr[i][0]))
					&& (id < Integer.parseInt(ImageName.packNameStr[i][1]))) {
				packname = ImageName.packNameStr[i][2];
				break;
			}
		}		
		return packname;
	}
	
	/**
	 * The rectangle is used only on the first call for a key; later calls return the cached sprite
	 * whatever rectangle is passed.
	 */
	public static Sprite loadAniTextures(MyAnimationKey key,int x,int y,int width,int height){
		Sprite sprite=aniSpriteMap.get(key);
		if(sprite==null){
			// The base image is loaded from images/ into slot imageID before the sub-region is cut
			// from it.
			Sprite spriteCopy=allSprite[key.imageID];
			if(spriteCopy==null){
				spriteCopy=loadNormalImg(key.imageID);
				allSprite[key.imageID]=spriteCopy;
			}
			sprite=new Sprite(spriteCopy,x,y,width,height);
			aniSpriteMap.put(key, sprite);
		}		
		return sprite;
	}

	public final static Sprite loadMyTextures(int imageIndex) {
		// For example, index 5 maps to slot 167.
		imageIndex = imageIndex + OTHER_IMG;		
		Sprite sprite = allSprite[imageIndex];
		if (sprite == null) {
			// Each getPackName call in this branch repeats the same table scan for the same id.
			if (getPackName(imageIndex-OTHER_IMG) != null) {				
				TextureAtlas packages = packMap.get(getPackName(imageIndex-OTHER_IMG));
				if (packages == null) {					
					// An atlas is loaded once per pack name and then shared by every image in that
					// pack.
					packages = new TextureAtlas(Gdx.files.internal("pack/"
							+ getPackName(imageIndex-OTHER_IMG))
							+ ".atlas");
					packMap.put(getPackName(imageIndex-OTHER_IMG),
							packages);
				}
				// The region name is the file name without its last four characters, so "btn.png"
				// looks up "btn".
				TextureAtlas.AtlasRegion ca = packages.findRegion(ImageName.imageNameStr[imageIndex-OTHER_IMG].substring(
						0, ImageName.imageNameStr[imageIndex-OTHER_IMG].length() - 4));			
				sprite = new Sprite(ca);				
				if(allSprite[imageIndex]!=null){
					allSprite[imageIndex].getTexture().dispose();					
				}
				allSprite[imageIndex]=null;
				allSprite[imageIndex] = sprite;
			} else {				
				sprite = loadOtherNormalImg(imageIndex-OTHER_IMG);
				if(allSprite[imageIndex]!=null){
					allSprite[imageIndex].getTexture().dispose();	
				}
				allSprite[imageIndex]=null;
				allSprite[imageIndex] = sprite;				
			}
		}
		return sprite;
	}


	private static Sprite loadNormalImg(int imageIndex){
		 Sprite sprite=allSprite[imageIndex];
			 if(sprite==null){
			 Pixmap pixmap=new Pixmap(Gdx.files.internal("images/"
				+ PAK_IMAGES.FILESNAME[imageIndex]));
				// 纹理宽高取不小于图片尺寸的2的幂
				int width=0;
				int height=0;
					// Each side takes the first power of two not smaller than it. For example, a
					// 100x300 image gets a 128x512 texture.
					for (int i = 0; i < N_2.length; i++) {
						if(width==0&&(pixmap.getWidth()<=N_2[i])){
							width=N_2[i];
						}
						if (height == 0&& (pixmap.getHeight() <= N_2[i])) {
							height = N_2[i];
						}
					}
								
				Pixmap pixmap2 = new Pixmap(width, height, Pixmap.Format.RGBA8888);
				pixmap2.drawPixmap(pixmap, 0, 0);
			    
				sprite=new Sprite(new Texture(pixmap2));
				// The Texture has been built from pixmap2, so both pixmaps can be freed here.
				pixmap2.dispose();
				pixmap.dispose();
				if(allSprite[imageIndex]!=null){
					allSprite[imageIndex].getTexture().dispose();	
				}
				allSprite[imageIndex]=null;
				allSprite[imageIndex]=sprite;
			}
		return sprite;
	}
	// loadMyTextures caches the result in the image's own slot.
	private static Sprite loadOtherNormalImg(int imageIndex){
			 // Reads from other/ by the image's own index into imageNameStr.
			 Pixmap pixmap=new Pixmap(Gdx.files.internal("other/"
				+ ImageName.imageNameStr[imageIndex]));
				// 纹理宽高取不小于图片尺寸的2的幂
				int width=0;
				int height=0;
					for (int i = 0; i < N_2.length; i++) {
						if(width==0&&(pixmap.getWidth()<=N_2[i])){
							width=N_2[i];
						}
						if (height == 0&& (pixmap.getHeight() <= N_2[i])) {
							height = N_2[i];
						}	
					}
				
				Pixmap pixmap2 = new Pixmap(width, height, Pixmap.Format.RGBA8888);
				
				pixmap2.drawPixmap(pixmap, 0, 0);
			    
				Sprite sprite=new Sprite(new Texture(pixmap2));
				pixmap2.dispose();
				pixmap.dispose();
		return sprite;
	}

	/**
	 * Disposes sub-sprite textures, then slot textures, then atlases, and leaves every cache
	 * empty.
	 */
	public final static void removeAllTextures() {	
		Object[] keys1=aniSpriteMap.keySet().toArray();		
		for (int index = 0; index < keys1.length; index++) {
			aniSpriteMap.get(keys1[index]).getTexture().dispose();
			Sprite sprite=aniSpriteMap.remove(keys1[index]);
		}	
		aniSpriteMap.clear();
		for (int i = 0; i < allSprite.length; i++) {
			if(allSprite[i]!=null){
				allSprite[i].getTexture().dispose();
				allSprite[i]=null;
			}
		}
		allSprite=null;
		// The new array has the same 566 slots, so later loads start from empty slots.
		allSprite=new Sprite[566];
		
		Object[] keys=packMap.keySet().toArray();
		for (int index = 0; index < keys.length; index++) {
			packMap.get(keys[index]).dispose();
			TextureAtlas at=packMap.remove(keys[index]);
		}
		packMap.clear();
		System.gc();	
	}
	
}
