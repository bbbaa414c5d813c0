/*
 * An empty-bodied IGameService that relies wholly on the interface's default member
 * implementations.
 */
package app.service.impl

import com.mobile.basemodule.service.IGameService

class GameServiceStub : IGameService
