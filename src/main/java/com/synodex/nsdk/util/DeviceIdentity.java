/*
 * Resolves and persists two device-level identifiers, a subscriber-style id and a "did", each
 * looked up in a fixed order: a file on external storage, then a preference entry, then a fresh
 * source. A hit from one layer is copied into the others, so the file and the preferences are kept
 * in step. Both layers store values through the reversible encode/decode pair, which adds key
 * bytes to each UTF-8 byte. The game id used as the did fallback comes from a marker entry inside
 * the APK or, failing that, from manifest metadata.
 */
package com.synodex.nsdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeviceIdentity {
	private static final String TAG = DeviceIdentity.class.getSimpleName();

	/**
	 * Matches each run of decimal digits, which is how decode splits the "%n%n" output of encode
	 * back into numbers.
	 */
	private static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");

	/**
	 * Returns "" if the service call throws, but returns whatever the platform gives otherwise,
	 * which may be null.
	 */
	public static String getDeviceId2(Context context) {
		String device = "";
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			device = tm.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return device;
	}

	/**
	 * Lookup order is the shared file, then the "imsi" preference, then the subscriber id, then
	 * the device id; each later hit is written back to the earlier layers. Any exception along the
	 * way, for example from the telephony calls, makes the whole method return "".
	 */
	public static String getImsi(Context context) {
		String imsi = "";
		try {
			// Stays null when storage is not mounted, which makes every later writeImsiFile call a
			// no-op.
			File sdf = null;
			
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				sdf = new File(Environment.getExternalStorageDirectory(),
						"/synodex/data/code/DQ.DAT");
				if(sdf.exists()){
					BufferedReader br = null;
					FileInputStream is = null;
					InputStreamReader isr = null;
					
					try {
						is = new FileInputStream(sdf);
						isr = new InputStreamReader(is);
						br = new BufferedReader(isr);
						String temp = br.readLine();
						// An empty file gives a null line and falls through to the preference
						// lookup, which then rewrites the file.
						if (temp != null) {
							imsi = decode(temp);
							saveImsi(context, imsi);
							return imsi;
						}
					} catch (FileNotFoundException e) {
						if(Logger.debug) e.printStackTrace();
					} catch (IOException e) {
						if(Logger.debug) e.printStackTrace();
					}finally{
						if(br!=null){
							try {
								br.close();
							} catch (IOException e) {
								if(Logger.debug) e.printStackTrace();
							}
						}
						if(isr!=null){
							try {
								isr.close();
							} catch (IOException e) {
								if(Logger.debug) e.printStackTrace();
							}
						}
						if(is!=null){
							try {
								is.close();
							} catch (IOException e) {
								if(Logger.debug) e.printStackTrace();
							}
						}
					}
				}
			}



			imsi = PrefsHelper.getPref(context, "fy", "imsi");
			if (!TextUtils.isEmpty(imsi)) {
				imsi = decode(imsi);
				
				// Recreates the file from preferences, for example after external storage was
				// cleared.
				writeImsiFile(context, sdf, imsi);
				
				return imsi;
			}
			imsi = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
			if (!TextUtils.isEmpty(imsi)) {
				saveImsi(context, imsi);
				
				writeImsiFile(context, sdf, imsi);
				return imsi;
			}
			imsi = getDeviceId2(context);
			if (!TextUtils.isEmpty(imsi)) {
				saveImsi(context, imsi);
				
				writeImsiFile(context, sdf, imsi);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return imsi;
	}

	public static String getSubscriberId2(Context context) {
		String subscriberId = "";

		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			subscriberId = tm.getSubscriberId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return subscriberId;
	}
	
	/**
	 * Replaces the file's whole content with one encoded line and no trailing newline, creating
	 * parent directories as needed; FileOutputStream truncates any earlier content.
	 */
	private static void writeImsiFile(Context context, File sdf, String imsi){
		if(sdf==null||TextUtils.isEmpty(imsi))return;
		
		BufferedWriter bw = null;
		OutputStreamWriter osw = null;
		FileOutputStream os = null;
		try {
			File parent = sdf.getParentFile();
			if (!parent.exists()) {
				parent.mkdirs();
			}
			sdf.createNewFile();
			
			os = new FileOutputStream(sdf);
			osw = new OutputStreamWriter(os);
			bw = new BufferedWriter(osw);
			bw.write(encode(imsi));
			bw.flush();
		} catch (IOException e) {
			if(Logger.debug) e.printStackTrace();
		}finally{
			if(bw!=null){
				try {
					bw.close();
				} catch (IOException e) {
					if(Logger.debug) e.printStackTrace();
				}
			}
			if(osw!=null){
				try {
					osw.close();
				} catch (IOException e) {
					if(Logger.debug) e.printStackTrace();
				}
			}
			if(os!=null){
				try {
					os.close();
				} catch (IOException e) {
					if(Logger.debug) e.printStackTrace();
				}
			}
		}
	}
	
	private static void saveImsi(Context context, String imsi) {
		if(!TextUtils.isEmpty(imsi)){
			PrefsHelper.putPref(context, "fy", "imsi", encode(imsi));//存储imsi
		}
	}

	/**
	 * Adds the matching key byte to each UTF-8 byte and writes the unsigned sum as "%n", cycling
	 * through the key; for example 'A' (65) plus 'w' (119) gives "%184". Sums range from 0 to 510,
	 * so they never wrap.
	 */
	public static String encode(String s) {
		try {
			byte[] src = s.getBytes("utf-8");
			byte[] key = "www.vendor.example".getBytes();
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < src.length; i++) {
				sb.append("%" + ((src[i] & 0xff) + (key[i % key.length] & 0xff)));
			}
			s = sb.toString();
		} catch (UnsupportedEncodingException e) {
			if(Logger.debug) e.printStackTrace();
		}
		return s;
	}

	/**
	 * Reverses encode by reading every digit run in order and subtracting the key byte at that
	 * position: "%184" gives 184 - 119 = 65, which is 'A'. A string with no digits comes back
	 * unchanged, and a digit run too large for an int returns the input as it is.
	 */
	public static String decode(String s) {
		if(s==null||s.length()==0)return s;
		
		Matcher m = DIGITS_PATTERN.matcher(s);
		List<Integer> list = new ArrayList<Integer>();
		while (m.find()) {
			try {
				list.add(Integer.valueOf(m.group()));
			} catch (Exception e) {
				if(Logger.debug) e.printStackTrace();
				return s;
			}
		}
		if (list.size() > 0) {
			try {
				byte[] src = new byte[list.size()];
				byte[] key = "www.vendor.example".getBytes();
				for (int i = 0; i < src.length; i++) {
					// The cast keeps only the low eight bits, so values encoded by encode come
					// back exactly.
					src[i] = (byte) (list.get(i) - (key[i % key.length] & 0xff));
				}
				
				s = new String(src, "utf-8");
			} catch (UnsupportedEncodingException e) {
				if(Logger.debug) e.printStackTrace();
			}
		}
		
		return s;
	}
	
	/**
	 * Same file-then-preference order as getImsi, but the file sits in a per-package directory and
	 * the preference key is "fi".
	 */
	public static String getDid(Context context) {
		
		File sdf = null;
		String packageName = context.getPackageName();
		
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			sdf = new File(Environment.getExternalStorageDirectory(), "/synodex/data/code/" + packageName + "/DID.DAT");
			
			if(sdf.exists()){

				BufferedReader br = null;
				FileInputStream is = null;
				InputStreamReader isr = null;

				try {
					is = new FileInputStream(sdf);
					isr = new InputStreamReader(is);
					br = new BufferedReader(isr);
					String temp = br.readLine();
					if (temp != null) {
						String did = decode(temp);
						
						saveDid(context, did);//存储
						
						return did;
					}
				} catch (FileNotFoundException e) {
					if(Logger.debug) e.printStackTrace();
				} catch (IOException e) {
					if(Logger.debug) e.printStackTrace();
				}finally{
					if(br!=null){
						try {
							br.close();
						} catch (IOException e) {
							if(Logger.debug) e.printStackTrace();
						}
					}
					if(isr!=null){
						try {
							isr.close();
						} catch (IOException e) {
							if(Logger.debug) e.printStackTrace();
						}
					}
					if(is!=null){
						try {
							is.close();
						} catch (IOException e) {
							if(Logger.debug) e.printStackTrace();
						}
					}
				}
			}
		}
		
		String did = null;
		
		did = PrefsHelper.getPref(context, "fy", "fi");
		if(did != null && !"".equals(did)){
			did = decode(did);
			
			writeDidFile(context, sdf, did);
			
			return did;
		}
		
		// The game-id fallback is returned without being saved to the preference or the file, so
		// it is recomputed on each call until a did is stored elsewhere.
		did = "" + getGameId(context);
		
		
		return did;
	}
	
	/**
	 * The APK marker wins; metadata is read only when the APK gives 0, so the result may be 0 or
	 * -1 when neither source has a positive id.
	 */
	public static int getGameId(Context context) {
		int gameId = 0;
		gameId = getGameIdFromApk(context);
		if (gameId <= 0) {
			gameId = getGameIdFromMetaData(context);
		}
		return gameId;
	}

	/**
	 * Mirrors writeImsiFile for the did file, overwriting it with one encoded line.
	 */
	private static void writeDidFile(Context context, File sdf, String did){
		
		if(sdf==null||TextUtils.isEmpty(did))return;
		
		BufferedWriter bw = null;
		OutputStreamWriter osw = null;
		FileOutputStream os = null;
		try {
			File parent = sdf.getParentFile();
			if (!parent.exists()) {
				parent.mkdirs();
			}
			sdf.createNewFile();
			
			os = new FileOutputStream(sdf);
			osw = new OutputStreamWriter(os);
			bw = new BufferedWriter(osw);
			bw.write(encode(did));
			bw.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(bw!=null){
				try {
					bw.close();
				} catch (IOException e) {
					if(Logger.debug) e.printStackTrace();
				}
			}
			if(osw!=null){
				try {
					osw.close();
				} catch (IOException e) {
					if(Logger.debug) e.printStackTrace();
				}
			}
			if(os!=null){
				try {
					os.close();
				} catch (IOException e) {
					if(Logger.debug) e.printStackTrace();
				}
			}
		}
	}
	
	private static void saveDid(Context context, String did) {
		if(!TextUtils.isEmpty(did)){
			PrefsHelper.putPref(context, "fy", "fi", encode(did));//存储did
		}
	}
	
	/**
	 * A 16-byte MD5 digest becomes a 24-character Base64 string with no line breaks; null gives
	 * "", and on failure the input is returned unchanged.
	 */
	public static String md5Base64(String s){
		if(s==null)return "";
		try {
			s = Base64.encodeToString(MessageDigest.getInstance("MD5").digest(s.getBytes("utf-8")), Base64.NO_WRAP);
			Logger.log("Utils", s);
			
		} catch (Exception e) {
			if(Logger.debug) e.printStackTrace();
		}
		
		return s;
	}
	
	/**
	 * Returns -1 when there is no metadata bundle or no parsable value.
	 */
	public static int getGameIdFromMetaData(Context context) {
		int gameId = -1;
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = appInfo.metaData;
			if (bundle != null) {
				try {
					// If the value was declared as a string, getInt does not find an int and
					// yields the default 0, so the string path below handles it.
					gameId = bundle.getInt("SYNODEX_GAME_ID", 0);
					if (gameId <= 0) {
						String gameId_ = bundle.getString("SYNODEX_GAME_ID");
						try {
							// A missing key gives null here, and trim then throws, which sets the
							// result to -1.
							gameId = Integer.parseInt(gameId_.trim());
						} catch (Exception e) {
							gameId = -1;
							e.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			gameId = -1;
			e.printStackTrace();
		}
		Logger.log("Utils", gameId);
		return gameId;

	}

	/**
	 * Scans the APK for a file entry whose name contains "META-INF/SYNODEX_" and parses the text
	 * after the first underscore. For example "META-INF/SYNODEX_123" splits into
	 * "META-INF/SYNODEX" and "123", which gives 123. An entry that fails to parse is skipped, and
	 * 0 means no usable entry was found.
	 */
	public static int getGameIdFromApk(Context context) {
		String apkFilePath = null;
		ZipFile dexZipFile = null;
		Enumeration<?> entries = null;
		ZipEntry entry = null;
		try {
			apkFilePath = context.getPackageCodePath();
			dexZipFile = new ZipFile(new File(apkFilePath));
			entries = dexZipFile.entries();
			while (entries.hasMoreElements()) {
				entry = (ZipEntry) entries.nextElement();
				if (!entry.isDirectory()) {
					if (entry.getName().contains("META-INF/SYNODEX_")) {
						Logger.log("Utils", entry.getName());
						String[] array = entry.getName().split("_");
						if (array.length > 1) {
							Logger.log("Utils", array[1]);
							try {
								return Integer.parseInt(array[1].trim());
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			}
			if (dexZipFile != null) {
				dexZipFile.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return 0;
	}
}
