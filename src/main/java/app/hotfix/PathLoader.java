/*
 * PathClassLoader whose only change is to make findClass public, so that DelegateClassLoader can
 * search this dex path directly.
 */
package app.hotfix;

import dalvik.system.PathClassLoader;

public class PathLoader extends PathClassLoader {

    public PathLoader(String dexPath, String librarySearchPath, ClassLoader parent) {
        super(dexPath, librarySearchPath, parent);
    }

    @Override
    public Class<?> findClass(String className) throws ClassNotFoundException {
        return super.findClass(className);
    }
}
