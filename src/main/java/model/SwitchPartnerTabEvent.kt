package model

class SwitchPartnerTabEvent
