/*
 * Shows one country's name, info text, anthem title and flag, all taken from the launching
 * intent's extras, and wires three buttons to them. The first button toggles playback of the raw
 * sound resource, the second copies that sound to external storage and registers it as the
 * ringtone, and the third sets the flag image as wallpaper. The fields anthemsound,
 * previousBackground and mUri carry state between the listeners and helpers. The back key and
 * onPause both end playback through soundstop.
 */
package com.alvebex.naf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Last extends Activity {
	
	int pause_1st_skip = 0;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)  {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.last);

	    TextView t1 = findViewById(R.id.textView1);
	    TextView t2 = findViewById(R.id.textView2);
	    TextView t3 = findViewById(R.id.textView3);
	    final ImageView iv = findViewById(R.id.imageView3);
	    
	    ImageButton ib1 = findViewById(R.id.imageButton1);
	    ImageButton ib2 = findViewById(R.id.imageButton2);
	    ImageButton ib3 = findViewById(R.id.imageButton3);
	    
	    // The launching intent must carry extras; a missing int key such as flag or sound reads as
	    // 0 and a missing string key reads as null.
	    Bundle b = getIntent().getExtras();
	    String country = b.getString("country");
	    String anthem = b.getString("anthem");
	    final int flag = b.getInt("flag");
	    String info=  b.getString("info");
	    final int sound = b.getInt("sound");
	    
	    ib1.setOnClickListener(new View.OnClickListener() 
	    {
	    	public void onClick(View v) 
	    	{
	    		// Each tap toggles playback: an existing player is stopped, released and nulled,
	    		// so the next tap builds a fresh one.
	    		if(anthemsound!=null)
	    	    {
	    			anthemsound.stop();
	    	    	anthemsound.release() ;
	    	    	anthemsound = null;
	    	    	
	    	    }
	    		else
	    		{
	    			soundstop();
	    			// create() returns an already prepared player; a second tap stops and releases
	    			// it.
	    			anthemsound = MediaPlayer.create(getBaseContext(),sound);
	    			soundplay(); 
	    		}
	    	}
	    });
	    
	    t1.setText(country);
	    t2.setText(info);
	    t3.setText(anthem);
	    iv.setBackgroundResource(flag);
	    
	    // to change wallpaper
	    ib3.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View v) 
            {
            	// The flag view's current background is stored so take_image can turn it into a
            	// bitmap.
            	previousBackground = iv.getBackground();
            	if (take_image())
            	{
            		Toast.makeText(getApplicationContext(), "WallPaper Changed", Toast.LENGTH_SHORT).show();
            	}
            }
        });
	    
	    // to change ringtone
	    ib2.setOnClickListener(new View.OnClickListener() 
        {
	    	public void onClick(View v) 
            {
	    		// The target file is deleted and recreated on every tap, so each copy starts from
	    		// an empty file.
	    		File newSoundFile = new File( Environment.getExternalStorageDirectory().getAbsolutePath(), "anthem.mp3");
	    		if (newSoundFile.exists()) 
	    		{
	    			newSoundFile.delete();
	    		}
	    		try 
	    		{
	    			newSoundFile.createNewFile();
	    		} 
	    		catch (IOException e) 
	    		{
	    			// If the file cannot be created, the click ends with an exception instead of
	    			// carrying on without a target.
	    			throw new IllegalStateException("Failed to create " + newSoundFile.toString());
	    		}
	    		 
	    		// The resource URI is built from the numeric raw id and is kept in mUri for the
	    		// default-ringtone call below.
	    		mUri = Uri.parse("android.resource://" + getPackageName() + "/" + sound);
	    		AssetFileDescriptor soundFile= null; 
	    		ContentResolver mCr= getApplicationContext().getContentResolver();
	    		try
	    		{
	    			soundFile= mCr.openAssetFileDescriptor(mUri, "r");
	    			Log.d("Sound File try", soundFile + "");
	    		}
	    		catch (FileNotFoundException e)
	    		{
	    			Log.d("Sound File catch", soundFile + "");
	    			// If the resource cannot be opened, nothing is copied or registered.
	    			return;
	    		}
	    		
	    		try (FileInputStream fis = soundFile.createInputStream();
	    				OutputStream fos = new FileOutputStream(newSoundFile))
	    		{
	    			int data;
	    			
	    			long size = soundFile.getLength();
	    			// The buffer is sized to the whole resource, so a 500000-byte sound needs one
	    			// 500000-byte array; the loop still writes each chunk by the count read
	    			// returned, until -1.
	    			byte[] readData = new byte[(int) size];
	    			
	    			BufferedOutputStream bos = new BufferedOutputStream(fos);
	    			DataOutputStream dos = new DataOutputStream(bos);
	    			
	    			data = fis.read(readData);
	    			
	    			while (data != -1)
	    			{
	    				dos.write(readData, 0, data);
	    				data = fis.read(readData);
	    			}
	    			// Closing the data stream flushes the buffered bytes into the file before its
	    			// length is read for SIZE.
	    			dos.close();
	    		}
	    		
	    		catch (IOException e) 
	    		{
	    			Log.d("DAta notwrited", "ctacherd");
	    		}
	    		
	    		// The row marks the copied file as a ringtone only and not as a notification,
	    		// alarm or music.
	    		ContentValues values = new ContentValues();
	    		 
	    		values.put(MediaStore.MediaColumns.DATA,newSoundFile.getAbsolutePath());
	    		values.put(MediaStore.MediaColumns.TITLE,"anthem");
	    		values.put(MediaStore.MediaColumns.MIME_TYPE,"audio/mp3");
	    		values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
	    		values.put(MediaStore.MediaColumns.ARTIST,getString(R.string.app_name));
	    		values.put(MediaStore.Audio.Media.IS_RINGTONE, true); 
	    		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
	    		values.put(MediaStore.Audio.Media.IS_ALARM, false); 
	    		values.put(MediaStore.Audio.Media.IS_MUSIC, false);
	    		Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
	    		try
	    		{
	    			// An earlier row titled anthem is removed first, so repeated taps do not leave
	    			// several rows; any error here is ignored.
	    			mCr.delete(uri, MediaStore.MediaColumns.TITLE + "='" + "anthem" + "'" , null);
	    		}
	    		catch(Exception e)
	    		{
	    			
	    		}
	    		final Uri newUri = mCr.insert(uri,values);
	    		 
	    		try
	    		{
	    			RingtoneManager.setActualDefaultRingtoneUri( Last.this, 
	    					RingtoneManager.TYPE_RINGTONE,
	    					mUri);
	    			
	    			// This overwrites the same setting just written, so the MediaStore row URI
	    			// wins; on any failure the toast is not shown.
	    			Settings.System.putString(getContentResolver(),
	    					Settings.System.RINGTONE, 
	    					newUri.toString());
	    			Toast.makeText(getApplicationContext(), "Ringtone Changed", Toast.LENGTH_SHORT).show();
	    		}
	    		catch (Throwable t) 
	    		{
	    			 
	    		}
            }
        });
	}
	
	Drawable previousBackground;
	/**
	 * Does nothing when no player exists; otherwise the player is released and the field nulled,
	 * so later null checks treat it as gone.
	 */
	public void soundstop()
	{
	    if(anthemsound!=null)
	    {
	    	anthemsound.stop();
	    	anthemsound.release();
	    	anthemsound = null;
	    }
	}
	/**
	 * Any exception from prepare is ignored, including when create returned null; the null check
	 * then skips start.
	 */
	public void soundplay()
	{
		try
		{
			anthemsound.prepare();
		}
		catch (Exception e) 
		{
			
		}
		if(anthemsound!=null && !anthemsound.isPlaying()) 
		{
			anthemsound.start();
		}
	}
	MediaPlayer anthemsound; 
	
	public boolean take_image () 
	{
		// The stored background must be a BitmapDrawable for this cast to succeed.
		BitmapDrawable bitmapDrawable = (BitmapDrawable)this.previousBackground;
		Bitmap bitmap = bitmapDrawable.getBitmap ();
		try
		{
			// Returns true only when the wallpaper call completes without an IOException.
			getApplicationContext().setWallpaper (bitmap);
			return true;
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			return false;
		}  
	}
	
	Uri mUri;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		boolean result = false;

		try
		{
			// Back stops playback and finishes the activity, consuming the key; other keys, or any
			// exception, fall back to the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK) 
			{
				soundstop();
				finish();
				result = true;
			} 
			else
			{
				result = super.onKeyDown(keyCode, event);
			}
		}
		catch (Exception e)
		{
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}
	
	@Override
	 public void onPause()
	 {
			 pause_1st_skip = 1;  
			 Log.e("onPause", "onPause.1");
			 // Playback ends whenever the activity leaves the foreground, not only on back.
			 soundstop();
			 super.onPause();
	 }
}
