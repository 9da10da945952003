/*
 * Keeps one text file in a jt folder. The folder is in the external storage root when external
 * storage is mounted, and in the download cache directory otherwise. fileIsExists, read and write
 * each rebuild that path from the static fields, so a change in storage state between calls can
 * send them to different files. A missing file reads as an empty string, and write creates the
 * folder and file before writing.
 */
package com.jt.bestweather.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 新建文件工具类
 */
public class JTFileUtils {

    /**
     * Both roots are resolved once, when the class loads. These fields are public and not final,
     * so reassigning one changes the path for every later call.
     */
    public static  String path2 = Environment.getExternalStorageDirectory().getAbsolutePath();     // SD卡根录下
    public static String path3 = Environment.getDownloadCacheDirectory().getAbsolutePath();       //   下载缓存目录
    public static  String pathExt = "/jt/";
    public static  String fileName = "oaid.txt";


    /**判断文件是否存在 */
    public static boolean fileIsExists(){
        String path = "";
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            path = path2 + pathExt + fileName;
        }else{
            path = path3 + pathExt + fileName;
        }

        try{
            File f=new File(path);
            if(!f.exists()){
                return false;
            }

        }catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 读取文件内容
     */
    public static String read(){
        String path = "";
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            path = path2 + pathExt + fileName;
        }else{
            path = path3 + pathExt + fileName;
        }

        String result = "";
        try {
            File f = new File(path);
            if(!f.exists()){
                return result;
            }
            FileInputStream fis = new FileInputStream(f);
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader reader = new BufferedReader(isr);
            String s = "";
            try {
                while((s=reader.readLine()) !=null){
                    // Every line, the last one included, gets a trailing newline. A file holding
                    // abc returns abc plus a newline, and an empty file returns an empty string.
                    result+=s+"\n";
                }
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 保存文件内容
     */
    public static void write(String content){
        String path = "";
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            path = path2 + pathExt + fileName;
        }else{
            path = path3 + pathExt + fileName;
        }

        try {
            File f = new File(path);
            if(!f.exists()){
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            // The stream opens without append, so each write replaces the whole file. A null
            // content fails only after the file has been truncated, so the file is left empty and
            // the exception is printed.
            FileOutputStream fos= new FileOutputStream(f);
            fos.write(content.getBytes());
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
