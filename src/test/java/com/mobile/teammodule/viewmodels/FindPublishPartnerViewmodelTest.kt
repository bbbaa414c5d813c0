/*
 * Collects FindPublishPartnerViewmodel's events and records the section of each
 * ScrollToSectionEvent. A first PublishCheckIntent with nothing chosen must scroll to GENDER.
 * After a GenderSelectIntent with one option, a second check must scroll to GAME, so the gender is
 * checked before the game.
 */
package com.mobile.teammodule.viewmodels

import androidx.lifecycle.viewModelScope
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerEvent
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerEvent.ScrollToSectionEvent.Section
import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerIntent
import com.mobile.findmodule.widget.TagOption
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Publishing a partner card checks the sections in screen order and scrolls to the first one left
 * empty: the gender first, then, with a gender chosen, the game.
 */
@RunWith(RobolectricTestRunner::class)
class FindPublishPartnerViewmodelTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun publishCheckScrollsToTheFirstEmptySection() {
        val model = FindPublishPartnerViewmodel()
        val sections = mutableListOf<Section>()
        // Collection starts in the model's own scope before any dispatch, so the first event is
        // not missed.
        model.viewModelScope.launch {
            model.events.collect { if (it is FindPublishPartnerEvent.ScrollToSectionEvent) sections.add(it.section) }
        }

        model.dispatch(FindPublishPartnerIntent.PublishCheckIntent)
        // Waiting for the first section before selecting a gender keeps the two checks' events in
        // order.
        waitUntil { sections.size == 1 }
        // One gender option is chosen; state must then hold {"1"} as genderSelectedIds.
        model.dispatch(FindPublishPartnerIntent.GenderSelectIntent(listOf(TagOption("1", "1", "male"))))
        model.dispatch(FindPublishPartnerIntent.PublishCheckIntent)
        waitUntil { sections.size == 2 }

        assertEquals(setOf("1"), model.state.value.genderSelectedIds)
        assertEquals(listOf(Section.GENDER, Section.GAME), sections)
    }
}
