/*
 * Picks a string codec by numeric mode and moves UTF-8 text to and from streams, gzip-compressed
 * or plain. encode and decode parse the mode as an integer: 1 uses Base64Codec, 2 uses DesCodec,
 * any other number returns the input unchanged, and a non-numeric mode throws
 * NumberFormatException. compress and decompress apply gzip only for the exact string "1".
 */
package com.synodex.encrypt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class Encrypt2
{
	public static String encode(String s, String mode) throws Exception
	{
		// Null or empty input returns "" before the mode is parsed, so a bad mode doesn't throw
		// here.
		if (s == null || s.length() == 0)
			return "";
		
		String s2 = s;
		switch (Integer.parseInt(mode))
		{
		case 1:
			s2 = Base64Codec.encode(s);
			break;
		case 2:
			s2 = DesCodec.encode(s);
			break;
		}
		
		return s2;
	}
	
	public static String decode(String s, String mode) throws Exception
	{
		if (s == null || s.length() == 0)
			return "";
		
		String s2 = s;
		switch (Integer.parseInt(mode))
		{
		case 1:
			s2 = Base64Codec.decode(s);
			break;
		case 2:
			s2 = DesCodec.decode(s);
			break;
		}
		
		return s2;
	}
	
	// mode "1" writes the content gzip-compressed, anything else writes it plain
	public static void compress(OutputStream os, String s, String mode)
	{
		try
		{
			if ("1".equals(mode))
			{
				GZIPOutputStream gos = new GZIPOutputStream(os);
				gos.write(s.getBytes("utf-8"));
		        // finish writes the gzip trailer; close then also closes the caller's stream os,
		        // as the plain branch does.
		        gos.finish();
		        gos.close();
			}
			else
			{
				os.write(s.getBytes("utf-8"));
				os.flush();
				os.close();
			}
		}
		catch (Exception e)
		{
			// Errors are only printed, so callers can't detect a failed write.
			e.printStackTrace();
		}
	}
	
	// mode "1" reads gzip-compressed input, anything else reads it plain
	public static String decompress(InputStream is, String mode)
	{
		String ret = null;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			int len;
			
			if ("1".equals(mode))
			{
				GZIPInputStream gis = new GZIPInputStream(is);
				byte[] buf = new byte[1024];
				// A non-positive count ends the loop; gzip read returns -1 at end of data.
				while ((len = gis.read(buf)) > 0)
					baos.write(buf, 0, len);
				
				gis.close();
			}
			else
			{
				byte[] buf = new byte[1024];
				while ((len = is.read(buf)) > 0)
					baos.write(buf, 0, len);
			}
			
			baos.flush();
			ret = baos.toString("utf-8");
	        baos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
		
		// Null when any step threw, for example non-gzip input with mode "1".
		return ret;
	}
	
	public static void main(String[] args) throws Exception
    {
		String s = "hyIGyleDnxi35mBthYHsFRoQ5kwUADP1GT5GZ5fjF4pv3ovENyIm7lmqQ2mgjX57+Yl36wgldmvxzKZBGa4rIcFc+NT1RCwC47hYz3gjiDQOfvnaJFPoIs/OFA9jcvMKbc7ZgZ/6Evce04nyH1FqD7/BYO78TvQYsC21BtgKNxSqA/4D4rC/pMReWemToQfSxr/tse/ioDgoMOsENCGYsfyUgcjkEw5FJ/dPZDaEV89QigcM0ZAsreCM53yxv4Mwbig6kGqqRKp0tBeTTeEhBmSRz4wEneKMWDGora7usN2i0IXL1m5SWYeNyAqjnNGs2jLDBp0jafzGSUMrSD+FkjhkPKet/IZ1xmloRi5Qvr/w+l7XNJg6RPpuW1KMuByHL48GoXsYWq8eezOJLw9QeNNEz+yH21s866eNii0KJ6Wo5vLCEksPQc2ovDZmcN0r0thk70TSGv0oopZ0ix3djg==";
		// Prints the mode-2 (DesCodec) decoding of the fixed string above.
		System.out.println(decode(s, "2"));
    }
}
