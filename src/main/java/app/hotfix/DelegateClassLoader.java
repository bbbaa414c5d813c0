/*
 * Class loader that looks up classes from a dex path through an inner dex-based loader. It skips
 * one level of the given loader's chain, and the inner loader uses the given loader as its parent.
 * On API 23 the inner loader is a DexLoader, and on other levels it is a PathLoader.
 */
package app.hotfix;

import android.os.Build;

import dalvik.system.BaseDexClassLoader;

public class DelegateClassLoader extends ClassLoader {
    private ClassLoader parentLoader;
    public BaseDexClassLoader delegate;

    public DelegateClassLoader(ClassLoader parent, String dexPath, String librarySearchPath) {
        // The parent of this loader is the given loader's parent; classes are found through the delegate.
        super(parent.getParent());
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            // On API 23 only, a DexLoader is used, which also sets an optimized-dex directory.
            delegate = new DexLoader(dexPath, librarySearchPath, parent);
        } else {
            delegate = new PathLoader(dexPath, librarySearchPath, parent);
        }

    }

    @Override
    public Class<?> findClass(String className) throws ClassNotFoundException {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            // The cast is needed because findClass is protected in BaseDexClassLoader, and only
            // these subclasses make it public.
            return ((DexLoader) delegate).findClass(className);
        } else {
            return ((PathLoader) delegate).findClass(className);
        }
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("\ndelegateClassLoader:").append(delegate);
        return sb.toString();
    }
}
