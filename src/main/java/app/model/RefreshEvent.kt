package app.model

class RefreshEvent
