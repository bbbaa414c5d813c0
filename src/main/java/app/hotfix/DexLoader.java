/*
 * DexClassLoader that writes optimized output into the directory holding dexPath, and makes
 * findClass public so DelegateClassLoader can call it directly.
 */
package app.hotfix;

import dalvik.system.DexClassLoader;

import java.io.File;

public class DexLoader extends DexClassLoader {

    public DexLoader(String dexPath, String librarySearchPath, ClassLoader parent) {
        super(dexPath, new File(dexPath).getParent(), librarySearchPath, parent);
    }

    @Override
    public Class<?> findClass(String className) throws ClassNotFoundException {
        return super.findClass(className);
    }
}
