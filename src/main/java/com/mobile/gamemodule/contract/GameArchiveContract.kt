/*
 * Defines the MVP contract for a game's save archives: the Presenter lists, recovers, deletes and
 * checks archives for an id. The Model returns each request as an RxJava Observable, and the View
 * receives each response together with the archive item it concerns.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.gamemodule.entity.ZennoRioArchiveDeleteResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveItemEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveRecoverResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveResEntity
import io.reactivex.Observable

interface GameArchiveContract {
	interface Presenter{
		fun requestData(id:String)
		fun recover(id:String,item: ZennoRioArchiveItemEntity)
		fun delete(id:String,item: ZennoRioArchiveItemEntity)
		fun check(id:String,item: ZennoRioArchiveItemEntity)
	}
	
	interface View:IBaseView{
		fun requestSuccess(data:ZennoRioArchiveResEntity)
		fun requestFail()
		fun recoverAction(data:ZennoRioArchiveRecoverResEntity,item: ZennoRioArchiveItemEntity)
		fun deleteSuccess(resp:ZennoRioArchiveDeleteResEntity,item: ZennoRioArchiveItemEntity)
		fun checkRecoverResult(data:ZennoRioArchiveRecoverResEntity,item: ZennoRioArchiveItemEntity)
	}
	
	interface Model:BaseViewMarker{
		fun requestData(id: String):Observable<ZennoRioArchiveResEntity>
		/**
		 * recover takes a key string rather than the whole item, and delete and check take only
		 * the id.
		 */
		fun recover(id: String,key:String):Observable<ZennoRioArchiveRecoverResEntity>
		fun delete(id: String):Observable<ZennoRioArchiveDeleteResEntity>
		fun check(id: String):Observable<ZennoRioArchiveRecoverResEntity>
		
	}
}
