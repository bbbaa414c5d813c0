package app.hotfix;

import com.m4399.module_runtime.app.hook.provider.ContentProviderStubBase;

/**
 * ContentProvider 占位
 *
 */
public class ContentProviderStub extends ContentProviderStubBase {
}
