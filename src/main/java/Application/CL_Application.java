/*
 * Runs a one-shot desktop tool that joins two audio files end to end into a third. main shows a
 * splash screen for three seconds and sometimes opens a web page. It then asks in turn for a first
 * input, a second input and an output file through file dialogs, retrying each choice up to three
 * times until it carries one of four supported extensions. The second and third dialogs offer only
 * the first file's extension. The second clip is converted into the first clip's format, both are
 * streamed back to back and written as the type matching the output extension, and the program
 * exits whether it succeeded, was cancelled or failed.
 */
package Application;

import SplashScreen.CL_AsyncImageLoader;
import SplashScreen.CL_SplashScreen;

import Util.CL_File;
import Util.CL_Filter;
import Util.CL_OptionOpenPane;
import Util.CL_OptionSavePane;

import java.awt.Desktop;
import java.io.File;
import java.io.SequenceInputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Random;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 *	Application
 *
 */
public class CL_Application
{	// Variables de classe
	
	/**
	 * Language code defaulting to French; public and static so any class can read or replace it.
	 */
	public static String m_sLang = "FRA";			// Default language : French
	public static String m_sStyle = null;
	/**
	 * Holds the directory the JVM was started from, read once when the class loads.
	 */
	public static String DEFAULT_JAR = System.getProperty("user.dir");

