/*
 * PathClassLoader whose only change is to make findClass public, so outside code can search its
 * dex path directly.
 */
package app.hotfix;

import dalvik.system.PathClassLoader;

public class PathLoaderStub extends PathClassLoader {

    public PathLoaderStub(String dexPath, String librarySearchPath, ClassLoader parent) {
        super(dexPath, librarySearchPath, parent);
    }

    @Override
    public Class<?> findClass(String className) throws ClassNotFoundException {
        return super.findClass(className);
    }
}
