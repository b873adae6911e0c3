package config

class EventInfo
