/*
 * Holds the form state for publishing a partner-matching post and turns user intents into state
 * updates, one-off UI events and network requests. `handleIntent` routes each intent to a private
 * handler. The handler reads the current `state.value` and either replaces part of
 * `FindPublishPartnerUiState` through `sendUiState { copy(...) }` or emits a
 * `FindPublishPartnerEvent` through `sendEvent`. One id set, `gameRelatedSelectedIds`, holds game
 * ids in `GAME` mode and game-type ids in the type modes, so switching tabs clears it. The submit
 * flow takes two intents: `PublishCheckIntent` validates the form and asks for confirmation, then
 * `PublishIntent` builds `PartnerMatchParams` and sends them without checking again.
 */
package com.mobile.teammodule.viewmodels

import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.mvi.BaseMviViewModel
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.utils.exhaustive
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.findmodule.R
import com.mobile.findmodule.api.FindRepository
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindFilterGameSearchItemEntity
import com.mobile.findmodule.entity.GameMode
import com.mobile.findmodule.entity.TimeMode
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerEvent
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerIntent
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import com.mobile.findmodule.widget.TagOption

class FindPublishPartnerViewmodel : BaseMviViewModel<
        FindPublishPartnerIntent,
        FindPublishPartnerUiState,
        FindPublishPartnerEvent>(FindPublishPartnerUiState()) {

    /**
     * Every request in this view model goes through this one repository instance, wrapped in
     * `launchRequest`.
     */
    private val repository = FindRepository()

    /**
     * The selection is cleared on every tab switch because the same set would otherwise mix game
     * ids with game-type ids. Leaving game mode always lands on `GAME_TYPE`, never on
     * `GAME_TYPE_ALL`.
     */
    private fun gameTabSwitch(switchToGame: Boolean) {
        val tempGameRelatedSelectedIds = linkedSetOf<String>()
        sendUiState {
            copy(
                gameRelatedSelectedIds = tempGameRelatedSelectedIds,
                mode = if (switchToGame) GameMode.GAME else GameMode.GAME_TYPE
            )
        }
    }

    /**
     * Only changes which day's sets `selectPeriod` and `selectTime` write to. The workday and
     * holiday selections are both kept.
     */
    private fun timeTabSwitch(switchToWork: Boolean) {
        sendUiState {
            copy(dayType = if (switchToWork) TimeMode.WORKDAY else TimeMode.HOLIDAY)
        }
    }

    private fun loadData() {
        // The init status is shown only before any filter data has arrived, so a refresh after a
        // successful load does not reset the screen.
        if (this.state.value.dateInfo == null) {
            sendUiState { copy(init = CommonStatus.INIT) }
        }
        launchRequest(
            showLoading = false,
            request = { repository.getFindFilterInfo("1") },
            onSuccess = { info -> sendUiState { applyResp(info) } },
            onError = { _, _, _ ->
                val status =
                    if (state.value.dateInfo != null) CommonStatus.SUCCESS else CommonStatus.ERROR
                sendUiState { copy(init = status) }
                false
            },

            )
    }

    private fun loadGameInfo(id: String?) {
        // A null or empty id returns before any request, so the `?: ""` below never sends an empty
        // id.
        if (TextUtils.isEmpty(id)) return
        launchRequest(
            showLoading = true,
            request = { repository.loadGameInfo(id ?: "") },
            onSuccess = { game ->
                sendEvent(FindPublishPartnerEvent.ShowGameInfoDialogEvent(game))
            },
        )

    }

    /**
     * Items of style one or two act as expand and fold controls, not selectable entries. Style one
     * switches to `expandMode`, style two to `foldMode`, and neither changes the selection. In
     * multiple mode a tap toggles the id, with at most 3 ids kept and the oldest evicted. For
     * example, tapping d with {a,b,c} gives {b,c,d}, and tapping b with {a,b,c} gives {a,c}. In
     * single mode a tap on the selected id clears the set, and any other tap replaces it.
     */
    private fun toggleGameSelection(
        item: FindFilterGameEntity,
        expandMode: GameMode,
        foldMode: GameMode,
        multiple: Boolean
    ) {
        if (item.isStyleOneOrTwo()) {
            if (item.isStyleOne()) {
                sendUiState { copy(mode = expandMode) }
            } else if (item.isStyleTwo()) {
                sendUiState { copy(mode = foldMode) }
            }
            return
        }

        // Entries without an id cannot be selected and are ignored.
        val idValue = item.idValue ?: return
        val currentSelected = state.value.gameRelatedSelectedIds
        val isSelected = currentSelected.contains(idValue)
        // The state set is copied so the current state is never mutated in place. A
        // `LinkedHashSet` keeps insertion order, so `first()` below is the oldest pick.
        val tempIds = LinkedHashSet(currentSelected)

        val nextSelected: LinkedHashSet<String> = if (multiple) {
            when {
                isSelected -> LinkedHashSet(tempIds - idValue)
                tempIds.size >= 3 -> {
                    tempIds.remove(tempIds.first())
                    tempIds.add(idValue)
                    LinkedHashSet(tempIds)
                }

                else -> LinkedHashSet(tempIds + idValue)
            }
        } else {
            if (isSelected) linkedSetOf() else linkedSetOf(idValue)
        }

        sendUiState { copy(gameRelatedSelectedIds = nextSelected) }
    }

    /**
     * Single-choice sections send their first selected id, or "" when empty. Multi-choice sections
     * are serialised to JSON arrays.
     */
    private fun publish() {
        val s = state.value ?: return
        val gender = s.genderSelectedIds.firstOrNull() ?: ""

        val gameId: String
        val gameType: String

        // In `GAME` mode the first selected id is the game and `gameType` is an empty JSON list.
        // In the type modes `game` is "" and every selected type id goes into `gameType`. For
        // example, with mode `GAME_TYPE` and {x,y}, `gameType` is the JSON of [x,y] and `game` is
        // "".
        if (s.mode == GameMode.GAME) {
            gameId = s.gameRelatedSelectedIds.firstOrNull() ?: ""
            gameType = emptyList<String>().toJson()
        } else {
            gameId = ""
            gameType = s.gameRelatedSelectedIds.toMutableList().toJson()
        }

        val workTimes = s.workPeriodSelectedIds.toMutableList().toJson()
        val holidayTimes = s.holidayPeriodSelectedIds.toMutableList().toJson()
        val workDayPeriod = s.workTimeSelectedIds.firstOrNull() ?: ""
        val holidayPeriod = s.holidayTimeSelectedIds.firstOrNull() ?: ""
        val deviceType = s.deviceTypeSelectedIds.toMutableList().toJson()
        val micSpeed = s.micSelectedIds.firstOrNull() ?: ""
        val personalityTag = s.personalityTagSelectedIds.toMutableList().toJson()
        val showInfo = s.showInfoSelectedIds.firstOrNull() ?: ""

        val params = PartnerMatchParams(
            is_posted = true,
            gender =gender,
            gameType = gameType,
            game = gameId,
            workTime = workDayPeriod,
            holidayTime = holidayPeriod,
            workPeriod = workTimes,
            holidayPeriod = holidayTimes,
            deviceType = deviceType,
            character = personalityTag,
            showInfo = showInfo,
            mic = micSpeed,
        )


        // On success the same params object that was sent is passed to the UI in
        // `PublishFinishEvent`.
        launchRequest(
            showLoading = true,
            request = { repository.publish(params) },
            onSuccess = {
                sendEvent(FindPublishPartnerEvent.PublishFinishEvent(params))
            }
        )
    }

    /**
     * Checks run in a fixed order: gender, game, workday time, workday period, holiday time,
     * holiday period, then device. The first failure emits a `ScrollToSectionEvent` with its
     * section and tip, then stops. Only when every check passes is the confirm event sent. Mic,
     * personality tags and show-info are not checked.
     */
    private fun validatePublish() {
        val s = state.value ?: return

        if (s.genderSelectedIds.isEmpty()) {
            sendEvent(
                FindPublishPartnerEvent.ScrollToSectionEvent(
                    FindPublishPartnerEvent.ScrollToSectionEvent.Section.GENDER,
                    StringUtils.getString(R.string.find_publish_check_gender_tip)
                )
            )
            return
        }

        val gameTypes = s.gameRelatedSelectedIds.toMutableList()
        // `GAME` mode needs a non-empty first id, while the type modes need at least one id.
        val hasValidGameSelection = if (s.mode == GameMode.GAME) {
            TextUtils.isEmpty(s.gameRelatedSelectedIds.firstOrNull() ?: "").not()
        } else {
            gameTypes.size > 0
        }

        if (hasValidGameSelection.not()) {
            sendEvent(
                FindPublishPartnerEvent.ScrollToSectionEvent(
                    FindPublishPartnerEvent.ScrollToSectionEvent.Section.GAME,
                    StringUtils.getString(R.string.find_publish_check_game_tip)
                )
            )
            return
        }
        val workTime = s.workTimeSelectedIds
        // A time selection containing "-1" waives the workday period requirement. `selectTime`
        // also clears that day's periods when "-1" is picked.
        val isNoLimitWork = workTime.contains("-1")
        val isWorkTimeEmpty = s.workTimeSelectedIds.toMutableList().size <= 0
        val isWorkPeriodEmpty = s.workPeriodSelectedIds.toMutableList().size <= 0
        if (isWorkTimeEmpty) {
            sendEvent(
                FindPublishPartnerEvent.ScrollToSectionEvent(
                    FindPublishPartnerEvent.ScrollToSectionEvent.Section.GAME_TIME,
                    StringUtils.getString(R.string.find_publish_check_tip_workday_time)
                )
            )
            return
        }
        if (isWorkPeriodEmpty && !isNoLimitWork) {
            sendEvent(
                FindPublishPartnerEvent.ScrollToSectionEvent(
                    FindPublishPartnerEvent.ScrollToSectionEvent.Section.GAME_TIME,
                    StringUtils.getString(R.string.find_publish_check_tip_workday_period)
                )
            )
            return
        }
        val holidayTime = s.holidayTimeSelectedIds
        // Applies the same "-1" rule as the workday checks, this time to holiday time and periods.
        val isNoLimitHoliday = holidayTime.contains("-1")
        val isHolidayTimeEmpty = s.holidayTimeSelectedIds.toMutableList().size <= 0
        val isHolidayPeriodEmpty = s.holidayPeriodSelectedIds.toMutableList().size <= 0
        if (isHolidayTimeEmpty) {
            sendEvent(
                FindPublishPartnerEvent.ScrollToSectionEvent(
                    FindPublishPartnerEvent.ScrollToSectionEvent.Section.GAME_TIME,
                    StringUtils.getString(R.string.find_publish_check_tip_holiday_time)
                )
            )
            return
        }
        if (isHolidayPeriodEmpty && !isNoLimitHoliday) {
            sendEvent(
                FindPublishPartnerEvent.ScrollToSectionEvent(
                    FindPublishPartnerEvent.ScrollToSectionEvent.Section.GAME_TIME,
                    StringUtils.getString(R.string.find_publish_check_tip_holiday_period)
                )
            )
            return

        }

        // At least one device type is required before the confirm dialog is shown.
        val deviceTypeEmpty = s.deviceTypeSelectedIds.toMutableList().size <= 0
        if (deviceTypeEmpty) {
            sendEvent(
                FindPublishPartnerEvent.ScrollToSectionEvent(
                    FindPublishPartnerEvent.ScrollToSectionEvent.Section.DEVICE,
                    StringUtils.getString(R.string.find_publish_check_device_tip)
                )
            )
            return
        }

        sendEvent(FindPublishPartnerEvent.ShowPublishConfirmEvent)
    }

    private fun showSearchDialog() {
        sendEvent(FindPublishPartnerEvent.ShowSearchDialogEvent)
    }

    private fun selectPeriod(selected: List<TagOption>) {
        // The options are folded into a set, so duplicate ids collapse. The result replaces,
        // rather than merges with, the period set of the active day tab.
        val tagIds = selected.fold(emptySet<String>()) { acc, option -> acc + option.id }

        if (state.value.dayType == TimeMode.WORKDAY) {
            sendUiState { copy(workPeriodSelectedIds = tagIds) }
        } else if (state.value.dayType == TimeMode.HOLIDAY) {
            sendUiState { copy(holidayPeriodSelectedIds = tagIds) }
        }
    }

    /**
     * When the new selection contains "-1" and the other day already holds "-1", the change is
     * rejected. The old time set is kept and `RevertTimeSelectionEvent` is sent. For example, if
     * workday time is {"-1"} and the holiday tab picks {"-1"}, holiday time stays unchanged. When
     * "-1" is accepted, that day's periods are cleared. Otherwise the periods are kept as they
     * were.
     */
    private fun selectTime(selected: List<TagOption>) {
        val cu = state.value

        val currentTime =
            if (cu.dayType == TimeMode.WORKDAY) cu.workTimeSelectedIds else cu.holidayTimeSelectedIds
        val currentPeriod =
            if (cu.dayType == TimeMode.WORKDAY) cu.workPeriodSelectedIds else cu.holidayPeriodSelectedIds
        val otherTime =
            if (cu.dayType == TimeMode.WORKDAY) cu.holidayTimeSelectedIds else cu.workTimeSelectedIds

        val timeTemp = HashSet(currentTime)
        val periodTemp = HashSet(currentPeriod)

        var timeTypeSelected = selected.fold(emptySet<String>()) { acc, option ->
            acc + option.id
        }
        val currentTimeSelected = timeTypeSelected.contains("-1")
        val otherTimeSelected = otherTime.contains("-1")
        if (currentTimeSelected && otherTimeSelected) {
            // `timeTemp` is a copy of the active day's previous time set, so this restores it.
            timeTypeSelected = timeTemp
            sendEvent(FindPublishPartnerEvent.RevertTimeSelectionEvent)
        }

        var currentPeriodSelected: Set<String> = periodTemp
        if (currentTimeSelected && otherTimeSelected.not()) {
            currentPeriodSelected = emptySet()
        }

        val mode = this.state.value.dayType
        if (mode == TimeMode.WORKDAY) {
            sendUiState {
                copy(
                    workTimeSelectedIds = timeTypeSelected,
                    workPeriodSelectedIds = currentPeriodSelected,
                )
            }
        } else if (mode == TimeMode.HOLIDAY) {
            sendUiState {
                copy(
                    holidayTimeSelectedIds = timeTypeSelected,
                    holidayPeriodSelectedIds = currentPeriodSelected,
                )
            }
        }
    }

    private fun selectDevices(selected: List<TagOption>) {
        val selectedIds = selected.map { it.id }.toSet()
        sendUiState { copy(deviceTypeSelectedIds = selectedIds) }
    }

    /**
     * `publish` reads only the first gender id, and `validatePublish` requires the set to be
     * non-empty.
     */
    private fun selectGender(selected: List<TagOption>) {
        val selectedIds = selected.map { it.id }.toSet()
        sendUiState { copy(genderSelectedIds = selectedIds) }
    }

    /**
     * The mic selection is optional. `publish` sends its first id, or "" when nothing is picked.
     */
    private fun selectMic(selected: List<TagOption>) {
        val selectedIds = selected.map { it.id }.toSet()
        sendUiState { copy(micSelectedIds = selectedIds) }
    }

    private fun selectShowInfo(selected: List<TagOption>) {
        val selectedIds = selected.map { it.id }.toSet()
        sendUiState { copy(showInfoSelectedIds = selectedIds) }
    }

    /**
     * Only the VIP flag is taken from the response and stored in state. No loading indicator is
     * shown.
     */
    private fun updateInfo() {
        launchRequest(
            showLoading = false,
            request = { repository.publishUpdateInfo() },
            onSuccess = { result ->
                val isVip = result.isVip()
                sendUiState { copy(isVip = isVip) }
            }
        )
    }

    /**
     * Search results apply only outside the game-type modes and are skipped when the id is already
     * selected. A game found in the loaded list or among earlier search additions goes through
     * `applyGameSelection`, which selects it because it is not yet selected. An unknown game is
     * appended to `addedSearchGames`, capped at 4 with the oldest dropped, and becomes the only
     * selection. For example, with [g1..g4] already added, adding g5 gives [g2..g5] and selection
     * {g5}.
     */
    private fun addSearchGame(item: FindFilterGameSearchItemEntity?) {
        if (item == null) return
        val gameId = item.id ?: return
        val s = state.value

        if (s.mode == GameMode.GAME_TYPE || s.mode == GameMode.GAME_TYPE_ALL) return
        if (s.gameRelatedSelectedIds.contains(gameId)) return

        s.dateInfo?.games?.firstOrNull { it.idValue == gameId }?.let {
            applyGameSelection(it)
            return
        }
        s.addedSearchGames.firstOrNull { it.idValue == gameId }?.let {
            applyGameSelection(it)
            return
        }

        val newGame = FindFilterGameEntity(
            id = item.id,
            icon = item.icon,
            label = item.title,
        )

        val tempAddedGames = s.addedSearchGames.toMutableList()
        // A fresh set is used because game mode is single-select, so the new game replaces any
        // earlier pick.
        val tempRelatedIds = linkedSetOf<String>()

        if (tempAddedGames.size >= 4) {
            tempAddedGames.removeAt(0)
        }
        tempAddedGames.add(newGame)
        tempRelatedIds.add(gameId)

        sendUiState {
            copy(
                gameRelatedSelectedIds = tempRelatedIds,
                addedSearchGames = tempAddedGames,
            )
        }
    }

    /**
     * In game mode the toggle is single-select, and expand and fold both stay in `GAME`. The type
     * modes allow multiple picks, up to 3, and switch between `GAME_TYPE_ALL` when expanded and
     * `GAME_TYPE` when folded. A null mode does nothing.
     */
    private fun applyGameSelection(item: FindFilterGameEntity?) {
        if (item == null) return
        when (state.value.mode) {
            GameMode.GAME -> toggleGameSelection(item, GameMode.GAME, GameMode.GAME, false)
            GameMode.GAME_TYPE, GameMode.GAME_TYPE_ALL -> toggleGameSelection(
                item, GameMode.GAME_TYPE_ALL, GameMode.GAME_TYPE, true
            )

            null -> {}
        }
    }

    /**
     * Works like the multi-select game toggle but allows up to 6 tags. For example, with six tags
     * selected, a new tag evicts the earliest one.
     */
    private fun dealWithPersonalityTagSelect(item: FindFilterGameEntity?) {
        if (item == null) return
        val idValue = item.idValue ?: return
        val currentSet = state.value.personalityTagSelectedIds
        val isSelected = currentSet.contains(idValue)
        val tempIds = LinkedHashSet(currentSet)

        val newSet = if (isSelected) {
            LinkedHashSet(tempIds - idValue)
        } else {
            if (currentSet.size >= 6) {
                tempIds.remove(tempIds.first())
                tempIds.add(idValue)
                LinkedHashSet(tempIds)
            } else {
                LinkedHashSet(tempIds + idValue)
            }
        }
        sendUiState { copy(personalityTagSelectedIds = newSet) }
    }

    /**
     * In game mode, game info is loaded only when the tap will select the item, not deselect it.
     * Both calls read the state from before the toggle.
     */
    private fun onGameSelect(item: FindFilterGameEntity?) {
        if (item == null) return
        if (state.value.mode == GameMode.GAME) {
            if (state.value.gameRelatedSelectedIds.contains(item.idValue).not()) {
                loadGameInfo(item.idValue)
            }
        }
        applyGameSelection(item)
    }

    override fun handleIntent(intent: FindPublishPartnerIntent) {
        when (intent) {
            is FindPublishPartnerIntent.RequestIntent -> loadData()
            is FindPublishPartnerIntent.GameSelectIntent -> onGameSelect(intent.item)
            is FindPublishPartnerIntent.GameTabSwitchIntent -> gameTabSwitch(intent.switchToGame)
            is FindPublishPartnerIntent.TimeTabSwitchIntent -> timeTabSwitch(intent.switchToWork)
            is FindPublishPartnerIntent.PeriodSelectIntent -> selectPeriod(intent.selected)
            is FindPublishPartnerIntent.TimeSelectIntent -> selectTime(intent.selected)
            is FindPublishPartnerIntent.DeviceTypeSelectIntent -> selectDevices(intent.selected)
            is FindPublishPartnerIntent.PersonalityTagSelectIntent -> dealWithPersonalityTagSelect(
                intent.item,
            )

            is FindPublishPartnerIntent.GenderSelectIntent -> selectGender(intent.selected)
            is FindPublishPartnerIntent.MicSelectIntent -> selectMic(intent.selected)
            is FindPublishPartnerIntent.ShowInfoSelectIntent -> selectShowInfo(intent.selected)
            FindPublishPartnerIntent.UpdateIntent -> updateInfo()
            FindPublishPartnerIntent.SearchActionIntent -> showSearchDialog()
            is FindPublishPartnerIntent.AddSearchGameIntent -> {
                addSearchGame(intent.item)
                loadGameInfo(intent.item?.id)
            }

            // Validation and publishing are separate intents. `publish()` sends whatever is in
            // state, so callers must run this check first.
            FindPublishPartnerIntent.PublishCheckIntent -> validatePublish()
            FindPublishPartnerIntent.PublishIntent -> publish()
        }.exhaustive
    }

}
