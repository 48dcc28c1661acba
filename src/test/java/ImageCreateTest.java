/*
 * Tests the image packing tool end to end through Swing. Each test builds a folder tree in a
 * temporary directory, opens the tool, clicks its first menu item, selects a file in the chooser
 * and reads the message dialog, then checks the generated ImageName.java and the remembered folder
 * in CreateImage.ini. A security manager set for each test blocks the exit the tool makes after
 * packing, and every window is disposed afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The image packing tool, driven through its window: menu item, file chooser and messages. */
public class ImageCreateTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Lives in the working directory, so setUp and tearDown delete it to keep one test's folder
	 * from being offered to the next.
	 */
	final File ini = new File("CreateImage.ini");
	SecurityManager before;

	@Before
	public void setUp() {
		ini.delete();
		before = System.getSecurityManager();
		// after packing the tool exits the process: keep the test's JVM
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				// JFrame asks too, when EXIT_ON_CLOSE is set; only an actual exit is stopped
				for (StackTraceElement e : new Throwable().getStackTrace()) {
					// System.exit goes through Runtime.exit, so finding that frame on the stack
					// marks a real exit.
					if (e.getClassName().equals("java.lang.Runtime") && e.getMethodName().equals("exit")) {
						throw new SecurityException("exit " + status);
					}
				}
			}

			// Allowing every other permission keeps the installed manager from refusing the file,
			// thread and window operations the tool and test perform.
			@Override
			public void checkPermission(Permission perm) {
			}
		});
	}

	@After
	public void tearDown() throws Exception {
		// runs after a closed message's tool has tried to exit, which stays blocked
		SwingUtilities.invokeAndWait(() -> {
			// Runs on the event thread through invokeAndWait, so disposal is done before the
			// security manager is restored.
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
		System.setSecurityManager(before);
		ini.delete();
	}

	/**
	 * Runs c on the event thread and waits; a checked exception is wrapped in RuntimeException,
	 * which invokeAndWait rethrows as InvocationTargetException.
	 */
	static <T> T onEdt(Callable<T> c) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(c.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get();
	}

	/** The showing dialog that holds a component of the given type, waited for. */
	static <T extends Component> T await(Class<T> type) throws Exception {
		// Polls up to 200 times, 50 ms apart, so the dialog must appear within about 10 seconds.
		for (int i = 0; i < 200; i++) {
			T found = onEdt(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						T c = find((Container) w, type);
						if (c != null) {
							return c;
						}
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with " + type.getSimpleName());
	}

	static <T extends Component> T find(Container c, Class<T> type) {
		// Depth first in component order; the first match wins and null means none.
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Opens the tool, picks choice from its menu item's chooser, and returns the message shown. */
	static String choose(File choice) throws Exception {
		ImageCreate tool = onEdt(ImageCreate::new);
		JFileChooser chooser = openChooser(tool);
		// Queued with invokeLater so it runs inside the chooser's modal loop rather than waiting
		// for it.
		SwingUtilities.invokeLater(() -> {
			chooser.setSelectedFile(choice);
			chooser.approveSelection();
		});
		JOptionPane message = await(JOptionPane.class);
		String text = onEdt(() -> String.valueOf(message.getMessage()));
		SwingUtilities.invokeLater(() -> SwingUtilities.getWindowAncestor(message).dispose());
		return text;
	}

	static JFileChooser openChooser(ImageCreate tool) throws Exception {
		// invokeLater rather than invokeAndWait, because the click shows a modal chooser and would
		// not return until it closes.
		SwingUtilities.invokeLater(() -> find(tool.getContentPane(), JMenuBar.class).getMenu(0).getItem(0).doClick());
		return await(JFileChooser.class);
	}

	static String read(File f) throws Exception {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void packsAFolderIntoImageNameAndRemembersIt() throws Exception {
		File root = tmp.newFolder("res");
		new File(root, "allImage/ui").mkdirs();
		new File(root, "allImage/ui/button.png").createNewFile();
		new File(root, "allImage/ui/panel.png").createNewFile();
		new File(root, "allImage/map").mkdirs();
		new File(root, "allImage/map/grass.png").createNewFile();
		new File(root, "assets/sound").mkdirs();
		new File(root, "assets/sound/shot.wav").createNewFile();

		assertEquals("打包完成!", choose(root));
		String java = read(new File(root, "ImageName.java"));
		assertTrue(java.startsWith("public interface ImageName{"));
		for (String name : new String[] { "BUTTON", "PANEL", "GRASS" }) {
			assertTrue(name, java.matches("(?s).*public static final int IMG_" + name + " = [012];.*"));
		}
		// The order of the ui and map folders is not fixed. If grass is 0, map came first: map
		// spans 0 to 1 and ui 1 to 3, end exclusive; otherwise ui spans 0 to 2 and map 2 to 3.
		String ui = java.contains("IMG_GRASS = 0;") ? "1\",\"3" : "0\",\"2";
		String map = java.contains("IMG_GRASS = 0;") ? "0\",\"1" : "2\",\"3";
		assertTrue(java.contains("{\"" + ui + "\",\"ui\"}"));
		assertTrue(java.contains("{\"" + map + "\",\"map\"}"));
		assertTrue(java.contains("public static final int SOUND_SHOT = 0;"));
		assertTrue(java.contains("public final static String[] SOUND_NAME = {\n\t\t\"shot.wav\","));
		assertTrue(java.contains("public final static String[] imageNameStr = {"));
		assertTrue(java.contains("\"grass\","));
		// The ini file holds just the chosen folder's path.
		assertEquals(root.getPath(), read(ini));

		// the next start offers the same folder
		ImageCreate again = onEdt(ImageCreate::new);
		JFileChooser chooser = openChooser(again);
		assertEquals(root, onEdt(chooser::getSelectedFile));
		SwingUtilities.invokeLater(chooser::cancelSelection);
	}

	@Test
	public void imagesBesidePackFoldersAndUnderOtherAreNamed() throws Exception {
		File root = tmp.newFolder("loose");
		new File(root, "allImage").mkdirs();
		new File(root, "allImage/logo.png").createNewFile();
		new File(root, "assets/other/fx").mkdirs();
		new File(root, "assets/other/fx/spark.png").createNewFile();
		new File(root, "assets/other/sky.jpg").createNewFile();

		assertEquals("打包完成!", choose(root));
		String java = read(new File(root, "ImageName.java"));
		for (String name : new String[] { "LOGO", "SPARK", "SKY" }) {
			assertTrue(name, java.matches("(?s).*public static final int IMG_" + name + " = [012];.*"));
		}
		// Images under assets/other get constants but no pack row.
		assertFalse(java.contains("\"other\"}"));
	}

	@Test
	public void aPlainFileIsRefused() throws Exception {
		File plain = tmp.newFile("plain.png");
		assertEquals("必须选择文件夹!", choose(plain));
		// Refusal writes nothing, neither in the temporary folder nor under the chosen file.
		assertFalse(new File(tmp.getRoot(), "ImageName.java").exists());
		assertFalse(new File(plain, "ImageName.java").exists());
	}

	@Test
	public void aFolderWithoutImagesIsWrittenAndReported() throws Exception {
		File root = tmp.newFolder("empty");
		new File(root, "assets/music").mkdirs();
		new File(root, "assets/music/theme.ogg").createNewFile();
		assertEquals("文件夹中没有PNG图片!", choose(root));
		// Even with no images the class is written, with music constants taken from assets/music.
		assertTrue(read(new File(root, "ImageName.java")).contains("MUSIC_THEME = 0;"));
	}
}
