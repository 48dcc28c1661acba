/*
 * Runs an interactive session. main runs the Session test through JUnitCore, and the test reads
 * commands from standard input until quit or the end of input. Each recognised command is applied
 * to one GameHost and followed by report. Blank lines, unknown words, a yes or no with no dialog,
 * and commands that throw skip the report. main prints any failure traces and exits with 0 or 1.
 */
package com.mo.mwgame.tank;

import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.me.haopu.MyGameCanvas;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Starts the game under Robolectric at 800x480 and plays it from typed commands, one a line:
 *
 * <pre>
 * tap X Y               press, a few frames, release
 * drag X1 Y1 X2 Y2      press, drag, release
 * frames N              let N frames pass
 * back | menu           the Android BACK or MENU key
 * yes | no              answer the open dialog
 * quit
 * </pre>
 *
 * After each command it prints the game state and the toasts and log lines that came.
 */
public class Start {
	public static void main(String[] args) {
		// Running through JUnit lets RobolectricTestRunner prepare the Android environment that
		// play needs.
		Result result = JUnitCore.runClasses(Session.class);
		for (Failure f : result.getFailures()) {
			System.out.println(f.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@Config(qualifiers = "w800dp-h480dp-mdpi")
	public static class Session {
		/**
		 * Counts of ShadowLog entries and ShadowToast toasts already printed, so each report shows
		 * only what is new.
		 */
		int logs;
		int toasts;

		@Test
		public void play() throws Exception {
			GameHost host = new GameHost();
			report(host);
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			for (String line; (line = in.readLine()) != null;) {
				// A blank line trims and splits into a single empty word, which the "" case skips.
				String[] w = line.trim().split("\\s+");
				try {
					switch (w[0]) {
					case "tap":
						// Missing or non-numeric arguments throw ArrayIndexOutOfBoundsException or
						// NumberFormatException; both are RuntimeExceptions and are caught below.
						host.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
						break;
					case "drag":
						host.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]),
								Integer.parseInt(w[4]), 10);
						break;
					case "frames":
						host.frames(Integer.parseInt(w[1]));
						break;
					case "back":
						host.key(KeyEvent.KEYCODE_BACK);
						break;
					case "menu":
						host.key(KeyEvent.KEYCODE_MENU);
						break;
					case "yes":
					case "no":
						// Checked first so that yes or no with no dialog prints a note instead of
						// calling answer.
						if (host.dialog() == null) {
							System.out.println("no dialog is open");
							continue;
						}
						host.answer(w[0].equals("yes"));
						break;
					case "quit":
						// Returning ends the test as passed, so main exits with 0.
						return;
					case "":
						continue;
					default:
						System.out.println("commands: tap X Y | drag X1 Y1 X2 Y2 | frames N | back | menu | yes | no | quit");
						continue;
					}
				} catch (RuntimeException e) {
					System.out.println("? " + e);
					continue;
				}
				report(host);
			}
		}

		/**
		 * Prints new log lines, folding runs of identical ones into a count. For example, three
		 * equal lines then a different one print the first line, "(2 more)", then the new line.
		 */
		void report(GameHost host) {
			List<ShadowLog.LogItem> all = ShadowLog.getLogs();
			String last = null;
			int repeat = 0;
			// logs is advanced by the loop itself, so the next report starts after the last entry
			// printed.
			for (; logs < all.size(); logs++) {
				ShadowLog.LogItem item = all.get(logs);
				String text = "log " + item.tag + ": " + item.msg;
				if (text.equals(last)) {
					repeat++;
					continue;
				}
				if (repeat > 0) {
					System.out.println("  (" + repeat + " more)");
				}
				System.out.println(text);
				last = text;
				repeat = 0;
			}
			// Prints the count for a run that lasts until the end of the new logs.
			if (repeat > 0) {
				System.out.println("  (" + repeat + " more)");
			}
			// Only the latest toast is printed, even when several came since the last report.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			if (host.dialog() != null) {
				System.out.println("dialog: " + shadowOf(host.dialog()).getMessage());
			}
			System.out.println("state " + MyGameCanvas.gameStatus + "  mission " + MyGameCanvas.CurMission + "  teach "
					+ MyGameCanvas.TeachStep + "  money " + MyGameCanvas.Money + "  lives " + MyGameCanvas.CurLifeNum
					+ "  kills " + MyGameCanvas.EnemyTankDeadNum + "  music " + MyGameCanvas.is_music + "  sound "
					+ MyGameCanvas.is_sound);
		}
	}
}
