/*
 * All limits set on link-play room members; null when absent.
 */
package com.mobile.teammodule.entity

class TeamLinkPlayLimiTypeEntity(var items: List<TeamLinkPlayLimiTypeItemEntity>? = null)
