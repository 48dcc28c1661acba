/*
 * Swing tool that asks for a folder, scans its "allImage" and "assets" children, and writes an
 * ImageName.java interface of int constants and name arrays into that folder. The constructor
 * loads the last chosen path from ./CreateImage.ini, and the menu item triggers start. start saves
 * the new choice, builds the source text in the shared imageIndex buffer through addArray and
 * addFileNameArray, then hands it to writeJavaClass. Image constants from allImage and
 * assets/other share one running counter, while each other asset folder numbers its files from
 * zero. getBytes and writePng reshape image bytes per entry, indexing type and pathStr in step.
 */
import java.awt.BorderLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

public class ImageCreate extends JFrame implements ActionListener {
	
	private static final long serialVersionUID = 1917249029729119905L;
	/**
	 * getBytes cuts this many bytes (16) from the front of PNG data, and TAIL_PNG.length (12) from
	 * the back.
	 */
	private static final byte[] HEAD_PNG = new byte[16];// 89 50 4e 47 0d 0a 1a 0a 00 00 00 0d 49 48 44 52
	private static final byte[] TAIL_PNG = new byte[12];// 00 00 00 00 49 45 4e 44 ae 42 60 82
	/**
	 * getBytes prepends these 8 bytes to JPG data.
	 */
	private static final byte[] HEAD_JPG = new byte[8];// 01 09 08 05 00 09 01 06
	/**
	 * Matched against entries of type in getBytes to choose how an image's bytes are reshaped.
	 */
	public final static byte TYPE_PNG = 0;
	public final static byte TYPE_JPG = 1;
	/**
	 * Same shape as the table addArray writes into the generated interface: start index, end index
	 * and pack name per row.
	 */
	public final static String[][] packNameStr = {
		{"0","1","icon"},
		{"2","4","image"},
	};

	static{
		HEAD_PNG[0] = (byte) 0x89;
		HEAD_PNG[1] = (byte) 0x50;
		HEAD_PNG[2] = (byte) 0x4e;
		HEAD_PNG[3] = (byte) 0x47;
		HEAD_PNG[4] = (byte) 0x0d;
		HEAD_PNG[5] = (byte) 0x0a;
		HEAD_PNG[6] = (byte) 0x1a;
		HEAD_PNG[7] = (byte) 0x0a;
		HEAD_PNG[11] = (byte) 0x0d;
		HEAD_PNG[12] = (byte) 0x49;
		HEAD_PNG[13] = (byte) 0x48;
		HEAD_PNG[14] = (byte) 0x44;
		HEAD_PNG[15] = (byte) 0x52;
		TAIL_PNG[4] = (byte) 0x49;
		TAIL_PNG[5] = (byte) 0x45;
		TAIL_PNG[6] = (byte) 0x4e;
		TAIL_PNG[7] = (byte) 0x44;
		TAIL_PNG[8] = (byte) 0xae;
		TAIL_PNG[9] = (byte) 0x42;
		TAIL_PNG[10] = (byte) 0x60;
		TAIL_PNG[11] = (byte) 0x82;
		
		HEAD_JPG[0] = (byte) 0x01;
		HEAD_JPG[1] = (byte) 0x09;
		HEAD_JPG[2] = (byte) 0x08;
		HEAD_JPG[3] = (byte) 0x05;
		HEAD_JPG[5] = (byte) 0x09;
		HEAD_JPG[6] = (byte) 0x01;
		HEAD_JPG[7] = (byte) 0x06;
	}
	
	int loadIndex;
	
	private String choseFilePath;
	private String pathName;
	/**
	 * Text of the generated interface; start recreates it on each approved choice, so runs never
	 * mix output.
	 */
	private StringBuffer imageIndex;
	private String[] pathStr;// 路径
	private File[] file;// 文件目录
	/**
	 * Type code per image, read by getBytes at the same index that writePng uses for pathStr.
	 */
	private byte[] type;
	
	private JMenuBar jmb;
	private JMenu jMenu;
	private JMenuItem jmItem;
	private JProgressBar jLoad;
	private JFileChooser jfc;
	private List fileNameList = new List();
	/**
	 * Every file name seen under allImage and assets/other, non-images included; start recreates
	 * it per run.
	 */
	private List imageFileNameList = new List();
	private byte[] readFilePath;
	/**
	 * isFirst is shared with addFileNameArray, which resets it so each array's first entry gets
	 * the two-tab indent.
	 */
	private boolean isWriteStrName,isFirst = true,isWrite;
	