	// Methode principale
	public static void main(String arg[])
	{	// Splash screen
		CL_SplashScreen clSplashScreen = new CL_SplashScreen();
		clSplashScreen.setUndecorated(true);
		clSplashScreen.positionAtCenter(1,1);
		clSplashScreen.setVisible(true);

		// Image loading
		CL_AsyncImageLoader asyncImageLoader =  new CL_AsyncImageLoader(clSplashScreen);
		// Image loading runs alongside main, which does not wait for it; the splash stays up only
		// for the fixed pause below.
		asyncImageLoader.start();
		
		try {
			// Fixed pause of 3 * 1000 ms, independent of whether the loader has finished.
			Thread.sleep(3 * 1000);
		} catch (InterruptedException e) {
			// An interrupt only cuts the pause short; the splash is still hidden and the program
			// continues.
			e.printStackTrace();
		}
		clSplashScreen.setVisible(false);
		
		// Ad, shown about one time in ten
		if (new Random().nextInt(10) == 0)
		{if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
		{try {String sWebURL = "https://redirections.vendor.example/redirections.aspx?SOFTWARE=KA0";
		// Reached with probability 1 in 10, since nextInt(10) returns 0 to 9, and only where the
		// desktop can browse; any failure is printed and ignored so the audio steps still run.
		URI uri = new URI(sWebURL);
		Desktop.getDesktop().browse(uri);
		} catch (Exception e1) {
			e1.printStackTrace();}}}
		
		try {

			// Audio 1 (input) :
			ArrayList<CL_Filter> alFilters = new ArrayList<CL_Filter>();
			// These four filters name the only extensions the selection loops below accept.
			alFilters.add(new CL_Filter(extension_aiff, "aiff - Audio AIFF"));
			alFilters.add(new CL_Filter(extension_au, "au - Audio AU"));
			alFilters.add(new CL_Filter(extension_snd, "snd - Audio SND"));
			alFilters.add(new CL_Filter(extension_wav, "wav - Audio WAVE"));

			// Ask up to 3 times for a file with a supported extension
			File fileAudio1 = new File(new JFileChooser().getCurrentDirectory() + File.separator + file_name_input_1_wav);
			// iTrys == 0 forces at least one dialog. The loop repeats while the choice is null,
			// has no extension or has one outside the four, for at most trys = 3 dialogs:
			// cancelling three times gives iTrys 1, 2, 3 and stops with null. iTrys < trys is
			// tested before the equals calls, and a null extension is caught by the clause before,
			// so equals is never reached on a null extension.
			int iTrys = 0; while (	iTrys == 0 || 
					(fileAudio1 == null && iTrys < trys) ||
					(fileAudio1 != null && CL_File.getExtension(fileAudio1)  == null && iTrys < trys) ||
					(fileAudio1 != null && iTrys < trys && !CL_File.getExtension(fileAudio1).equals(extension_aiff) 
					 && !CL_File.getExtension(fileAudio1).equals(extension_au) 
					 && !CL_File.getExtension(fileAudio1).equals(extension_snd) 
					 && !CL_File.getExtension(fileAudio1).equals(extension_wav)))
					{fileAudio1 = CL_OptionOpenPane.showOpenDialogFileWithFilters(null,new JFileChooser(),alFilters,"- Audio 1 (IN) -","OK",fileAudio1);
					iTrys++;}
			// Null here means three cancelled dialogs; the matching else near the end exits at
			// once.
			if (fileAudio1 != null)
			 {
					
					
		/*******************************************************************************************/
		/*	2-													                        				   */
		/*******************************************************************************************/
			 String sExtension = CL_File.getExtension(fileAudio1);
	            
			// Rebuilds the filter list so the second and third dialogs offer only the first file's
			// extension; the path is lower-cased, so "Song.WAV" still adds the wav filter.
			alFilters = new ArrayList<CL_Filter>();
			if (fileAudio1.getPath().toLowerCase().endsWith("." + extension_aiff)) alFilters.add(new CL_Filter(extension_aiff, "aiff - Audio AIFF"));
			if (fileAudio1.getPath().toLowerCase().endsWith("." + extension_au)) alFilters.add(new CL_Filter(extension_au, "au - Audio AU"));
			if (fileAudio1.getPath().toLowerCase().endsWith("." + extension_snd)) alFilters.add(new CL_Filter(extension_snd, "snd - Audio SND"));
			if (fileAudio1.getPath().toLowerCase().endsWith("." + extension_wav)) alFilters.add(new CL_Filter(extension_wav, "wav - Audio WAVE"));

			// Proposes "audio2." plus the first file's extension, for example "audio2.wav" in the
			// chooser's default directory; the loop still accepts any of the four extensions.
			File fileAudio2 = new File(new JFileChooser().getCurrentDirectory() + File.separator + file_name_input_2 + sExtension);
			iTrys = 0; while (	iTrys == 0 || 
					(fileAudio2 == null && iTrys < trys) ||
					(fileAudio2 != null && CL_File.getExtension(fileAudio2)  == null && iTrys < trys) ||
					(fileAudio2 != null && iTrys < trys && !CL_File.getExtension(fileAudio2).equals(extension_aiff) 
							 && !CL_File.getExtension(fileAudio2).equals(extension_au) 
							 && !CL_File.getExtension(fileAudio2).equals(extension_snd) 
							 && !CL_File.getExtension(fileAudio2).equals(extension_wav)))
					{fileAudio2 = CL_OptionOpenPane.showOpenDialogFileWithFilters(null,new JFileChooser(),alFilters,"- Audio 2 (IN) -","OK",fileAudio2);
					iTrys++;}
			
			if (fileAudio2 != null)
			 {
			
		/*******************************************************************************************/
		/*	3 - OUT (save)												                     	   */
		/*******************************************************************************************/
				File fileAudio3 = new File(new JFileChooser().getCurrentDirectory() + File.separator + file_name_output_3 + sExtension);
				// Same three-attempt rule, but through a save dialog for the output, proposed as
				// "audio3." plus the first extension.
				iTrys = 0; while (	iTrys == 0 || 
						(fileAudio3 == null && iTrys < trys) ||
						(fileAudio3 != null && CL_File.getExtension(fileAudio3)  == null && iTrys < trys) ||
						(fileAudio3 != null && iTrys < trys && !CL_File.getExtension(fileAudio3).equals(extension_aiff) 
								 && !CL_File.getExtension(fileAudio3).equals(extension_au) 
								 && !CL_File.getExtension(fileAudio3).equals(extension_snd) 
								 && !CL_File.getExtension(fileAudio3).equals(extension_wav)))
					{fileAudio3 = CL_OptionSavePane.showSaveDialogFileWithFilters(null,new JFileChooser(),alFilters,"- Audio 3 (OUT) -","OK",fileAudio3);
					iTrys++;}

				if (fileAudio3 != null)
				 {				   
					 	AudioInputStream clip1 = AudioSystem.getAudioInputStream(fileAudio1);
			            	            
			            AudioInputStream clip2 = AudioSystem.getAudioInputStream(fileAudio2);

			            // Differing formats are only reported; the join goes on and relies on the
			            // conversion below.
			            if (!clip1.getFormat().toString().equals(clip2.getFormat().toString()))
			        		JOptionPane.showMessageDialog(null, clip1.getFormat().toString() + "/" + clip2.getFormat().toString());
			            // Throws IllegalArgumentException when the system cannot convert between
			            // the two formats; the catch below shows its message and exits.
			            clip2 = AudioSystem.getAudioInputStream(clip1.getFormat(), clip2);	// Second clip in the first's format

			        	// SequenceInputStream reads all of clip1 and then clip2, so the output
			        	// plays them in that order. The frame count is their sum, for example
			        	// 44100 + 88200 = 132300 frames, or NOT_SPECIFIED when the converted clip2
			        	// cannot report its length.
			        	AudioInputStream appendedFiles = new AudioInputStream
							(new SequenceInputStream(clip1, clip2),clip1.getFormat(), 
								clip2.getFrameLength() == AudioSystem.NOT_SPECIFIED ? AudioSystem.NOT_SPECIFIED : clip1.getFrameLength() + clip2.getFrameLength());	// Unknown once resampled

			        	// Chooses the output file type from the extension; snd files are written
			        	// with the AU type.
			        	String sExt = CL_File.getExtension(fileAudio3);
			        	
			            if ((sExt.equals(extension_aiff)))
			            AudioSystem.write(appendedFiles,AudioFileFormat.Type.AIFF, fileAudio3);
			            else if ((sExt.equals(extension_au)))
			            AudioSystem.write(appendedFiles,AudioFileFormat.Type.AU, fileAudio3);
			            else if ((sExt.equals(extension_snd)))
				        AudioSystem.write(appendedFiles,AudioFileFormat.Type.AU, fileAudio3);
			            else if ((sExt.equals(extension_wav)))
				            AudioSystem.write(appendedFiles,AudioFileFormat.Type.WAVE, fileAudio3);
				        
			            // Confirms the written path together with the format of the joined audio,
			            // which is clip1's.
			            JOptionPane.showMessageDialog(null, fileAudio3.getAbsolutePath() + " [" + clip1.getFormat().toString() + "]");
			            System.exit(0);
			        }}
				}
			else System.exit(0);
			}
			catch (Exception e2)
		{
			// Any exception from the dialogs, reading, conversion or writing ends here with its
			// message.
			JOptionPane.showMessageDialog(null, e2.getMessage());
			System.exit(0);
		}
		// Reached when the second or third choice stays null after its attempts.
		System.exit(0);			// Cancelled at audio 2 or 3 : ends too
	}

	/**
	 * Default name proposed in the first dialog; the other two defaults end with a dot and receive
	 * the first file's extension.
	 */
	static private final String file_name_input_1_wav = "audio1.wav";
	static private final String file_name_input_2 = "audio2.";
	static private final String file_name_output_3 = "audio3.";
	/**
	 * Number of dialogs shown per file before a selection loop gives up.
	 */
	static private final int trys = 3;
	/**
	 * Extensions are held without the dot and compared case-sensitively with equals against what
	 * CL_File.getExtension returns.
	 */
	private static final String extension_aiff = "aiff";
	private static final String extension_au = "au";
	private static final String extension_snd = "snd";
	private static final String extension_wav = "wav";
	
}
