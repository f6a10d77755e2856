package com.beltato.supersdk.utils.resloader;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;

/**
 * Finds resources by name. They come from the resource apk (setKpResDexpath, package
 * setKpResPackageName) when source debug is off and that file exists, else from the host app.
 * A name that is not found gives null (0 for ids and colours).
 */
public class ReflectResource {

    /** The context whose resources the names are looked up in (host app, or one over the apk). */
    public static Context proxyContext;

    private static String kpResDexpath;
    private static String kpResPackageName;
    private static boolean sourceDebug;
    private static Resources apkResources;
    private static ReflectResource instance;

    private final Context context;
    private final Context resContext;
    private final String packageName;

    private ReflectResource(Context context) {
        this.context = context;
        final Resources apk = loadApkResources(context);
        if (apk == null) {
            resContext = context;
            packageName = context.getPackageName();
        } else {
            resContext = new ContextWrapper(context) {
                @Override
                public Resources getResources() {
                    return apk;
                }
            };
            packageName = kpResPackageName;
        }
        proxyContext = resContext;
    }

    public static void setKpResDexpath(String path) {
        kpResDexpath = path;
    }

    public static void setKpResPackageName(String name) {
        kpResPackageName = name;
    }

    public static void setSourceDebug(boolean debug) {
        sourceDebug = debug;
    }

    /** With a null context, the last one given (or proxyContext) is used. */
    public static synchronized ReflectResource getInstance(Context context) {
        if (context == null) {
            context = instance != null ? instance.context : proxyContext;
        }
        if (instance == null || instance.context != context) {
            instance = new ReflectResource(context);
        }
        return instance;
    }

    private static Resources loadApkResources(Context context) {
        if (sourceDebug || kpResDexpath == null || !new File(kpResDexpath).exists()) return null;
        if (apkResources == null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageArchiveInfo(kpResDexpath, 0);
                info.applicationInfo.sourceDir = kpResDexpath;
                info.applicationInfo.publicSourceDir = kpResDexpath;
                apkResources = context.getPackageManager().getResourcesForApplication(info.applicationInfo);
            } catch (Exception e) {
                return null;
            }
        }
        return apkResources;
    }

    private int id(String name, String type) {
        return resContext.getResources().getIdentifier(name, type, packageName);
    }

    public View getLayoutView(String name) {
        int id = id(name, "layout");
        return id == 0 ? null : LayoutInflater.from(context).cloneInContext(resContext).inflate(id, null);
    }

    public View getWidgetView(View root, String name) {
        return root.findViewById(id(name, "id"));
    }

    public String getString(String name) {
        int id = id(name, "string");
        return id == 0 ? null : resContext.getResources().getString(id);
    }

    public Drawable getDrawable(String name) {
        int id = getDrawableId(name);
        return id == 0 ? null : resContext.getResources().getDrawable(id);
    }

    public int getDrawableId(String name) {
        return id(name, "drawable");
    }

    public int getColor(String name) {
        int id = id(name, "color");
        return id == 0 ? 0 : resContext.getResources().getColor(id);
    }
}
