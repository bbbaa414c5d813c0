/*
 * Loads plugin classes from a dex path, with the boot class loader as the delegation parent, so
 * plugin code finds its own classes before any of the host's. The host loader passed in is kept
 * apart and is tried only by loadClass, after the plugin and boot lookups both fail. loadOwnClass
 * skips that fallback. The dex and native library paths are stored only so the getters can return
 * them.
 */
package com.calbetra.agileplugin.runtime;

import com.zennorio.paas.PluginLog;

import dalvik.system.DexClassLoader;

public class PluginClassLoader extends DexClassLoader {
    private ClassLoader mParentClassLoader;
    private String mDexPath;
    private String mSoLibPath;

    public PluginClassLoader(String dexPath, String optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        // The boot loader, not parent, goes to the superclass so that normal delegation never
        // reaches the host loader first.
        super(dexPath, optimizedDirectory, librarySearchPath, Object.class.getClassLoader());
        mParentClassLoader = parent;
        mDexPath = dexPath;
        mSoLibPath = librarySearchPath;
        PluginLog.log("PluginClassLoader, mDexPath:" + mDexPath + ", mSoLibPath:" + mSoLibPath + ", mParentClassLoader:" + mParentClassLoader);
    }

    public ClassLoader asClassLoader() {
        return this;
    }

    @Override
    public String findLibrary(String name) {
        return super.findLibrary(name);
    }

    public String getApkPath() {
        return mDexPath;
    }

    public String getSoLibPath() {
        return mSoLibPath;
    }

    // Classes not found in the plugin (or the boot class loader) fall back to the host's class loader.
    @Override
    public Class<?> loadClass(String className) throws ClassNotFoundException {
        Class<?> ret;
        try {
            ret = super.loadClass(className);
        } catch (ClassNotFoundException e) {
            ret = mParentClassLoader.loadClass(className);
        }
        return ret;
    }

    /**
     * Returns null rather than throwing when the class is in neither the plugin nor the boot
     * loader; the host loader is never tried.
     */
    public Class<?> loadOwnClass(String className) {
        Class<?> ret = null;
        try {
            ret = super.loadClass(className);
        } catch (ClassNotFoundException e) {
        }
        return ret;
    }
}