	/**
	 * readSavePath runs first so choseFilePath is set before start opens the file chooser.
	 */
	public ImageCreate(){
		// JMenu
		readSavePath();
		jMenu = new JMenu("文件");
		jmItem = new JMenuItem("选择图片目录");
		jmItem.addActionListener(this);
		jMenu.add(jmItem);
		jmb = new JMenuBar();
		jmb.add(jMenu);
		
		// JProgressBar
		jLoad = new JProgressBar();
		jLoad.setBorderPainted(true);
		jLoad.setStringPainted(true);
		
		this.add(jmb,BorderLayout.NORTH);
		this.add(jLoad,BorderLayout.CENTER);
		this.setResizable(false);
		this.setSize(500,100);
		this.setTitle("图片资源打包_WT");
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		this.setLocation(400,300);
		this.setVisible(true);
	}
	
	/**
	 * @param packNames 包名
	 * @param packRanges ImageName.java 中数组使用的 "起始,结束" 下标数据
	 **/
	private void addArray(List packNames,List packRanges){
		// Each range string is split at its first comma, e.g. "3,7" gives the row
		// {"3","7","name"}. A string with no comma gives index -1, and substring then throws.
		imageIndex.append("\n\tpublic final static String[][] packNameStr = {\n");
		// The loop is bounded by packNames but reads packRanges, so both lists must be the same length.
		// start adds one entry to each per pack folder.
		for (int i = 0; i < packNames.getItemCount(); i++) {
			String str = packRanges.getItem(i).toString();
			System.out.println("rateStr:"+str);
			int index = str.indexOf(",");
			int start = Integer.parseInt(str.substring(0,index));
			int end = Integer.parseInt(str.substring(index+1, str.length()));
			imageIndex.append("\t\t{\"" + start +
					"\",\"" + end +
					"\",\"" + packNames.getItem(i) +
					"\"},\n");
		}
		imageIndex.append("\t};\n");
	}
	
	/**
	 * With isWriteStrName true, only names ending in .png or .jpg are written, with the extension
	 * cut. With false, every name is written whole.
	 */
	private void addFileNameArray(List node, String name,boolean isWriteStrName) {
		isFirst = true;
		imageIndex.append("\n\tpublic final static String[] "+ name +" = {\n");
		for (int i = 0; i < node.getItemCount(); i++) {
			String fileName = node.getItem(i).toString();
			// Each name needs at least four characters, or substring throws
			// StringIndexOutOfBoundsException.
			String str = fileName.substring(fileName.length() - 4,fileName.length());
			if (str.equals(".png") || str.equals(".jpg")
					|| !isWriteStrName) {
				if (isFirst) {
					isFirst = false;
					imageIndex.append("\t\t\"" + fileName.substring(0,fileName.length() - (isWriteStrName?4:0)) + "\",");
				} else {
					imageIndex.append("\"" + fileName.substring(0,fileName.length() - (isWriteStrName?4:0)) + "\",");
				}
				// Breaks the line after a written entry whose index i is a multiple of 7, counting
				// skipped items too; with no skips the first line holds one name, then seven per
				// line.
				if (i%7 == 0) {imageIndex.append("\n\t\t");}
			}
		}
		imageIndex.append("\n\t};\n");
	}
	
	// 删除文件夹里面的所有文件
	private void delAllFile(String folderPath) {
		File file = new File(folderPath); // 直接用文件夹路径建立文件夹
		// A missing path or a plain file leaves everything untouched.
		if (file.exists() && file.isDirectory()) {
			// 定义一个String数组用来存放该文件夹里面的文件名
			String[] fileStr = file.list();

			File fileRun;
			for (int i = 0; i < fileStr.length; i++) {
				if (folderPath.endsWith(File.separator)) { // 如果以/结尾的就不用加了
					fileRun = new File(folderPath + fileStr[i]);
				} else { // 否则要加/
					fileRun = new File(folderPath + File.separator + fileStr[i]);
				}

				if (fileRun.isFile()) {
					fileRun.delete();
				}

				// Subfolders are emptied and then removed through delFolder, which empties them
				// once more before deleting the folder itself.
				if (fileRun.isDirectory()) {
					delAllFile(folderPath + "/" + fileStr[i]);// 调用删除文件夹的函数
					delFolder(folderPath + "/" + fileStr[i]);
				}
			}
		}
	}

