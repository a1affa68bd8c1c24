/*
 * Drives a reader class from a plugin jar purely by reflection. The constructor loads the named
 * class from the given DexClassLoader, creates it with its no-argument constructor and installs a
 * listener bound to the container and file. Each method looks up the same-named method and
 * signature on that class and invokes it. DexClassLoadUtils calls setActivity, setLibsPath,
 * setRootView, then openBook, and calls toFinish to end the preview.
 */
package com.synetor.patriarch31.filePreview.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mtt.external.reader.CustomReaderCallbackListener;
import com.tencent.mtt.external.reader.IReaderCallbackListener;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Method;

public class FilePreviewHelper {

    /**
     * Both stay null if loading or instantiation fails, so each later call except toFinish then
     * throws a NullPointerException to its caller.
     */
    private Class<?> clazz;
    private Object instance;

    public FilePreviewHelper(Context context,DexClassLoader localDexClassLoader,FrameLayout rootView, String className, String filePath){
        try {
            clazz = localDexClassLoader.loadClass(className);
            instance = clazz.newInstance();

            setListener(new CustomReaderCallbackListener(context,rootView,filePath));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setListener(IReaderCallbackListener listener) throws Exception {
        Method method = clazz.getMethod("setListener", IReaderCallbackListener.class);
        method.invoke(instance,listener);
    }

    public void setActivity(Activity activity) throws Exception {
        Method method = clazz.getMethod("setActivity", Activity.class);
        method.invoke(instance,activity);
    }

    public void setLibsPath(String libPath,String templeDir) throws Exception {
        Method method = clazz.getMethod("setLibsPath", String.class,String.class);
        method.invoke(instance,libPath,templeDir);
    }

    /**
     * Builds plugins/ for libraries and temp/ for scratch under the app files directory, the same
     * pair openPdf passes on a 32-bit process.
     */
    public void setLibsPath(Context context) throws Exception {
        String curPath = context.getFilesDir().getAbsolutePath() + "/office/plugins/";
        String tempPath = context.getFilesDir().getAbsolutePath() + "/office/temp/";

        Method method = clazz.getMethod("setLibsPath", String.class,String.class);
        method.invoke(instance,new Object[]{curPath,tempPath});
    }

    public void setRootView(View rootView) throws Exception {
        Method method = clazz.getMethod("setRootView", View.class);
        method.invoke(instance,rootView);
    }


    public void openBook(String filePath,String temp) throws Exception {

        Method method = clazz.getMethod("openBook", String.class,String.class);
        method.invoke(instance,filePath,temp);
    }

    /**
     * 结束预览
     */
    public void toFinish() {
         try {
             Method method = clazz.getMethod("toFinish");
             method.invoke(instance);
         }catch (Exception e){
             e.printStackTrace();
         }
    }
}
