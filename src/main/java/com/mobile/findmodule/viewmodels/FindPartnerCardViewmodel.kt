/*
 * Drives the partner-card screen in MVI style. handleIntent routes each FindPartnerCardIntent to a
 * private handler. Network work goes through launchRequest against one FindRepository. Results are
 * folded into the single FindPartnerCardUiState by reduceState, and one-shot UI actions leave as
 * FindPartnerCardEvent. The edit dialog's data lives in state.editInfo, which loadEditInfoData
 * fills. The selection handlers rewrite its id sets and game lists under fixed caps, dropping the
 * oldest entry when full, and saveEditInfo serializes them for the save request. addSearchGame,
 * toggleGame, selectPeriod and saveEditInfo return without change while editInfo is null, so
 * RequestEditInfoIntent has to succeed before they act.
 */
package com.mobile.findmodule.viewmodels

import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.net.common.DialogUtils
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardEvent
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardIntent
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardUiState
import com.mobile.findmodule.widget.TagOption
import kotlin.jvm.internal.Ref

class FindPartnerCardViewmodel : BaseMviViewModel<FindPartnerCardIntent, FindPartnerCardUiState, FindPartnerCardEvent>(
    FindPartnerCardUiState(),

    ) {

    /**
     * Every request in this class goes through this one repository instance.
     */
    private val _repository = FindRepository()

    /**
     * This is a getter, so 2 is returned on every read; toggleGame and addSearchGame use it as the
     * cap on selected games.
     */
    private val _maxSelected get() = 2

    val maxSelected: Int get() = _maxSelected

    /** Sends [event] for the callbacks of this screen that stand outside the class. */
    internal fun emitEvent(event: FindPartnerCardEvent) = sendEvent(event)

    override fun handleIntent(intent: FindPartnerCardIntent) {
        when (intent) {
            is FindPartnerCardIntent.RequestIntent -> loadData(intent.id)
            is FindPartnerCardIntent.RequestDescIntent -> loadDescData(intent.id)
            FindPartnerCardIntent.EditDescIntent -> editDesc()
            is FindPartnerCardIntent.UpdateDescIntent -> updateDesc(intent.content)
            FindPartnerCardIntent.RequestEditInfoIntent -> loadEditInfoData()
            is FindPartnerCardIntent.EditCardInfoDialogIntent.TimeTabSwitchIntent -> switchTimeTab(intent.switchToWork)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.DeviceTypeSelectIntent -> selectDevice(intent.selected)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.GenderSelectIntent -> selectGender(intent.selected)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.GameSelectIntent -> selectGame(intent.item)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.GameTypeSelectIntent -> selectGameType(intent.item)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.MicSelectIntent -> selectMic(intent.selected)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.PeriodSelectIntent -> selectPeriod(intent.selected)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.TagSelectIntent -> updateTagSelect(intent)
            is FindPartnerCardIntent.EditCardInfoDialogIntent.AddSearchGameIntent -> {
                // The info lookup runs after addSearchGame on every path, including when
                // addSearchGame returned early because the game was already selected or editInfo
                // was null. Passing false gives the no-dim dialog instead of the common loading.
                addSearchGame(intent.item)
                getGameInfo(intent.item?.id, false)
            }
            FindPartnerCardIntent.EditCardInfoDialogIntent.SearchActionIntent -> sendEvent(FindPartnerCardEvent.ShowSearchDialogEvent)
            FindPartnerCardIntent.EditCardInfoDialogIntent.EditSaveIntent -> saveEditInfo()

            // Nothing is sent while dateInfo or its userInfo has not been loaded.
            FindPartnerCardIntent.CheckSocialRelation -> {
                state.value.dateInfo?.userInfo?.let {
                    sendEvent(FindPartnerCardEvent.GetRelationInfoEvent(it))
                }
            }

            is FindPartnerCardIntent.GetGameInfoIntent -> {
                getGameInfo(intent.id, true)
            }

            FindPartnerCardIntent.GoHomePagerIntent -> {
                goHomePager()
            }
        }.exhaustive
    }

    private fun goHomePager() {
        // Without a loaded uid the intent is dropped without any event.
        val userId = state.value.dateInfo?.userInfo?.uid ?: return
        sendEvent(FindPartnerCardEvent.GoHomePagerEvent(userId))
    }


    /**
     * @param byGameList  为true时使用通用加载，否则显示无遮罩的进度弹框
     * */
    private fun getGameInfo(gameId: String?, byGameList: Boolean) {
        // Null and empty ids both stop here, before any dialog is shown or any request is started.
        val id = gameId ?: return
        if (TextUtils.isEmpty(id)) {
            return
        }

        var dialog: DialogUtils? = null
        // The no-dim progress dialog is only shown when ActivityUtils.getTopActivity() gives a non-null value. It is
        // passed to onFinally, which runs on success and on failure.
        if (!byGameList) {
            dialog = DialogUtils().apply {
                ActivityUtils.getTopActivity()?.let {
                    showProgressNoDim(it, "")
                }
            }
        }

        // The two loading styles exclude each other: true uses launchRequest's own loading, and
        // false uses the dialog built above. GetGameInfoDismiss receives that dialog, which is
        // null in the true case.
        launchRequest(
            showLoading = byGameList,
            request = { _repository.loadGameInfo(id) },
            onSuccess = {
                sendEvent(FindPartnerCardEvent.ShowGameInfoDialogEvent(it))
            },
            onComplete = GetGameInfoDismiss(dialog),
        )
    }

    /**
     * 加载数据
     * */
    private fun loadData(id: String) {

        // 先重置状态，根据是否已经展示过来判断
        reduceState(LoadDataIdUpdate(id))
        // LoadDataInitUpdate is applied only when no card data is held yet, so reloading a card
        // that is already shown skips it.
        if (state.value.dateInfo == null) {
            reduceState(LoadDataInitUpdate)
        }

        launchRequest(
            showLoading = false,
            request = {
                _repository.requestPartnerCardInfo(id)
            },
            onSuccess = {
                reduceState(LoadDataSuccessUpdate(it))
            },
            onError = { _, _, _ ->

                val status = if (state.value.dateInfo != null) {
                    // A failed reload while card data is already held reports SUCCESS; ERROR is
                    // set only when dateInfo is still null.
                    CommonStatus.SUCCESS
                } else {
                    CommonStatus.ERROR
                }

                reduceState(LoadDataStatusUpdate(status))

                false
            },
        )
    }

    /**
     * 加载描述数据
     * */
    private fun loadDescData(id: String) {

        launchRequest(
            showLoading = false,
            request = {
                _repository.requestPartnerCardDesc(id)
            },
            onSuccess = {
                reduceState(LoadDescDataUpdate(it))
            },
        )
    }

    /**
     * 加载卡牌编辑信息
     * */
    private fun loadEditInfoData() {

        launchRequest(
            showLoading = true,
            request = { _repository.loadEditInfoData() },
            onSuccess = {
                val editInfo = it.withDefaultSelection()
                reduceState(LoadEditInfoDataUpdate(editInfo))
                sendEvent(FindPartnerCardEvent.ShowEditCardInfoEvent)
            },
        )
    }

    /**
     * 切换选中状态，数量达到上限时移除最早选中的一项
     * */
    private fun toggleTagLimited(item: FindFilterGameEntity, max: Int, set: LinkedHashSet<String>): LinkedHashSet<String> {
        // An item without an id returns the caller's own set instance, not a copy.
        val idValue = item.id ?: return set
        // The copy leaves the input set unchanged. A LinkedHashSet keeps insertion order, so its
        // first element is the earliest selection.
        val result = LinkedHashSet(set)
        if (result.contains(idValue)) {
            result.remove(idValue)
        } else {
            // A max of zero or below means no cap. With max 3, adding d to {a, b, c} evicts a and
            // gives {b, c, d}, while toggling b on {a, b, c} just gives {a, c}.
            if (max > 0 && result.size >= max) {
                val first = result.firstOrNull()
                if (first != null) {
                    result.remove(first)
                }
            }
            result.add(idValue)
        }

        return result
    }

    /**
     * 编辑弹框保存操作
     * */
    private fun saveEditInfo() {
        // Nothing is sent if the edit dialog state was never loaded.
        val uiState = state.value.editInfo ?: return

        // Gender and mic are single choices: only the first selected id is sent, or an empty
        // string when none is selected.
        val gender = uiState.genderSelectedIds.firstOrNull().orEmpty()
        // Multi-choice fields go out as JSON arrays of ids; games are sent as selectedGameKeys
        // rather than as the game entities.
        val gameTypes = uiState.gameTypeSelectedIds.toMutableList().toJson()

        val selectedGame = uiState.selectedGameKeys.toMutableList().toJson()

        val workPeriod = uiState.workPeriodSelectedIds.toMutableList().toJson()
        val weekend = uiState.holidayPeriodSelectedIds.toMutableList().toJson()

        val mic = uiState.micSelectedIds.firstOrNull().orEmpty()
        val deviceTypes = uiState.deviceSelectedIds.toMutableList().toJson()
        val tags = uiState.tagSelectedIds.toMutableList().toJson()

        // The card is saved under the current user's uid, not under the id of the card being
        // viewed.
        val id = ZennoRioUtils.getUid()
        launchRequest(
            showLoading = true,
            request = {
                _repository.saveUserCard(id, gender, selectedGame, gameTypes, workPeriod, weekend, mic, tags, deviceTypes)
            },
            onSuccess = {
                reduceState(SaveUpdate(it))
                sendEvent(FindPartnerCardEvent.SaveEditCardInfoSuccessEvent)
            },
        )

    }

    /**
     * 更新时间选择项
     * */
    private fun selectPeriod(selected: List<TagOption>) {
        val ids = selected.map { it.id }.toMutableSet()

        // Both editInfo and the current day tab are needed; WORKDAY and HOLIDAY route the same ids
        // to different updates.
        val editInfo = state.value.editInfo ?: return
        val gameKey = editInfo.dayType ?: return
        when (gameKey) {
            TimeMode.WORKDAY -> reduceState(SelectPeriodUpdate(ids))
            TimeMode.HOLIDAY -> reduceState(SelectPeriodClearUpdate(ids))
        }
    }


    /**
     * 更新设备选项
     * */
    private fun selectDevice(selected: List<TagOption>) {
        // Device, gender and mic each replace their whole selection with the ids of the passed
        // options, and duplicate ids collapse in the set.
        val ids = selected.map { it.id }.toSet()
        reduceState(SelectedDeviceUpdate(ids))
    }

    /**
     * 更新性别选项
     * */
    private fun selectGender(selected: List<TagOption>) {
        val ids = selected.map { it.id }.toSet()
        reduceState(SelectedGenderUpdate(ids))
    }

    /**
     * 更新mic选项
     * */
    private fun selectMic(selected: List<TagOption>) {
        val ids = selected.map { it.id }.toSet()
        reduceState(SelectedMicUpdate(ids))
    }

    /**
     * 更新tag选项
     * */
    private fun updateTagSelect(intent: FindPartnerCardIntent.EditCardInfoDialogIntent.TagSelectIntent) {
        // The reducer runs on the current state; with no editInfo the safe call yields null, and
        // editInfo stays null.
        reduceState {
            val editValue = editInfo
            val new = editValue?.copy(
                tagSelectedIds = toggleTag(intent.item, editValue.tagSelectedIds)
            )
            copy(editInfo = new)
        }
    }

    /**
     * 切换时间选择的tab
     * */
    private fun switchTimeTab(switchToWork: Boolean) {
        reduceState(TimeTabSwitchUpdate(switchToWork))
    }

    private fun updateDesc(content: String) {

        val uid = ZennoRioUtils.getUid()

        // 标记描述是否已修改成功，供请求失败时判断
        val isModifySuccess = Ref.BooleanRef()

        // Both calls run in one request lambda: the description is updated, then reloaded for the
        // current uid, so onSuccess gets the reloaded description.
        launchRequest(
            showLoading = true,
            request = {
                _repository.updateCardDesc(content)
                isModifySuccess.element = true
                _repository.requestPartnerCardDesc(uid)
            },
            onSuccess = {
                reduceState(UpdateDescResultUpdate(it))
                sendEvent(FindPartnerCardEvent.UpdateDescSuccessEvent)
            },
            onError = UpdateDescSaveCallback(isModifySuccess, this),
        )
    }

    private fun editDesc() {
        // Only the user's own card can be edited, and only when the description is present and not
        // in an error status. The dialog gets the current text, or an empty string.
        val isMySelf = state.value.isMyself
        if (!isMySelf) {
            return
        }
        val descInfo = state.value.desc ?: return
        if (descInfo.isStatusError()) {
            return
        }

        val text = state.value.desc?.text.orEmpty()
        sendEvent(FindPartnerCardEvent.ShowEditDescEvent(text))
    }

    private fun addSearchGame(item: FindFilterGameSearchItemEntity?) {
        val searchGame = item ?: return
        val searchId = searchGame.id
        if (searchId == null) {
            return
        }

        val editInfoValue = state.value.editInfo ?: return
        // A game that is already selected is left as it is. The next checks reuse an existing
        // entity, first from gameList and then from addedSearchGames, and toggle it on instead of
        // creating a duplicate.
        if (editInfoValue.selectedGame.any { it.idValue == searchId }) {
            return
        }

        // 选择的游戏包含在游戏列表中
        if (editInfoValue.gameList?.any { it.idValue == searchId } == true) {
            val target = editInfoValue.gameList?.firstOrNull { it.idValue == searchId }
            target?.let {
                toggleGame(it)
                return
            }
        }

        // 已经在搜索游戏列表，则选中它
        if (editInfoValue.addedSearchGames.any { it.idValue == searchId }) {
            val target = editInfoValue.addedSearchGames.firstOrNull { it.idValue == searchId }
            target?.let {
                toggleGame(it)
                return
            }
        }

        // A game found in neither list is built from the search item's id and title.
        val newGame = FindFilterGameEntity(searchId, label = searchGame.title, style = "1")
        val maxSize = 4
        val searchList = editInfoValue.addedSearchGames.toMutableList()
        val selectedGame = editInfoValue.selectedGame.toMutableList()

        // The added-search list holds at most 4 games. When it is full, the oldest is dropped,
        // along with the selected entries that AddSearchGameFilter matches for it.
        if (searchList.size >= maxSize) {
            val addSearchGameFilter = searchList.removeAt(0)
            selectedGame.removeAll(AddSearchGameFilter(addSearchGameFilter))
        }

        searchList.add(newGame)
        // The new game is then selected under the same maxSelected cap as in toggleGame, dropping
        // the oldest. With search [a, b] and selected [x, y], a new game n gives search [a, b, n]
        // and selected [y, n].
        if (selectedGame.size >= maxSelected) {
            selectedGame.removeAt(0)
        }
        selectedGame.add(newGame)


        reduceState(AddSearchGameUpdate(selectedGame, searchList))
    }

    private fun selectGame(item: FindFilterGameEntity?) {
        if (item == null) {
            return
        }
        val uiState = state.value.editInfo!!
        val selectedIndex = uiState.selectedGame.indexOfFirst { it.idValue == item.id }
        // Game info is fetched only when this tap selects the game, not when it deselects it.
        if (selectedIndex < 0) {
            // 查询游戏信息
            getGameInfo(item.id, false)
        }
        toggleGame(item)
    }

    /**
     * 选中的游戏
     * */
    private fun toggleGame(item: FindFilterGameEntity?) {
        if (item == null) return
        val uiState = state.value.editInfo ?: return

        val selectedList = uiState.selectedGame
        val index = selectedList.indexOfFirst {
            it.idValue == item.id
        }

        // Matching compares idValue with item.id. A tapped game that is already selected is
        // removed. Otherwise the game is appended, keeping only the last maxSelected - 1 entries
        // when the list is full. With the cap of 2, [a, b] plus c gives takeLast(1) = [b] and then
        // [b, c], while [a] plus c gives [a, c].
        val newSelected = if (index >= 0) {
            selectedList.toMutableList().apply {
                removeAt(index)
            }
        } else {
            val sub = selectedList.takeLast(maxSelected - 1)
            if (selectedList.size >= maxSelected) {
                sub + item
            } else {
                selectedList + item
            }
        }
        val new = DealWithGameSelectUpdate(newSelected)
        reduceState(new)
    }

    /**
     * 游戏类型的选中
     * */
    private fun selectGameType(item: FindFilterGameEntity?) {
        val selected: FindFilterGameEntity = item ?: return

        // Style-one and style-two items only switch the mode (style one to GAME_TYPE_ALL, style
        // two to GAME_TYPE) and never enter gameTypeSelectedIds.
        if (item.isStyleOneOrTwo()) {
            var mode: GameMode = GameMode.GAME_TYPE
            when {
                item.isStyleOne() -> mode = GameMode.GAME_TYPE_ALL
                item.isStyleTwo() -> mode = GameMode.GAME_TYPE

            }

            reduceState(DealWithGameTypeSelectUpdate(mode))
            return
        }

        // Other types toggle in gameTypeSelectedIds with a cap of 3, evicting the earliest choice.
        reduceState {
            val new = editInfo?.copy(
                gameTypeSelectedIds = toggleTagLimited(selected, 3, state.value.editInfo?.gameTypeSelectedIds ?: LinkedHashSet())
            )
            copy(editInfo = new)
        }
    }

    private fun toggleTag(item: FindFilterGameEntity?, set: LinkedHashSet<String>): LinkedHashSet<String> {
        val tag = item ?: return set
        // Unlike in toggleTagLimited, an item with a null id is not skipped: its id becomes an
        // empty string and is toggled like any other.
        val id = tag.id.orEmpty()

        val newSet = LinkedHashSet(set)
        if (set.contains(id)) {
            newSet.remove(id)
        } else {
            // Tags are capped at 6, so adding a seventh evicts the earliest. Six tags a to f plus
            // g gives b to g.
            val max = 6
            if (newSet.size >= max) {
                val first = newSet.firstOrNull()
                if (first != null) {
                    newSet.remove(first)
                }
            }
            newSet.add(id)
        }

        return newSet
    }


}
