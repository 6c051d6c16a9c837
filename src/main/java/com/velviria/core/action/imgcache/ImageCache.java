/*
 * Caches bitmaps as JPEG files in a "mmc-push-imgs" folder under the app cache directory, naming
 * each file after its URL. saveBitmap and loadBitmap turn a URL into the same file name, so a
 * bitmap saved under a URL is read back under that URL. Building an instance starts a background
 * thread that empties the folder once its files total more than six megabytes.
 */
package com.velviria.core.action.imgcache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import oms.mmc.util.L;

/** 
 * 缓存图片的图片缓存工具类
 * 
 */
public class ImageCache {
	
	
	private Context context;
	
	public ImageCache(Context context){
		// Keeps the application context rather than the caller's, so the cache does not hold on to
		// a short-lived context such as an activity.
		this.context = context.getApplicationContext();
		
		new Thread(){
			public void run() {
				File dir = getImageDir();
				if(dir != null && dir.exists()){
					// Integer division floors to whole megabytes: 7,340,032 bytes gives 7 and
					// triggers clearing, while anything under 7 MB gives at most 6 and keeps the
					// files.
					long size = getDirectorySize(dir)/1024/1024;
					if(size > 6){
						L.log(TAG, "开始删除文件");
						clearDirectory(dir);
					}
				}
			};
		}.start();
	}
	
	
	private static final String TAG = "ImageCache";
	
	/**
	 * 获取指定文件夹内所有文件大小的和
	 *
	 * @param file file
	 * @return size
	 */
	private long getDirectorySize(File file) {
		long return_value;
		if (file == null) {
			return_value = 0;
			return return_value;
		}
		String contents[] = file.list();
		if (contents == null) {
			return_value = 0;
			return return_value;
		}
		long totalSize = 0;
		// Adds the length of each direct entry only; files inside subfolders are not counted.
		for (int i = 0; i < contents.length; i++) {
			File tmp = new File(file, contents[i]);
			totalSize += tmp.length();
		}
		return_value = totalSize;
		return return_value;
	}

	/**
	 * 清除缓存目录
	 *
	 * @param dir
	 *            目录
	 */
	synchronized private static void clearDirectory(final File dir) {
		if (dir == null || !dir.exists() || !dir.isDirectory()) {
			return;
		}
 
		String[] children = dir.list();
		for (int i = 0; i < children.length; i++) {
			// Deletes only the direct entries of the folder.
			new File(dir, children[i]).delete();
		}
		L.log(TAG, "删除完成");
	}
	
	/**
	 * 获取保存图片的目录
	 */
	private File getImageDir() {
		String cachePath = context.getCacheDir().getPath();
		File dir = new File(cachePath + File.separator + "mmc-push-imgs");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
	
	/**
	 * 缓存图片到Cache目录下
	 * @param url	图片的url,可以做名称
	 * @param bitmap 要缓存的图片
	 */
	public boolean saveBitmap(String url,Bitmap bitmap){
		String cat=url.replace("/", "_");
		cat=cat.replace(":", "&");
		File f=new File(getImageDir(),cat);
		// An existing file counts as success and is not overwritten with the new bitmap.
		if(f.exists()){
			return true;
		}
		FileOutputStream fos=null;
		try {
			fos = new FileOutputStream(f);
			boolean b=bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
			if(!b){
				// Removes the partly written file so a failed compress does not leave a file that
				// would later count as cached.
				f.delete();
			}
			return b;
		} catch (FileNotFoundException e) {
			L.log(TAG, "缓存图片的文件夹路径不存在");
		} finally{
			if(fos!=null){
				try {
					fos.flush();
					fos.close();
				} catch (IOException e) {
					L.log(TAG, "写入缓存图片的文件输出流关闭错误");
					e.printStackTrace();
				}
			}
		}
		return false;
	}
	
	/**
	 * 读取缓存的图片
	 * @param url 图片的url
	 */
	@SuppressLint("NewApi")
	public Bitmap loadBitmap(String url){
		String cat=url.replace("/", "_");
		cat=cat.replace(":", "&");
		File f=new File(getImageDir(),cat);
		// BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, so
		// callers get null for an uncached URL.
		Bitmap b=BitmapFactory.decodeFile(f.getAbsolutePath());
		return b;
	}
	
	
}
