package app.hotfix;

import com.m4399.module_runtime.app.GameInitProvider;

/**
 * ContentProvider 占位
 *
 */
public class GameInitProviderStub extends GameInitProvider {
}
