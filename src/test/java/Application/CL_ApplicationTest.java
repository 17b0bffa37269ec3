/*
 * Runs the program's main end to end as a user would: a Swing timer answers each file chooser with
 * the next queued file and each message box with OK, while a replacement security manager turns
 * System.exit into an exception so that main returns to the test. The tests write short silent WAV
 * clips into a temporary folder, then check the written output file, the recorded chooser titles
 * and messages, and the splash window's size and position.
 */
package Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import Constants.CL_Constants;
import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 *	Runs main as the program does, answering its dialogs
 *
 */
public class CL_ApplicationTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	/**
	 * Chooser titles and option pane messages, in the order the timer met them, so tests can
	 * compare whole sequences.
	 */
	private ArrayList<String> m_alTitles = new ArrayList<String>();
	private ArrayList<String> m_alMessages = new ArrayList<String>();

	// Main, each file dialog answered in turn (a file approves it, null cancels it), each message with OK
	private void runMain(File... files) throws Exception
	{	final LinkedList<File> llFiles = new LinkedList<File>(Arrays.asList(files));
		// The Swing timer fires every 200 ms, and each tick scans every showing dialog; poll gives
		// null both for a queued null and once the queue is empty, so any chooser beyond the
		// queued answers is cancelled.
		Timer timer = new Timer(200, e -> {
			for (Window window : Window.getWindows())
			{	if (!(window instanceof JDialog) || !window.isShowing()) continue;
				JFileChooser fileChooser = find(window, JFileChooser.class);
				JOptionPane optionPane = find(window, JOptionPane.class);
				if (fileChooser != null)
				{	m_alTitles.add(fileChooser.getDialogTitle());
					File file = llFiles.poll();
					if (file == null) fileChooser.cancelSelection();
					else { fileChooser.setSelectedFile(file); fileChooser.approveSelection(); }
				}
				else if (optionPane != null)
				{	m_alMessages.add(String.valueOf(optionPane.getMessage()));
					optionPane.setValue(JOptionPane.OK_OPTION);
				}
			}
		});
		// Every permission is allowed, so installing and later removing this manager still works;
		// only exit is refused, which ends main by exception rather than ending the test JVM.
		System.setSecurityManager(new SecurityManager()
		{	public void checkPermission(Permission permission) {}
			public void checkExit(int iStatus) { throw new SecurityException("exit"); }
		});
		timer.start();
		try {
			CL_Application.main(new String[0]);
			// Reached only if main returned normally without ever calling exit.
			fail("main returned without exit");
		} catch (SecurityException e) {
		} finally {
			timer.stop();
			// Removing the manager lets later tests and the runner exit normally.
			System.setSecurityManager(null);
		}
	}

	/**
	 * Depth first through nested containers, returning the first match in component order, or null
	 * when none is found.
	 */
	private static <T> T find(Container container, Class<T> clazz)
	{	for (Component component : container.getComponents())
		{	if (clazz.isInstance(component)) return clazz.cast(component);
			if (component instanceof Container)
			{	T found = find((Container) component, clazz);
				if (found != null) return found;
			}
		}
		return null;
	}

	private File writeWav(String sName, float fRate, int iFrames) throws Exception
	{	File file = new File(m_folder.getRoot(), sName);
		// 16-bit mono signed little-endian PCM takes 2 bytes a frame, so iFrames*2 zero bytes give
		// silence of exactly iFrames frames, e.g. 800 frames at 8000 Hz last 0.1 s.
		AudioFormat format = new AudioFormat(fRate, 16, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[iFrames * 2]), format, iFrames), AudioFileFormat.Type.WAVE, file);
		return file;
	}

	private static String format(File file) throws Exception
	{	return AudioSystem.getAudioInputStream(file).getFormat().toString();
	}

	@Test
	public void startsWithTheSplashThenAppendsTwoWavIntoAu() throws Exception
	{	File fileAudio1 = writeWav("a.wav", 8000, 800);
		File fileAudio3 = new File(m_folder.getRoot(), "out.au");
		// The three queued answers go, in order, to the first input, the second input and the
		// output chooser.
		runMain(fileAudio1, writeWav("b.wav", 8000, 1600), fileAudio3);

		AudioFileFormat audioFileFormat = AudioSystem.getAudioFileFormat(fileAudio3);
		assertEquals(AudioFileFormat.Type.AU, audioFileFormat.getType());
		// The appended output holds both clips: 800 + 1600 = 2400 frames.
		assertEquals(2400, audioFileFormat.getFrameLength());
		// The test expects one message naming the output path with the first clip's format, then a
		// final message of exit.
		assertEquals(Arrays.asList(fileAudio3.getAbsolutePath() + " [" + format(fileAudio1) + "]", "exit"), m_alMessages);

		// The splash took the image's size, centered
		BufferedImage imgSplash = ImageIO.read(CL_AsyncImageLoader.class.getResource("splash.png"));
		Dimension dimScreen = Toolkit.getDefaultToolkit().getScreenSize();
		for (Window window : Window.getWindows())
			if (window instanceof CL_SplashScreen)
			{	assertEquals(CL_Constants.SOFTWARE, ((CL_SplashScreen) window).getTitle());
				// Once the image has loaded, the splash takes the image's own size and is centred
				// on the screen.
				assertEquals(new Dimension(imgSplash.getWidth(), imgSplash.getHeight()), window.getSize());
				assertEquals((dimScreen.width - imgSplash.getWidth()) / 2, window.getX());
				assertEquals((dimScreen.height - imgSplash.getHeight()) / 2, window.getY());
				return;
			}
		fail("no splash screen");
	}

	@Test
	public void asksAgainForAnotherExtensionAndEndsAfterThreeCancels() throws Exception
	{	runMain(new File(m_folder.getRoot(), "a.txt"), writeWav("a.wav", 8000, 800), null, null, null);

		// The .txt answer brings the first chooser back, a.wav is then accepted, and the three
		// nulls cancel the second chooser three times.
		assertEquals(Arrays.asList("- Audio 1 (IN) -", "- Audio 1 (IN) -", "- Audio 2 (IN) -", "- Audio 2 (IN) -", "- Audio 2 (IN) -"), m_alTitles);
		assertEquals(new ArrayList<String>(), m_alMessages);
	}

	@Test
	public void showsTheErrorOfAFileThatIsNotAudio() throws Exception
	{	File fileText = new File(m_folder.getRoot(), "text.wav");
		FileWriter fileWriter = new FileWriter(fileText);
		fileWriter.write("not audio");
		fileWriter.close();
		File fileAudio3 = new File(m_folder.getRoot(), "out.wav");
		runMain(fileText, writeWav("b.wav", 8000, 800), fileAudio3);

		assertEquals(Arrays.asList("File of unsupported format"), m_alMessages);
		// After the format error no output file must have been written.
		assertFalse(fileAudio3.exists());
	}

	@Test
	public void warnsOfDifferentFormatsAndWritesSnd() throws Exception
	{	File fileAudio1 = writeWav("a.wav", 8000, 800);
		File fileAudio2 = writeWav("b.wav", 11025, 1600);
		File fileAudio3 = new File(m_folder.getRoot(), "out.snd");
		runMain(fileAudio1, fileAudio2, fileAudio3);

		// Clips of different rates first bring a message of both formats joined by a slash; the
		// second clip is resampled, 1600 * 8000 / 11025 = 1160 in integer division, so about 1960
		// frames, within 4.
		assertEquals(format(fileAudio1) + "/" + format(fileAudio2), m_alMessages.get(0));
		assertEquals(fileAudio3.getAbsolutePath() + " [" + format(fileAudio1) + "]", m_alMessages.get(1));
		// The second clip resampled to the first's rate, as long as before
		assertEquals(800 + 1600 * 8000 / 11025, AudioSystem.getAudioFileFormat(fileAudio3).getFrameLength(), 4);
	}
}