	// 删除文件夹
	private void delFolder(String folderPath) {
		// File.delete reports failure by returning false, which is ignored here, so a folder that
		// still has content stays in place silently.
		try {
			delAllFile(folderPath); // 删除完里面所有内容
			File myFilePath = new File(folderPath);
			myFilePath.delete(); // 删除空文件夹
		} catch (Exception e) {
			System.out.println("删除文件夹操作出错");
			e.printStackTrace();
		}
	}
	
	/**
	 * @param pathName 路径
	 * @param typeIndex 图片类型下标
	 **/
	private byte[] getBytes(String pathName,int typeIndex) {
		// A null path returns null without touching the disk.
		if (pathName != null) {
			try {
				File file = new File(pathName);
				FileInputStream in = new FileInputStream(file);
				DataInputStream din = new DataInputStream(in);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				int i;
				// Reads the whole file into memory one byte at a time.
				while ((i = din.read()) != -1) {
					out.write(i);
				}
				byte[] b = out.toByteArray();
				// A type value other than TYPE_PNG or TYPE_JPG returns the bytes unchanged.
				switch (type[typeIndex]) {
				case TYPE_PNG:
					// The PNG case drops the first HEAD_PNG.length (16) and last TAIL_PNG.length
					// (12) bytes, so a 1000-byte file yields 972 bytes. A file under 28 bytes
					// gives a negative array size; that exception is caught below and null is
					// returned.
					byte[] b1 = new byte[b.length - HEAD_PNG.length - TAIL_PNG.length];
					System.arraycopy(b, HEAD_PNG.length, b1, 0,
							b.length - HEAD_PNG.length - TAIL_PNG.length);
					b = b1;
					break;
					
				case TYPE_JPG:
					// The JPG case prepends the 8 HEAD_JPG bytes, so a 500-byte file becomes 508
					// bytes.
					byte[] b3 = new byte[b.length + HEAD_JPG.length];
					System.arraycopy(HEAD_JPG, 0, b3, 0, HEAD_JPG.length);
					System.arraycopy(b, 0, b3, HEAD_JPG.length, b.length);
					b = b3;
					break;
				}

				if (out != null) {
					out.close();
				}
				if (din != null) {
					din.close();
				}
				if (in != null) {
					in.close();
				}
				return b;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * If the system look and feel can't be set, Swing's default is kept.
	 */
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}		
		new ImageCreate();
	}

	//打开文件，读取上次保存路径文件
	private void readSavePath(){
		// The ini file holds only the last chosen path, as raw bytes in the platform default
		// charset, matching writeFileChosePath.
		File files = new File("./CreateImage.ini");
		if (files.canRead() == true) {
			FileInputStream in;
			try {
				in = new FileInputStream(files);
				DataInputStream din = new DataInputStream(in);
				int i;
				// The path must be under 10240 bytes, or the copy loop runs past the array.
				byte[] b2 = new byte[10240];
				int index2 = 0;
				while ((i = din.read()) != -1) {
					b2[index2] = (byte) i;
					index2++;
				}
				din.close();
				readFilePath = new byte[index2];
				System.arraycopy(b2, 0, readFilePath, 0, index2);
				choseFilePath = new String(readFilePath);
				File readFile = new File(choseFilePath);
				// A saved folder that no longer exists is reported, and the current directory is
				// used instead.
				if (!readFile.exists()) {
					JOptionPane.showMessageDialog(ImageCreate.this,"没有找到目录:" + choseFilePath);
					choseFilePath = ".";
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else {
			choseFilePath = ".";
		}
	}
	
	private void start() {
		jfc = new JFileChooser(choseFilePath);
		// Plain files can be chosen too. listFiles then returns null, which the check below
		// reports.
		jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		jfc.setSelectedFile(new File(choseFilePath));// 初始化时，设置默认指定选择框的路径为所有数据保存的路径
		int returnIndex = jfc.showOpenDialog(this);
		switch (returnIndex) {
		case JFileChooser.CANCEL_OPTION:
			break;
			
		case JFileChooser.APPROVE_OPTION:
			choseFilePath = jfc.getSelectedFile().toString();
			// The choice is saved before it is checked, so even a plain file is remembered for
			// next time.
			writeFileChosePath();
			int image_count = 0;
			imageIndex = new StringBuffer();
			imageFileNameList = new List();
			imageIndex.append("public interface ImageName{\n");
			file = jfc.getSelectedFile().listFiles();
			if (file == null) {
				JOptionPane.showMessageDialog(ImageCreate.this, "必须选择文件夹!");
				return;
			}
			
			List imagePackList = new List();
			List imagePackRangeList = new List();
			List assetPackList = new List();
			List assetPackRangeList = new List();
			// Only children named exactly "allImage" or "assets" are used. Since listFiles order
			// is not fixed, the numbering across the two can vary between systems.
			for (int i = 0; i < file.length; i++) {
				System.out.println("file:" + file[i].getAbsolutePath());
				if (file[i].getName().equals("allImage")) {
					for (int j = 0; j < file[i].listFiles().length; j++) {
						if (file[i].listFiles()[j].isDirectory()) {
							imagePackList.add(file[i].listFiles()[j].getName());
							String str[] = file[i].listFiles()[j].list();
							// index marks the pack's first counter value. Example: starting at 5,
							// a pack with a.png, b.jpg and notes.txt yields IMG_A = 5, IMG_B = 6
							// and range "5,7".
							int index = image_count;
							for (int j2 = 0; j2 < str.length; j2++) {
								System.out.println("fileName:" + str[j2]);
								imageFileNameList.add(str[j2]);
								String imageType = str[j2].substring(str[j2].length() - 4,str[j2].length());
								if (imageType.equals(".png") || imageType.equals(".jpg")) {
									// public static final int IMG_LOGO = 0;
									imageIndex.append("	public static final int IMG_" + str[j2].substring(0, str[j2].length() - 4).toUpperCase() + " = "+image_count+";\n");
									image_count += 1;
								}
							}
							imagePackRangeList.add(index+","+image_count);
						}else {
							imageFileNameList.add(file[i].listFiles()[j].getName());
							String imageType = file[i].listFiles()[j].getName().substring(file[i].listFiles()[j].getName().length() - 4,
									file[i].listFiles()[j].getName().length());
							if (imageType.equals(".png") || imageType.equals(".jpg")) {
								// public static final int IMG_LOGO = 0;
								imageIndex.append("	public static final int IMG_" +
										file[i].listFiles()[j].getName().substring(0, file[i].listFiles()[j].getName().length() - 4).toUpperCase() +
										" = "+image_count+";\n");
								image_count += 1;
							}
						}
					}
					addArray(imagePackList,imagePackRangeList);
				}else if (file[i].getName().equals("assets")) {
					for (int j = 0; j < file[i].listFiles().length; j++) {
						// Folders named "pack" are skipped, and plain files directly under assets
						// are ignored.
						if (file[i].listFiles()[j].isDirectory() && !file[i].listFiles()[j].getName().equals("pack")) {
							// asset/other
							if (file[i].listFiles()[j].getName().equals("other")) {
								for (int j2 = 0; j2 < file[i].listFiles()[j].listFiles().length; j2++) {
									if (file[i].listFiles()[j].listFiles()[j2].isDirectory()) {
										imagePackList.add(file[i].listFiles()[j].listFiles()[j2].getName());
										String str[] = file[i].listFiles()[j].listFiles()[j2].list();
										int index = image_count;
										// 图片数组
										for (int j3 = 0; j3 < str.length; j3++) {
											System.out.println("fileName:" + str[j3]);
											// Names of four characters or fewer are skipped.
											if(str[j3].length()>4){
												imageFileNameList.add(str[j3]);
												String imageType = str[j3].substring(str[j3].length() - 4,
														str[j3].length());
												if (imageType.equals(".png") || imageType.equals(".jpg")) {
													// public static final int IMG_LOGO = 0;
													imageIndex.append("	public static final int IMG_" + str[j3]
															.substring(0, str[j3].length() - 4).toUpperCase() + " = "+image_count+";\n");
													image_count += 1;
												}
											}
										}
										imagePackRangeList.add(index+","+image_count);
									}else {
										imageFileNameList.add(file[i].listFiles()[j].listFiles()[j2].getName());
										String imageType = file[i].listFiles()[j].listFiles()[j2].getName().substring(file[i].listFiles()[j].listFiles()[j2].getName().length() - 4,
												file[i].listFiles()[j].listFiles()[j2].getName().length());
										if (imageType.equals(".png") || imageType.equals(".jpg")) {
											// public static final int IMG_LOGO = 0;
											imageIndex.append("	public static final int IMG_" +
													file[i].listFiles()[j].listFiles()[j2].getName().substring(0, file[i].listFiles()[j].listFiles()[j2].getName().length() - 4).toUpperCase() +
													" = "+image_count+";\n");
											image_count += 1;
										}
									}
								}
							}else {
								// Each remaining asset folder gets its own zero-based constants
								// plus a FOLDER_NAME array of full names. Example: "sound" with
								// "bgm.mp3" gives SOUND_BGM = 0 and SOUND_NAME = {"bgm.mp3"}.
								assetPackList.add(file[i].listFiles()[j].getName());
								String str[] = file[i].listFiles()[j].list();
								int assets_index = 0;
								// 数据数组
								fileNameList = new List();
								for (int j2 = 0; j2 < str.length; j2++) {
									System.out.println("fileName:" + str[j2]);
									if (str[j2].length()>4) {
										fileNameList.add(str[j2]);
										imageIndex.append("	public static final int "+ file[i].listFiles()[j]
												.getName().toUpperCase() + "_" + str[j2].substring(0, str[j2].length() - 4).toUpperCase()+ " = "+assets_index+";\n");
										assets_index += 1;
									}
								}
								assetPackRangeList.add(image_count+","+assets_index);
								System.out.println(file[i].listFiles()[j].getName().toUpperCase()+"_NAME : ");
								System.out.println("fileNameList.getItemCount()"+fileNameList.getItemCount());
								// 文件数据数组
								addFileNameArray(fileNameList,file[i].listFiles()[j]
										.getName().toUpperCase()+"_NAME",false);
							}
						}
					}
				}
			}
			// Names are added in the same order and under the same extension test as the IMG_
			// constants, so an image's position in imageNameStr equals its IMG_ value.
			addFileNameArray(imageFileNameList,"imageNameStr",true);
			imageIndex.append("\n}");
			// The file is written before the image count is checked, so ImageName.java is produced
			// even when no image was found.
			writeJavaClass(choseFilePath,imageIndex);
			if (image_count == 0) {
				JOptionPane.showMessageDialog(ImageCreate.this, "文件夹中没有PNG图片!");
				return;
			}
			System.out.println("文件数:" + image_count);
			JOptionPane optionPane = new JOptionPane();
			JOptionPane.showMessageDialog(this, "打包完成!");
			// A JOptionPane built with no arguments has DEFAULT_OPTION as its option type, so this
			// test passes and the program exits after the dialog.
			if (optionPane.getOptionType() == JOptionPane.DEFAULT_OPTION) {
				System.exit(0);
			}
			break;
		}
	}
	
	private void writeFileChosePath() {
		// Overwrites the ini file with the current path, for readSavePath on the next launch.
		File writeChosePath = new File("./CreateImage.ini");
		try{
			writeChosePath.createNewFile();
			FileOutputStream out = new FileOutputStream(writeChosePath);
			out.write(choseFilePath.getBytes());
			out.flush();
			out.close();
		} catch (IOException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces any existing ImageName.java in the chosen folder, writing it as UTF-8.
	 */
	private void writeJavaClass(String choseFilePath, StringBuffer imageIndex) {
		File javaFile = new File(choseFilePath, "ImageName.java");
		OutputStreamWriter osw;
		try {
			osw = new OutputStreamWriter(new FileOutputStream(javaFile),"UTF-8");
			BufferedWriter bw = new BufferedWriter(osw);
			bw.write(imageIndex.toString());
			bw.flush();
			bw.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void writePng(String imagePathStr, String imageNameStr, int i) {
		try {
			File file = new File(imagePathStr);
			File imageFile = new File(imageNameStr);
			// mkdir creates only the last folder level, so a missing parent leaves the directory
			// uncreated.
			if (file.exists()) {
				imageFile.createNewFile();
			} else if (file.mkdir()) {
				imageFile.createNewFile();
			}
			FileOutputStream out = new FileOutputStream(imageFile);
			// If getBytes returns null, write throws NullPointerException, which is caught here,
			// and the new file stays empty.
			out.write(getBytes(pathStr[i],i));
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// start runs on the event thread, so the window does not respond until the scan and
		// dialogs finish.
		if (e.getSource() == jmItem) {
			start();
		}
	}
}
