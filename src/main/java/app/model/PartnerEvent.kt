package app.model

class PartnerEvent
